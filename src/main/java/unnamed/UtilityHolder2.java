/*
 * Final class with only a private constructor, so no other class can create or extend it.
 */
package unnamed;

public final class UtilityHolder2 {
    private UtilityHolder2() {
    }
}
