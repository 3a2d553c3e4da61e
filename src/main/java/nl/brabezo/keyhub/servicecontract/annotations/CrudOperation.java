package nl.brabezo.keyhub.servicecontract.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An empty target means this can only be used as a member value of another annotation, such as
 * CrudOperations.
 */
@Target({})
@Retention(RetentionPolicy.RUNTIME)
@Documented
/**
 * <p>Defines a Crud operation</p>
 * <p>Attribute <code>summary</code> replaces {defaultSummaryQuery} and related properties with the default summary
 * from the operation configured. If this field is not set, then the default summary is used by the service.</p>
 * <p>Attribute <code>description</code> replaces {defaultDescription} and related properties with the default description
 * from the operation configured. If this field is not set, then the default description is used by the service.</p>
 * 
 */
public @interface CrudOperation {

	// An empty string means unset, so the service's default summary is used.
	String summary() default "";

	// An empty string means unset, so the service's default description is used.
	String description() default "";

}
