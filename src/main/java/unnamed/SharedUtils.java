/*
 * Holder with only a private constructor, so it cannot be instantiated from outside; its members
 * come from UtilsBase.
 */
package unnamed;

public final class SharedUtils extends UtilsBase {
    private SharedUtils() {
    }
}
