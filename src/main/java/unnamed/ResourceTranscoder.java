package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An interface responsible for transforming a resource of one type to an
 * {@link unnamed.DecodeResult2} of another type.
 */
public interface ResourceTranscoder<Z, R> {
  /**
   * May return null when no transcoded result is produced.
   */
  @Nullable
  DecodeResult2<R> transcode(@NonNull DecodeResult2<Z> toTranscode, @NonNull Options options);
}
