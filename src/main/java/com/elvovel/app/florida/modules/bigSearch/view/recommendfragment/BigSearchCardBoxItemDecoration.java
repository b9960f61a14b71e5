/*
 * Frames each card of a list with thin horizontal dividers. getItemOffsets reserves a 1dp gap
 * above every item, plus one below the final adapter item, and onDraw paints a 1dp band into each
 * top gap. The bands are inset 12dp from the list's left and right padding. Both sizes and the
 * Paint are computed once in the constructor.
 */
package com.elvovel.app.florida.modules.bigSearch.view.recommendfragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class BigSearchCardBoxItemDecoration extends RecyclerView.ItemDecoration {
    private final int dividerVertical;
    private final int marginHorizontal;

    @NotNull
    private final Paint dividerPaint;

    public BigSearchCardBoxItemDecoration(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        DensityUtils.Companion companion = DensityUtils.Companion;
        this.dividerVertical = companion.dp2px(context, 1.0f);
        // Horizontal inset, in pixels from dp2px, applied to both ends of every divider in onDraw.
        this.marginHorizontal = companion.dp2px(context, 12.0f);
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
        if (adapter != null) {
            // Only the last adapter position gets a bottom gap. A 3-item list reserves 1dp above
            // items 0, 1 and 2, and 1dp below item 2.
            if (parent.getChildAdapterPosition(view) == adapter.getItemCount() - 1) {
                outRect.bottom = this.dividerVertical;
            }
            outRect.top = this.dividerVertical;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void onDraw(@NotNull Canvas c, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.onDraw(c, parent, state);
        // Example: a list 1080px wide with no padding and a 36px inset gives dividers from x=36 to
        // x=1044.
        float fPaddingLeft = ((float) parent.getPaddingLeft()) + this.marginHorizontal;
        float width = (parent.getWidth() - parent.getPaddingRight()) - this.marginHorizontal;
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = parent.getChildAt(i);
            // Fills the gap reserved by outRect.top, ending exactly at the child's top edge.
            c.drawRect(fPaddingLeft, childAt.getTop() - this.dividerVertical, width, childAt.getTop(), this.dividerPaint);
            if (i == parent.getChildCount() - 1) {
                c.drawRect(fPaddingLeft, childAt.getBottom() + this.dividerVertical, width, childAt.getBottom(), this.dividerPaint);
            }
        }
    }
}
