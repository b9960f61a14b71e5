package unnamed;

import java.util.Collection;

/**
 * Lookups marked nullable may return null, and callers must handle that case.
 */
public interface TypeContext<T> {
    @NonNull2
    TypeLike commonSupertype(@NonNull2 Collection<TypeLike> types);

    void processErrorType(@NonNull2 TypeLike type, @NonNull2 ClassDescriptorLike descriptor);

    @Nullable2
    T getPredefinedTypeForClass(@NonNull2 ClassDescriptorLike descriptor);

    @Nullable2
    String getPredefinedInternalNameForClass(@NonNull2 ClassDescriptorLike descriptor);

    @Nullable2
    String getPredefinedFullInternalNameForClass(@NonNull2 ClassDescriptorLike descriptor);

    @Nullable2
    TypeLike preprocessType(@NonNull2 TypeLike type);
}
