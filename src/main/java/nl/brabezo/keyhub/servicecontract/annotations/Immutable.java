package nl.brabezo.keyhub.servicecontract.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stricter than CreateOnly: the value cannot be set even at creation, only by the serialization
 * constructor.
 */
@Target({ ElementType.FIELD, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
@Documented
/**
 * The value of this field is never allowed to be changed (other than initialized by the empty constructor used by the serialization).
 *
 */

public @interface Immutable
{

	// Marker interface
}
