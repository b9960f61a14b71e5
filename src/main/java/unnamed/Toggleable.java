/*
 * Defines a boolean annotation that defaults to true, is kept at runtime and applies to methods,
 * fields and other annotations. It carries the ToggleMeta annotation itself.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ToggleMeta
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = {ElementType.ANNOTATION_TYPE, ElementType.METHOD, ElementType.FIELD})
public @interface Toggleable {
    boolean value() default true;
}
