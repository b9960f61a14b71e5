/*
 * Hooks used when mapping TypeLike values to a representation T: a common supertype for a
 * collection of types, reporting of error types, per-class predefined mappings that may return
 * null, and a nullable preprocessing step.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Collection;

public interface TypeContext<T> {
    @NotNull
    TypeLike commonSupertype(@NotNull Collection<TypeLike> types);

    void processErrorType(@NotNull TypeLike type, @NotNull ClassDescriptorLike descriptor);

    @Nullable
    T getPredefinedTypeForClass(@NotNull ClassDescriptorLike descriptor);

    @Nullable
    String getPredefinedInternalNameForClass(@NotNull ClassDescriptorLike descriptor);

    @Nullable
    String getPredefinedFullInternalNameForClass(@NotNull ClassDescriptorLike descriptor);

    @Nullable
    TypeLike preprocessType(@NotNull TypeLike type);
}
