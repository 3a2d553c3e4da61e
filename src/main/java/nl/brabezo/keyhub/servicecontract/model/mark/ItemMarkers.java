/*
 * Holds a list of ItemMarker objects as one XML root named "markers". add appends to the list and
 * returns this collection, so several markers can be added in one chained expression.
 */
package nl.brabezo.keyhub.servicecontract.model.mark;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;
import java.util.List;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

@XmlRootElement(name = "markers")
@XmlAccessorType(XmlAccessType.FIELD)
public class ItemMarkers extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Written as one "marker" element per entry, inside a "markers" wrapper element.
	 */
	@XmlElement(name = "marker")
	@XmlElementWrapper(name = "markers")
	private List<ItemMarker> markers = new ArrayList<>();

	public List<ItemMarker> getMarkers()
	{
		return markers;
	}

	public void setMarkers(List<ItemMarker> markers)
	{
		this.markers = markers;
	}

	public ItemMarkers add(ItemMarker marker)
	{
		markers.add(marker);
		return this;
	}
}
