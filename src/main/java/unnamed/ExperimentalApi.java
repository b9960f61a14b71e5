/*
 * Marks annotation classes as experimental: it carries RequiresOptIn at ERROR level, so in Kotlin
 * any use of an annotation it marks fails to compile unless the caller opts in. It is kept in
 * class files but not at runtime.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.RequiresOptIn;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@kotlin.SinceKotlin(version = "1.3")
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.ANNOTATION_TYPE)
@kotlin.annotation.MustBeDocumented()
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.ANNOTATION_CLASS)
@Documented
@RequiresOptIn(level = RequiresOptIn.Level.ERROR)
public @interface ExperimentalApi {

}
