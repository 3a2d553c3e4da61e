/*
 * Data carrier for a single audit log entry: when it happened, its type, who performed it, which
 * objects it concerns and up to three free string parameters. Each field is marked read-only in
 * the OpenAPI schema and annotated Immutable, so the type is documented as output, not as input.
 * The class holds no logic; its accessors only read and write fields. Objects it concerns are
 * referenced as plain strings, so no link or type checking ties them to the real resources.
 */
package nl.brabezo.keyhub.servicecontract.model.audit;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.AccessMode;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.time.Instant;

import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.model.Linkable;
import nl.brabezo.keyhub.servicecontract.annotations.Immutable;
import nl.brabezo.keyhub.servicecontract.model.auth.SecurityLevel;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@OnResource("/audit")
public class AuditRecord extends Linkable
{
	/**
	 * Fixed serialization version; changing it stops instances written under the old value from
	 * deserializing.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * An Instant is a point on the UTC timeline with no zone, so any local display must apply a
	 * zone itself.
	 */
	@XmlElement
	@Immutable
	@Schema(accessMode = AccessMode.READ_ONLY)
	private Instant dateTime;

	/**
	 * The only enum-typed field besides securityLevel; it is what gives the string fields below
	 * their meaning for a given entry.
	 */
	@XmlElement
	@Immutable
	@Schema(accessMode = AccessMode.READ_ONLY)
	private AuditRecordType type;

	/**
	 * Stored as a string rather than a reference to an account object.
	 */
	@XmlElement
	@Immutable
	@Schema(accessMode = AccessMode.READ_ONLY)
	private String performedBy;

	/**
	 * Each on* field names one affected object as a string; any that do not apply to an entry stay
	 * null, since nothing here fills or checks them.
	 */
	@XmlElement
	@Immutable
	@Schema(accessMode = AccessMode.READ_ONLY)
	private String onAccount;

	@XmlElement
	@Immutable
	@Schema(accessMode = AccessMode.READ_ONLY)
	private String onGroup;

	/**
	 * A second group slot next to onGroup, kept separate so one entry can name two groups at once.
	 */
	@XmlElement
	@Immutable
	@Schema(accessMode = AccessMode.READ_ONLY)
	private String onGroup2;

	@XmlElement
	@Immutable
	@Schema(accessMode = AccessMode.READ_ONLY)
	private String onGroupClassification;

	@XmlElement
	@Immutable
	@Schema(accessMode = AccessMode.READ_ONLY)
	private String onDirectory;

	@XmlElement
	@Immutable
	@Schema(accessMode = AccessMode.READ_ONLY)
	private String onClient;

	@XmlElement
	@Immutable
	@Schema(accessMode = AccessMode.READ_ONLY)
	private String onSystem;

	@XmlElement
	@Immutable
	@Schema(accessMode = AccessMode.READ_ONLY)
	private String onGroupOnSystem;

	@XmlElement
	@Immutable
	@Schema(accessMode = AccessMode.READ_ONLY)
	private String onServiceAccount;

	@XmlElement
	@Immutable
	@Schema(accessMode = AccessMode.READ_ONLY)
	private String onCertificate;

	@XmlElement
	@Immutable
	@Schema(accessMode = AccessMode.READ_ONLY)
	private String onVaultRecord;

	@XmlElement
	@Immutable
	@Schema(accessMode = AccessMode.READ_ONLY)
	private String onWebhook;

	@XmlElement
	@Immutable
	@Schema(accessMode = AccessMode.READ_ONLY)
	private String onOrganizationalUnit;

	@XmlElement
	@Immutable
	@Schema(accessMode = AccessMode.READ_ONLY)
	private String onAccessProfile;

	@XmlElement
	@Immutable
	@Schema(accessMode = AccessMode.READ_ONLY)
	private String onIdentitySource;

	/**
	 * Unlike the on* fields, this is typed as an enum, so only SecurityLevel constants or null can
	 * be stored.
	 */
	@XmlElement
	@Immutable
	@Schema(accessMode = AccessMode.READ_ONLY)
	private SecurityLevel securityLevel;

	/**
	 * Generic string slots; this class gives them no fixed meaning, so readers must interpret them
	 * from context such as the record type.
	 */
	@XmlElement
	@Immutable
	@Schema(accessMode = AccessMode.READ_ONLY)
	private String parameter1;

