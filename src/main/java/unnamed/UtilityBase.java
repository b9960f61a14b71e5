/*
 * Extends BaseVariant with a private constructor and no members, so code outside this class cannot
 * create an instance.
 */
package unnamed;

public final class UtilityBase extends BaseVariant {

    private UtilityBase() {

    }
}
