/*
 * Describes an identity source of the CSV import kind, adding one required account attribute
 * definition, held in identifier, to the inherited name, state and attribute mappings. JAXB reads
 * and writes the field directly, and Bean Validation rejects an instance whose identifier is null.
 */
package nl.brabezo.keyhub.servicecontract.model.identitysource;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.model.identity.AccountAttributeDefinition;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@WriteScope(CSVImportIdentitySource.class)
public class CSVImportIdentitySource extends IdentitySource {
	private static final long serialVersionUID = 1L;

	@XmlElement
	@NotNull
	private AccountAttributeDefinition identifier;

	public AccountAttributeDefinition getIdentifier() {
		return identifier;
	}

	public void setIdentifier(AccountAttributeDefinition identifier) {
		this.identifier = identifier;
	}
}
