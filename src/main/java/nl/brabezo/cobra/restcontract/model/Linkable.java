package nl.brabezo.cobra.restcontract.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nl.brabezo.cobra.restcontract.xmladapter.AdditionalObjectMapAdapter;

/**
 * Base of the contract objects that have a resource of their own. Besides its links, an object
 * carries the additional objects that a request asked for, each under the name of its
 * {@link AdditionalObjectKey}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class Linkable implements ILinkable, Secured
{
	private static final long serialVersionUID = 1L;

	private static final String SELF = "self";

	@XmlElement
	private List<Link> links = new ArrayList<>();

	/**
	 * The values are written with their "$type", so that each is read back as the class it was.
	 */
	@XmlElement
	@XmlJavaTypeAdapter(AdditionalObjectMapAdapter.class)
	private Map<String, Object> additionalObjects = new HashMap<>();

	public List<Link> getLinks()
	{
		return links;
	}

	/**
	 * @return the link whose rel is "self", or null when there is none
	 */
	public Link self()
	{
		// Returns the first match. Links set through setLink leave only one, but getLinks lets
		// others add more.
		return links.stream().filter(l -> SELF.equals(l.getRel())).findFirst().orElse(null);
	}

	/**
	 * Makes the given link the self link, in place of any earlier one.
	 */
	public void setLink(Link link)
	{
		// Removing first keeps a single self link. The rel the given link had is overwritten.
		links.removeIf(l -> SELF.equals(l.getRel()));
		link.setRel(SELF);
		links.add(link);
	}

	public Map<String, Object> getAdditionalObjects()
	{
		return additionalObjects;
	}

	/**
	 * @return the additional object stored under the key's name, or null when it is absent
	 */
	@SuppressWarnings("unchecked")
	public <T> T getAdditionalObjects(AdditionalObjectKey<T> key)
	{
		// Unchecked: a value of another type fails with ClassCastException only where the caller
		// uses it as T.
		return (T) additionalObjects.get(key.getName());
	}

	@Override
	public String toOmschrijving()
	{
		Link self = self();
		// For example "GroupFolder 12". Without a self link or id, only the class name.
		return getClass().getSimpleName() + (self == null || self.getId() == null ? "" : " " + self.getId());
	}
}
