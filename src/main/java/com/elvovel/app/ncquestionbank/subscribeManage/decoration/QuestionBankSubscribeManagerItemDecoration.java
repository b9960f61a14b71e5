/*
 * Sets RecyclerView item offsets from each child's tag. Grid items (-1) and grid headers (-2) get
 * column gaps and a bottom margin laid out by applyGridOffsets. Section headers (-3) get a top
 * margin except at adapter positions 0 and 1. All sizes are converted from dp to pixels once in
 * the constructor, and views with any other tag get no offsets from this decoration.
 */
package com.elvovel.app.ncquestionbank.subscribeManage.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.commonlib.utils.DensityUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionBankSubscribeManagerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int TAG_GRID_ITEM = -1;
    public static final int TAG_GRID_HEADER = -2;
    public static final int TAG_SECTION_HEADER = -3;
    @NotNull
    public static final Companion Companion = new Companion(null);
    private final int itemSpacing;
    private final int itemBottomSpacing;
    private final int headerSpacing;
    private final int sectionTopSpacing;

    public QuestionBankSubscribeManagerItemDecoration(@NotNull Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        itemSpacing = DensityUtils.Companion.dp2px(1f, context);
        itemBottomSpacing = DensityUtils.Companion.dp2px(4.5f, context);
        headerSpacing = DensityUtils.Companion.dp2px(12f, context);
        sectionTopSpacing = DensityUtils.Companion.dp2px(11.5f, context);
    }

    /**
     * Splits the column gap given in vertical between neighbours. With 3 spans and 12 px, the
     * columns get left/right offsets of 0/6, 6/6 and 6/0, giving 12 px between each pair. An odd
     * gap loses a pixel to integer division, and an item spanning the whole row takes the
     * first-column branch. Does nothing unless the layout manager is a GridLayoutManager and the
     * view still has an adapter position.
     */
    private void applyGridOffsets(Rect rect, View view, RecyclerView parent, int vertical, int bottom) {
        GridLayoutManager gridLayoutManager = parent.getLayoutManager() instanceof GridLayoutManager ?
                (GridLayoutManager) parent.getLayoutManager() : null;
        if (gridLayoutManager == null) return;
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        if (childAdapterPosition == -1) return;
        GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
        int spanCount = gridLayoutManager.getSpanCount();
        int spanIndex = spanSizeLookup.getSpanIndex(childAdapterPosition, spanCount);
        int spanSize = spanSizeLookup.getSpanSize(childAdapterPosition);
        if (spanIndex == 0) {
            rect.left = 0;
            rect.right = vertical / 2;
        } else if (spanIndex + spanSize == spanCount) {
            rect.left = vertical / 2;
            rect.right = 0;
        } else {
            rect.left = vertical / 2;
            rect.right = vertical / 2;
        }
        // rect.top is not set here, so rows are separated only by the bottom offset.
        rect.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        Object tag = view.getTag();
        // This only matches an Integer tag equal to -1; other boxed types such as Long do not
        // match.
        if (Intrinsics.areEqual(tag, -1)) {
            applyGridOffsets(outRect, view, parent, itemSpacing, itemBottomSpacing);
            return;
        }
        if (Intrinsics.areEqual(tag, -2)) {
            applyGridOffsets(outRect, view, parent, headerSpacing, headerSpacing);
            return;
        }
        if (Intrinsics.areEqual(tag, -3)) {
            if (parent.getChildAdapterPosition(view) <= 1) {
                return;
            }
            outRect.top = sectionTopSpacing;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
