/*
 * Carries the outcome of provisioning one group: a required end time plus details marked
 * read-only, namely the duration, the permission end time, the group and its folder, dashboard
 * visibility and an account status report. JAXB binds the fields directly because of field access,
 * so the getters and setters are plain pass-throughs with no checks.
 */
package nl.brabezo.keyhub.servicecontract.model.provisioning;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.AccessMode;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.time.Duration;
import java.time.Instant;

import nl.brabezo.cobra.restcontract.model.NonLinkable;
import nl.brabezo.keyhub.servicecontract.model.group.Group;
import nl.brabezo.keyhub.servicecontract.model.group.GroupFolder;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class GroupProvisioningStatus extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Bean Validation rejects a null end time, and it is the only property here not marked
	 * READ_ONLY in the OpenAPI schema.
	 */
	@XmlElement
	@NotNull
	private Instant provisioningEndTime;

	/**
	 * READ_ONLY only shapes the OpenAPI schema; nothing in this class stops a setter from changing
	 * these values.
	 */
	@XmlElement
	@Schema(accessMode = AccessMode.READ_ONLY)
	private Duration provisioningDuration;

	@XmlElement
	@Schema(accessMode = AccessMode.READ_ONLY)
	private Instant provisioningPermissionEndTime;

	@XmlElement
	@Schema(accessMode = AccessMode.READ_ONLY)
	private Group group;

	@XmlElement
	@Schema(accessMode = AccessMode.READ_ONLY)
	private GroupFolder folder;

	/**
	 * A primitive, so it can never be null and reads false when the element is absent from the
	 * input.
	 */
	@XmlElement
	@Schema(accessMode = AccessMode.READ_ONLY)
	private boolean visibleOnDashboard;

	@XmlElement
	@Schema(accessMode = AccessMode.READ_ONLY)
	private AccountProvisioningStatusReport statusReport;

	public Instant getProvisioningEndTime()
	{
		return provisioningEndTime;
	}

	public void setProvisioningEndTime(Instant provisioningEndTime)
	{
		this.provisioningEndTime = provisioningEndTime;
	}

	public Duration getProvisioningDuration()
	{
		return provisioningDuration;
	}

	public void setProvisioningDuration(Duration provisioningDuration)
	{
		this.provisioningDuration = provisioningDuration;
	}

	public Instant getProvisioningPermissionEndTime()
	{
		return provisioningPermissionEndTime;
	}

	public void setProvisioningPermissionEndTime(Instant provisioningPermissionEndTime)
	{
		this.provisioningPermissionEndTime = provisioningPermissionEndTime;
	}

	public Group getGroup()
	{
		return group;
	}

	public void setGroup(Group group)
	{
		this.group = group;
	}

	public GroupFolder getFolder()
	{
		return folder;
	}

	public void setFolder(GroupFolder folder)
	{
		this.folder = folder;
	}

	public boolean isVisibleOnDashboard()
	{
		return visibleOnDashboard;
	}

	public void setVisibleOnDashboard(boolean visibleOnDashboard)
	{
		this.visibleOnDashboard = visibleOnDashboard;
	}

	public AccountProvisioningStatusReport getStatusReport()
	{
		return statusReport;
	}

	public void setStatusReport(AccountProvisioningStatusReport statusReport)
	{
		this.statusReport = statusReport;
	}
}
