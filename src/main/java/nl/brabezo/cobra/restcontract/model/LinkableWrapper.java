package nl.brabezo.cobra.restcontract.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of linkable objects, as resources answer a query and receive new objects.
 *
 * @param <T>
 *            the type of the items
 */
@XmlRootElement(name = "items")
@XmlAccessorType(XmlAccessType.FIELD)
public class LinkableWrapper<T extends ILinkable> extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	private List<T> items = new ArrayList<>();

	public LinkableWrapper()
	{
	}

	public LinkableWrapper(List<T> items)
	{
		// The list is copied, so later changes to the argument do not reach the wrapper.
		this.items = new ArrayList<>(items);
	}

	/**
	 * Wraps a single object.
	 */
	public LinkableWrapper(T item)
	{
		items.add(item);
	}

	public List<T> getItems()
	{
		return items;
	}

	/**
	 * Returns the same live list as getItems.
	 */
	public List<T> getWrapped()
	{
		return items;
	}

	/**
	 * @return the first item as the given type, or null when there are no items
	 */
	public <X> X getFirstAs(Class<X> type)
	{
		// type.cast throws ClassCastException when the first item is not an X.
		return items.isEmpty() ? null : type.cast(items.get(0));
	}
}
