/*
 * Kinds of lifecycle action; MAIL is the only constant and is set by
 * AccessProfileMailLifecycleAction.
 */
package nl.brabezo.keyhub.servicecontract.model.profile;

public enum AccessProfileLifecycleActionType
{
	MAIL;
}
