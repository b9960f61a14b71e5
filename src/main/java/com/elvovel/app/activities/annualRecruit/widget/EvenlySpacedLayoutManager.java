/*
 * Extends LinearLayoutManager so that, in horizontal orientation, the inner width is split evenly
 * among a count supplied through setItemCount. After the normal layout pass it writes that share
 * into each attached child's layout-params width. setItemCount stores the count and requests a new
 * layout.
 */
package com.elvovel.app.activities.annualRecruit.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EvenlySpacedLayoutManager extends LinearLayoutManager {

    private int itemCount;

    public EvenlySpacedLayoutManager(@NotNull Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(@Nullable RecyclerView.Recycler recycler, @Nullable RecyclerView.State state) {
        // The widths are written after the base layout has measured the children, so the new
        // widths take effect when the children are measured again.
        super.onLayoutChildren(recycler, state);

        if (getOrientation() == HORIZONTAL) {
            int totalWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            int totalCount = itemCount;
            // A count of 0, which is the default, leaves the widths unchanged and avoids dividing
            // by zero.
            if (totalCount > 0) {
                // Integer division drops the remainder. For example, 1000 px across 3 items gives
                // 333 px each and leaves 1 px unused.
                int itemWidth = totalWidth / totalCount;
                // The loop walks child indices up to itemCount. An index with no attached child
                // returns null and is skipped.
                for (int i = 0; i < totalCount; i++) {
                    View child = getChildAt(i);
                    ViewGroup.LayoutParams layoutParams = child != null ? child.getLayoutParams() : null;
                    if (layoutParams != null) {
                        layoutParams.width = itemWidth;
                    }
                }
            }
        }
    }

    public final void setItemCount(int count) {
        this.itemCount = count;
        requestLayout();
    }
}
