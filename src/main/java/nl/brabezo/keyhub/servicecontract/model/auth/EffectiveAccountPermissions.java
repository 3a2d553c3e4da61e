/*
 * Holds which account actions are allowed, as boolean flags that JAXB binds directly. The
 * three-role constructor derives every flag from the admin, auditor and helpdesk roles.
 * disablePermissionsForOwnAccount then clears six of the flags, so it must be called after the
 * flags are set. The no-argument constructor leaves every flag false.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class EffectiveAccountPermissions extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	private boolean enableAccountAllowed;

	@XmlElement
	private boolean disableAccountAllowed;

	@XmlElement
	private boolean disableTwoFactorAllowed;

	@XmlElement
	private boolean updateCanRequestGroupsAllowed;

	@XmlElement
	private boolean updateReregistrationAllowed;

	@XmlElement
	private boolean declineResetRequestsAllowed;

	@XmlElement
	private boolean updateLicenseRoleAllowed;

	@XmlElement
	private boolean viewGroupsAndProfiles;

	@XmlElement
	private boolean viewFullAuditLog;

	/**
	 * JAXB needs this constructor; all flags stay false until they are set.
	 */
	public EffectiveAccountPermissions()
	{

	}

	/**
	 * Each flag is an OR of the roles that grant it, and admin alone grants all nine. An auditor
	 * alone gets only disableAccountAllowed, viewGroupsAndProfiles and viewFullAuditLog. A
	 * helpdesk user alone gets only disableTwoFactorAllowed, updateReregistrationAllowed and
	 * declineResetRequestsAllowed. Auditor plus helpdesk sets those six flags true and leaves the
	 * three admin-only ones false.
	 */
	public EffectiveAccountPermissions(boolean isKeyHubAdmin, boolean isAuditor, boolean isHelpdesk)
	{
		enableAccountAllowed = isKeyHubAdmin;
		disableAccountAllowed = isKeyHubAdmin || isAuditor;
		disableTwoFactorAllowed = isKeyHubAdmin || isHelpdesk;
		updateCanRequestGroupsAllowed = isKeyHubAdmin;
		updateReregistrationAllowed = isKeyHubAdmin || isHelpdesk;
		declineResetRequestsAllowed = isKeyHubAdmin || isHelpdesk;
		updateLicenseRoleAllowed = isKeyHubAdmin;
		viewGroupsAndProfiles = isKeyHubAdmin || isAuditor;
		viewFullAuditLog = isKeyHubAdmin || isAuditor;
	}

	/**
	 * Clears six flags and leaves updateLicenseRoleAllowed, viewGroupsAndProfiles and
	 * viewFullAuditLog as they were, so an object built for an admin keeps those three true after
	 * the call. On a fresh object the call changes nothing, since every flag is already false.
	 */
	public void disablePermissionsForOwnAccount()
	{
		enableAccountAllowed = false;
		disableAccountAllowed = false;
		disableTwoFactorAllowed = false;
		updateCanRequestGroupsAllowed = false;
		updateReregistrationAllowed = false;
		declineResetRequestsAllowed = false;
	}

	public boolean isEnableAccountAllowed()
	{
		return enableAccountAllowed;
	}

	public void setEnableAccountAllowed(boolean enableAccountAllowed)
	{
		this.enableAccountAllowed = enableAccountAllowed;
	}

	public boolean isDisableAccountAllowed()
	{
		return disableAccountAllowed;
	}

	public void setDisableAccountAllowed(boolean disableAccountAllowed)
	{
		this.disableAccountAllowed = disableAccountAllowed;
	}

	public boolean isDisableTwoFactorAllowed()
	{
		return disableTwoFactorAllowed;
	}

	public void setDisableTwoFactorAllowed(boolean disableTwoFactorAllowed)
	{
		this.disableTwoFactorAllowed = disableTwoFactorAllowed;
	}

	public boolean isUpdateCanRequestGroupsAllowed()
	{
		return updateCanRequestGroupsAllowed;
	}

	public void setUpdateCanRequestGroupsAllowed(boolean updateCanRequestGroupsAllowed)
	{
		this.updateCanRequestGroupsAllowed = updateCanRequestGroupsAllowed;
	}

	public boolean isUpdateReregistrationAllowed()
	{
		return updateReregistrationAllowed;
	}

	public void setUpdateReregistrationAllowed(boolean updateReregistrationAllowed)
	{
		this.updateReregistrationAllowed = updateReregistrationAllowed;
	}

	public boolean isDeclineResetRequestsAllowed()
	{
		return declineResetRequestsAllowed;
	}

	public void setDeclineResetRequestsAllowed(boolean declineResetRequestsAllowed)
	{
		this.declineResetRequestsAllowed = declineResetRequestsAllowed;
	}

	public boolean isUpdateLicenseRoleAllowed()
	{
		return updateLicenseRoleAllowed;
	}

	public void setUpdateLicenseRoleAllowed(boolean updateLicenseRoleAllowed)
	{
		this.updateLicenseRoleAllowed = updateLicenseRoleAllowed;
	}

	public boolean isViewGroupsAndProfiles()
	{
		return viewGroupsAndProfiles;
	}

	public void setViewGroupsAndProfiles(boolean viewGroupsAndProfiles)
	{
		this.viewGroupsAndProfiles = viewGroupsAndProfiles;
	}

	public boolean isViewFullAuditLog()
	{
		return viewFullAuditLog;
	}

	public void setViewFullAuditLog(boolean viewFullAuditLog)
	{
		this.viewFullAuditLog = viewFullAuditLog;
	}
}
