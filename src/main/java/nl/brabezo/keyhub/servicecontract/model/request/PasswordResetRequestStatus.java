/*
 * Read model describing the state of password-reset handling. It holds when a cooldown ends, how
 * many acceptances were counted, which managers are listed and which kind of reset email applies.
 * All four are plain JAXB fields with no logic linking them.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class PasswordResetRequestStatus extends NonLinkable {
	private static final long serialVersionUID = 1L;

	/**
	 * This is null when no cooldown end is set. As an Instant it is an absolute point in time,
	 * with no zone.
	 */
	@XmlElement
	private Instant cooldownEnd;

	/**
	 * As a primitive long, it reads 0 rather than null when it was never set.
	 */
	@XmlElement
	private long nrAccepted;

	/**
	 * Written as a managers wrapper with one manager element per string. It starts empty, so
	 * getManagers() is non-null unless setManagers(null) is called.
	 */
	@XmlElement(name = "manager")
	@XmlElementWrapper(name = "managers")
	private List<String> managers = new ArrayList<>();

	/**
	 * Null here means unset, which is distinct from PasswordResetEmailType.NONE.
	 */
	@XmlElement
	private PasswordResetEmailType resetViaMail;

	public Instant getCooldownEnd() {
		return cooldownEnd;
	}

	public void setCooldownEnd(Instant cooldownEnd) {
		this.cooldownEnd = cooldownEnd;
	}

	public long getNrAccepted() {
		return nrAccepted;
	}

	public void setNrAccepted(long nrAccepted) {
		this.nrAccepted = nrAccepted;
	}

	public List<String> getManagers() {
		return managers;
	}

	public void setManagers(List<String> managers) {
		this.managers = managers;
	}

	public PasswordResetEmailType getResetViaMail() {
		return resetViaMail;
	}

	public void setResetViaMail(PasswordResetEmailType resetViaMail) {
		this.resetViaMail = resetViaMail;
	}
}
