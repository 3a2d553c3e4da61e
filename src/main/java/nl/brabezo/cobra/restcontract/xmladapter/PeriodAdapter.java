package nl.brabezo.cobra.restcontract.xmladapter;

import jakarta.xml.bind.annotation.adapters.XmlAdapter;

import java.time.Period;

/**
 * Converteert een {@link Period} naar een ISO-8601 {@link String} en terug.
 */
public class PeriodAdapter extends XmlAdapter<String, Period>
{
	/**
	 * Expects ISO-8601 text such as "P1Y2M3D". Other text throws DateTimeParseException, and null
	 * throws NullPointerException.
	 */
	@Override
	public Period unmarshal(String v)
	{
		return Period.parse(v);
	}

	@Override
	public String marshal(Period v)
	{
		return v.toString();
	}
}
