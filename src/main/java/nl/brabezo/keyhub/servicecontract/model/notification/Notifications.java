/*
 * Serializable container that wraps a list of notifications so they travel as one XML document.
 */
package nl.brabezo.keyhub.servicecontract.model.notification;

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
public class Notifications extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Although the field is public, field access writes it as an items element with one item
	 * element per notification. The list constructor and the setter keep the given list rather
	 * than copying it.
	 */
	@XmlElement(name = "item")
	@XmlElementWrapper(name = "items")
	public List<Notification> items = new ArrayList<>();

	public Notifications()
	{
	}

	public Notifications(List<Notification> items)
	{
		this.items = items;
	}

	public List<Notification> getItems()
	{
		return items;
	}

	public void setItems(List<Notification> items)
	{
		this.items = items;
	}
}
