/*
 * Gives pending-accounts directories their own JAXB root type while adding no fields or behaviour
 * to AccountDirectory.
 */
package nl.brabezo.keyhub.servicecontract.model.directory;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class PendingAccountsDirectory extends AccountDirectory
{
	private static final long serialVersionUID = 1L;

	public PendingAccountsDirectory()
	{
	}
}
