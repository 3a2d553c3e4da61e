/*
 * Reports whether an account has a pending password recovery request and a pending two-factor
 * recovery request. The two flags are independent and both default to false.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class AccountRecoveryStatus extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	private boolean pendingPasswordRecoveryRequest;

	@XmlElement
	private boolean pending2FARecoveryRequest;

	public AccountRecoveryStatus()
	{
	}

	public boolean isPendingPasswordRecoveryRequest()
	{
		return pendingPasswordRecoveryRequest;
	}

	public void setPendingPasswordRecoveryRequest(boolean pendingPasswordRecoveryRequest)
	{
		this.pendingPasswordRecoveryRequest = pendingPasswordRecoveryRequest;
	}

	public boolean isPending2FARecoveryRequest()
	{
		return pending2FARecoveryRequest;
	}

	/**
	 * The parameter name differs only in case from the field, so the assignment needs no this
	 * prefix. The XML element keeps the field's name, pending2FARecoveryRequest.
	 */
	public void setPending2FARecoveryRequest(boolean pending2faRecoveryRequest)
	{
		pending2FARecoveryRequest = pending2faRecoveryRequest;
	}

}
