/*
 * Maps Java classes to JSON type ids and back again. It first asks the ContractService given at
 * construction and then that contract's base. With a null contract it asks the static
 * ServiceContractResolver, which covers all loaded contracts. When nothing resolves, it falls back
 * to the full class-name handling of ClassNameIdResolver.
 */
package nl.brabezo.cobra.marshalling;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.DatabindContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.jsontype.PolymorphicTypeValidator;
import com.fasterxml.jackson.databind.jsontype.impl.ClassNameIdResolver;
import com.fasterxml.jackson.databind.type.TypeFactory;

import java.io.IOException;

import nl.brabezo.cobra.spi.ContractService;

/**
 * Haalt type informatie uit restcontract annotaties en fallback naar het volledige
 * classname.
 * 
 */
public class RestContractTypeIdResolver extends ClassNameIdResolver
{
	/**
	 * May be null, which switches every lookup to the global ServiceContractResolver.
	 */
	private ContractService contract;

	public RestContractTypeIdResolver(JavaType baseType, TypeFactory typeFactory,
			ContractService contract, PolymorphicTypeValidator pvt)
	{
		super(baseType, typeFactory, pvt);
		this.contract = contract;
	}

	@Override
	public JsonTypeInfo.Id getMechanism()
	{
		// Reported as CUSTOM because ids can be short contract names rather than only class names.
		return JsonTypeInfo.Id.CUSTOM;
	}

	@Override
	public String idFromValue(Object value)
	{
		// Uses the runtime class, so value must be non-null.
		return shortIdFrom(value, value.getClass(), _typeFactory);
	}

	@Override
	public String idFromValueAndType(Object value, Class<?> type)
	{
		return shortIdFrom(value, type, _typeFactory);
	}

	@Override
	protected JavaType _typeFromId(String id, DatabindContext ctxt) throws IOException
	{
		Class<?> resolvedType = null;

		if (contract != null)
		{
			resolvedType = contract.resolveModelClass(id);

			// The base contract is consulted only when the primary contract returned null.
			if (resolvedType == null && contract.getBase() != null)
				resolvedType = contract.getBase().resolveModelClass(id);
		}
		else
			resolvedType = ServiceContractResolver.resolveModelClass(id);

		// A resolved short name is turned back into its full class name so the parent lookup,
		// including its type validator, builds the JavaType; an unknown id is passed on unchanged
		// as a class name.
		return resolvedType == null ? super._typeFromId(id, ctxt) : super._typeFromId(
				resolvedType.getName(), ctxt);
	}

	protected String shortIdFrom(Object value, Class<?> cls, TypeFactory typeFactory)
	{
		String shortId = null;

		if (contract != null)
		{
			shortId = contract.resolveName(cls);

			if (shortId == null && contract.getBase() != null)
				shortId = contract.getBase().resolveName(cls);
		}
		else
			shortId = ServiceContractResolver.resolveName(cls);

		// If no contract knows cls, _idFrom yields the same class-name id ClassNameIdResolver
		// would produce.
		return shortId == null ? _idFrom(value, cls, typeFactory) : shortId;
	}
}
