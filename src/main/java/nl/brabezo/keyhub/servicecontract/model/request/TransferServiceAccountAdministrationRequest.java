/*
 * Request carrying one service account reference, which Bean Validation requires, bound field by
 * field through JAXB and declaring ServiceAccountPrimer as embedded.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.Embeds;
import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.model.serviceaccount.ServiceAccountPrimer;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@WriteScope(TransferServiceAccountAdministrationRequest.class)
@Embeds(ServiceAccountPrimer.class)
public class TransferServiceAccountAdministrationRequest extends ModificationRequest
{
	private static final long serialVersionUID = 1L;


	/**
	 * The setter accepts null, so a missing account is only caught where the request is validated
	 * against NotNull.
	 */
	@XmlElement
	@NotNull
	private ServiceAccountPrimer serviceAccount;

	public ServiceAccountPrimer getServiceAccount()
	{
		return serviceAccount;
	}

	public void setServiceAccount(ServiceAccountPrimer serviceAccount)
	{
		this.serviceAccount = serviceAccount;
	}
}
