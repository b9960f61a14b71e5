/*
 * Deprecated method annotation carrying a list of strings, stored in class files but not readable
 * through runtime reflection.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Deprecated
@Retention(RetentionPolicy.CLASS)
public @interface MethodHeaders {
    String[] value();
}
