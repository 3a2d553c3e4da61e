/*
 * Wraps a list of GroupOnSystem items under the root element name items, and carries a count of
 * unlinked entries alongside them.
 */
package nl.brabezo.keyhub.servicecontract.model.provisioning;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.AccessMode;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.List;

import nl.brabezo.cobra.restcontract.model.LinkableWrapper;

@XmlRootElement(name = "items")
@XmlAccessorType(XmlAccessType.FIELD)
public class OwnedGroupOnSystemsWrapper extends LinkableWrapper<GroupOnSystem>
{
	private static final long serialVersionUID = 1L;

	/**
	 * JAXB needs this no-argument constructor to create the wrapper before filling it.
	 */
	public OwnedGroupOnSystemsWrapper()
	{
		super();
	}

	public OwnedGroupOnSystemsWrapper(List<GroupOnSystem> items)
	{
		super(items);
	}

	/**
	 * Starts at 0 and, being a primitive long, is never null; READ_ONLY marks it as response-only
	 * in the OpenAPI schema.
	 */
	@XmlElement
	@Schema(accessMode = AccessMode.READ_ONLY)
	private long unlinkedCount = 0;

	public long getUnlinkedCount()
	{
		return unlinkedCount;
	}

	public void setUnlinkedCount(long unlinkedCount)
	{
		this.unlinkedCount = unlinkedCount;
	}
}
