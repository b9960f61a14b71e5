/*
 * Runtime-visible marker carrying a string name, usable on fields, methods and annotation types,
 * defaulting to "defaultReference".
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.FIELD, ElementType.METHOD})
@MarkerAnnotation
public @interface ReferenceName {
    String value() default "defaultReference";
}
