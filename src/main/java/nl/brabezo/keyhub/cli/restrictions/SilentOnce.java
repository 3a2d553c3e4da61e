/*
 * Runtime field marker that SilentOnceRestrictionFactory turns into an at-most-once limit kept out
 * of help.
 */
package nl.brabezo.keyhub.cli.restrictions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SilentOnce
{

}
