/*
 * Request naming an internal account to verify, together with the directory of that account, which
 * is exposed as a read-only, immutable reference.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.Size;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.annotations.Immutable;
import nl.brabezo.keyhub.servicecontract.model.directory.AccountDirectoryPrimer;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@WriteScope(VerifyInternalAccountRequest.class)
public class VerifyInternalAccountRequest extends ModificationRequest
{
	private static final long serialVersionUID = 1L;

	/**
	 * NotBlank rejects null, empty and whitespace-only names, and Size caps the length at 255
	 * characters, so a 256-character name fails validation.
	 */
	@XmlElement
	@Size(max = 255)
	@NotBlank
	private String internalAccountName;

	/**
	 * Read-only in the OpenAPI schema and marked with the project's Immutable annotation. Nothing
	 * in this class stops the setter from changing it.
	 */
	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	@Immutable
	private AccountDirectoryPrimer directory;

	public String getInternalAccountName()
	{
		return internalAccountName;
	}

	public void setInternalAccountName(String internalAccountName)
	{
		this.internalAccountName = internalAccountName;
	}

	public AccountDirectoryPrimer getDirectory()
	{
		return directory;
	}

	public void setDirectory(AccountDirectoryPrimer directory)
	{
		this.directory = directory;
	}
}
