package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Describes a type's built-ins, declaration, parameters and supertypes. refine returns a
 * TypeDescriptor2 for the given refiner.
 */
public interface TypeDescriptor2 extends TypeDescriptorMarker {
    @NonNull2
    BuiltIns getBuiltIns();

    @Nullable2
    TypeDescriptor getDeclarationDescriptor();

    @NonNull2
    List<TypeParameterDescriptor> getParameters();

    @NonNull2
    Collection<TypeLike> getSupertypes();

    boolean isDenotable();

    @NonNull2
    TypeDescriptor2 refine(@NonNull2 KotlinTypeRefiner kotlinTypeRefiner);
}
