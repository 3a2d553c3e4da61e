/*
 * Lifecycle moments of an account link that actions, events and predictions are timed against.
 */
package nl.brabezo.keyhub.servicecontract.model.profile;

public enum AccessProfileLifecycleAnchor
{
	ADD,
	ACTIVATE,
	DEACTIVATE,
	REMOVE;
}
