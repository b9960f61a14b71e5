package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

/**
 * {@link ResponseBody} over a given source with a fixed media type and length.
 */
final public class RawResponseBody extends ResponseBody{
        /**
         * The media type may be null; contentType() then returns null instead of parsing.
         */
        private final String mediaType;
        private final long contentLength;
        private final BufferedSource source;

        @t58
        @Override
        public BufferedSource source() {
            return this.source;
        }

        @s78
        @Override
        public MediaType contentType() {
            String mediaType = this.mediaType;
            if (mediaType != null) {
                // The string is parsed again on every call, not cached.
                return MediaType.Companion.parse(mediaType);
            }
            return null;
        }

        /**
         * source must not be null and is checked at construction; mediaType may be null.
         * contentLength is returned exactly as given.
         */
        public RawResponseBody(@s78 String mediaType, long contentLength, @t58 BufferedSource source) {
            super();
            wy4.checkNotNullParameter(source, "source");
            this.mediaType = mediaType;
            this.contentLength = contentLength;
            this.source = source;
        }

        @Override
        public long contentLength() {
            return this.contentLength;
        }

}
