package nl.brabezo.keyhub.servicecontract.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import nl.brabezo.cobra.restcontract.model.ILinkable;

/**
 * Indicates whether a target endpoint supports filtering. If the method is declared returning a FilterList,
 * this is implicit.
 *
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface SupportsFiltering {

	/**
	 * The table (corresponding to the model/ or rather service contract class) that 
	 * the filtering support is for.
	 */
	public Class<? extends ILinkable> value();

}
