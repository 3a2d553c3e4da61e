/*
 * Options for unknown entries in complex account attributes: keep them, drop them, or report an
 * error.
 */
package nl.brabezo.keyhub.servicecontract.model.identity;

public enum ComplexAccountAttributeHandling
{
	KEEP_UNKNOWN, DROP_UNKNOWN, ERROR_ON_UNKNOWN
}
