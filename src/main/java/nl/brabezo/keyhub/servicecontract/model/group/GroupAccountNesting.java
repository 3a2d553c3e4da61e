/*
 * Wraps a single connected flag, which starts false, as a non-linkable JAXB object; it declares no
 * constructor, so the implicit public no-argument one is what JAXB uses.
 */
package nl.brabezo.keyhub.servicecontract.model.group;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class GroupAccountNesting extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	private boolean connected;

	public boolean isConnected()
	{
		return connected;
	}

	public void setConnected(boolean connected)
	{
		this.connected = connected;
	}
}
