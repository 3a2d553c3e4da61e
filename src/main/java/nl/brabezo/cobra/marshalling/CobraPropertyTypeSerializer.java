package nl.brabezo.cobra.marshalling;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.WritableTypeId;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.jsontype.TypeIdResolver;
import com.fasterxml.jackson.databind.jsontype.impl.AsPropertyTypeSerializer;

import java.io.IOException;

/**
 * Deze TypeSerializer plakt overal voor een object wrapper json toe die alleen voor het
 * type dient. We willen dit niet voor properties, wat zich onderscheid door het type dat
 * door de resolver geretourneerd wordt.
 */
public class CobraPropertyTypeSerializer extends AsPropertyTypeSerializer
{
	public CobraPropertyTypeSerializer(TypeIdResolver idRes, BeanProperty property,
			String propName)
	{
		super(idRes, property, propName);
	}

	@Override
	public AsPropertyTypeSerializer forProperty(BeanProperty prop)
	{
		// Keeps the copy made per property as this subclass, so the prefix rule below still
		// applies to it.
		return (_property == prop) ? this
				: new CobraPropertyTypeSerializer(_idResolver, prop, _typePropertyName);
	}

	@Override
	public WritableTypeId writeTypePrefix(JsonGenerator g, WritableTypeId typeIdDef)
			throws IOException
	{
		// A value that is not a JSON object, but whose inclusion style needs one, gets no type id
		// and no wrapper and is written bare.
		if (typeIdDef.valueShape != JsonToken.START_OBJECT
				&& typeIdDef.include.requiresObjectContext())
		{
			return typeIdDef;
		}
		return super.writeTypePrefix(g, typeIdDef);
	}
}
