package nl.brabezo.cobra.restcontract.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotatie welke metadata bevat over betreffende write scope. Zie hiervoor
 * {@link WriteScope#rels()}.
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(
{})
@Documented
public @interface WriteRelation
{
	/**
	 * @return De naam van de relatie waar deze scope voor gebruikt mag worden.
	 */
	public String rel();

	/**
	 * @return Het type wat als return type wordt verwacht voor deze relatie.
	 */
	public Class<?> type();
}
