/*
 * The four operations a Permission may grant; toPermittedOperation copies any enum set into them
 * by constant name.
 */
package nl.brabezo.cobra.restcontract.model.auth;

import java.util.EnumSet;
import java.util.Set;

public enum PermittedOperation
{
	CREATE, READ, UPDATE, DELETE;

	public static Set<PermittedOperation> toPermittedOperation(Set<? extends Enum<?>> operations)
	{
		Set<PermittedOperation> ret = EnumSet.noneOf(PermittedOperation.class);
		for (Enum<?> curOperation : operations)
		{
			// A name with no matching constant throws IllegalArgumentException.
			ret.add(valueOf(curOperation.name()));
		}
		return ret;
	}
}
