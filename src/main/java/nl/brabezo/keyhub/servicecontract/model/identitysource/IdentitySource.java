/*
 * Abstract base for full identity source records that extends the primer's name, state and type
 * with an ordered list of attribute mappings. JAXB writes the list as one attributeMappings
 * element wrapping an attributeMapping element per entry.
 */
package nl.brabezo.keyhub.servicecontract.model.identitysource;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public abstract class IdentitySource extends IdentitySourcePrimer {
	private static final long serialVersionUID = 1L;

	@XmlElementWrapper(name = "attributeMappings")
	@XmlElement(name = "attributeMapping")
	private List<IdentitySourceAttributeMapping> attributeMappings = new ArrayList<>();

	public List<IdentitySourceAttributeMapping> getAttributeMappings() {
		return attributeMappings;
	}

	public void setAttributeMappings(List<IdentitySourceAttributeMapping> attributeMappings) {
		this.attributeMappings = attributeMappings;
	}
}
