/*
 * Builds the "$type" handling for the contract objects. Jackson reaches this builder through
 * @JsonTypeResolver on the mix-in, and init, inclusion and typeProperty fill _idType, _includeAs
 * and _typeProperty from @JsonTypeInfo. Each call to idResolver gives a fresh
 * RestContractTypeIdResolver for the base type. When the type is written as a property,
 * buildTypeSerializer wraps that resolver in a CobraPropertyTypeSerializer; any other combination
 * goes to the default of StdTypeResolverBuilder.
 */
package nl.brabezo.cobra.marshalling;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.cfg.MapperConfig;
import com.fasterxml.jackson.databind.jsontype.NamedType;
import com.fasterxml.jackson.databind.jsontype.PolymorphicTypeValidator;
import com.fasterxml.jackson.databind.jsontype.TypeIdResolver;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.databind.jsontype.impl.StdTypeResolverBuilder;

import java.util.Collection;

import nl.brabezo.cobra.spi.ContractService;

/**
 * Builds the type handling of the contract objects: a {@link RestContractTypeIdResolver} for the
 * contract, and a {@link CobraPropertyTypeSerializer} where the type is a property.
 */
public class RestContractTypeIdResolverBuilder extends StdTypeResolverBuilder
{
	/**
	 * Null when Jackson creates this builder itself; the resolver then asks
	 * {@link ServiceContractResolver}.
	 */
	private final ContractService contract;

	public RestContractTypeIdResolverBuilder()
	{
		// Jackson uses this constructor when it instantiates the builder without
		// CobraHandlerInstantiator, so the contract stays null.
		this(null);
	}

	public RestContractTypeIdResolverBuilder(ContractService contract)
	{
		this.contract = contract;
	}

	@Override
	protected TypeIdResolver idResolver(MapperConfig<?> config, JavaType baseType,
			PolymorphicTypeValidator subtypeValidator, Collection<NamedType> subtypes, boolean forSer,
			boolean forDeser)
	{
		// The resolver is built the same way for serialization and deserialization. The subtypes
		// collection and the direction flags are not passed to it.
		return new RestContractTypeIdResolver(baseType, config.getTypeFactory(), contract,
				subtypeValidator);
	}

	@Override
	public TypeSerializer buildTypeSerializer(SerializationConfig config, JavaType baseType,
			Collection<NamedType> subtypes)
	{
		// With the mix-in's Id.CUSTOM and As.PROPERTY, this check fails and the custom serializer
		// below is used. For example, As.WRAPPER_ARRAY would take the super path instead.
		if (_idType == JsonTypeInfo.Id.NONE || _includeAs != JsonTypeInfo.As.PROPERTY)
			return super.buildTypeSerializer(config, baseType, subtypes);

		// The flags are true and false because this resolver serves serialization only.
		TypeIdResolver idRes = idResolver(config, baseType, subTypeValidator(config), subtypes, true,
				false);
		return new CobraPropertyTypeSerializer(idRes, null, _typeProperty);
	}
}
