/*
 * Produces random UUID strings through a replaceable factory.
 */
package unnamed;

import java.util.UUID;

public class UuidUtil {

    public static LazySingleton<String> uuidFactory = new LazySingleton<String>() {
        @Override
        public String create(Object[] args) {
            // Yields the standard 36-character hyphenated form.
            return UUID.randomUUID().toString();
        }
    };

    public static String generate() {
        // Any caching is left to LazySingleton.get.
        return uuidFactory.get();
    }
}
