/*
 * Returns the account and registration state that result from an activation, together with a login
 * pass and a login hint. All four fields are read-only in the API schema and are bound by JAXB
 * through the fields.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

/**
 * Relies on the implicit no-argument constructor for JAXB unmarshalling, so all four fields start
 * null.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class AccountActivationResult extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	@XmlElement
	private Account account;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	@XmlElement
	private AccountRegistrationState registrationState;

	/**
	 * No code here ties loginPass or loginHint to the registration state; the caller decides which
	 * of them to fill.
	 */
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	@XmlElement
	private DirectoryLoginPass loginPass;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	@XmlElement
	private String loginHint;

	public Account getAccount()
	{
		return this.account;
	}

	public void setAccount(Account account)
	{
		this.account = account;
	}

	public AccountRegistrationState getRegistrationState()
	{
		return registrationState;
	}

	public void setRegistrationState(AccountRegistrationState registrationState)
	{
		this.registrationState = registrationState;
	}

	public DirectoryLoginPass getLoginPass()
	{
		return loginPass;
	}

	public void setLoginPass(DirectoryLoginPass loginPass)
	{
		this.loginPass = loginPass;
	}

	public String getLoginHint()
	{
		return loginHint;
	}

	public void setLoginHint(String loginHint)
	{
		this.loginHint = loginHint;
	}

}
