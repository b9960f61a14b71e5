/*
 * Converts a string to UTF-8 bytes, returning null for null or empty input; loading the class also
 * constructs a main-looper Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.UnsupportedEncodingException;

public final class StringUtils3 {
    static {
        new Handler(Looper.getMainLooper());
    }
    public static byte[] toUtf8Bytes(String str)
    {
        byte[] result = null;
        try
        {
            if(str != null && str.length() > 0)
                result = str.getBytes("UTF-8");
        }  catch(UnsupportedEncodingException unsupportedencodingexception) {
            // Fallback uses the platform default charset.
            result = str.getBytes();
        }
        return result;
    }
}
