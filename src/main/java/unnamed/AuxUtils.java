/*
 * Holds no members, and its private constructor prevents any instance from being created.
 */
package unnamed;

public final class AuxUtils {
    private AuxUtils() {
    }
}
