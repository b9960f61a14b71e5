/*
 * Describes the writing half of a kotlinx serializer: a SerialDescriptor for the format and a
 * serialize call that writes a value through an Encoder.
 */
package unnamed;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import org.jetbrains.annotations.NotNull;

public interface ValueSerializer<T> {

    @NotNull SerialDescriptor getDescriptor();

    void serialize(@NotNull Encoder encoder, T value);
}
