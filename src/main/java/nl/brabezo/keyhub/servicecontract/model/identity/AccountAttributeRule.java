/*
 * Holds one rule, nested under an AccessProfile at attributerule, for how an attribute definition
 * is filled on accounts. The rule stores exclusivity, automatic updating, a script, a default
 * value, self-service and override switches, and one priority for each value source. The four
 * priorities default to 1 to 4 in the order SCIM, external source, directory, formula, and any of
 * them may be null. Nothing in this class ranks the sources or runs the script; it only carries
 * the settings.
 */
package nl.brabezo.keyhub.servicecontract.model.identity;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.io.Serial;

import nl.brabezo.cobra.restcontract.annotation.IUnderResolver;
import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.cobra.restcontract.model.Linkable;
import nl.brabezo.keyhub.servicecontract.annotations.CreateOnly;
import nl.brabezo.keyhub.servicecontract.model.profile.AccessProfile;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@WriteScope(AccountAttributeRule.class)
@OnResource(under = AccessProfile.class, value = "attributerule", underResolver = IUnderResolver.UnderResolverType.PropertyUnderResolver)
public class AccountAttributeRule extends Linkable
{
	@Serial
	private static final long serialVersionUID = 1L;

	/**
	 * Read-only in the OpenAPI schema and marked CreateOnly; this class itself does not check it
	 * for null.
	 */
	@XmlElement
	@CreateOnly
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private AccountAttributeDefinition attribute;

	/**
	 * Off by default, whereas updateAutomatically below starts on.
	 */
	@XmlElement
	private boolean exclusive = false;

	@XmlElement
	private boolean updateAutomatically = true;

	/**
	 * Free text with no size or blank constraint declared in this class.
	 */
	@XmlElement
	private String script;

	/**
	 * Boxed Integer so a priority can be null. nillable makes a null appear in XML as an element
	 * marked xsi:nil instead of disappearing.
	 */
	@XmlElement(nillable = true)
	private Integer prioritySCIM = 1;

	@XmlElement(nillable = true)
	private Integer priorityExternalSource = 2;

	@XmlElement(nillable = true)
	private Integer priorityDirectory = 3;

	/**
	 * The defaults give the four sources distinct values 1 to 4; nothing here stops two of them
	 * from being set equal.
	 */
	@XmlElement(nillable = true)
	private Integer priorityFormula = 4;

	/**
	 * Self-service and override both start disabled.
	 */
	@XmlElement
	private boolean allowSelfService = false;

	@XmlElement
	private boolean allowOverride = false;

	@XmlElement
	private String defaultValue;

	public AccountAttributeDefinition getAttribute()
	{
		return attribute;
	}

	public void setAttribute(AccountAttributeDefinition attribute)
	{
		this.attribute = attribute;
	}

	public boolean isExclusive()
	{
		return exclusive;
	}

	public void setExclusive(boolean exclusive)
	{
		this.exclusive = exclusive;
	}

	public boolean isUpdateAutomatically()
	{
		return updateAutomatically;
	}

	public void setUpdateAutomatically(boolean updateAutomatically)
	{
		this.updateAutomatically = updateAutomatically;
	}

	public String getScript()
	{
		return script;
	}

	public void setScript(String script)
	{
		this.script = script;
	}

	public Integer getPrioritySCIM()
	{
		return prioritySCIM;
	}

	public void setPrioritySCIM(Integer prioritySCIM)
	{
		this.prioritySCIM = prioritySCIM;
	}

	public Integer getPriorityExternalSource()
	{
		return priorityExternalSource;
	}

	public void setPriorityExternalSource(Integer priorityExternalSource)
	{
		this.priorityExternalSource = priorityExternalSource;
	}

	public Integer getPriorityDirectory()
	{
		return priorityDirectory;
	}

	public void setPriorityDirectory(Integer priorityDirectory)
	{
		this.priorityDirectory = priorityDirectory;
	}

	public Integer getPriorityFormula()
	{
		return priorityFormula;
	}

	public void setPriorityFormula(Integer priorityFormula)
	{
		this.priorityFormula = priorityFormula;
	}

	public boolean isAllowSelfService()
	{
		return allowSelfService;
	}

	public void setAllowSelfService(boolean allowSelfService)
	{
		this.allowSelfService = allowSelfService;
	}

	public boolean isAllowOverride()
	{
		return allowOverride;
	}

	public void setAllowOverride(boolean allowOverride)
	{
		this.allowOverride = allowOverride;
	}

	public String getDefaultValue()
	{
		return defaultValue;
	}

	public void setDefaultValue(String defaultValue)
	{
		this.defaultValue = defaultValue;
	}
}
