/*
 * Lists the four states a circuit breaker can report.
 */
package nl.brabezo.keyhub.servicecontract.model.provisioning;

public enum CircuitBreakerState
{
	CLOSED, OPEN, HALF_OPEN, FORCED_OPEN;
}
