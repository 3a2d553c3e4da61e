/*
 * Describes an account as linked to a provisioned system, exposed as the account resource under
 * ProvisionedSystem with the koppeling relation. It extends AccountPrimer with a uid and a login
 * name that are both read-only in the OpenAPI schema and marked @Immutable.
 */
package nl.brabezo.keyhub.servicecontract.model.provisioning;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.AccessMode;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.IUnderResolver;
import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.annotation.PrimerFor;
import nl.brabezo.cobra.restcontract.annotation.WriteRelation;
import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.annotations.Immutable;
import nl.brabezo.keyhub.servicecontract.model.auth.AccountPrimer;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@OnResource(value = "account", rel = "koppeling", under = ProvisionedSystem.class,
		underResolver = IUnderResolver.UnderResolverType.PropertyUnderResolver)
@WriteScope(
		value = {},
		rels = @WriteRelation(type = ProvisionedAccount.class, rel = "koppeling"))
@PrimerFor(ProvisionedAccount.class)
public class ProvisionedAccount extends AccountPrimer
{
	private static final long serialVersionUID = 1L;

	// Boxed Long rather than long, so a missing uid stays null instead of reading as 0.
	@XmlElement
	@Immutable
	@Schema(accessMode = AccessMode.READ_ONLY)
	private Long uid;

	// READ_ONLY only affects the OpenAPI schema; the public setter still accepts any value,
	// including null.
	@XmlElement
	@Immutable
	@Schema(accessMode = AccessMode.READ_ONLY)
	private String loginName;

	public Long getUid()
	{
		return uid;
	}

	public void setUid(Long uid)
	{
		this.uid = uid;
	}

	public String getLoginName()
	{
		return loginName;
	}

	public void setLoginName(String loginName)
	{
		this.loginName = loginName;
	}
}
