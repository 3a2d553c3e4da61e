/*
 * Request to grant access. It declares no fields, so its content comes entirely from
 * ModificationRequest, and it names itself in @WriteScope.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;

/**
 * Request om toegang te verlenen.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@WriteScope(GrantAccessRequest.class)
public class GrantAccessRequest extends ModificationRequest
{
	private static final long serialVersionUID = 1L;
}
