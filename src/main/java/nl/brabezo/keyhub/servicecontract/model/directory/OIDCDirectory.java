/*
 * Describes an OpenID Connect account directory as a JAXB-bound data object. Its fields, not its
 * accessors, are marshalled and checked by Jakarta Bean Validation. createDefault builds a
 * starting instance through inherited and local setters and leaves the connection settings for
 * callers to fill in. getMainDomainRestriction derives one value from the space-separated
 * domainRestriction field, and the attributes list is exposed through the AttributesCustomizable
 * interface.
 */
package nl.brabezo.keyhub.servicecontract.model.directory;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;
import java.util.List;

import nl.brabezo.cobra.restcontract.annotation.ExcludeFromMapping;
import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.annotations.BackendDeterminesDefault;
import nl.brabezo.keyhub.servicecontract.annotations.Redacted;
import nl.brabezo.keyhub.servicecontract.annotations.Sensitive;
import nl.brabezo.keyhub.servicecontract.model.misc.AttributeCustomization;
import nl.brabezo.keyhub.servicecontract.model.misc.AttributesCustomizable;
import nl.brabezo.keyhub.servicecontract.model.organization.OrganizationalUnitPrimer;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@WriteScope(OIDCDirectory.class)
public class OIDCDirectory extends AccountDirectory implements AttributesCustomizable
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	@NotBlank
	@Size(max = 512)
	private String issuer;

	@Redacted(Redacted.Policy.EDITORS_ONLY)
	@XmlElement
	@NotBlank
	@Size(max = 255)
	private String clientId;

	@Redacted(Redacted.Policy.SECRET)
	@Sensitive
	@XmlElement
	@NotBlank
	private String clientSecret;

	@XmlElement
	private boolean enforces2fa;

	@XmlElement
	@NotNull
	private OIDCVendor vendor;

	@XmlElement
	@Size(max = 512)
	private String domainRestriction;

	@XmlElement
	@Size(max = 512)
	private String logoutUrl;

	@XmlElement
	@Size(max = 512)
	private String acrValues;

	@XmlElement
	private boolean sendLoginHint;

	/**
	 * Marked read-only in the OpenAPI schema but still has a public setter; its 1024-character
	 * limit is twice the 512 allowed for issuer.
	 */
	@XmlElement
	@Size(max = 1024)
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private String fullyResolvedIssuer;

	/**
	 * Starts as an empty mutable list, so getAttributes does not return null on a fresh object;
	 * setAttributes can still replace it with null.
	 */
	@XmlElement
	@ExcludeFromMapping
	@BackendDeterminesDefault
	private List<AttributeCustomization> attributes = new ArrayList<>();

	public OIDCDirectory()
	{
	}

	/**
	 * Returns an active OIDC directory under the given unit with vendor GENERIC, rotating password
	 * DEFAULT_OFF and sendLoginHint on. issuer, clientId and clientSecret stay null, so the result
	 * fails its NotBlank constraints until callers set them, and enforces2fa stays false.
	 */
	public static OIDCDirectory createDefault(OrganizationalUnitPrimer baseOrganizationalUnit)
	{
		OIDCDirectory newDirectory = new OIDCDirectory();
		newDirectory.setType(AccountDirectoryType.OIDC);
		newDirectory.setActive(true);
		newDirectory.setVendor(OIDCVendor.GENERIC);
		newDirectory.setRotatingPassword(DirectoryRotatingPassword.DEFAULT_OFF);
		newDirectory.setSendLoginHint(true);
		newDirectory.setBaseOrganizationalUnit(baseOrganizationalUnit);
		return newDirectory;
	}

	public String getIssuer()
	{
		return issuer;
	}

	public void setIssuer(String issuer)
	{
		this.issuer = issuer;
	}

	public String getFullyResolvedIssuer()
	{
		return fullyResolvedIssuer;
	}

	public void setFullyResolvedIssuer(String fullyResolvedIssuer)
	{
		this.fullyResolvedIssuer = fullyResolvedIssuer;
	}

	public boolean isEnforces2fa()
	{
		return enforces2fa;
	}

	public void setEnforces2fa(boolean enforces2fa)
	{
		this.enforces2fa = enforces2fa;
	}

	public String getClientId()
	{
		return clientId;
	}

	public void setClientId(String clientId)
	{
		this.clientId = clientId;
	}

	public String getClientSecret()
	{
		return clientSecret;
	}

	public void setClientSecret(String clientSecret)
	{
		this.clientSecret = clientSecret;
	}

	public OIDCVendor getVendor()
	{
		return vendor;
	}

	public void setVendor(OIDCVendor vendor)
	{
		this.vendor = vendor;
	}

	public String getDomainRestriction()
	{
		return domainRestriction;
	}

	public void setDomainRestriction(String domainRestriction)
	{
		this.domainRestriction = domainRestriction;
	}

	public String getLogoutUrl()
	{
		return logoutUrl;
	}

	public void setLogoutUrl(String logoutUrl)
	{
		this.logoutUrl = logoutUrl;
	}

	public String getAcrValues()
	{
		return acrValues;
	}

	public void setAcrValues(String acrValues)
	{
		this.acrValues = acrValues;
	}

	public boolean isSendLoginHint()
	{
		return sendLoginHint;
	}

	public void setSendLoginHint(boolean sendLoginHint)
	{
		this.sendLoginHint = sendLoginHint;
	}

	/**
	 * Returns the first space-separated token of domainRestriction, trimmed, or null when the
	 * field is null or empty. For example, "a.example b.example" splits into two parts and yields
	 * "a.example". The split uses a single space character, so tabs and other whitespace stay
	 * inside the token.
	 */
	public String getMainDomainRestriction()
	{
		return domainRestriction != null && !domainRestriction.isEmpty()
				? domainRestriction.split(" ")[0].trim()
				: null;
	}

	/**
	 * Returns the live list rather than a copy, so changes a caller makes to it alter this
	 * directory directly.
	 */
	@Override
	public List<AttributeCustomization> getAttributes()
	{
		return attributes;
	}

	@Override
	public void setAttributes(List<AttributeCustomization> attributes)
	{
		this.attributes = attributes;
	}

}
