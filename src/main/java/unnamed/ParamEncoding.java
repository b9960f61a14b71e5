/*
 * Runtime-retained annotation for method parameters, readable through reflection, that names an
 * encoding (binary by default) and a parameter name.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface ParamEncoding {
  /**使用的编码方式*/
  String encoding() default "binary";
  /**参数名称*/
  String value() default "";
}
