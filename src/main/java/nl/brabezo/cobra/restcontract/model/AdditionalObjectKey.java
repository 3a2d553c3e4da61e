package nl.brabezo.cobra.restcontract.model;

/**
 * Names an additional object of a {@link Linkable} and the type of its value.
 *
 * @param <T>
 *            the type of the value stored under this name
 */
public class AdditionalObjectKey<T>
{
	private final String name;

	/**
	 * T is not checked. getAdditionalObjects casts to it unchecked.
	 */
	public AdditionalObjectKey(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}
}
