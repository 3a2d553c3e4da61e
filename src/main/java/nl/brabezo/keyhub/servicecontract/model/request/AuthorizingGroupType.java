/*
 * Four authorizing group kinds, with ordinal() running from 0 to 3 in declaration order.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

public enum AuthorizingGroupType
{
	PROVISIONING,
	MEMBERSHIP,
	DELEGATION,
	AUDITING;
}
