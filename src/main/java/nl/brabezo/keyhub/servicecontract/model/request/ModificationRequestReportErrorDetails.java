/*
 * JAXB-mapped result object that pairs one evaluation error code with the names it applies to. The
 * names are written inside a names wrapper element, with one name element per entry. The list
 * starts empty and getNames() hands out the live list, so callers can add names to it directly.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;
import java.util.List;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class ModificationRequestReportErrorDetails extends NonLinkable {
	private static final long serialVersionUID = 1L;

	@XmlElement
	private ModificationRequestReportError error;

	/**
	 * Starting with an empty list means getNames() does not return null for objects built through
	 * either constructor; only setNames(null) can make it null.
	 */
	@XmlElementWrapper(name = "names")
	@XmlElement(name = "name")
	private List<String> names = new ArrayList<>();

	public ModificationRequestReportErrorDetails() {

	}

	public ModificationRequestReportErrorDetails(ModificationRequestReportError error) {
		this.error = error;
	}

	public ModificationRequestReportError getError() {
		return error;
	}

	public void setError(ModificationRequestReportError error) {
		this.error = error;
	}

	public List<String> getNames() {
		return names;
	}

	public void setNames(List<String> names) {
		this.names = names;
	}

	@Override
	public String toString() {
		return "<ModificationRequestReportErrorDetails error=" + error + " names=" + names + ">";
	}

}
