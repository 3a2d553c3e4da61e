/*
 * Pairs a category name with an id and round-trips it through the text form category(id), such as
 * INSTANCE(42). Negative ids are reserved markers that print as NULL, ALL, KEY or NEW. The factory
 * methods build those markers, and the string constructor parses them back through toLong.
 * Equality and hashing use both category and id.
 */
package nl.brabezo.cobra.restcontract.security;

import java.io.Serializable;

/**
 * Categorie en ID waarop een autorisatie recht betrekking heeft, bijvoorbeeld
 * een entity voorkomen (INSTANCE) of alle voorkomens (LANDELIJK).
 */
public class PermissionCategoryInstance implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Voor nieuwe, nog niet opgeslagen instanties.
	 */
	private static final long UNSAVED_INSTANCE_ID = -1;

	/**
	 * Voor instantie ongebonden (singleton) autorisatie.
	 */
	private static final long SINGLETON_KEY_ID = -2;

	/**
	 * Voor LANDELIJK autorisatie, geldig ongeacht het gebruikte ID nummer.
	 */
	private static final long LANDELIJK_ID = -3;

	/**
	 * Voor vastleggen van ongeldige autorisaties.
	 */
	private static final long NULL_ID = -4;

	private String category;

	private long id;

	public static PermissionCategoryInstance forNull(String category)
	{
		return new PermissionCategoryInstance(category, NULL_ID);
	}

	public static PermissionCategoryInstance forLandelijk()
	{
		return new PermissionCategoryInstance(PermissionCategory.LANDELIJK, LANDELIJK_ID);
	}

	public static PermissionCategoryInstance forSingleton()
	{
		return new PermissionCategoryInstance(PermissionCategory.SINGLETON, SINGLETON_KEY_ID);
	}

	public static PermissionCategoryInstance forUnsaved()
	{
		return new PermissionCategoryInstance(PermissionCategory.INSTANCE, UNSAVED_INSTANCE_ID);
	}

	public PermissionCategoryInstance(String instanceStr)
	{
		// The category is everything before the first '('. Input without '(' makes indexOf return
		// -1, and substring then throws.
		category = instanceStr.substring(0, instanceStr.indexOf('('));
		// Takes the text between '(' and the last character, assuming the string ends with ')'.
		// For INSTANCE(42) that is 42; for LANDELIJK(ALL) it is ALL, which toLong maps to -3.
		id = toLong(instanceStr.substring(category.length() + 1, instanceStr.length() - 1));
	}

	public PermissionCategoryInstance(String category, long id)
	{
		this.category = category;
		this.id = id;
	}

	private static long toLong(String string)
	{
		switch(string)
		{
		case "NULL":
			return NULL_ID;
		case "ALL":
			return LANDELIJK_ID;
		case "KEY":
			return SINGLETON_KEY_ID;
		case "NEW":
			return UNSAVED_INSTANCE_ID;
		default:
			// Any other text must be a decimal long, or NumberFormatException is thrown.
			return Long.parseLong(string);
		}
	}

	private static Object toStringBase(long longValue)
	{
		if(longValue == NULL_ID)
			return "NULL";
		if(longValue == LANDELIJK_ID)
			return "ALL";
		if(longValue == SINGLETON_KEY_ID)
			return "KEY";
		if(longValue == UNSAVED_INSTANCE_ID)
			return "NEW";

		// A non-marker id is returned boxed, so toString prints the number itself.
		return longValue;
	}

	public String getCategory()
	{
		return category;
	}

	public long getId()
	{
		return id;
	}

	public boolean isNullId()
	{
		return id == NULL_ID;
	}

	@Override
	public String toString()
	{
		return getCategory() + "(" + toStringBase(getId()) + ")";
	}

	@Override
	public int hashCode()
	{
		return getCategory().hashCode() ^ (int) getId();
	}

	@Override
	public boolean equals(Object obj)
	{
		if(obj instanceof PermissionCategoryInstance)
		{
			PermissionCategoryInstance other = (PermissionCategoryInstance) obj;
			return other.getCategory().equals(getCategory()) && other.getId() == getId();
		}

		return false;
	}

	/**
	 * Schrijft de beschrijving in het formaat dat door
	 * {@link #PermissionCategoryInstance(String)} weer ingelezen kan worden.
	 */
	public void appendTo(StringBuilder sb)
	{
		sb.append(category).append('(');
		// Negative ids go through toStringBase so markers print as words; a negative id that is no
		// marker still prints as a number.
		if(getId() < 0)
		{
			sb.append(toStringBase(getId()));
		}
		else
		{
			sb.append(getId());
		}
		sb.append(')');
	}
}
