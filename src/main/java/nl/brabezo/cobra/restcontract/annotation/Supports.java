/*
 * Runtime type annotation listing the operations a resource supports.
 */
package nl.brabezo.cobra.restcontract.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import nl.brabezo.cobra.restcontract.security.Operation;

/**
 * Geef aan voor welke operaties dit resource wordt ondersteund.
 * 
 * 
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface Supports
{
	/**
	 * Subclasses inherit this value unless they declare their own Supports.
	 */
	public Operation[] value();
}
