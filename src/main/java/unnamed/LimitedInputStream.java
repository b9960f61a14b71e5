/*
 * Input stream wrapper that limits how many bytes can be read or skipped after mark. The limit is
 * set to readLimit by mark, reduced by each read and skip, and reset makes the stream unlimited
 * again. Once the limit reaches zero, reads return -1 and skip returns 0 until reset is called.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream extends FilterInputStream {
    private static final int END_OF_LIMIT = -1;
    private static final int UNLIMITED = Integer.MIN_VALUE;
    /**
     * Bytes still allowed since the last mark, or UNLIMITED when no mark is active.
     */
    private int limit = UNLIMITED;

    public LimitedInputStream(@NonNull InputStream in) {
        super(in);
    }

    /**
     * Gives the request size capped at the remaining limit, or -1 once it is used up. With limit
     * 8, a request of 20 gives 8, a request of 5 gives 5, and with limit 0 any request gives -1.
     */
    private long clampToLimit(long length) {
        return limit == 0
                ? END_OF_LIMIT
                : (limit == UNLIMITED || length <= limit)
                ? length
                : limit; // length > limit
    }

    private void consumeLimit(long length) {
        // A -1 result from the underlying stream at end of input is not subtracted from the limit.
        if (limit != UNLIMITED && length != END_OF_LIMIT) {
            limit -= length;
        }
    }

    @Override
    public int available() throws IOException {
        return limit == UNLIMITED
                ? super.available()
                : Math.min(limit, super.available());
    }

    @Override
    public synchronized void mark(int readLimit) {
        super.mark(readLimit);
        limit = readLimit;
    }

    @Override
    public int read() throws IOException {
        // Asking for one byte tells whether any limit is left.
        if (clampToLimit(1) == END_OF_LIMIT) {
            return END_OF_LIMIT;
        }

        int result = super.read();
        consumeLimit(1);

        return result;
    }

    @Override
    public synchronized void reset() throws IOException {
        super.reset();
        limit = UNLIMITED;
    }

    @Override
    public long skip(long n) throws IOException {
        long length = clampToLimit(n);
        if (length == END_OF_LIMIT) {
            return 0;
        }

        long result = super.skip(length);
        consumeLimit(result);

        return result;
    }

    @Override
    public int read(@NonNull byte[] buffer, int offset, int length) throws IOException {
        // With limit 8, read(buf, 0, 20) asks the wrapped stream for at most 8 bytes. If all 8
        // arrive, the limit drops to 0 and the next read returns -1.
        length = (int) clampToLimit(length);
        if (length == END_OF_LIMIT) {
            return END_OF_LIMIT;
        }

        int result = super.read(buffer, offset, length);
        consumeLimit(result);

        return result;
    }
}
