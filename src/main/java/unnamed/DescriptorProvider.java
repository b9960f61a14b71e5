package unnamed;

/**
 * Implementations must return a non-null TypeDescriptor.
 */
public interface DescriptorProvider {
    @NonNull2
    TypeDescriptor getDescriptor();
}
