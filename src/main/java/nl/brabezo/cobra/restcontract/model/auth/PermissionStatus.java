/*
 * Extends a Permission with an allowed flag, so each permission can be sent to XML clients
 * together with whether it is granted.
 */
package nl.brabezo.cobra.restcontract.model.auth;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.security.RestPermission;

@XmlRootElement
public class PermissionStatus extends Permission
{
	private static final long serialVersionUID = 1L;

	/**
	 * Starts false, so a new status reports denied until setAllowed(true) is called.
	 */
	@XmlElement
	private boolean allowed;

	public PermissionStatus()
	{
		//hier voor jaxb 
	}

	public PermissionStatus(RestPermission permission)
	{
		super(permission);
	}

	public boolean isAllowed()
	{
		return allowed;
	}

	public void setAllowed(boolean allowed)
	{
		this.allowed = allowed;
	}
}
