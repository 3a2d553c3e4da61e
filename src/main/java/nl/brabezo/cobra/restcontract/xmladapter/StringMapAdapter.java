/*
 * Converts a string map to and from a StringMapType that holds StringMapEntryType key/value
 * entries for JAXB.
 */
package nl.brabezo.cobra.restcontract.xmladapter;

import jakarta.xml.bind.annotation.adapters.XmlAdapter;

import java.util.HashMap;
import java.util.Map;

public class StringMapAdapter extends XmlAdapter<StringMapType, Map<String, String>>
{
	@Override
	public Map<String, String> unmarshal(StringMapType v)
	{
		HashMap<String, String> map = new HashMap<String, String>();
		// Null input yields an empty map rather than null, unlike AdditionalObjectMapAdapter.
		if(v != null)
		{
			for(StringMapEntryType stringMapEntryType : v.getEntry())
			{
				// A later entry with the same key overwrites an earlier one.
				map.put(stringMapEntryType.getKey(), stringMapEntryType.getValue());
			}
		}
		return map;
	}

	@Override
	public StringMapType marshal(Map<String, String> v)
	{
		StringMapType stringMapType = new StringMapType();
		// A null map marshals to a StringMapType with no entries.
		if(v != null)
		{
			for(Map.Entry<String, String> entry : v.entrySet())
			{
				StringMapEntryType mapEntryType = new StringMapEntryType();
				mapEntryType.setKey(entry.getKey());
				mapEntryType.setValue(entry.getValue());
				stringMapType.getEntry().add(mapEntryType);
			}
		}
		return stringMapType;
	}
}
