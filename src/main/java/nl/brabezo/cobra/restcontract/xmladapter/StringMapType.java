/*
 * Holds a mutable list of key/value entries as the JAXB-side form of a string map; the map
 * constructor fills it with one entry per map entry.
 */
package nl.brabezo.cobra.restcontract.xmladapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StringMapType
{

	private List<StringMapEntryType> entry = new ArrayList<StringMapEntryType>();

	public StringMapType()
	{
	}

	public StringMapType(Map<String, String> map)
	{
		for(Map.Entry<String, String> e : map.entrySet())
			entry.add(new StringMapEntryType(e));
	}

	public List<StringMapEntryType> getEntry()
	{
		return entry;
	}

	public void setEntry(List<StringMapEntryType> entry)
	{
		this.entry = entry;
	}
}
