/*
 * Pulls the charset parameter out of a Content-Type header in a header map, falling back to a
 * caller-supplied default or, in the one-argument form, to ISO-8859-1.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public class CharsetParser {

    public static String parseCharset(Map<String, String> headers, String def) {
        String contentTypeValue = headers.get("Content-Type");
        if (TextUtils.isEmpty(contentTypeValue)) {
            // The lower-case key is tried only when the exact key is missing or maps to an empty
            // value.
            contentTypeValue = headers.get("Content-Type".toLowerCase());
        }
        if (contentTypeValue != null) {
            String[] params = contentTypeValue.split(";");
            // Starts at 1 to skip the media type before the first ';', so "text/html;
            // charset=UTF-8" splits into two parts and the second yields "UTF-8".
            for (int i = 1; i < params.length; i++) {
                String[] pair = params[i].trim().split("=");
                // A parameter with no '=' or more than one is skipped, and the name must equal
                // "charset" exactly, in lower case.
                if (pair.length == 2) {
                    if (pair[0].equals("charset")) {
                        return pair[1];
                    }
                }
            }
        }
        return def;
    }

    public static String parseCharset(Map<String, String> headers) {
        return parseCharset(headers, "ISO-8859-1");
    }
}
