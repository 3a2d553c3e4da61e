/*
 * Ways a vault record can be transferred: shared, copied or moved.
 */
package nl.brabezo.keyhub.servicecontract.model.vault;

public enum MoveVaultRecordAction
{
	SHARE, COPY, MOVE;
}
