package unnamed;

import okio.Buffer;

public final class WebSocketProtocol {
    /**
     * Returns a human-readable message indicating why {@code code} is illegal, or null if the code
     * is legal.
     */
    static String closeCodeMessage(int code) {
        // 999 and 5000 fail here; 3000 and 4999 pass.
        if (code < 1000 || code >= 5000) {
            return "Code must be in range [1000,5000): " + code;
        }
        // E.g. 1005 and 2000 are reserved; 1000 to 1003 and 1007 to 1011 remain usable.
        if ((code >= 1004 && code <= 1006) || (code >= 1012 && code <= 2999)) {
            return "Code " + code + " is reserved and may not be used.";
        }

        return null;
    }

    /**
     * Applies {@code mask} to {@code cursor}. Note that this method is symmetric: calling it twice
     * with the same mask undoes its effect.
     */
    static void applyMask(Buffer.UnsafeCursor cursor, byte[] mask) {
        // An empty mask makes i % 0 throw ArithmeticException as soon as a byte is reached.
        int maskLength = mask.length;
        // i carries across segments, so a 4-byte mask over segments of 3 and 2 bytes uses indexes
        // 0,1,2 then 3,0.
        int i = 0;
        // The loop handles the segment the cursor already points at before advancing, so the
        // cursor must be positioned on one.
        do {
            byte[] buffer = cursor.data;
            for (int start = cursor.start, end = cursor.end; start < end; start++) {
                i = i % maskLength;
                buffer[start] ^= mask[i];
                i++;
            }
        } while (cursor.next() != -1);
    }

    static void checkCloseCode(int code) {
        String message = closeCodeMessage(code);
        if (message != null) {
            throw new IllegalArgumentException(message);
        }
    }
}
