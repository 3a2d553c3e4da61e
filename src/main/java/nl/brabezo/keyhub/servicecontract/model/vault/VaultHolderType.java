/*
 * Kinds of holder a vault can belong to: account, client or group.
 */
package nl.brabezo.keyhub.servicecontract.model.vault;

public enum VaultHolderType
{
	ACCOUNT, CLIENT, GROUP;
}
