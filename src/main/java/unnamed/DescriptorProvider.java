/*
 * Supplies a TypeDescriptor, declared never null, to whoever asks.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public interface DescriptorProvider {
    @NotNull
    TypeDescriptor getDescriptor();
}
