package nl.brabezo.keyhub.servicecontract.model.request;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.List;
import java.util.Objects;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

/**
 * Model object die beschrijft wat voor wijziging er op basis van een gegeven
 * {@link ModificationRequest} wordt voorgesteld.
 *
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class ModificationRequestReportChangeDetails extends NonLinkable {
	/**
	 * The serialVersionUID is fixed at 1, so adding or removing a field still lets older
	 * serialized instances deserialize.
	 */
	private static final long serialVersionUID = 1L;

	@XmlElement
	private ModificationRequestReportChange change;

	@XmlElement
	private ModificationRequestReportError error;

	@XmlElement
	private String objectName;

	@XmlElement
	private String subjectName;

	/**
	 * These are not part of equals, hashCode or toString. Two details that differ only in these
	 * descriptions count as equal.
	 */
	@XmlElement
	private List<ModificationRequestReportChangeDescription> additionalDescriptions;

	public ModificationRequestReportChangeDetails() {
		// Voor JAXB (XML-serialisatie)
	}

	/**
	 * @param change
	 *            De wijziging die is ondersteund door de beschreven informatie.
	 * @param objectName
	 *            De naam of de query naar de naam van het object dat het
	 *            onderwerp is van de wijziging (bv. de naam van de groep of het
	 *            gemigreerde systeem).
	 * @param subjectName
	 *            De naam of de query naar de naam van het subject dat wordt
	 *            gewijzigd (bv. de accountnaam van het lid dat wordt
	 *            toegevoegd). Kan null zijn indien er geen subject is.
	 */
	public ModificationRequestReportChangeDetails(ModificationRequestReportChange change, String objectName,
		String subjectName) {
		// Delegates with null descriptions. Null means the detail has no extra descriptions.
		this(change, objectName, subjectName, null);
	}

	/**
	 * @param change
	 *            De wijziging die is ondersteund door de beschreven informatie.
	 * @param objectName
	 *            De naam of de query naar de naam van het object dat het
	 *            onderwerp is van de wijziging (bv. de naam van de groep of het
	 *            gemigreerde systeem).
	 * @param subjectName
	 *            De naam of de query naar de naam van het subject dat wordt
	 *            gewijzigd (bv. de accountnaam van het lid dat wordt
	 *            toegevoegd). Kan null zijn indien er geen subject is.
	 * @param additionalDescriptions
	 *            Een lijst van optionele extra beschrijvingen bij de wijziging.
	 *            Kan null zijn zonder extra beschrijvingen.
	 */
	public ModificationRequestReportChangeDetails(ModificationRequestReportChange change, String objectName,
		String subjectName, List<ModificationRequestReportChangeDescription> additionalDescriptions) {
		// Only change is set here and error stays null, so isError() returns false for this
		// instance.
		this.change = change;
		this.objectName = objectName;
		this.subjectName = subjectName;
		this.additionalDescriptions = additionalDescriptions;
	}

	/**
	 * @param error
	 *            Error die is ondersteund door de beschreven informatie.
	 * @param objectName
	 *            De naam of de query naar de naam van het object dat het
	 *            onderwerp is van de wijziging (bv. de naam van de groep of het
	 *            gemigreerde systeem).
	 * @param subjectName
	 *            De naam of de query naar de naam van het subject dat wordt
	 *            gewijzigd (bv. de accountnaam van het lid dat wordt
	 *            toegevoegd). Kan null zijn indien er geen subject is.
	 */
	public ModificationRequestReportChangeDetails(ModificationRequestReportError error, String objectName,
		String subjectName) {
		this(error, objectName, subjectName, null);
	}

	/**
	 * @param error
	 *            Error die is ondersteund door de beschreven informatie.
	 * @param objectName
	 *            De naam of de query naar de naam van het object dat het
	 *            onderwerp is van de wijziging (bv. de naam van de groep of het
	 *            gemigreerde systeem).
	 * @param subjectName
	 *            De naam of de query naar de naam van het subject dat wordt
	 *            gewijzigd (bv. de accountnaam van het lid dat wordt
	 *            toegevoegd). Kan null zijn indien er geen subject is.
	 * @param additionalDescriptions
	 *            Een lijst van optionele extra beschrijvingen bij de wijziging.
	 *            Kan null zijn zonder extra beschrijvingen.
	 */
	public ModificationRequestReportChangeDetails(ModificationRequestReportError error, String objectName,
		String subjectName, List<ModificationRequestReportChangeDescription> additionalDescriptions) {
		// Only error is set here and change stays null, so isError() returns true for this
		// instance.
		this.error = error;
		this.objectName = objectName;
		this.subjectName = subjectName;
		this.additionalDescriptions = additionalDescriptions;
	}

	public ModificationRequestReportChange getChange() {
		return change;
	}

	public void setChange(ModificationRequestReportChange change) {
		this.change = change;
	}

	public ModificationRequestReportError getError() {
		return error;
	}

	public void setError(ModificationRequestReportError error) {
		this.error = error;
	}

	public String getObjectName() {
		return objectName;
	}

	public void setObjectName(String objectName) {
		this.objectName = objectName;
	}

	public String getSubjectName() {
		return subjectName;
	}

	public void setSubjectName(String subjectName) {
		this.subjectName = subjectName;
	}

	public List<ModificationRequestReportChangeDescription> getAdditionalDescriptions() {
		return additionalDescriptions;
	}

	public void setAdditionalDescriptions(List<ModificationRequestReportChangeDescription> additionalDescriptions) {
		this.additionalDescriptions = additionalDescriptions;
	}

	/**
	 * An instance counts as an error whenever error is non-null, even if change was also filled in
	 * through setChange.
	 */
	public boolean isError() {
		return error != null;
	}

	@Override
	public int hashCode() {
		// Whichever of error or change isError() selects is read directly, so change must be
		// non-null whenever error is null.
		int ret;
		if (isError()) {
			ret = error.hashCode();
		} else {
			ret = change.hashCode();
		}
		// The names are XORed in. If objectName and subjectName have the same hash, they cancel
		// out and the result equals the hash of error or change alone.
		if (objectName != null) {
			ret ^= objectName.hashCode();
		}
		if (subjectName != null) {
			ret ^= subjectName.hashCode();
		}

		return ret;
	}

	@Override
	public boolean equals(Object obj) {
		// An error detail is compared on error, and a change detail on change. Both kinds also
		// compare objectName and subjectName, null-safely.
		if (obj instanceof ModificationRequestReportChangeDetails) {
			ModificationRequestReportChangeDetails other = (ModificationRequestReportChangeDetails) obj;
			if (other.isError() && isError()) {
				return error.equals(other.getError()) && Objects.equals(objectName, other.getObjectName())
					&& Objects.equals(subjectName, other.getSubjectName());
			} else if (!other.isError() && !isError()) {
				return change.equals(other.getChange()) && Objects.equals(objectName, other.getObjectName())
					&& Objects.equals(subjectName, other.getSubjectName());
			}
		}
		// Reached for other types and for an error detail compared with a change detail. Either
		// way the NonLinkable equality decides.
		return super.equals(obj);
	}

	@Override
	public String toString() {
		// The prefix shows which kind this is. additionalDescriptions is left out.
		if (isError()) {
			return "Error[" + error + ", " + objectName + ", " + subjectName + "]";
		}
		return "Change[" + change + ", " + objectName + ", " + subjectName + "]";
	}

}
