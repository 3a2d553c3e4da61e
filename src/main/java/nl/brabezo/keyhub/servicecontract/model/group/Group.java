/*
 * Models a full group record on top of GroupPrimer: administration flags, audit and vault
 * settings, authorizing groups and nesting, all bound to XML field by field. Some fields start
 * with non-null defaults, so a freshly built group already meets their NotNull checks. Fields
 * marked both CreateOnly and schema read-only hold relations to other groups as GroupPrimer
 * references. The WriteScope covers both Group and GroupAuditConfig, and GroupClassification is
 * declared as embedded.
 */
package nl.brabezo.keyhub.servicecontract.model.group;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Set;

import nl.brabezo.cobra.restcontract.annotation.Embeds;
import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.annotations.BackendDeterminesDefault;
import nl.brabezo.keyhub.servicecontract.annotations.CreateOnly;
import nl.brabezo.keyhub.servicecontract.model.request.AuthorizingGroupType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@WriteScope({Group.class, GroupAuditConfig.class})
@Embeds(GroupClassification.class)
public class Group extends GroupPrimer
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	private boolean applicationAdministration;

	@XmlElement
	private boolean profileAdministration;

	@XmlElement
	private boolean singleManaged;

	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private boolean auditRequested;

	// Starts false like every primitive flag here; the BackendDeterminesDefault marker, also on
	// recordTrail, vaultRequiresActivation, classification and auditConfig, does not change the
	// Java initial value.
	@XmlElement
	@BackendDeterminesDefault
	private boolean rotatingPasswordRequired;

	// Initialized to NOT_ALLOWED so the NotNull constraint holds without the caller choosing a
	// value; passing null to setExtendedAccess makes the object fail validation.
	@XmlElement
	@NotNull
	private GroupExtendedAccess extendedAccess = GroupExtendedAccess.NOT_ALLOWED;

	@XmlElement
	@BackendDeterminesDefault
	private boolean recordTrail;

	// Each of the four authorizingGroup fields holds a GroupPrimer reference, is CreateOnly and
	// schema read-only, and stays null unless set.
	@XmlElement
	@CreateOnly
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private GroupPrimer authorizingGroupProvisioning;

	@XmlElement
	@CreateOnly
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private GroupPrimer authorizingGroupMembership;

	@XmlElement
	@CreateOnly
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private GroupPrimer authorizingGroupDelegation;

	@XmlElement
	@CreateOnly
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private GroupPrimer authorizingGroupAuditing;

	// Marshalled as an authorizingGroupTypes wrapper element with one authorizingGroupType child
	// per entry. The set starts null rather than empty, so readers must handle null.
	@XmlElement(name = "authorizingGroupType")
	@XmlElementWrapper(name = "authorizingGroupTypes")
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private Set<AuthorizingGroupType> authorizingGroupTypes;

	@XmlElement
	@CreateOnly
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	@BackendDeterminesDefault
	private GroupClassificationPrimer classification;

	@XmlElement
	private String description;

	// Each Group gets its own fresh GroupAuditConfig, so getAuditConfig is non-null on a new
	// object. The getter returns this same instance, so changes made through it alter the group.
	@XmlElement
	@BackendDeterminesDefault
	private GroupAuditConfig auditConfig = new GroupAuditConfig();

	@XmlElement
	private boolean privateGroup;

	@XmlElement
	private boolean hideAuditTrail;

	@XmlElement
	@BackendDeterminesDefault
	private boolean vaultRequiresActivation;

	// Defaults to FULL, which satisfies NotNull on new objects the same way extendedAccess does.
	@XmlElement
	@NotNull
	private VaultRecoveryAvailability vaultRecovery = VaultRecoveryAvailability.FULL;

	// Holds the GroupPrimer of an enclosing group and starts null; like the authorizing groups, it
	// is CreateOnly and schema read-only.
	@XmlElement
	@CreateOnly
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private GroupPrimer nestedUnder;

	public Group()
	{
	}

	public boolean isApplicationAdministration()
	{
		return applicationAdministration;
	}

	public void setApplicationAdministration(boolean applicationAdministration)
	{
		this.applicationAdministration = applicationAdministration;
	}

	public boolean isProfileAdministration()
	{
		return profileAdministration;
	}

	public void setProfileAdministration(boolean profileAdministration)
	{
		this.profileAdministration = profileAdministration;
	}

	public boolean isSingleManaged()
	{
		return singleManaged;
	}

	public void setSingleManaged(boolean singleManaged)
	{
		this.singleManaged = singleManaged;
	}

	public boolean isAuditRequested()
	{
		return auditRequested;
	}

	public void setAuditRequested(boolean auditRequested)
	{
		this.auditRequested = auditRequested;
	}

	public boolean isRotatingPasswordRequired()
	{
		return rotatingPasswordRequired;
	}

	public void setRotatingPasswordRequired(boolean rotatingPasswordRequired)
	{
		this.rotatingPasswordRequired = rotatingPasswordRequired;
	}

	public boolean isPrivateGroup()
	{
		return privateGroup;
	}

	public void setPrivateGroup(boolean privateGroup)
	{
		this.privateGroup = privateGroup;
	}

	public boolean isHideAuditTrail()
	{
		return hideAuditTrail;
	}

	public void setHideAuditTrail(boolean hideAuditTrail)
	{
		this.hideAuditTrail = hideAuditTrail;
	}

	public boolean isVaultRequiresActivation()
	{
		return vaultRequiresActivation;
	}

	public void setVaultRequiresActivation(boolean vaultRequiresActivation)
	{
		this.vaultRequiresActivation = vaultRequiresActivation;
	}

	public VaultRecoveryAvailability getVaultRecovery()
	{
		return vaultRecovery;
	}

	public void setVaultRecovery(VaultRecoveryAvailability vaultRecovery)
	{
		this.vaultRecovery = vaultRecovery;
	}

	public GroupExtendedAccess getExtendedAccess()
	{
		return extendedAccess;
	}

	public void setExtendedAccess(GroupExtendedAccess extendedAccess)
	{
		this.extendedAccess = extendedAccess;
	}

	public boolean isRecordTrail()
	{
		return recordTrail;
	}

	public void setRecordTrail(boolean recordTrail)
	{
		this.recordTrail = recordTrail;
	}

	public GroupPrimer getAuthorizingGroupProvisioning()
	{
		return authorizingGroupProvisioning;
	}

	public void setAuthorizingGroupProvisioning(GroupPrimer authorizingGroupProvisioning)
	{
		this.authorizingGroupProvisioning = authorizingGroupProvisioning;
	}

	public GroupPrimer getAuthorizingGroupMembership()
	{
		return authorizingGroupMembership;
	}

	public void setAuthorizingGroupMembership(GroupPrimer authorizingGroupMembership)
	{
		this.authorizingGroupMembership = authorizingGroupMembership;
	}

	public GroupPrimer getAuthorizingGroupDelegation()
	{
		return authorizingGroupDelegation;
	}

	public void setAuthorizingGroupDelegation(GroupPrimer authorizingGroupDelegation)
	{
		this.authorizingGroupDelegation = authorizingGroupDelegation;
	}

	public GroupPrimer getAuthorizingGroupAuditing()
	{
		return authorizingGroupAuditing;
	}

	public void setAuthorizingGroupAuditing(GroupPrimer authorizingGroupAuditing)
	{
		this.authorizingGroupAuditing = authorizingGroupAuditing;
	}

	// Returns the stored set itself, which is null when nothing has been set or unmarshalled.
	public Set<AuthorizingGroupType> getAuthorizingGroupTypes()
	{
		return authorizingGroupTypes;
	}

	public void setAuthorizingGroupTypes(Set<AuthorizingGroupType> authorizingGroupTypes)
	{
		this.authorizingGroupTypes = authorizingGroupTypes;
	}

	public GroupClassificationPrimer getClassification()
	{
		return classification;
	}

	public void setClassification(GroupClassificationPrimer classification)
	{
		this.classification = classification;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public GroupAuditConfig getAuditConfig()
	{
		return auditConfig;
	}

	public void setAuditConfig(GroupAuditConfig auditConfig)
	{
		this.auditConfig = auditConfig;
	}

	public GroupPrimer getNestedUnder()
	{
		return nestedUnder;
	}

	public void setNestedUnder(GroupPrimer nestedUnder)
	{
		this.nestedUnder = nestedUnder;
	}
}
