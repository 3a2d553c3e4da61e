/*
 * Describes one notable remark about an entity, made of a level, a type and named string
 * parameters, all marked read-only in the API schema and bound to XML field by field. Callers
 * build it through a constructor and can then add parameters one at a time with withParameter,
 * which returns the same marker so calls can be chained.
 */
package nl.brabezo.keyhub.servicecontract.model.mark;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

import nl.brabezo.cobra.restcontract.model.NonLinkable;
import nl.brabezo.cobra.restcontract.xmladapter.StringMapAdapter;

/**
 * Een indicator op een entiteit dat de gebruiker iets opmerkelijks melden wil. Voorbeelden hiervan
 * zijn onbeveiligde TLS-verbindingen.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ItemMarker extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private ItemMarkerLevel level;

	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private ItemMarkerType type;

	/**
	 * Starts as an empty LinkedHashMap, so parameters keep the order in which they were put.
	 */
	@XmlElement
	@XmlJavaTypeAdapter(StringMapAdapter.class)
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private Map<String, String> parameters = new LinkedHashMap<>();

	public ItemMarker()
	{
	}

	/**
	 * Leaves parameters at the field's own empty LinkedHashMap.
	 */
	public ItemMarker(ItemMarkerLevel level, ItemMarkerType type)
	{
		this.level = level;
		this.type = type;
	}

	public ItemMarker(ItemMarkerLevel level, ItemMarkerType type, Map<String, String> parameters)
	{
		this.level = level;
		this.type = type;
		// Stores the given map as is, so later withParameter calls write into the caller's map.
		this.parameters = parameters;
	}

	public ItemMarkerLevel getLevel()
	{
		return level;
	}

	public void setLevel(ItemMarkerLevel level)
	{
		this.level = level;
	}

	public ItemMarkerType getType()
	{
		return type;
	}

	public void setType(ItemMarkerType type)
	{
		this.type = type;
	}

	public Map<String, String> getParameters()
	{
		return parameters;
	}

	public void setParameters(Map<String, String> parameters)
	{
		this.parameters = parameters;
	}

	/**
	 * Needs a non-null parameters map; after setParameters(null), put throws NullPointerException.
	 */
	public ItemMarker withParameter(String name, String value)
	{
		this.parameters.put(name, value);
		return this;
	}
}
