package nl.brabezo.keyhub.servicecontract.model.provisioning;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.List;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;

/**
 * Active Directory variant. Its attribute lists use unicodePwd, userAccountControl and
 * sAMAccountName where ProvisionedLDAP uses userPassword, uidNumber and uid.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@WriteScope(ProvisionedAD.class)
public class ProvisionedAD extends AbstractProvisionedLDAP
{
	/**
	 * The lists below come from List.of, so they cannot be modified at runtime and cannot hold
	 * null entries.
	 */
	public static final String NOT_DELEGATED = "userAccountControl.notDelegated";

	// Attributes that will not be modified on already provisioned entries.
	public static final List<String> UNMODIFIABLE_ATTRIBUTES = List.of("objectClass",
		"unicodePwd", "userAccountControl");

	// Attributes that should also not be customized on other levels.
	public static final List<String> RESTRICTED_ATTRIBUTES = List.of("cn",
		"userPrincipalName", "sAMAccountName", "sshPublicKey");

	// Attributes that should be added to a unique index.
	public static final List<String> UNIQUE_ATTRIBUTES = List.of("cn", "userPrincipalName",
		"sAMAccountName");

	private static final long serialVersionUID = 1L;

	/**
	 * Required, with no default here, unlike ProvisionedLDAPDirectory, which starts at USERNAME.
	 */
	@XmlElement
	@NotNull
	private ADSamAccountNameScheme samAccountNameScheme;

	public ADSamAccountNameScheme getSamAccountNameScheme()
	{
		return samAccountNameScheme;
	}

	public void setSamAccountNameScheme(ADSamAccountNameScheme samAccountNameScheme)
	{
		this.samAccountNameScheme = samAccountNameScheme;
	}

}
