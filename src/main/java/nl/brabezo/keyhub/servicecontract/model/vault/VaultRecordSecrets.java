package nl.brabezo.keyhub.servicecontract.model.vault;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.NonLinkable;
import nl.brabezo.keyhub.servicecontract.annotations.Sensitive;

/**
 * The secrets of a vault record, read and written as its additional object "secret". The TOTP key
 * is only written when writeTotp is set.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class VaultRecordSecrets extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	@Sensitive
	private String password;

	/**
	 * The content of the file, Base64 encoded.
	 */
	@XmlElement
	@Sensitive
	private String file;

	@XmlElement
	@Sensitive
	private String totp;

	@XmlElement
	@Sensitive
	private String comment;

	/**
	 * Tells the server to write totp, so that a missing totp removes the TOTP of the record; the
	 * totp that the server sends is the current code, not the key.
	 */
	@XmlElement
	private boolean writeTotp;

	public String getPassword()
	{
		return password;
	}

	public void setPassword(String password)
	{
		this.password = password;
	}

	public String getFile()
	{
		return file;
	}

	public void setFile(String file)
	{
		this.file = file;
	}

	public String getTotp()
	{
		return totp;
	}

	public String getComment()
	{
		return comment;
	}

	public void setComment(String comment)
	{
		this.comment = comment;
	}

	/**
	 * Sets the TOTP key to write: null writes none, an empty key removes the TOTP of the record and
	 * any other key replaces it.
	 */
	public void setTotpKey(String key)
	{
		// Null leaves totp and writeTotp as they were, so an earlier call still stands.
		if (key == null)
			return;

		// An empty key is sent as a missing totp with writeTotp set, which removes the record's
		// TOTP.
		totp = key.isEmpty() ? null : key;
		writeTotp = true;
	}

	/**
	 * @return the secret of the given type, or null when it is absent
	 */
	public String get(VaultSecretType type)
	{
		return switch (type) {
			case PASSWORD -> password;
			case FILE -> file;
			// After a read this is the current code, but after setTotpKey it is the key to write.
			case TOTP -> totp;
			case COMMENT -> comment;
		};
	}

	/**
	 * @return true when at least one secret would be written
	 */
	public boolean isSetForWriting()
	{
		// Totp is not tested because a removal leaves it null; writeTotp alone marks it for
		// writing.
		return password != null || file != null || comment != null || writeTotp;
	}
}
