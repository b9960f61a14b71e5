// Stand-in for MagicIndicator (ViewPager tab indicator library): one tab title; content bounds default to the view's own bounds.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** leavePercent runs from 0 (selected) to 1 (fully left). */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** enterPercent runs from 0 to 1 (selected). */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);

    /**
     * Only this stub, not the library, declares these content getters.
     */
    default int getContentLeft() {
        return this instanceof View ? ((View) this).getLeft() : 0;
    }

    default int getContentTop() {
        return this instanceof View ? ((View) this).getTop() : 0;
    }

    default int getContentRight() {
        return this instanceof View ? ((View) this).getRight() : 0;
    }

    default int getContentBottom() {
        return this instanceof View ? ((View) this).getBottom() : 0;
    }
}
