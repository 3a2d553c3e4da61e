/*
 * Defines an account attribute as a REST resource at /attributedef. A definition is either one of
 * the predefined system definitions or a CUSTOM one identified by its name, and it carries a
 * format, four flags and an optional list of properties. toOmschrijving and compareTo both branch
 * on systemDefinition: CUSTOM definitions are described by name, and every other definition by its
 * enum constant. Sorting orders definitions by system definition first and by name second.
 */
package nl.brabezo.keyhub.servicecontract.model.identity;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.io.Serial;
import java.util.ArrayList;
import java.util.List;

import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.cobra.restcontract.model.Linkable;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@WriteScope(AccountAttributeDefinition.class)
@OnResource("/attributedef")
public class AccountAttributeDefinition extends Linkable implements Comparable<AccountAttributeDefinition>
{
	@Serial
	private static final long serialVersionUID = 1L;

	/**
	 * Read-only in the OpenAPI schema; toOmschrijving and compareTo both read this field.
	 */
	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private AccountAttributeSystemDefinition systemDefinition;

	@XmlElement
	@NotBlank
	@Size(max = 255)
	private String name;

	@XmlElement
	@NotNull
	private AccountAttributeFormat format;

	@XmlElement
	@NotNull
	private boolean required;

	@XmlElement
	@NotNull
	private boolean list;

	@XmlElement
	@NotNull
	private boolean unique;

	@XmlElement
	@NotNull
	private boolean freelyUseable;

	/**
	 * Null by default, so no handling mode applies until one is set.
	 */
	@XmlElement
	private ComplexAccountAttributeHandling propertyHandling = null;

	/**
	 * Serialized as one properties element that contains a property element for each entry; the
	 * list starts empty.
	 */
	@XmlElementWrapper(name = "properties")
	@XmlElement(name = "property")
	private List<AccountAttributeDefinitionProperty> properties = new ArrayList<>();

	public AccountAttributeSystemDefinition getSystemDefinition()
	{
		return systemDefinition;
	}

	public void setSystemDefinition(AccountAttributeSystemDefinition systemDefinition)
	{
		this.systemDefinition = systemDefinition;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public AccountAttributeFormat getFormat()
	{
		return format;
	}

	public void setFormat(AccountAttributeFormat format)
	{
		this.format = format;
	}

	public boolean isRequired()
	{
		return required;
	}

	public void setRequired(boolean required)
	{
		this.required = required;
	}

	public boolean isList()
	{
		return list;
	}

	public void setList(boolean list)
	{
		this.list = list;
	}

	public boolean isUnique()
	{
		return unique;
	}

	public void setUnique(boolean unique)
	{
		this.unique = unique;
	}

	public boolean isFreelyUseable()
	{
		return freelyUseable;
	}

	public void setFreelyUseable(boolean freelyUseable)
	{
		this.freelyUseable = freelyUseable;
	}

	public ComplexAccountAttributeHandling getPropertyHandling()
	{
		return propertyHandling;
	}

	public void setPropertyHandling(ComplexAccountAttributeHandling propertyHandling)
	{
		this.propertyHandling = propertyHandling;
	}

	public List<AccountAttributeDefinitionProperty> getProperties()
	{
		return properties;
	}

	public void setProperties(List<AccountAttributeDefinitionProperty> properties)
	{
		this.properties = properties;
	}

	@Override
	public String toOmschrijving()
	{
		// Example: a CUSTOM definition named costCenter gives "costCenter", while a definition
		// with systemDefinition EMAIL gives "EMAIL" and its name is ignored.
		return systemDefinition.equals(AccountAttributeSystemDefinition.CUSTOM) ? name : systemDefinition.name();
	}

	/**
	 * Enum comparison uses declaration order, so USERNAME sorts before EMAIL, and every predefined
	 * attribute sorts before CUSTOM.
	 */
	@Override
	public int compareTo(AccountAttributeDefinition o)
	{
		if (!systemDefinition.equals(o.getSystemDefinition()))
			return this.systemDefinition.compareTo(o.getSystemDefinition());
		// Reached only when both system definitions are equal, for example two CUSTOM ones. Names
		// are then compared case-sensitively, so "Zone" sorts before "city".
		return this.name.compareTo(o.getName());
	}


}
