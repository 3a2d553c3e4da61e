package nl.brabezo.keyhub.servicecontract.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Fields decorated with this annotation will have a String value that is either null or empty or is replaced with the
 * text {@link #PLACEHOLDER} in a response.
 *
 */
@Target({ ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Redacted
{
	// A response value equal to this text is the placeholder, not the stored secret.
	String PLACEHOLDER = "***************";

	public enum Policy
	{
		/**
		 * The secret of the field is revealed to both viewers and editors of the record this field determines, but it is
		 * transported encrypted.
		 */
		SECRET,
		/**
		 * Only editors of the record this field determines can see the value of this field, but cannot be reused to
		 * authenticate with the outside world (such as TOTP keys or passwords).
		 */
		EDITORS_ONLY;
	}

	// Required, because no default is declared.
	public Policy value();
}
