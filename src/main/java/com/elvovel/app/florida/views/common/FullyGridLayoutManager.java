package com.elvovel.app.florida.views.common;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid that shows all its rows at full height inside a scrolling parent: it does not scroll
 * itself.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        setAutoMeasureEnabled(true);
    }

    /**
     * The grid never scrolls itself. A scrolling parent moves it while it lays out all its rows.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
