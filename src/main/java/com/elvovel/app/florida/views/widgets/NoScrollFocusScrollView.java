package com.elvovel.app.florida.views.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import unnamed.Nullable2;
import unnamed.NonNull2;

/**
 * 子视图获取焦点时不自动滚动到该视图
 */
public final class NoScrollFocusScrollView extends NestedScrollView {
    public NoScrollFocusScrollView(@NonNull2 Context context) {
        super(context);
    }

    public NoScrollFocusScrollView(@NonNull2 Context context, @Nullable2 AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollFocusScrollView(@NonNull2 Context context, @Nullable2 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning 0 means a child that takes focus is never scrolled into view.
     */
    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(@Nullable2 Rect rect) {
        return 0;
    }
}
