/*
 * Removes a system property and swallows any error; the one-argument form returns an empty string
 * and the two-argument form ignores its value.
 */
package unnamed;

public class SystemPropertyUtils {
    public static String clearSystemProperty(String key) {
        try {
            System.clearProperty(key);
            return "";
        } catch (Throwable ignored) {
            return "";
        }
    }

    public static void clearSystemProperty(String key, String value) {
        try {
            System.clearProperty(key);
        } catch (Throwable ignored) {
        }
    }
}
