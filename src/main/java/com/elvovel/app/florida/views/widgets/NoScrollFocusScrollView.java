/*
 * A NestedScrollView that does not scroll itself to bring a child rectangle into view, for example
 * when a descendant gains focus.
 */
package com.elvovel.app.florida.views.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

/**
 * 子视图获取焦点时不自动滚动到该视图
 */
public final class NoScrollFocusScrollView extends NestedScrollView {
    public NoScrollFocusScrollView(@NotNull Context context) {
        super(context);
    }

    public NoScrollFocusScrollView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollFocusScrollView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A zero delta tells NestedScrollView that no scrolling is needed to put the rectangle on
     * screen.
     */
    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(@Nullable Rect rect) {
        return 0;
    }
}
