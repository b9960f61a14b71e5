/*
 * Exposes a non-null enhancement type together with its non-null origin type.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public interface EnhancementOrigin {
    @NotNull
    TypeLike getEnhancement();

    @NotNull
    AbstractTypeBase getOrigin();
}
