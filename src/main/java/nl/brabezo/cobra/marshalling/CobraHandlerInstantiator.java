/*
 * Lets a mapper hand its contract to the type handling of the contract objects. Jackson calls this
 * instantiator each time an annotation names a handler class. When the class is exactly
 * RestContractTypeIdResolverBuilder, the method returns a builder that holds the contract given to
 * the constructor. For every other handler kind and class, the method returns null, and Jackson
 * then creates the handler itself through its no-argument constructor.
 */
package nl.brabezo.cobra.marshalling;

import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.KeyDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.cfg.HandlerInstantiator;
import com.fasterxml.jackson.databind.cfg.MapperConfig;
import com.fasterxml.jackson.databind.introspect.Annotated;
import com.fasterxml.jackson.databind.jsontype.TypeIdResolver;
import com.fasterxml.jackson.databind.jsontype.TypeResolverBuilder;

import nl.brabezo.cobra.spi.ContractService;

/**
 * Hands the contract of a mapper to the {@link RestContractTypeIdResolverBuilder} that Jackson
 * asks for; every other handler is created by Jackson itself.
 */
public class CobraHandlerInstantiator extends HandlerInstantiator
{
	/**
	 * Passed unchanged to each builder this instantiator creates.
	 */
	private final ContractService contract;

	public CobraHandlerInstantiator(ContractService contract)
	{
		this.contract = contract;
	}

	@Override
	public TypeResolverBuilder<?> typeResolverBuilderInstance(MapperConfig<?> config,
			Annotated annotated, Class<?> builderClass)
	{
		// The match uses equals, not isAssignableFrom. A subclass of the builder therefore falls
		// through to Jackson's own creation and gets no contract.
		if (RestContractTypeIdResolverBuilder.class.equals(builderClass))
			return new RestContractTypeIdResolverBuilder(contract);
		// Null tells Jackson to create the named builder class itself.
		return null;
	}

	/**
	 * This method, and the serializer, key deserializer and id resolver methods, all return null,
	 * so Jackson builds those handlers without help from here.
	 */
	@Override
	public JsonDeserializer<?> deserializerInstance(DeserializationConfig config,
			Annotated annotated, Class<?> deserClass)
	{
		return null;
	}

	@Override
	public KeyDeserializer keyDeserializerInstance(DeserializationConfig config,
			Annotated annotated, Class<?> keyDeserClass)
	{
		return null;
	}

	@Override
	public JsonSerializer<?> serializerInstance(SerializationConfig config, Annotated annotated,
			Class<?> serClass)
	{
		return null;
	}

	@Override
	public TypeIdResolver typeIdResolverInstance(MapperConfig<?> config, Annotated annotated,
			Class<?> resolverClass)
	{
		return null;
	}
}
