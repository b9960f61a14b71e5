package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

/**
 * Writes query parameters as name=value pairs joined by '&', names and values URL-encoded.
 */
public final class UrlEncoder {

    private UrlEncoder() {
    }

    /**
     * Every value of a name gives one pair; a name with no values gives "name=".
     */
    public static String format(Map<String, List<String>> params, String encoding) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, List<String>> entry : params.entrySet()) {
            // Names are encoded as well as values; for example "a b" becomes "a+b" and "&" becomes
            // "%26".
            String name = encode(entry.getKey(), encoding);
            List<String> values = entry.getValue();
            if (values == null || values.isEmpty()) {
                // The '&' goes only before a pair that follows another, so nothing leads or
                // trails.
                if (sb.length() > 0) sb.append('&');
                sb.append(name).append('=');
                continue;
            }
            for (String value : values) {
                if (sb.length() > 0) sb.append('&');
                // A null value writes "name=" with nothing after it, the same as an empty list.
                sb.append(name).append('=').append(value == null ? "" : encode(value, encoding));
            }
        }
        return sb.toString();
    }

    private static String encode(String s, String encoding) {
        try {
            // A null encoding falls back to UTF-8.
            return URLEncoder.encode(s, encoding == null ? "UTF-8" : encoding);
        } catch (UnsupportedEncodingException e) {
            // An unknown charset name surfaces as an unchecked IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }
}
