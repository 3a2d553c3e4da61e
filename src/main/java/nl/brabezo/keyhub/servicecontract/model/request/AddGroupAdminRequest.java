/*
 * Modification request to add an account as group admin. It holds the required new admin and an
 * optional private-key string that is marked @Sensitive.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.annotations.Sensitive;
import nl.brabezo.keyhub.servicecontract.model.auth.AccountPrimer;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@WriteScope(AddGroupAdminRequest.class)
public class AddGroupAdminRequest extends ModificationRequest
{
	private static final long serialVersionUID = 1L;

	/**
	 * Bean Validation rejects the request while no new admin is set.
	 */
	@XmlElement
	@NotNull
	private AccountPrimer newAdmin;

	/**
	 * No validation constraint applies, so this may be null or empty when the request is
	 * validated.
	 */
	@Sensitive
	@XmlElement
	private String privateKey;

	public AccountPrimer getNewAdmin()
	{
		return newAdmin;
	}

	public void setNewAdmin(AccountPrimer newAdmin)
	{
		this.newAdmin = newAdmin;
	}

	public String getPrivateKey()
	{
		return privateKey;
	}

	public void setPrivateKey(String privateKey)
	{
		this.privateKey = privateKey;
	}

}
