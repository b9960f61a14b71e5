/*
 * Annotation with no members that may mark only methods and is listed in generated Javadoc. With
 * the default CLASS retention, reflection cannot see it at runtime.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.METHOD)
public @interface MethodMarker2 {
}
