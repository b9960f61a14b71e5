package unnamed;

/**
 * Encoding-only contract: a descriptor plus writing T, with no deserialize.
 */
public interface ValueSerializer<T> {

    @NonNull2 SerialDescriptor getDescriptor();

    void serialize(@NonNull2 Encoder encoder, T value);
}
