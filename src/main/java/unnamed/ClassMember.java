package unnamed;
import org.jetbrains.annotations.NotNull;

/**
 * Common contract implemented by methods, fields and other members.
 */
public interface ClassMember extends DeclarationAnnotations, ModifierListOwner, NamedElement {

    /**
     * Obtain the class which declared this member.
     */
    @NotNull
    JavaClassSource getContainingClass();
}
