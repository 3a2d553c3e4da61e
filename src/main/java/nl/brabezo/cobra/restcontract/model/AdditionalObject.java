package nl.brabezo.cobra.restcontract.model;

/**
 * One named additional object, as {@link nl.brabezo.cobra.restcontract.xmladapter.AdditionalObjectMapAdapter}
 * marshals it.
 */
public class AdditionalObject
{
	private String name;

	/**
	 * This can be any value. It is written with its "$type" so that its class comes back.
	 */
	private Object value;

	public AdditionalObject(String name, Object value)
	{
		this.name = name;
		this.value = value;
	}

	public String getName()
	{
		return name;
	}

	public Object getValue()
	{
		return value;
	}
}
