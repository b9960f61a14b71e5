/*
 * Final class with no members whose private constructor stops any instance being created from
 * outside.
 */
package unnamed;

public final class ConstantsHolder {

    private ConstantsHolder() {
    }
}
