package nl.brabezo.cobra.marshalling;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.annotation.JsonTypeResolver;
import com.fasterxml.jackson.databind.cfg.MapperConfig;
import com.fasterxml.jackson.databind.introspect.Annotated;
import com.fasterxml.jackson.databind.introspect.AnnotatedClass;
import com.fasterxml.jackson.databind.introspect.AnnotatedMember;
import com.fasterxml.jackson.databind.introspect.AnnotationMap;
import com.fasterxml.jackson.databind.introspect.JacksonAnnotationIntrospector;
import com.fasterxml.jackson.databind.jsontype.TypeResolverBuilder;

import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

/**
 * Custom AnnotationIntrospector om inclusie van fields, exclusie van null
 * waardes en inclusie van type informatie te regelen
 *
 */
public class CobraAnnotationIntrospector extends JacksonAnnotationIntrospector
{
	private static final long serialVersionUID = 1L;

	/**
	 * These annotations are never applied to this empty class. They are read reflectively and
	 * handed out as defaults for other types and members.
	 */
	@JsonAutoDetect(getterVisibility = JsonAutoDetect.Visibility.NONE,
		fieldVisibility = JsonAutoDetect.Visibility.ANY,
		isGetterVisibility = JsonAutoDetect.Visibility.NONE,
		creatorVisibility = JsonAutoDetect.Visibility.NONE,
		setterVisibility = JsonAutoDetect.Visibility.NONE)
	@JsonInclude(JsonInclude.Include.NON_NULL)
	@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY,
			property = "$type")
	@JsonTypeResolver(RestContractTypeIdResolverBuilder.class)
	private static class AnnotationHolder
	{
		// dit object is bedoeld als holder voor de gewenste type informatie annotaties
	}

	/**
	 * Set only in the constructor. False means the jakarta adapter class could not be loaded, so
	 * the cast below must not run.
	 */
	private boolean hasJakarta = false;

	public CobraAnnotationIntrospector()
	{
		// controleer of @XmlJavaTypeAdapter van jakarta op het classpath beschikbaar is
		try
		{
			// Loading by name keeps a missing jakarta jar from failing construction.
			CobraAnnotationIntrospector.class.getClassLoader()
					.loadClass("jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter");
			hasJakarta = true;
		}
		catch (ClassNotFoundException e)
		{
			// ignore
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	protected <A extends Annotation> A _findAnnotation(Annotated annotated, Class<A> annoClass)
	{
		if (annotated instanceof AnnotatedClass)
		{
			// Replaces the class's own annotations, so every class serializes all fields, no
			// getters or setters, and leaves out nulls.
			if (annoClass.equals(JsonAutoDetect.class) || annoClass.equals(JsonInclude.class))
			{
				return AnnotationHolder.class.getAnnotation(annoClass);
			}
		}

		return super._findAnnotation(annotated, annoClass);
	}

	@Override
	public TypeResolverBuilder<?> findPropertyContentTypeResolver(MapperConfig<?> config,
			AnnotatedMember am, JavaType containerType)
	{
		// A copy, since the loop adds to the annotations it reads.
		List<Annotation> annotations = new ArrayList<>();
		am.getAllAnnotations().annotations().forEach(annotations::add);
		for (Annotation annot : annotations)
		{
			if (annot.annotationType().getSimpleName().equals("XmlJavaTypeAdapter"))
			{
				// With jakarta present, only AdditionalObjectMapAdapter adds type info. Without
				// it, every annotation named XmlJavaTypeAdapter does.
				if (hasJakarta)
				{
					XmlJavaTypeAdapter adapter = (XmlJavaTypeAdapter) annot;
					if (adapter.value().getName()
							.endsWith(".xmladapter.AdditionalObjectMapAdapter"))
						am.getAllAnnotations()
								.addIfNotPresent(
										AnnotationHolder.class.getAnnotation(JsonTypeInfo.class));
				}
				else
					am.getAllAnnotations()
							.addIfNotPresent(AnnotationHolder.class.getAnnotation(JsonTypeInfo.class));
			}
		}
		// Runs after the loop, so a JsonTypeInfo added there also gets the custom resolver.
		if (am.hasAnnotation(JsonTypeInfo.class))
			am.getAllAnnotations().addIfNotPresent(
					AnnotationHolder.class.getAnnotation(JsonTypeResolver.class));
		return super.findPropertyContentTypeResolver(config, am, containerType);
	}

	@Override
	public TypeResolverBuilder<?> findTypeResolver(MapperConfig<?> config, AnnotatedClass ac,
			JavaType baseType)
	{
		JsonTypeInfo typeInfo = ac.getAnnotation(JsonTypeInfo.class);
		// Only CUSTOM type ids are routed to the holder's resolver builder. Other mechanisms keep
		// the default. Jackson keeps fewer than three class annotations in a fixed-size set that
		// cannot be added to; such a class names its resolver itself.
		if (typeInfo != null && JsonTypeInfo.Id.CUSTOM.equals(typeInfo.use())
				&& ac.getAnnotations() instanceof AnnotationMap)
		{
			((AnnotationMap) ac.getAnnotations()).addIfNotPresent(AnnotationHolder.class
					.getAnnotation(JsonTypeResolver.class));
		}
		return super.findTypeResolver(config, ac, baseType);
	}
}
