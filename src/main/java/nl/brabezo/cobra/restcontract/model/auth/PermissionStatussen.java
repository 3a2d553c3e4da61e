/*
 * Wraps a list of PermissionStatus objects in one XML root element, so a batch of permission
 * results can be sent or received as one document.
 */
package nl.brabezo.cobra.restcontract.model.auth;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class PermissionStatussen implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Each entry is written as a repeated permission element, with no wrapper element around them.
	 */
	@XmlElement(name = "permission")
	private List<PermissionStatus> permissions = new ArrayList<>();

	public PermissionStatussen()
	{
		//hier voor jaxb 
	}

	/**
	 * Keeps the given list itself, not a copy, so the caller's later changes show up here.
	 */
	public PermissionStatussen(List<PermissionStatus> permissions)
	{
		this.permissions = permissions;
	}

	public List<PermissionStatus> getPermissions()
	{
		return permissions;
	}

	public void setPermissions(List<PermissionStatus> permissions)
	{
		this.permissions = permissions;
	}
}
