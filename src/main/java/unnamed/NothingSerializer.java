package unnamed;

import kotlinx.serialization.SerializationException;

/**
 * Serializer for kotlin.Nothing, which has no values. Both directions always throw
 * SerializationException.
 */
@PublishedApi
public final class NothingSerializer implements KSerializer<Void> {

    public static final @NonNull2 NothingSerializer INSTANCE = new NothingSerializer();
    private static final @NonNull2 SerialDescriptor descriptor;

    private NothingSerializer() {}

    static {
        descriptor = NothingSerialDescriptor.INSTANCE;
    }

    @Override
    public @NonNull2 SerialDescriptor getDescriptor() {

        return descriptor;
    }

    @Override
    public @NonNull2 Void deserialize(@NonNull2 Decoder decoder) {
        // The null check runs first, so a null decoder fails there instead of with the
        // SerializationException.
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        throw new SerializationException("'kotlin.Nothing' does not have instances");
    }

    public void serialize(@NonNull2 Encoder encoder, @NonNull2 Void value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        throw new SerializationException("'kotlin.Nothing' cannot be serialized");
    }
}
