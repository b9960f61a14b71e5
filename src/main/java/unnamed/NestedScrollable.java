/*
 * Scrolling contract for a nested scroll child: it reports content height, current scroll and
 * scroll range, and scrolls instantly, smoothly or stops.
 */
package unnamed;

public interface NestedScrollable extends com.qmuiteam.qmui.nestedScroll.IQMUIContinuousNestedScrollCommon {
    public static final int NO_POSITION = -1;

    void consumeScroll(int distance);

    int getContentHeight();

    int getCurrentScroll();

    int getScrollOffsetRange();

    void smoothScrollYBy(int distance, int duration);

    void stopScroll();
}
