/*
 * Modification request to reset a password, carrying new password values that clients may send but
 * do not get back. Both password fields are marked Sensitive and are write-only in the schema. The
 * unsyncedPassword flag is write-only as well.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.annotations.Sensitive;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@WriteScope(PasswordResetRequest.class)
public class PasswordResetRequest extends ModificationRequest {
	private static final long serialVersionUID = 1L;

	/**
	 * WRITE_ONLY means the schema documents this value as accepted in requests and absent from
	 * responses.
	 */
	@Sensitive
	@XmlElement
	@Schema(accessMode = Schema.AccessMode.WRITE_ONLY)
	private String newVaultPassword;

	/**
	 * This field is kept apart from newVaultPassword. The class itself does not check whether one,
	 * both or neither of the two is set.
	 */
	@Sensitive
	@XmlElement
	@Schema(accessMode = Schema.AccessMode.WRITE_ONLY)
	private String newVaultAndDirectoryPassword;

	/**
	 * Because it is a primitive boolean, it reads false whenever the request omits it.
	 */
	@XmlElement
	@Schema(accessMode = Schema.AccessMode.WRITE_ONLY)
	private boolean unsyncedPassword;

	public String getNewVaultPassword() {
		return newVaultPassword;
	}

	public void setNewVaultPassword(String newVaultPassword) {
		this.newVaultPassword = newVaultPassword;
	}

	public String getNewVaultAndDirectoryPassword() {
		return newVaultAndDirectoryPassword;
	}

	public void setNewVaultAndDirectoryPassword(String newVaultAndDirectoryPassword) {
		this.newVaultAndDirectoryPassword = newVaultAndDirectoryPassword;
	}

	public boolean isUnsyncedPassword() {
		return unsyncedPassword;
	}

	public void setUnsyncedPassword(boolean unsyncedPassword) {
		this.unsyncedPassword = unsyncedPassword;
	}

}
