package nl.brabezo.keyhub.servicecontract.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.FIELD, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
@Documented
/**
 * If this annotation is specified on a field/property, it is required through one of these two options:
 *  
 * <ul>
 *   <li>Using an actual client certificate</li>
 *   <li>a setting on the application level to obfuscate these fields</li>
 * </ul>
 * 
 * CertificateOnly fields are obfuscated by having the character # prefixed before their field names.
 *
 */
public @interface CertificateOnly {

}
