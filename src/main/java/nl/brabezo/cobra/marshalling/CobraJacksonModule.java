package nl.brabezo.cobra.marshalling;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeResolver;
import com.fasterxml.jackson.databind.module.SimpleModule;

import nl.brabezo.cobra.restcontract.model.ILinkable;
import nl.brabezo.cobra.restcontract.model.Linkable;
import nl.brabezo.cobra.restcontract.model.NonLinkable;

/**
 * The contract model carries only JAXB annotations; this module gives every contract object its
 * "$type" type information, so that it is written with the name of its class and read back as
 * that class.
 */
public class CobraJacksonModule extends SimpleModule
{
	private static final long serialVersionUID = 1L;

	/**
	 * Mixed into {@link Linkable} and {@link NonLinkable}, and so inherited by all of the model, and
	 * into {@link ILinkable}, so that a list of linkables writes the type of each item.
	 */
	@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY,
			property = "$type")
	@JsonTypeResolver(RestContractTypeIdResolverBuilder.class)
	private static class TypeInfoMixin
	{
		// holder of the type information annotations
	}

	public CobraJacksonModule()
	{
		super("CobraJacksonModule");
		// The interface needs the mixin too. A declared ILinkable has neither base class as a
		// supertype, so without it the interface would get no "$type".
		setMixInAnnotation(ILinkable.class, TypeInfoMixin.class);
		setMixInAnnotation(Linkable.class, TypeInfoMixin.class);
		setMixInAnnotation(NonLinkable.class, TypeInfoMixin.class);
	}
}
