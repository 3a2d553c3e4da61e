package nl.brabezo.cobra.restcontract.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import nl.brabezo.cobra.restcontract.model.SecurityKeys;

/**
 * Geef aan dat een methode de volgende security context(s) brengt.
 * Een security key geldt voor objecten waar toegang toe nodig is.
 * <code>
 * ik heb toegang tot dit object
 * </code>
 * 
 * 
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface SecurityKey
{
	/**
	 * Allowed on methods only. One method may bring several security key types at once.
	 */
	public Class<? extends SecurityKeys>[] value();
}
