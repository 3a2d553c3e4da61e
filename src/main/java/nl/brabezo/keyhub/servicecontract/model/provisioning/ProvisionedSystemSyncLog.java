/*
 * Holds one sync log entry of a provisioned system: its creation time, the log text, and counts of
 * modifications and errors. JAXB binds the private fields directly, and every field is marked
 * read-only in the schema and immutable, so clients can only read these values. The class is
 * served as a sub-resource beneath ProvisionedSystem, at the path segment the sync-log resource
 * defines.
 */
package nl.brabezo.keyhub.servicecontract.model.provisioning;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.time.Instant;

import nl.brabezo.cobra.restcontract.annotation.IUnderResolver;
import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.cobra.restcontract.model.Linkable;
import nl.brabezo.keyhub.servicecontract.annotations.Immutable;
import nl.brabezo.keyhub.servicecontract.resources.ProvisionedSystemSyncLogResource;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@OnResource(value = ProvisionedSystemSyncLogResource.SUB_RESOURCE_PATH, under = ProvisionedSystem.class, underResolver = IUnderResolver.UnderResolverType.PropertyUnderResolver)
@WriteScope(ProvisionedSystemSyncLog.class)
public class ProvisionedSystemSyncLog extends Linkable {
	private static final long serialVersionUID = 1L;

	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	@Immutable
	private Instant createdAt;

	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	@NotNull
	@Immutable
	private String log;

	/**
	 * A plain int, so an entry whose value was never set reads as 0.
	 */
	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	@Immutable
	private int modifications;

	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	@Immutable
	private int errors;

	public Instant getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(Instant createdAt) {
		this.createdAt = createdAt;
	}

	public String getLog() {
		return log;
	}

	public void setLog(String log) {
		this.log = log;
	}

	public int getModifications() {
		return modifications;
	}

	public void setModifications(int modifications) {
		this.modifications = modifications;
	}

	public int getErrors() {
		return errors;
	}

	public void setErrors(int errors) {
		this.errors = errors;
	}

	/**
	 * createdAt must be set before this is called, since a null value throws NullPointerException;
	 * otherwise the description is the instant in ISO-8601 text.
	 */
	@Override
	public String toOmschrijving() {
		return createdAt.toString();
	}
}
