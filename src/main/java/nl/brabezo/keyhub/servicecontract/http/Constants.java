package nl.brabezo.keyhub.servicecontract.http;

import nl.brabezo.keyhub.servicecontract.ServiceContractVersion;

/**
 * The media types of the Brabezo KeyHub contract.
 */
public final class Constants
{
	/**
	 * The unversioned base. The versioned type below is built from it, so both change together.
	 */
	public static final String KEYHUB_JSON_TYPE = "application/vnd.brabezo.keyhub+json";

	/**
	 * The media type of this contract's version; a server of another version answers 406.
	 */
	public static final String KEYHUB_VERSIONED_JSON_TYPE = KEYHUB_JSON_TYPE + ";version="
		+ ServiceContractVersion.NUMBER;

	private Constants()
	{
		// constants
	}
}
