/*
 * Wraps the rotating sign-in password in one read-only field, which field-access marshalling fills
 * and which is tagged Sensitive.
 */
package nl.brabezo.keyhub.servicecontract.model.provisioning;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.NonLinkable;
import nl.brabezo.keyhub.servicecontract.annotations.Sensitive;

/**
 * The rotating password with which an account signs in on provisioned systems.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class TokenPassword extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	@XmlElement
	@Sensitive
	private String password;

	public String getPassword()
	{
		return password;
	}
}
