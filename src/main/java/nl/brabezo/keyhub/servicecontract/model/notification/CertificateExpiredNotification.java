/*
 * Reports that a certificate has expired or will expire soon, for one of several kinds of
 * configuration. The usage value picks the message key suffix and extends the mail key. The first
 * non-null linked object becomes the subject. Its description and the expiration fill the message
 * parameters.
 */
package nl.brabezo.keyhub.servicecontract.model.notification;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.time.Instant;
import java.util.HashMap;
import java.util.Map;

import nl.brabezo.cobra.restcontract.model.Linkable;
import nl.brabezo.keyhub.servicecontract.model.certificate.Certificate;
import nl.brabezo.keyhub.servicecontract.model.client.LdapClient;
import nl.brabezo.keyhub.servicecontract.model.directory.LDAPDirectory;
import nl.brabezo.keyhub.servicecontract.model.provisioning.ProvisionedSystem;
import nl.brabezo.keyhub.servicecontract.model.webhook.Webhook;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class CertificateExpiredNotification extends Notification
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	private CertificateUsage usage;

	@XmlElement
	private LDAPDirectory directory;

	@XmlElement
	private ProvisionedSystem system;

	@XmlElement
	private Webhook webhook;

	@XmlElement
	private LdapClient ldapClient;

	@XmlElement
	private Certificate certificate;

	@XmlElement
	private Instant expiration;

	/**
	 * Checks directory, then system, then webhook, then ldapClient, and returns the first that is
	 * set. If none is set it falls back to certificate, which may itself be null.
	 */
	@Override
	public Linkable getSubject()
	{
		if (directory != null)
		{
			return directory;
		}
		else if (system != null)
		{
			return system;
		}
		else if (webhook != null)
		{
			return webhook;
		}
		else if (ldapClient != null)
		{
			return ldapClient;
		}
		else
		{
			return certificate;
		}
	}

	@Override
	public String mailKey()
	{
		// Adds a part built from usage, so notifications with different usages get different mail
		// keys.
		return super.mailKey() + generateMailKey(usage);
	}

	@Override
	public String getDescriptionI18NKey(NotificationContext context)
	{
		// Example: an expired WEBHOOK certificate whose webhook has no client, directory, group or
		// system gives "notification.certificateexpired.hasexpired.WEBHOOK.global". LDAP_CLIENT
		// expiring later gives "...expiresoon.LDAP_CLIENT".
		return "notification.certificateexpired." + (isExpired() ? "hasexpired." : "expiresoon.")
			+ getI18NSuffix();
	}

	@Override
	public Map<String, Object> getI18NNamedParameters()
	{
		Map<String, Object> params = new HashMap<>();
		params.put("expiration", getExpiration());
		// getSubject must not return null here, so at least one linked object or the certificate
		// has to be set.
		params.put("description", this.getSubject().toOmschrijving());
		// Null unless usage is WEBHOOK and the webhook is restricted to a client, directory, group
		// or system.
		params.put("subjectName", this.getWebhookSubjectName());
		return params;
	}

	public CertificateUsage getUsage()
	{
		return usage;
	}

	public void setUsage(CertificateUsage usage)
	{
		this.usage = usage;
	}

	public LDAPDirectory getDirectory()
	{
		return directory;
	}

	public void setDirectory(LDAPDirectory directory)
	{
		this.directory = directory;
	}

	public ProvisionedSystem getSystem()
	{
		return system;
	}

	public void setSystem(ProvisionedSystem system)
	{
		this.system = system;
	}

	public Webhook getWebhook()
	{
		return webhook;
	}

	public void setWebhook(Webhook webhook)
	{
		this.webhook = webhook;
	}

	public LdapClient getLdapClient()
	{
		return ldapClient;
	}

	public void setLdapClient(LdapClient ldapClient)
	{
		this.ldapClient = ldapClient;
	}

	public Certificate getCertificate()
	{
		return certificate;
	}

	public void setCertificate(Certificate certificate)
	{
		this.certificate = certificate;
	}

	public Instant getExpiration()
	{
		return expiration;
	}

	public void setExpiration(Instant expiration)
	{
		this.expiration = expiration;
	}

	private boolean isExpired()
	{
		// expiration must be set before this is called. An instant exactly equal to now counts as
		// not expired.
		return expiration.isBefore(Instant.now());
	}

	public String getWebhookSubjectName()
	{
		// usage must be non-null, and webhook must be non-null when usage is WEBHOOK.
		if (usage.equals(CertificateUsage.WEBHOOK))
		{
			if (webhook.getClient() != null)
			{
				return webhook.getClient().getName();
			}
			else if (webhook.getDirectory() != null)
			{
				return webhook.getDirectory().getName();
			}
			else if (webhook.getGroup() != null)
			{
				return webhook.getGroup().getName();
			}
			else if (webhook.getSystem() != null)
			{
				return webhook.getSystem().getName();
			}
		}
		return null;

	}

	private String getI18NSuffix()
	{
		// A webhook with no client, directory, group or system is treated as global; any one of
		// them makes it restricted.
		if (usage.equals(CertificateUsage.WEBHOOK))
		{
			return webhook.getClient() == null && webhook.getDirectory() == null
				&& webhook.getGroup() == null && webhook.getSystem() == null
					? CertificateUsage.WEBHOOK.name() + ".global"
					: CertificateUsage.WEBHOOK.name() + ".restricted";
		}
		return usage.name();
	}
}
