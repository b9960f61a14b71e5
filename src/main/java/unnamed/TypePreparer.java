/*
 * Single-step transform turning one non-null TypeMarker into another.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public abstract class TypePreparer {
    @NotNull
    public abstract TypeMarker prepareType(@NotNull TypeMarker type);
}
