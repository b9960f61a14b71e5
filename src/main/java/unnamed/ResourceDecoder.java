package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * An interface for decoding data into a resource.
 *
 * @param <T> The type of the input data
 * @param <Z> The type of the decoded resource
 */
public interface ResourceDecoder<T, Z> {

    /**
     * Returns {@code true} if this decoder can decode the given source.
     *
     * @param source  The data that will be decoded.
     * @param options The options to apply when decoding the data.
     */
    boolean handles(@NonNull T source, @NonNull Options options) throws IOException;

    /**
     * Returns a {@link DecodeResult2} containing a decoded resource, or {@code null}.
     *
     * @param source  The data that will be decoded.
     * @param width   The width in pixels of the desired resource.
     * @param height  The height in pixels of the desired resource.
     * @param options The options to apply when decoding the data.
     */
    @Nullable
    DecodeResult2<Z> decode(@NonNull T source, int width, int height, @NonNull Options options)
            throws IOException;
}
