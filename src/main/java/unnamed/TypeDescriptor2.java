/*
 * Describes a type through its built-ins, an optional declaration, type parameters, supertypes and
 * whether it is denotable. refine produces another descriptor from a KotlinTypeRefiner.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Collection;
import java.util.List;

public interface TypeDescriptor2 extends TypeDescriptorMarker {
    @NotNull
    BuiltIns getBuiltIns();

    @Nullable
    TypeDescriptor getDeclarationDescriptor();

    @NotNull
    List<TypeParameterDescriptor> getParameters();

    @NotNull
    Collection<TypeLike> getSupertypes();

    boolean isDenotable();

    @NotNull
    TypeDescriptor2 refine(@NotNull KotlinTypeRefiner kotlinTypeRefiner);
}
