/*
 * Final class whose only member is a private constructor, so outside code cannot create or extend
 * it.
 */
package unnamed;

public final class Utils {
    private Utils() {
    }
}
