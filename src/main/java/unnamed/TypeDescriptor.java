/*
 * Describes a type declaration by its default type, type constructor and original descriptor.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public interface TypeDescriptor extends DeclarationDescriptorBase {
   @NotNull
   SimpleKotlinType getDefaultType();

   @NotNull
   KotlinTypeConstructor getTypeConstructor();

   @NotNull
   TypeDescriptor getOriginal();
}
