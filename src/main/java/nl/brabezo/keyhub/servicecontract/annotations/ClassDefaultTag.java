package nl.brabezo.keyhub.servicecontract.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
/**
 * Defines the default tag to be used for {@link CrudOperations}. The name of the
 * tag must match an existing tag.
 *
 */
public @interface ClassDefaultTag {

	/**
	 * Several tags may be listed, and each must name an existing tag.
	 */
	String[] value();

}
