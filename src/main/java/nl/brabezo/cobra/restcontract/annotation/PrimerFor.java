package nl.brabezo.cobra.restcontract.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import nl.brabezo.cobra.restcontract.model.Linkable;

/**
 * Geeft aan dat een bepaalde {@link SecurityKeys} tegelijkertijd ook primer is voor een
 * andere, wat betekent dat zodra deze primer in het primers vector voorkomt, ook de ander
 * erin moet voorkomen.
 * <code>
 * ik heb toegang tot de gehele cursus en ALS JE ERVOOR KAN KIEZEN OM TOEGANG TOT WEL ALLES TE HEBBEN OF HELEMAAL NIETS
 * </code>
 * 
 * 
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface PrimerFor
{
	/**
	 * Takes a single target. This annotation is not inherited, so subclasses of an annotated type
	 * must declare it again.
	 */
	public Class<? extends Linkable> value();
}
