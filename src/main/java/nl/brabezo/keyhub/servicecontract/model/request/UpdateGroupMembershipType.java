/*
 * The three kinds of membership change a request can ask for.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

public enum UpdateGroupMembershipType
{
	ADD,
	MODIFY,
	REMOVE;
}
