// Stand-in for the Polyv video SDK (not available here): upload helpers (MD5 of a stream and its hex form).
package com.easefun.polyvsdk.upload;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class PolyvUploader {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private PolyvUploader() {
    }

    /** MD5 digest of everything read from in; the stream is closed. */
    public static byte[] md5(InputStream in) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        try (InputStream src = in) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = src.read(buf)) > 0) digest.update(buf, 0, n);
        }
        return digest.digest();
    }

    /** Lower-case hex, two characters per byte. */
    public static char[] encodeHex(byte[] data) {
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            out[i * 2] = HEX[(data[i] >> 4) & 0xf];
            out[i * 2 + 1] = HEX[data[i] & 0xf];
        }
        return out;
    }
}
