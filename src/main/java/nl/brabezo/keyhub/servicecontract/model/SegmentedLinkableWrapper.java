package nl.brabezo.keyhub.servicecontract.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.ILinkable;
import nl.brabezo.cobra.restcontract.model.LinkableWrapper;

/**
 * The list in which queries that split their results into segments, such as those on accounts and
 * groups, answer.
 *
 * @param <T>
 *            the type of the items
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class SegmentedLinkableWrapper<T extends ILinkable> extends LinkableWrapper<T>
{
	private static final long serialVersionUID = 1L;

	/**
	 * A no-argument constructor for unmarshalling. The subclass lets a response come back as this
	 * type through its "$type".
	 */
	public SegmentedLinkableWrapper()
	{
	}
}
