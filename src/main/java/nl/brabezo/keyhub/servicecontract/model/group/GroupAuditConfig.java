package nl.brabezo.keyhub.servicecontract.model.group;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.time.Month;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

/**
 * When a group is to be audited, as part of the group.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class GroupAuditConfig extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The months in which the group is audited, in calendar order; starts empty.
	 */
	@XmlElement
	private SortedSet<Month> months = new TreeSet<>();

	/**
	 * Returns the live sorted set. Months added through it keep calendar order, and a repeated
	 * Month is stored once.
	 */
	public Set<Month> getMonths()
	{
		return months;
	}
}
