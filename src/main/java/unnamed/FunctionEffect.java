/*
 * Annotation describing the side effects of a method or constructor. Class retention keeps it in
 * class files, but it cannot be read through reflection at runtime.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 函数调用产生的副作用
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface FunctionEffect {

    @org.jetbrains.annotations.NonNls
    String value() default "";

    @org.jetbrains.annotations.NonNls
    String mutates() default "";

    boolean pure() default false;
}
