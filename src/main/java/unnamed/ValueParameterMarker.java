/*
 * Member-less marker annotation for parameters, kept in class files but not at runtime, and
 * declared for Kotlin value parameters since Kotlin 1.2.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.PARAMETER)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.VALUE_PARAMETER)
@kotlin.SinceKotlin(
        version = "1.2"
)
public @interface ValueParameterMarker {
}
