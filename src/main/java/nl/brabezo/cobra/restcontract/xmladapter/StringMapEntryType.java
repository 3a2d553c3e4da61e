/*
 * Holds one key and value of a StringMapType as a bean. The no-argument constructor and setters
 * let a marshaller create and fill it, and the other constructor copies a map entry.
 */
package nl.brabezo.cobra.restcontract.xmladapter;

import java.util.Map;

/**
 * One key and value of a {@link StringMapType}.
 */
public class StringMapEntryType
{
	private String key;

	private String value;

	public StringMapEntryType()
	{
	}

	/**
	 * Copies the entry's key and value references at construction. A later change to the map entry
	 * does not reach this object.
	 */
	public StringMapEntryType(Map.Entry<String, String> entry)
	{
		this.key = entry.getKey();
		this.value = entry.getValue();
	}

	public String getKey()
	{
		return key;
	}

	public void setKey(String key)
	{
		this.key = key;
	}

	public String getValue()
	{
		return value;
	}

	public void setValue(String value)
	{
		this.value = value;
	}
}
