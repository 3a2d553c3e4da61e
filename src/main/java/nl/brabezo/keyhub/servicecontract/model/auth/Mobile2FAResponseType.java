/*
 * Three possible answers to a mobile two-factor request: yes, no, abuse.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

public enum Mobile2FAResponseType
{
	YES, NO, ABUSE;
}