	@XmlElement
	@Immutable
	@Schema(accessMode = AccessMode.READ_ONLY)
	private String parameter2;

	@XmlElement
	@Immutable
	@Schema(accessMode = AccessMode.READ_ONLY)
	private String parameter3;

	/**
	 * Accessors do no validation or conversion and accept null for every field, despite the
	 * read-only and Immutable markings on the fields.
	 */
	public Instant getDateTime()
	{
		return dateTime;
	}

	public void setDateTime(Instant dateTime)
	{
		this.dateTime = dateTime;
	}

	public AuditRecordType getType()
	{
		return type;
	}

	public void setType(AuditRecordType type)
	{
		this.type = type;
	}

	public String getPerformedBy()
	{
		return performedBy;
	}

	public void setPerformedBy(String performedBy)
	{
		this.performedBy = performedBy;
	}

	public String getOnAccount()
	{
		return onAccount;
	}

	public void setOnAccount(String onAccount)
	{
		this.onAccount = onAccount;
	}

	public String getOnGroup()
	{
		return onGroup;
	}

	public void setOnGroup(String onGroup)
	{
		this.onGroup = onGroup;
	}

	public String getOnGroup2()
	{
		return onGroup2;
	}

	public void setOnGroup2(String onGroup2)
	{
		this.onGroup2 = onGroup2;
	}

	public String getOnGroupClassification()
	{
		return onGroupClassification;
	}

	public void setOnGroupClassification(String onGroupClassification)
	{
		this.onGroupClassification = onGroupClassification;
	}

	public String getOnDirectory()
	{
		return onDirectory;
	}

	public void setOnDirectory(String onDirectory)
	{
		this.onDirectory = onDirectory;
	}

	public String getOnClient()
	{
		return onClient;
	}

	public void setOnClient(String onClient)
	{
		this.onClient = onClient;
	}

	public String getOnSystem()
	{
		return onSystem;
	}

	public void setOnSystem(String onSystem)
	{
		this.onSystem = onSystem;
	}

	public String getOnGroupOnSystem()
	{
		return onGroupOnSystem;
	}

	public void setOnGroupOnSystem(String onGroupOnSystem)
	{
		this.onGroupOnSystem = onGroupOnSystem;
	}

	public String getOnServiceAccount()
	{
		return onServiceAccount;
	}

	public void setOnServiceAccount(String onServiceAccount)
	{
		this.onServiceAccount = onServiceAccount;
	}

	public String getOnCertificate()
	{
		return onCertificate;
	}

	public void setOnCertificate(String onCertificate)
	{
		this.onCertificate = onCertificate;
	}

	public String getOnVaultRecord()
	{
		return onVaultRecord;
	}

	public void setOnVaultRecord(String onVaultRecord)
	{
		this.onVaultRecord = onVaultRecord;
	}

	public String getOnWebhook()
	{
		return onWebhook;
	}

	public void setOnWebhook(String onWebhook)
	{
		this.onWebhook = onWebhook;
	}

	public String getOnOrganizationalUnit()
	{
		return onOrganizationalUnit;
	}

	public void setOnOrganizationalUnit(String onOrganizationalUnit)
	{
		this.onOrganizationalUnit = onOrganizationalUnit;
	}

	public String getOnAccessProfile()
	{
		return onAccessProfile;
	}

	public void setOnAccessProfile(String onAccessProfile)
	{
		this.onAccessProfile = onAccessProfile;
	}

	public String getOnIdentitySource()
	{
		return onIdentitySource;
	}

	public void setOnIdentitySource(String onIdentitySource)
	{
		this.onIdentitySource = onIdentitySource;
	}

	public SecurityLevel getSecurityLevel()
	{
		return securityLevel;
	}

	public void setSecurityLevel(SecurityLevel securityLevel)
	{
		this.securityLevel = securityLevel;
	}

	public String getParameter1()
	{
		return parameter1;
	}

	public void setParameter1(String parameter1)
	{
		this.parameter1 = parameter1;
	}

	public String getParameter2()
	{
		return parameter2;
	}

	public void setParameter2(String parameter2)
	{
		this.parameter2 = parameter2;
	}

	public String getParameter3()
	{
		return parameter3;
	}

	public void setParameter3(String parameter3)
	{
		this.parameter3 = parameter3;
	}
}
