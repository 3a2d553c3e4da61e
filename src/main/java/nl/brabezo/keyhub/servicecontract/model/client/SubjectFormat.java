/*
 * The subject formats that Saml2Client.subjectFormat can take.
 */
package nl.brabezo.keyhub.servicecontract.model.client;

public enum SubjectFormat
{
	ID, UPN, USERNAME, EMAIL
}
