package nl.brabezo.cobra.restcontract.xmladapter;

import jakarta.xml.bind.annotation.adapters.XmlAdapter;

import java.time.Duration;

/**
 * Converteert een {@link Duration} naar een ISO-8601 {@link String} en terug.
 */
public class DurationAdapter extends XmlAdapter<String, Duration>
{
	/**
	 * Expects ISO-8601 text such as "PT1H30M". Other text throws DateTimeParseException, and null
	 * throws NullPointerException.
	 */
	@Override
	public Duration unmarshal(String v)
	{
		return Duration.parse(v);
	}

	@Override
	public String marshal(Duration v)
	{
		return v.toString();
	}
}
