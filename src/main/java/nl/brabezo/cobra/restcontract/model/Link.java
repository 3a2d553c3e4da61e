package nl.brabezo.cobra.restcontract.model;

import java.net.URI;

/**
 * A link from a {@link Linkable} to a resource; the one whose rel is "self" points at the object
 * itself.
 */
public class Link extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Id of the target object. When it is null, Linkable's description shows the class name alone.
	 */
	private Long id;

	private String rel;

	private String type;

	private URI href;

	public Long getId()
	{
		return id;
	}

	public String getRel()
	{
		return rel;
	}

	public void setRel(String rel)
	{
		this.rel = rel;
	}

	public URI getHref()
	{
		return href;
	}
}
