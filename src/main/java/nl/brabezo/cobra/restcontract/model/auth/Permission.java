package nl.brabezo.cobra.restcontract.model.auth;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import nl.brabezo.cobra.restcontract.security.Operation;
import nl.brabezo.cobra.restcontract.security.PermissionCategoryInstance;
import nl.brabezo.cobra.restcontract.security.RestPermission;

/** Generiek rechten object */
@XmlAccessorType(XmlAccessType.FIELD)
public class Permission implements Serializable
{
	private static final long serialVersionUID = 1L;

	@XmlAttribute
	private String full;

	@XmlAttribute
	private String type;

	/**
	 * Written as one whitespace-separated attribute through XmlList; EnumSet keeps the operations
	 * in CREATE, READ, UPDATE, DELETE order.
	 */
	@XmlList
	@XmlAttribute
	private Set<PermittedOperation> operations = EnumSet.noneOf(PermittedOperation.class);

	@XmlList
	@XmlAttribute
	private List<String> instances = new ArrayList<>();

	public Permission()
	{
		//hier voor jaxb
	}

	/**
	 * Copies the string forms out of the RestPermission. Null instances are skipped, so instances
	 * can be shorter than the source list.
	 */
	public Permission(RestPermission permission)
	{
		full = permission.toString();
		type = permission.getEntityName();
		// Operations are mapped by constant name, so an operation without a matching
		// PermittedOperation name throws.
		operations = PermittedOperation.toPermittedOperation(permission.getOperations());
		for (PermissionCategoryInstance instance : permission.getInstances())
		{
			if (instance != null)
				instances.add(instance.toString());
		}
	}

	public String getFull()
	{
		return full;
	}

	public void setFull(String full)
	{
		this.full = full;
	}

	public String getType()
	{
		return type;
	}

	public void setType(String type)
	{
		this.type = type;
	}

	public Set<PermittedOperation> getOperations()
	{
		return operations;
	}

	public void setOperations(Set<PermittedOperation> operations)
	{
		this.operations = operations;
	}

	public List<String> getInstances()
	{
		return instances;
	}

	public void setInstances(List<String> instances)
	{
		this.instances = instances;
	}

	/** Probeert deze permissie te mergen met gegeven permissie. Dit lukt als deze permissie en de gegeven permissie dezelfde type en instances hebben.
	 * Mergen betreft het translateren van this naar de union van this en de gegeven permissie.
	 * @param permission De permissie met de operations die in deze permissie gemerged moeten worden
	 * @return of het mergen gelukt is*/
	public boolean merge(Permission permission)
	{
		// Type must not be null here. Instances must be equal in content and order, because
		// List.equals compares position by position.
		if (getType().equals(permission.getType()) && getInstances().equals(permission.getInstances()))
		{
			//update operations en full
			operations.addAll(permission.getOperations());
			// Full is rebuilt so it lists the merged operations. Entity and instances are read
			// back from the current full string, not from the type and instances fields.
			RestPermission thisPermission = new RestPermission(getFull());
			setFull(new RestPermission(thisPermission.getEntity(), Operation.toOperation(getOperations()),
				Collections.unmodifiableList(new ArrayList<>(thisPermission.getInstances()))).toString());
			return true;
		}
		return false;
	}

	@Override
	public String toString()
	{
		// Null for an instance made by the no-argument constructor until setFull is called.
		return getFull();
	}
}
