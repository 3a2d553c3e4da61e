package nl.brabezo.cobra.restcontract.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import nl.brabezo.cobra.restcontract.model.ILinkable;

/**
 * Geef de objecten aan die beschikbaar zijn in de _embedded van de REST respons.
 * 
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Inherited
@Documented
public @interface Embeds
{
	/**
	 * @return De linkables die apart ge-embeded kunnen worden.
	 */
	public Class<? extends ILinkable>[] value();
}
