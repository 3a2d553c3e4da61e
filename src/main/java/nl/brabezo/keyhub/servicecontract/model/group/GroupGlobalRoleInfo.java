package nl.brabezo.keyhub.servicecontract.model.group;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;
import java.util.List;

import nl.brabezo.cobra.restcontract.model.NonLinkable;
import nl.brabezo.keyhub.servicecontract.model.organization.OrganizationalUnitPrimer;

/**
 * Lists, for the logged-in user, the organizational units in which that user holds each global
 * group role.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class GroupGlobalRoleInfo extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Each list starts empty, so getters return a non-null list unless a setter has passed null.
	 */
	@XmlElement
	// de organizational units waarvoor de ingelogde gebruiker auditor group is
	private List<OrganizationalUnitPrimer> auditorGroupFor = new ArrayList<OrganizationalUnitPrimer>();

	@XmlElement
	// de organizational units waarvoor de ingelogde gebruiker create group approve group is
	private List<OrganizationalUnitPrimer> createGroupApproveGroupFor =
			new ArrayList<OrganizationalUnitPrimer>();

	@XmlElement
	// de organizational units waarvoor de ingelogde gebruiker remove group approve group is
	private List<OrganizationalUnitPrimer> removeGroupApproveGroupFor =
			new ArrayList<OrganizationalUnitPrimer>();

	@XmlElement
	// de organizational units waarvoor de ingelogde gebruiker activate tech admin approve group is
	private List<OrganizationalUnitPrimer> enableTechAdminApproveGroupFor =
			new ArrayList<OrganizationalUnitPrimer>();

	@XmlElement
	// de organizational units waarvoor de ingelogde gebruiker recovery fallback group is
	private List<OrganizationalUnitPrimer> recoveryFallbackGroupFor =
			new ArrayList<OrganizationalUnitPrimer>();

	/**
	 * @return the auditorGroupFor
	 */
	public List<OrganizationalUnitPrimer> getAuditorGroupFor()
	{
		// Returns the live list, not a copy. Adding or removing entries changes this object.
		return auditorGroupFor;
	}

	/**
	 * @param auditorGroupFor
	 *            the auditorGroupFor to set
	 */
	public void setAuditorGroupFor(List<OrganizationalUnitPrimer> auditorGroupFor)
	{
		// Stores the given reference without copying. Null is accepted and is then returned by the
		// getter.
		this.auditorGroupFor = auditorGroupFor;
	}

	/**
	 * @return the createGroupApproveGroupFor
	 */
	public List<OrganizationalUnitPrimer> getCreateGroupApproveGroupFor()
	{
		return createGroupApproveGroupFor;
	}

	/**
	 * @param createGroupApproveGroupFor
	 *            the createGroupApproveGroupFor to set
	 */
	public void setCreateGroupApproveGroupFor(
			List<OrganizationalUnitPrimer> createGroupApproveGroupFor)
	{
		// Same rules as the other setters: no copy is made and null is stored as is.
		this.createGroupApproveGroupFor = createGroupApproveGroupFor;
	}

	/**
	 * @return the removeGroupApproveGroupFor
	 */
	public List<OrganizationalUnitPrimer> getRemoveGroupApproveGroupFor()
	{
		return removeGroupApproveGroupFor;
	}

	/**
	 * @param removeGroupApproveGroupFor
	 *            the removeGroupApproveGroupFor to set
	 */
	public void setRemoveGroupApproveGroupFor(
			List<OrganizationalUnitPrimer> removeGroupApproveGroupFor)
	{
		this.removeGroupApproveGroupFor = removeGroupApproveGroupFor;
	}

	/**
	 * @return the enableTechAdminApproveGroupFor
	 */
	public List<OrganizationalUnitPrimer> getEnableTechAdminApproveGroupFor()
	{
		return enableTechAdminApproveGroupFor;
	}

	/**
	 * @param enableTechAdminApproveGroupFor
	 *            the enableTechAdminApproveGroupFor to set
	 */
	public void setEnableTechAdminApproveGroupFor(
			List<OrganizationalUnitPrimer> enableTechAdminApproveGroupFor)
	{
		this.enableTechAdminApproveGroupFor = enableTechAdminApproveGroupFor;
	}

	/**
	 * @return the recoveryFallbackGroupFor
	 */
	public List<OrganizationalUnitPrimer> getRecoveryFallbackGroupFor()
	{
		return recoveryFallbackGroupFor;
	}

	/**
	 * @param recoveryFallbackGroupFor
	 *            the recoveryFallbackGroupFor to set
	 */
	public void setRecoveryFallbackGroupFor(
			List<OrganizationalUnitPrimer> recoveryFallbackGroupFor)
	{
		this.recoveryFallbackGroupFor = recoveryFallbackGroupFor;
	}
}
