/*
 * Request to revoke the administrator rights of the one account given in the admin field.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.model.auth.AccountPrimer;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@WriteScope(RevokeAdminRequest.class)
public class RevokeAdminRequest extends ModificationRequest {
	private static final long serialVersionUID = 1L;

	/**
	 * With NotNull, Bean Validation rejects the request when no account is given. The primer is
	 * serialized as an admin element.
	 */
	@XmlElement
	@NotNull
	private AccountPrimer admin;

	public AccountPrimer getAdmin() {
		return admin;
	}

	public void setAdmin(AccountPrimer admin) {
		this.admin = admin;
	}
}
