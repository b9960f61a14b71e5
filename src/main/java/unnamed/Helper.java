/*
 * Member-less BaseVariant subclass whose private constructor prevents any instance from being
 * created.
 */
package unnamed;

public final class Helper extends BaseVariant {
    private Helper() {
    }
}
