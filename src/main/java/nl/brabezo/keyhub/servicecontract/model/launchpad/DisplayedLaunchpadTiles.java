/*
 * Wraps a list of displayed launchpad tiles for JAXB, which writes it as an items element
 * containing one item element per tile.
 */
package nl.brabezo.keyhub.servicecontract.model.launchpad;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;
import java.util.List;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class DisplayedLaunchpadTiles extends NonLinkable {
	private static final long serialVersionUID = 1L;

	@XmlElement(name = "item")
	@XmlElementWrapper(name = "items")
	public List<DisplayedLaunchpadTile> items = new ArrayList<>();

	public DisplayedLaunchpadTiles() {

	}

	/**
	 * Keeps the given list itself rather than a copy, so later changes to it show here. Passing
	 * null replaces the default empty list.
	 */
	public DisplayedLaunchpadTiles(List<DisplayedLaunchpadTile> items) {
		this.items = items;
	}

	public List<DisplayedLaunchpadTile> getItems() {
		return items;
	}

	public void setItems(List<DisplayedLaunchpadTile> items) {
		this.items = items;
	}
}
