/*
 * Memberless annotation, itself tagged MetaMarker, retained at runtime so reflection can see it.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@MetaMarker
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeMarker {
}
