/*
 * Gives each item of a grid list its offsets so that every column keeps the same width and the
 * same gap lies between columns and between rows. Only the first row gets a top offset.
 */
package com.elvovel.app.florida.modules.feed.publish.v2.widget.feedBottom.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

/**
 * Spreads the spacing evenly over the columns of a grid of tools.
 */
public final class FeedBottomInPanelToolItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;

    /** item 之间的间隔 */
    private final int spacing;

    public FeedBottomInPanelToolItemDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect,
                               @NotNull View view,
                               @NotNull RecyclerView parent,
                               @NotNull RecyclerView.State state) {
        // The adapter position, not the child's place among the views on screen, decides the
        // column and whether the item is in the first row.
        int index = parent.getChildAdapterPosition(view); // item position
        int column = index % spanCount;    // item column
        // With spanCount 3 and spacing 30, the left/right offsets are: column 0 gets 0/20, column
        // 1 gets 10/10 and column 2 gets 20/0. Each column loses 20 in total, and each gap between
        // columns adds up to 30. Integer division rounds down.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;

        // Only positions below spanCount get a top offset. Every item gets a bottom offset, so the
        // rows are spacing apart and the grid gains the same margin at top and bottom.
        if (index < spanCount) { outRect.top = spacing; } // item top
        outRect.bottom = spacing;
    }
}
