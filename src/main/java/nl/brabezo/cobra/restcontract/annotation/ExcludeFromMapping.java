package nl.brabezo.cobra.restcontract.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Geef aan dat deze property/methode niet in het RESTful API mag worden gemapped.
 * Geef dus in combinatie met {@code JsonIgnore} deze annotatie op om te voorkomen dat
 * deze property expliciet gemapped wordt.<br />
 * Voorbeeld: {@code contextOfUnder.context} wordt intern standaard gemapped zodat alle
 * context properties beschikbaar komen in de JSON. Deze property moet echter overschreven
 * worden in de mapping van {@code contextOfUnder} omdat de property wordt gevuld met het
 * object zelf (=recursive).
 * 
 * 
 */
@Target({ ElementType.FIELD, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ExcludeFromMapping
{

}
