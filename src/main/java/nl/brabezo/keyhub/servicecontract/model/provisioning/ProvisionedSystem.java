package nl.brabezo.keyhub.servicecontract.model.provisioning;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

/**
 * Full form of a provisioned system; the kinds of system extend it.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class ProvisionedSystem extends ProvisionedSystemPrimer
{
	/**
	 * This class has its own constant, separate from the one its primer superclass declares.
	 */
	private static final long serialVersionUID = 1L;
}
