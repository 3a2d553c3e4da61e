package nl.brabezo.keyhub.servicecontract.model.vault;

/**
 * The kinds of secret a vault record can hold. Clients rely on the declaration order, which is
 * also the order in which secrets are listed, and on there being four of them.
 */
public enum VaultSecretType
{
	/**
	 * Adding a constant stops VaultRecordSecrets.get from compiling, since its switch covers
	 * exactly these four.
	 */
	PASSWORD, FILE, TOTP, COMMENT;
}
