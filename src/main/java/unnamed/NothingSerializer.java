/*
 * Provides one shared serializer for Kotlin's Nothing type, which Java sees here as Void. Its
 * descriptor is NothingSerialDescriptor.INSTANCE. After the null checks, both deserialize and
 * serialize throw a SerializationException, because the type has no values to read or write.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.SerializationException;

@PublishedApi
public final class NothingSerializer implements KSerializer<Void> {

    public static final @NotNull NothingSerializer INSTANCE = new NothingSerializer();
    private static final @NotNull SerialDescriptor descriptor;

    /**
     * The private constructor means INSTANCE is the only instance.
     */
    private NothingSerializer() {}

    static {
        descriptor = NothingSerialDescriptor.INSTANCE;
    }

    @Override
    public @NotNull SerialDescriptor getDescriptor() {

        return descriptor;
    }

    @Override
    public @NotNull Void deserialize(@NotNull Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        throw new SerializationException("'kotlin.Nothing' does not have instances");
    }

    public void serialize(@NotNull Encoder encoder, @NotNull Void value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        throw new SerializationException("'kotlin.Nothing' cannot be serialized");
    }
}
