package nl.brabezo.keyhub.servicecontract.model.directory;

/**
 * Constant names are the serialized values, so renaming one changes the wire format.
 */
public enum DirectoryTestMode
{
	/**
	 * Do not perform the test
	 */
	DO_NOT_TEST,
	/**
	 * Test mode is forced
	 */
	FORCE_TEST,
	/**
	 * Only test when required
	 */
	AUTO,
}
