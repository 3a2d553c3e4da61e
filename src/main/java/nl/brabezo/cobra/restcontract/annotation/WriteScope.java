package nl.brabezo.cobra.restcontract.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
/**
 * Geef de write scope aan. Standaard wordt bij een write operatie op een resource de
 * security context gecontroleerd, eventueel met de applicatie naam. Is het nodig dat er
 * naast deze context ook een andere context/naam wordt gecontroleerd, kan deze annotatie
 * gebruikt worden.
 * 
 * 
 */
public @interface WriteScope
{
	/**
	 * @return De typen die worden meegegeven op de target van de write operatie.
	 */
	public Class<?>[] value();

	/**
	 * Expliciete relaties voor het object kunnen hun eigen scope voorschrijven, waarbij
	 * de annotaties van overerving ook worden mee genomen. Dus als je in een object B
	 * erft van object A, en binnen A wordt de relatie {@code REL_ONE_TO_TWO} als
	 * {@link WriteRelation} gedefinieerd, dan zal deze in B ook gelden, <i>tenzij</i> dit
	 * in B wordt gedefinieerd.
	 * 
	 * @return De lijst met individuele definities voor kleinere scopes, bijvoorbeeld een
	 *         relatie als {@code REL_ONE_TO_MANY}.
	 */
	public WriteRelation[] rels() default {};
}
