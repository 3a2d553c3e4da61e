package nl.brabezo.keyhub.servicecontract.model.vault;

import java.time.Period;

/**
 * How long before the end date of a vault record its expiry is warned about.
 */
public enum VaultRecordWarningPeriod
{
	AT_EXPIRATION(Period.ZERO),
	TWO_WEEKS(Period.ofWeeks(2)),
	/**
	 * Has no period: getPeriod returns null here and must be checked before any date arithmetic.
	 */
	NEVER(null);

	private final Period period;

	private VaultRecordWarningPeriod(Period period)
	{
		this.period = period;
	}

	/**
	 * @return the period before the end date in which warnings are given, or null for NEVER
	 */
	public Period getPeriod()
	{
		return period;
	}
}
