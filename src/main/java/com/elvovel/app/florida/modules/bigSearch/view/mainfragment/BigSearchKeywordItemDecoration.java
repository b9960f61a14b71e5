/*
 * Adds a divider below each row of a vertical keyword list except the last. getItemOffsets
 * reserves the space, and onDraw paints a rectangle of that height into it across the list's
 * padded width. Both methods share the pixel height and the Paint, which the constructor builds
 * once.
 */
package com.elvovel.app.florida.modules.bigSearch.view.mainfragment;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.ability.AppKit;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class BigSearchKeywordItemDecoration extends RecyclerView.ItemDecoration {
    private final int dividerVertical;

    @NotNull
    private final Paint dividerPaint;

    public BigSearchKeywordItemDecoration() {
        // The divider height is the pixel value dp2px returns for 1dp with the app-wide context.
        // It is fixed for the decoration's lifetime and also used as the paint's stroke width.
        this.dividerVertical = DensityUtils.Companion.dp2px(AppKit.Companion.getContext(), 1.0f);
        this.dividerPaint = new Paint();
        this.dividerPaint.setColor(ValuesUtils.Companion.getColor(R.color.common_list_item_divider));
        this.dividerPaint.setStrokeWidth(this.dividerVertical);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With 5 items, positions 0 to 3 get a bottom offset and position 4 gets none. With no
        // adapter nothing is reserved. A view that RecyclerView reports at NO_POSITION (-1) also
        // passes the test and gets the offset.
        if (adapter != null && parent.getChildAdapterPosition(view) < adapter.getItemCount() - 1) {
            outRect.bottom = this.dividerVertical;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void onDraw(@NotNull Canvas c, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.onDraw(c, parent, state);
        float fPaddingLeft = parent.getPaddingLeft();
        float width = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = parent.getChildAt(i);
            // Skips the last attached child by its index among visible children, not by its
            // adapter position.
            if (i < parent.getChildCount() - 1) {
                c.drawRect(fPaddingLeft, childAt.getBottom(), width, childAt.getBottom() + this.dividerVertical, this.dividerPaint);
            }
        }
    }
}
