/*
 * Names where an account attribute value came from. The first four match the four priority fields
 * of AccountAttributeRule.
 */
package nl.brabezo.keyhub.servicecontract.model.identity;

public enum AccountAttributeSource
{
	SCIM, EXTERNAL, DIRECTORY, FORMULA, DEFAULT, SELF_SERVICE, OVERRIDE
}
