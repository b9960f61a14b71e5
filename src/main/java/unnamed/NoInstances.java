/*
 * Has only a private constructor and no members, so it cannot be created from outside.
 */
package unnamed;

public final class NoInstances {
    private NoInstances() {
    }
}
