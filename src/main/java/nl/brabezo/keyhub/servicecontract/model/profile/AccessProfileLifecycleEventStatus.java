/*
 * States a lifecycle event can be in, as stored in AccessProfileLifecycleEvent.status.
 */
package nl.brabezo.keyhub.servicecontract.model.profile;

public enum AccessProfileLifecycleEventStatus
{
	PENDING,
	FIRED,
	FAILED,
	CANCELLED;
}
