/*
 * Bundles a VaultRecoveryKey with a maintenance password. No validation constraints are declared,
 * so either field may be null when marshalled.
 */
package nl.brabezo.keyhub.servicecontract.model.config;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.NonLinkable;
import nl.brabezo.keyhub.servicecontract.annotations.Sensitive;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class VaultSetup extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Marshalled as a nested element. The setter keeps the given instance rather than calling
	 * VaultRecoveryKey's copy constructor, so later changes to it show through here.
	 */
	@XmlElement
	private VaultRecoveryKey vaultRecoveryKey;

	@Sensitive
	@XmlElement
	private String maintenancePassword;

	public VaultSetup()
	{
	}

	public VaultRecoveryKey getVaultRecoveryKey()
	{
		return vaultRecoveryKey;
	}

	public void setVaultRecoveryKey(VaultRecoveryKey vaultRecoveryKey)
	{
		this.vaultRecoveryKey = vaultRecoveryKey;
	}

	public String getMaintenancePassword()
	{
		return maintenancePassword;
	}

	public void setMaintenancePassword(String maintenancePassword)
	{
		this.maintenancePassword = maintenancePassword;
	}
}
