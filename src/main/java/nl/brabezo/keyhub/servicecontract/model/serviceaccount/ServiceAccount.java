/*
 * Extends the service account primer with its full editable details: the owning administrator
 * group, the rotation scheme, an optional SSH public key and description, plus a link to the vault
 * record holding the password. Field access means the fields themselves are bound, not the
 * getters. Validation requires the administrator group and the rotation scheme to be non-null. The
 * password link is read-only in the API schema.
 */
package nl.brabezo.keyhub.servicecontract.model.serviceaccount;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.ExcludeFromMapping;
import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.model.group.GroupPrimer;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultRecordPrimer;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@WriteScope(ServiceAccount.class)
public class ServiceAccount extends ServiceAccountPrimer
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	@NotNull
	private GroupPrimer technicalAdministrator;

	@XmlElement
	@NotNull
	private PasswordRotationScheme passwordRotation = PasswordRotationScheme.DAILY;

	@XmlElement
	private String sshPublicKey;

	@XmlElement
	private String description;

	/**
	 * Read-only in the generated API schema and carries the project's ExcludeFromMapping marker,
	 * so it is not meant to be filled from client input.
	 */
	@XmlElement
	@ExcludeFromMapping
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private VaultRecordPrimer password;

	public ServiceAccount()
	{
		super();
	}

	/**
	 * Only the primer part is copied through super; the fields declared here keep their defaults,
	 * so passwordRotation is DAILY and the rest are null.
	 */
	public ServiceAccount(ServiceAccountPrimer serviceAccount)
	{
		super(serviceAccount);
	}

	public GroupPrimer getTechnicalAdministrator()
	{
		return technicalAdministrator;
	}

	public void setTechnicalAdministrator(GroupPrimer technicalAdministrator)
	{
		this.technicalAdministrator = technicalAdministrator;
	}

	public PasswordRotationScheme getPasswordRotation()
	{
		return passwordRotation;
	}

	public void setPasswordRotation(PasswordRotationScheme passwordRotation)
	{
		this.passwordRotation = passwordRotation;
	}

	public String getSshPublicKey()
	{
		return sshPublicKey;
	}

	public void setSshPublicKey(String sshPublicKey)
	{
		this.sshPublicKey = sshPublicKey;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public VaultRecordPrimer getPassword()
	{
		return password;
	}

	public void setPassword(VaultRecordPrimer password)
	{
		this.password = password;
	}
}
