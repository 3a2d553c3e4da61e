package nl.brabezo.keyhub.servicecontract.model.webhook;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.model.Linkable;

/**
 * A webhook, exposed under /webhook, to which KeyHub pushes its events.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@OnResource("/webhook")
public class Webhook extends Linkable
{
	/**
	 * Fixed explicitly; a computed default would shift with the class layout.
	 */
	private static final long serialVersionUID = 1L;
}
