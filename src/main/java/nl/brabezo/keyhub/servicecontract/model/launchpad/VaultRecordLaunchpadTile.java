/*
 * Launchpad tile that shows a vault record and holds a reference to that record. The constructor
 * sets type to VAULT_RECORD, so the tile carries its kind without the caller having to set it.
 */
package nl.brabezo.keyhub.servicecontract.model.launchpad;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.annotations.BackendDeterminesDefault;
import nl.brabezo.keyhub.servicecontract.annotations.CreateOnly;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultRecordPrimer;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@WriteScope(VaultRecordLaunchpadTile.class)
public class VaultRecordLaunchpadTile extends LaunchpadTile {
	private static final long serialVersionUID = 1L;

	@XmlElement
	@CreateOnly
	@BackendDeterminesDefault
	private VaultRecordPrimer vaultRecord;

	public VaultRecordLaunchpadTile() {
		setType(LaunchpadTileType.VAULT_RECORD);
	}

	public VaultRecordPrimer getVaultRecord() {
		return vaultRecord;
	}

	public void setVaultRecord(VaultRecordPrimer vaultRecord) {
		this.vaultRecord = vaultRecord;
	}

	@Override
	public String toOmschrijving() {
		// Takes the vault record's description, so vaultRecord must be set first, because a null
		// vaultRecord makes this throw NullPointerException.
		return getVaultRecord().toOmschrijving();
	}

}
