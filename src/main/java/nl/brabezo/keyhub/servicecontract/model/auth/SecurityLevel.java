/*
 * The levels are declared from LOW to HIGH, so ordinal and compareTo follow that order.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

public enum SecurityLevel
{
	LOW, MEDIUM, HIGH;
}
