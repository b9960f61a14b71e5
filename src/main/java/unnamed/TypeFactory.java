/*
 * Abstracts building and describing types in some representation T: boxing, primitives, object
 * types by internal name, parsing from a string form, and rendering back to a string.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public interface TypeFactory<T> {
    @NotNull
    T boxType(@NotNull T type);

    @NotNull
    T createPrimitiveType(@NotNull PrimitiveType type);

    @NotNull
    T createObjectType(@NotNull String internalName);

    @NotNull
    T createFromString(@NotNull String representation);

    @NotNull
    T getJavaLangClassType();

    @NotNull
    String toString(@NotNull T type);
}
