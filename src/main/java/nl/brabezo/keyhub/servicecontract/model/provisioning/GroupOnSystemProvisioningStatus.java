package nl.brabezo.keyhub.servicecontract.model.provisioning;

public enum GroupOnSystemProvisioningStatus
{
	/**
	 * De group op het systeem wordt geprofisioneerd en naar het systeem
	 * verzonden.
	 */
	ENABLED,

	/**
	 * De koppeling is gedeactiveerd en het systeem kan volledig worden geledigd
	 * maar alleen dit systeem. Het account in KeyHub blijft actief.
	 */
	DISABLED_KEEP_ACCOUNT_ACTIVE,

	/**
	 * De koppeling is gedeactiveerd en het systeem kan ledig worden gemaakt
	 * voor de profielen die alleen dit systeem hebben. Wanneer dit systeem
	 * gedeactiveerd wordt krijgen de betreffende accounts de status gedeprovisioneerd.
	 */
	DISABLED;

	public boolean isEnabled()
	{
		return this == ENABLED;
	}

	/**
	 * Returns true for both DISABLED and DISABLED_KEEP_ACCOUNT_ACTIVE, and for any constant other
	 * than ENABLED.
	 */
	public boolean isDisabled()
	{
		return this != ENABLED;
	}
}
