/*
 * Lists the four states that an imported row can be in.
 */
package nl.brabezo.keyhub.servicecontract.model.identitysource;

public enum ImportedRowStatus {
	PROCESSING, INCORRECT_CELL_COUNT, UNMATCHED, DONE
}
