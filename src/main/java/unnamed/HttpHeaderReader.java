package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

import java.io.IOException;

import okhttp3.Headers;

import okio.BufferedSource;

/**
 * Reads HTTP header lines from a buffered source, limiting the total
 * length of the lines read.
 */
public final class HttpHeaderReader {
    /**
     * 262144 bytes (256 KiB) is a total budget shared by every line this reader reads, not a
     * per-line limit.
     */
    private static final int bufferSize = 262144;
    public static final Companion Companion = new Companion(null);
    @NotNull
    private final BufferedSource source;
    private long bytesLeft;

    /**
     * Initializes the HttpHeaderReader with a buffered source.
     * 
     * @param source The buffered source from which headers will be read.
     */
    public HttpHeaderReader(@NotNull BufferedSource source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
        this.bytesLeft = (long) bufferSize;
    }

    @NotNull
    public final BufferedSource getSource() {
        return this.source;
    }

    /**
     * Reads HTTP headers from the source until an empty line is encountered,
     * which indicates the end of the headers section. Lines are added leniently.
     * 
     * @return A Headers object containing the parsed headers.
     * @throws IOException If an I/O error occurs while reading from the source.
     */
    @NotNull
    public final Headers readHeaders() throws IOException {
        Headers.Builder builder = new Headers.Builder();
        while (true) {
            String readLine = readLine();
            // A blank line ends the header block; if it comes first, the returned Headers is
            // empty.
            if (readLine.length() == 0) {
                return builder.build();
            }
            builder.addLenient$okhttp(readLine);
        }
    }

    /**
     * Reads a single line from the source and reduces the remaining limit
     * by the length of that line.
     * 
     * @return The next line read from the source.
     * @throws IOException If an I/O error occurs while reading from the source.
     */
    @NotNull
    public final String readLine() throws IOException {
        // Okio throws EOFException if no line end appears within bytesLeft, so an oversized header
        // block fails rather than being read without limit.
        String readUtf8LineStrict = this.source.readUtf8LineStrict(this.bytesLeft);
        // Subtracts the character count, not the UTF-8 byte count, and the line end is not
        // charged, so the budget is approximate.
        this.bytesLeft -= (long) readUtf8LineStrict.length();
        return readUtf8LineStrict;
    }

    public static final class Companion {
        private Companion() {}

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
