/*
 * Colours a vault record can carry; index puts NONE last for sorting.
 */
package nl.brabezo.keyhub.servicecontract.model.vault;

public enum VaultRecordColor
{
	NONE, GREEN, RED, BLUE, DARK, PINK_LAVENDER, CRIMSON_RED, MIDDLE_YELLOW, ANDROID_GREEN, SAGE, ARTICHOKE;

	public int index()
	{
		// GREEN gives 0 and ARTICHOKE 9; NONE gives values().length minus one, so 10.
		return (this == NONE) ? values().length - 1 : ordinal() - 1;
	}
}
