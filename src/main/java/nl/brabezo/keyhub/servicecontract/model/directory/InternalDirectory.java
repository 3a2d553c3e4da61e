/*
 * Directory subtype for internally kept accounts that adds a required owner group to the shared
 * AccountDirectory settings. The static createDefault factory returns a starting template. Callers
 * must still supply a name and an owner before it passes validation.
 */
package nl.brabezo.keyhub.servicecontract.model.directory;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.model.group.GroupPrimer;
import nl.brabezo.keyhub.servicecontract.model.organization.OrganizationalUnitPrimer;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@WriteScope(InternalDirectory.class)
public class InternalDirectory extends AccountDirectory
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	@NotNull
	private GroupPrimer owner;

	/**
	 * Creates the default template state for Internal Directory
	 */
	public static InternalDirectory createDefault(
			OrganizationalUnitPrimer baseOrganizationalUnit)
	{
		// The template is marked INTERNAL and active, with rotating password DEFAULT_OFF; uuid,
		// name, owner and helpdesk group stay null.
		InternalDirectory newDirectory = new InternalDirectory();
		newDirectory.setType(AccountDirectoryType.INTERNAL);
		newDirectory.setActive(true);
		newDirectory.setRotatingPassword(DirectoryRotatingPassword.DEFAULT_OFF);
		newDirectory.setBaseOrganizationalUnit(baseOrganizationalUnit);
		return newDirectory;
	}

	public GroupPrimer getOwner()
	{
		return owner;
	}

	public void setOwner(GroupPrimer owner)
	{
		this.owner = owner;
	}
}
