/*
 * Names the three states an OAuth2 token can be in.
 */
package nl.brabezo.cobra.restcontract.model.oauth2;

public enum OAuth2TokenStatus {
	CODE_GIVEN,
	TOKEN_GIVEN,
	REVOKED;
}
