/*
 * SimpleListBase of TimedRunnable items, built with the base flag set to false.
 */
package unnamed;

public final class ContentAdapter extends SimpleListBase<TimedRunnable> {
    public ContentAdapter() {
        super(false);
    }
}
