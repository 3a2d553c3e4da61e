/*
 * Wraps one figure, a number of groups. With field access, the unannotated nrGroups is still bound
 * to XML, and it reads 0 until set.
 */
package nl.brabezo.keyhub.servicecontract.model.group;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class GroupClassificationInfo extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	private int nrGroups;

	public int getNrGroups()
	{
		return nrGroups;
	}

	public void setNrGroups(int nrGroups)
	{
		this.nrGroups = nrGroups;
	}
}
