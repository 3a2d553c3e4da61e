/*
 * Lists the operations a permission can grant and maps other enum sets onto them by constant name.
 */
package nl.brabezo.cobra.restcontract.security;

import java.util.EnumSet;
import java.util.Set;

/**
 * Enumeration van de ondersteunde omschrijvingen van operaties.
 */
public enum Operation
{
	CREATE, READ, UPDATE, DELETE;
	
	public static Set<Operation> toOperation(Set<? extends Enum<?>> permittedOperations)
	{
		Set<Operation> ret = EnumSet.noneOf(Operation.class);
		for(Enum<?> curOperation : permittedOperations)
		{
			// An unmatched name throws IllegalArgumentException.
			ret.add(Operation.valueOf(curOperation.name()));
		}
		return ret;
	}
}
