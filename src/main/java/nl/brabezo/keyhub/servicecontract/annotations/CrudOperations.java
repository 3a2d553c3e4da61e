/*
 * Declares a runtime-visible type annotation that groups five CrudOperation settings, one for each
 * of query, read, create, update and delete.
 */
package nl.brabezo.keyhub.servicecontract.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
/**
 * Annotation to configure the operations on the class.
 *
 */
public @interface CrudOperations {

	/**
	 * An element that is not set has an empty summary and description, so the service's defaults
	 * apply.
	 */
	CrudOperation query() default @CrudOperation;

	CrudOperation read() default @CrudOperation;

	CrudOperation create() default @CrudOperation;

	CrudOperation update() default @CrudOperation;

	CrudOperation delete() default @CrudOperation;

}
