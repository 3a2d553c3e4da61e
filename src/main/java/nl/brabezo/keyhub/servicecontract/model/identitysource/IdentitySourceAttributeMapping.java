/*
 * Holds one entry of an identity source's attribute mappings: which account attribute it fills, an
 * index, an optional selector and two flags. JAXB binds the fields directly, and validation
 * requires the attribute and limits the selector to 255 characters.
 */
package nl.brabezo.keyhub.servicecontract.model.identitysource;

import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.NonLinkable;
import nl.brabezo.keyhub.servicecontract.model.identity.AccountAttributeDefinition;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class IdentitySourceAttributeMapping extends NonLinkable {
	private static final long serialVersionUID = 1L;

	@XmlElement
	@NotNull
	private AccountAttributeDefinition attribute;

	/**
	 * Being a primitive, index is never null and is 0 when not set, so the NotNull check cannot
	 * fail on it.
	 */
	@XmlElement
	@NotNull
	private int index;

	@XmlElement
	@Size(max = 255)
	private String selector;

	/**
	 * Like index, both boolean flags are primitives and default to false when absent from the
	 * input.
	 */
	@XmlElement
	@NotNull
	private boolean multiValued;

	@XmlElement
	@NotNull
	private boolean fetchSeparately;

	public AccountAttributeDefinition getAttribute() {
		return attribute;
	}

	public void setAttribute(AccountAttributeDefinition attribute) {
		this.attribute = attribute;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public String getSelector() {
		return selector;
	}

	public void setSelector(String selector) {
		this.selector = selector;
	}

	public boolean isMultiValued() {
		return multiValued;
	}

	public void setMultiValued(boolean multiValued) {
		this.multiValued = multiValued;
	}

	public boolean isFetchSeparately() {
		return fetchSeparately;
	}

	public void setFetchSeparately(boolean fetchSeparately) {
		this.fetchSeparately = fetchSeparately;
	}
}
