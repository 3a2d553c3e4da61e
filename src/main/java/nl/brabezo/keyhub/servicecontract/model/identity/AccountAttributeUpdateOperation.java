/*
 * Lists three update modes for account attributes, from syncing only to updating fully.
 */
package nl.brabezo.keyhub.servicecontract.model.identity;

public enum AccountAttributeUpdateOperation
{
	SYNC_ONLY, UPDATE_AUTOMATICALLY, UPDATE_FULLY
}
