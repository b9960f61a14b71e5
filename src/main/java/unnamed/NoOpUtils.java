/*
 * Holds one static method that returns at once without doing anything.
 */
package unnamed;

public final class NoOpUtils {
    public static void doNothing() {

    }
}
