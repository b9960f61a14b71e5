/*
 * Bottom navigation bar for the picture selector that inflates its own layout resource in place of
 * the library's and hides itself while nothing is selected. setSelectedChange sets visibility from
 * the config's selection count before running the superclass refresh, and setBottomNavBarStyle
 * only delegates to the superclass.
 */
package com.elvovel.app.picture.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.luck.picture.lib.widget.BottomNavBar;
import com.elvovel.app.picture.R;

import org.jetbrains.annotations.Nullable;

public final class CustomSelectorBottomNavBar extends BottomNavBar implements View.OnClickListener {
    public CustomSelectorBottomNavBar(@Nullable Context context) {
        super(context);
    }

    public CustomSelectorBottomNavBar(@Nullable Context context, @Nullable AttributeSet attr) {
        super(context, attr);
    }

    public CustomSelectorBottomNavBar(@Nullable Context context, @Nullable AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
    }

    @Override
    protected void inflateLayout() {
        View.inflate(getContext(), R.layout.picture_custom_bottom_nav_bar, this);
    }

    @Override
    public void setBottomNavBarStyle() {
        super.setBottomNavBarStyle();
    }

    @Override
    public void setSelectedChange() {
        // INVISIBLE rather than GONE keeps the bar's space reserved, so the surrounding layout
        // does not shift when the count drops to zero.
        setVisibility(config.getSelectCount() > 0 ? VISIBLE : INVISIBLE);
        super.setSelectedChange();
    }
}
