/*
 * Non-linkable payload that carries only a client's active flag. The flag is a boxed Boolean, so
 * null (flag not given) stays distinct from false.
 */
package nl.brabezo.keyhub.servicecontract.model.client;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class ClientApplicationStatus extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	private Boolean active;

	public Boolean getActive()
	{
		return active;
	}

	public void setActive(Boolean active)
	{
		this.active = active;
	}

}
