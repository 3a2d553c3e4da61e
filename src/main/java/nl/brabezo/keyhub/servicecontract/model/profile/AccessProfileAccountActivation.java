/*
 * Activation states of an account linked to an access profile: two plain states and two forced
 * ones.
 */
package nl.brabezo.keyhub.servicecontract.model.profile;

public enum AccessProfileAccountActivation
{
	INACTIVE,
	ACTIVE,
	FORCE_INACTIVE,
	FORCE_ACTIVE;
}
