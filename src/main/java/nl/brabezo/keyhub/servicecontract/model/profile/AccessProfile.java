/*
 * Data model of an access profile that adds two rule script strings, a description, an owning
 * group and an optional account directory on top of AccessProfilePrimer. With field access, JAXB
 * reads and writes the private fields directly, so the getters and setters serve Java callers and
 * hold no logic. The class-level annotations place AccountAttributeRule in the write scope and
 * embedding alongside the profile, and the owner is the only field with a bean-validation
 * constraint.
 */
package nl.brabezo.keyhub.servicecontract.model.profile;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.Embeds;
import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.annotations.CreateOnly;
import nl.brabezo.keyhub.servicecontract.model.directory.AccountDirectoryPrimer;
import nl.brabezo.keyhub.servicecontract.model.group.GroupPrimer;
import nl.brabezo.keyhub.servicecontract.model.identity.AccountAttributeRule;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@WriteScope({AccessProfile.class, AccountAttributeRule.class})
@Embeds(AccountAttributeRule.class)
public class AccessProfile extends AccessProfilePrimer
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	private String matchRuleScript;

	@XmlElement
	private String activateRuleScript;

	@XmlElement
	private String description;

	// Bean validation rejects a profile whose owner is null; the field is also annotated
	// @CreateOnly.
	@XmlElement
	@NotNull
	@CreateOnly
	private GroupPrimer owner;

	@XmlElement
	private AccountDirectoryPrimer directory;

	public String getMatchRuleScript()
	{
		return matchRuleScript;
	}

	public void setMatchRuleScript(String matchRuleScript)
	{
		this.matchRuleScript = matchRuleScript;
	}

	public String getActivateRuleScript()
	{
		return activateRuleScript;
	}

	public void setActivateRuleScript(String activateRuleScript)
	{
		this.activateRuleScript = activateRuleScript;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public GroupPrimer getOwner()
	{
		return owner;
	}

	public void setOwner(GroupPrimer owner)
	{
		this.owner = owner;
	}

	public AccountDirectoryPrimer getDirectory()
	{
		return directory;
	}

	public void setDirectory(AccountDirectoryPrimer directory)
	{
		this.directory = directory;
	}

}
