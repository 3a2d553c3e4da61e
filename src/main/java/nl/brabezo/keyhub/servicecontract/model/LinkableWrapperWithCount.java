package nl.brabezo.keyhub.servicecontract.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.ILinkable;
import nl.brabezo.cobra.restcontract.model.LinkableWrapper;

/**
 * A list of linkable objects, as the additional objects that the server counts (a group's
 * authorized or excluded groups, for example) carry them.
 *
 * @param <T>
 *            the type of the items
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class LinkableWrapperWithCount<T extends ILinkable> extends LinkableWrapper<T>
{
	private static final long serialVersionUID = 1L;

	/**
	 * JAXB and Jackson need this to create the wrapper. It adds no fields, so items is the
	 * inherited list and starts empty.
	 */
	public LinkableWrapperWithCount()
	{
	}
}
