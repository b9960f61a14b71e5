package unnamed;

/**
 * Descriptor for a type declaration, giving its default type, type constructor and original
 * descriptor.
 */
public interface TypeDescriptor extends DeclarationDescriptorBase {
   @NonNull2
   SimpleKotlinType getDefaultType();

   @NonNull2
   KotlinTypeConstructor getTypeConstructor();

   @NonNull2
   TypeDescriptor getOriginal();
}
