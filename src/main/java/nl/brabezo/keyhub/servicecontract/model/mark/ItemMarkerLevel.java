package nl.brabezo.keyhub.servicecontract.model.mark;

/**
 * Het niveau van een markering.
 */
public enum ItemMarkerLevel
{
	/**
	 * There are only two levels, and INFO comes before WARNING in ordinal order.
	 */
	INFO,
	WARNING
}
