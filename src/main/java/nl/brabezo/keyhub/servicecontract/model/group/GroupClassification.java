/*
 * Describes a group classification on top of the fields it inherits from its primer: an audit
 * policy made of a maximum interval and required months, a set of requirement flags, a minimum
 * number of managers, and a description. Fields are bound to XML directly. The only constraints
 * stated here are Bean Validation bounds, which apply when a validator runs, not when a setter is
 * called.
 */
package nl.brabezo.keyhub.servicecontract.model.group;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.AccessMode;

import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.time.Month;
import java.util.HashSet;
import java.util.Set;

import nl.brabezo.cobra.restcontract.annotation.ExcludeFromMapping;
import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.annotations.Immutable;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@WriteScope(GroupClassification.class)
public class GroupClassification extends GroupClassificationPrimer
{
	private static final long serialVersionUID = 1L;

	/**
	 * Marked read-only in the OpenAPI schema, and false by default.
	 */
	@XmlElement
	@Schema(accessMode = AccessMode.READ_ONLY)
	@Immutable
	private boolean defaultClassification;

	/**
	 * The allowed range is 0 to 12 inclusive, and the default 0 lies inside it. The setter stores
	 * any int, so a value such as 13 is rejected only by validation.
	 */
	@XmlElement
	@Min(0)
	@Max(12)
	private int maximumAuditInterval;

	/**
	 * Starts as an empty set, so a new object never returns null here. Month values are unique
	 * within the set, so adding the same month twice keeps one entry.
	 */
	@XmlElement
	@ExcludeFromMapping
	private Set<Month> requiredMonths = new HashSet<>();

	/**
	 * These flags are primitive booleans, so each reads false when it is unset or absent.
	 */
	@XmlElement
	private boolean recordTrailRequired;

	@XmlElement
	private boolean rotatingPasswordRequired;

	@XmlElement
	private boolean authorizingGroupProvisioningRequired;

	@XmlElement
	private boolean authorizingGroupMembershipRequired;

	@XmlElement
	private boolean authorizingGroupDelegationRequired;

	@XmlElement
	private boolean authorizingGroupAuditingRequired;

	@XmlElement
	private boolean vaultRequiresActivation;

	@XmlElement
	@Min(1)
	private int minimumNrManagers = 1;

	@XmlElement
	private String description;

	public boolean isDefaultClassification()
	{
		return defaultClassification;
	}

	public void setDefaultClassification(boolean defaultClassification)
	{
		this.defaultClassification = defaultClassification;
	}

	public int getMaximumAuditInterval()
	{
		return maximumAuditInterval;
	}

	public void setMaximumAuditInterval(int maximumAuditInterval)
	{
		this.maximumAuditInterval = maximumAuditInterval;
	}

	/**
	 * Returns the stored set itself, so changes made through the returned set change this object.
	 */
	public Set<Month> getRequiredMonths()
	{
		return requiredMonths;
	}

	/**
	 * Stores the given set as it is, so passing null replaces the empty default with null.
	 */
	public void setRequiredMonths(Set<Month> requiredMonths)
	{
		this.requiredMonths = requiredMonths;
	}

	public boolean isRecordTrailRequired()
	{
		return recordTrailRequired;
	}

	public void setRecordTrailRequired(boolean recordTrailRequired)
	{
		this.recordTrailRequired = recordTrailRequired;
	}

	public boolean isRotatingPasswordRequired()
	{
		return rotatingPasswordRequired;
	}

	public void setRotatingPasswordRequired(boolean rotatingPasswordRequired)
	{
		this.rotatingPasswordRequired = rotatingPasswordRequired;
	}

	public boolean isAuthorizingGroupProvisioningRequired()
	{
		return authorizingGroupProvisioningRequired;
	}

	public void setAuthorizingGroupProvisioningRequired(boolean authorizingGroupProvisioningRequired)
	{
		this.authorizingGroupProvisioningRequired = authorizingGroupProvisioningRequired;
	}

	public boolean isAuthorizingGroupMembershipRequired()
	{
		return authorizingGroupMembershipRequired;
	}

	public void setAuthorizingGroupMembershipRequired(boolean authorizingGroupMembershipRequired)
	{
		this.authorizingGroupMembershipRequired = authorizingGroupMembershipRequired;
	}

	public boolean isAuthorizingGroupDelegationRequired()
	{
		return authorizingGroupDelegationRequired;
	}

	public void setAuthorizingGroupDelegationRequired(boolean authorizingGroupDelegationRequired)
	{
		this.authorizingGroupDelegationRequired = authorizingGroupDelegationRequired;
	}

	public boolean isAuthorizingGroupAuditingRequired()
	{
		return authorizingGroupAuditingRequired;
	}

	public void setAuthorizingGroupAuditingRequired(boolean authorizingGroupAuditingRequired)
	{
		this.authorizingGroupAuditingRequired = authorizingGroupAuditingRequired;
	}

	public boolean isVaultRequiresActivation()
	{
		return vaultRequiresActivation;
	}

	public void setVaultRequiresActivation(boolean vaultRequiresActivation)
	{
		this.vaultRequiresActivation = vaultRequiresActivation;
	}

	public int getMinimumNrManagers()
	{
		return minimumNrManagers;
	}

	public void setMinimumNrManagers(int minimumNrManagers)
	{
		this.minimumNrManagers = minimumNrManagers;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}
}
