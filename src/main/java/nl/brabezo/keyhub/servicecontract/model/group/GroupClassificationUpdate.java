/*
 * A request body that carries one classification reference, which Bean Validation requires to be
 * non-null.
 */
package nl.brabezo.keyhub.servicecontract.model.group;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class GroupClassificationUpdate extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The field is typed as the primer, so any subclass, including a full GroupClassification, can
	 * be assigned. The setter itself does not reject null.
	 */
	@XmlElement
	@NotNull
	private GroupClassificationPrimer classificaton;

	public GroupClassificationPrimer getClassificaton()
	{
		return classificaton;
	}

	public void setClassificaton(GroupClassificationPrimer classificaton)
	{
		this.classificaton = classificaton;
	}
}
