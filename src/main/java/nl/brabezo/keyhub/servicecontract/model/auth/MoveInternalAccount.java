/*
 * Bindable object holding one internal directory reference, which bean validation requires to be
 * present.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.NonLinkable;
import nl.brabezo.keyhub.servicecontract.model.directory.InternalDirectory;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class MoveInternalAccount extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * NotNull is checked only when a validator runs; the default constructor and the setter both
	 * accept null.
	 */
	@XmlElement
	@NotNull
	private InternalDirectory internalDirectory;

	public InternalDirectory getInternalDirectory()
	{
		return internalDirectory;
	}

	public void setInternalDirectory(InternalDirectory internalDirectory)
	{
		this.internalDirectory = internalDirectory;
	}
}
