/*
 * Converts between a string-keyed map and an AdditionalObjects list for JAXB, with one
 * AdditionalObject per name/value entry. Null on either side maps to null.
 */
package nl.brabezo.cobra.restcontract.xmladapter;

import jakarta.xml.bind.annotation.adapters.XmlAdapter;

import java.util.HashMap;
import java.util.Map;

import nl.brabezo.cobra.restcontract.model.AdditionalObject;
import nl.brabezo.cobra.restcontract.model.AdditionalObjects;

public class AdditionalObjectMapAdapter extends XmlAdapter<AdditionalObjects, Map<String, ?>>
{

	@Override
	public AdditionalObjects marshal(Map<String, ?> map)
	{
		if(map == null)
			return null;
		AdditionalObjects ret = new AdditionalObjects();

		for(Map.Entry<String, ?> entry : map.entrySet())
		{
			ret.addEntry(new AdditionalObject(entry.getKey(), entry.getValue()));
		}

		return ret;
	}

	@Override
	public Map<String, ?> unmarshal(AdditionalObjects objects)
	{
		if(objects == null)
			return null;
		HashMap<String, Object> hashMap = new HashMap<String, Object>();
		for(AdditionalObject object : objects.entries())
		{
			// A repeated name keeps only its last value, and entry order is lost in the HashMap.
			hashMap.put(object.getName(), object.getValue());
		}
		return hashMap;
	}
}
