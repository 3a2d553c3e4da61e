/*
 * Groups the change details proposed for one named object in a JAXB-mapped set wrapped in a
 * changeDetails element. Callers add entries through the live set from getChangeDetails(), then
 * query it with detailsHasChange, detailsHasError or hasNoChanges. Duplicates collapse according
 * to the equals and hashCode of ModificationRequestReportChangeDetails. Those compare the change
 * or error together with objectName and subjectName, but not additionalDescriptions.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.LinkedHashSet;
import java.util.Set;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class ModificationRequestReportObjectChangeDetails extends NonLinkable {
	private static final long serialVersionUID = 1L;

	@XmlElement
	private String name;

	@XmlElementWrapper(name = "changeDetails")
	@XmlElement(name = "changeDetail")
	private Set<ModificationRequestReportChangeDetails> changeDetails = new LinkedHashSet<>();

	public ModificationRequestReportObjectChangeDetails() {
		// Voor JAXB
	}

	/**
	 * @param name
	 *            De naam (of naam-query) van het object dat in de gegeven
	 *            change details onderwerp is van volgende wijzigingen.
	 */
	public ModificationRequestReportObjectChangeDetails(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Set<ModificationRequestReportChangeDetails> getChangeDetails() {
		return changeDetails;
	}

	public void setChangeDetails(Set<ModificationRequestReportChangeDetails> changeDetails) {
		this.changeDetails = changeDetails;
	}

	/**
	 * Calls equals on the argument, so error entries, whose change is null, never match. On an
	 * empty set, anyMatch returns false without evaluating the lambda.
	 */
	public boolean detailsHasChange(ModificationRequestReportChange change) {
		return getChangeDetails().stream().anyMatch(details -> change.equals(details.getChange()));
	}

	/**
	 * Mirrors detailsHasChange: change entries have a null error and are skipped by the equals
	 * call on the argument.
	 */
	public boolean detailsHasError(ModificationRequestReportError error) {
		return getChangeDetails().stream().anyMatch(details -> error.equals(details.getError()));
	}

	public boolean hasNoChanges() {
		return changeDetails.isEmpty();
	}
}
