/*
 * Represents a document imported into an identity source and is published as a resource named
 * document under IdentitySource. Its only own field is createdAt, an Instant that the OpenAPI
 * schema marks as read-only.
 */
package nl.brabezo.keyhub.servicecontract.model.identitysource;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.time.Instant;

import nl.brabezo.cobra.restcontract.annotation.IUnderResolver;
import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.cobra.restcontract.model.Linkable;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@OnResource(value = "document", under = IdentitySource.class, underResolver = IUnderResolver.UnderResolverType.PropertyUnderResolver)
@WriteScope(ImportedDocument.class)
public class ImportedDocument extends Linkable {
	private static final long serialVersionUID = 1L;

	@XmlElement
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private Instant createdAt;

	public Instant getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(Instant createdAt) {
		this.createdAt = createdAt;
	}
}
