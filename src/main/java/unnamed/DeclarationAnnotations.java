/*
 * Declares read access to an element's annotations: the full collection, lookup by class
 * reference, and a Javadoc-deprecation flag.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Collection;

public interface DeclarationAnnotations extends ModelElement {
    boolean isDeprecatedInJavaDoc();

    @Nullable
    Annotation2 findAnnotation(@NotNull final KClassRef p0);

    @NotNull
    Collection<Annotation2> getAnnotations();
}
