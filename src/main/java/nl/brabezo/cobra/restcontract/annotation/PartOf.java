package nl.brabezo.cobra.restcontract.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import nl.brabezo.cobra.restcontract.model.ILinkable;

/**
 * Geeft aan dat het class een onderdeel is van de aangeduidde {@link ILinkable} objecten,
 * dus dat de objecten reeds in het parent bekend zijn en daarom niet een REL worden
 * vastgelegd binnen de HAL structuur als dat wel zo was.
 * 
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Inherited
@Documented
public @interface PartOf
{
	/**
	 * @return De linkables waar dit object een onderdeel van is.
	 */
	public Class<? extends ILinkable>[] value();
}
