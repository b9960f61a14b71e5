/*
 * Serves a response body straight from a caller-supplied BufferedSource. contentLength reports the
 * stored length without checking it against the source. The media type is kept as a string and
 * parsed again on each contentType call, so a missing type yields null.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

/**
 * {@link ResponseBody} over a given source with a fixed media type and length.
 */
final public class RawResponseBody extends ResponseBody{
        private final String mediaType;
        private final long contentLength;
        private final BufferedSource source;

        @NotNull
        @Override
        public BufferedSource source() {
            return this.source;
        }

        @Nullable
        @Override
        public MediaType contentType() {
            String mediaType = this.mediaType;
            if (mediaType != null) {
                // OkHttp's parse returns null instead of throwing for a string it cannot read, so
                // a malformed type also gives null.
                return MediaType.Companion.parse(mediaType);
            }
            return null;
        }

        public RawResponseBody(@Nullable String mediaType, long contentLength, @NotNull BufferedSource source) {
            super();
            // Fails at once on a null source; mediaType may be null.
            Intrinsics.checkNotNullParameter(source, "source");
            this.mediaType = mediaType;
            // Stored as given. By OkHttp convention, -1 means the length is unknown.
            this.contentLength = contentLength;
            this.source = source;
        }

        @Override
        public long contentLength() {
            return this.contentLength;
        }

}
