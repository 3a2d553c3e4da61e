package nl.brabezo.cobra.restcontract.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The additional objects of a {@link Linkable} as a list of entries.
 */
public class AdditionalObjects
{
	private List<AdditionalObject> entry = new ArrayList<>();

	public void addEntry(AdditionalObject object)
	{
		entry.add(object);
	}

	/**
	 * This returns the live list, so entries added through it stay in this object.
	 */
	public List<AdditionalObject> entries()
	{
		return entry;
	}
}
