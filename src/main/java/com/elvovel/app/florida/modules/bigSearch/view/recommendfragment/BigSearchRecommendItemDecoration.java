/*
 * Spaces and separates rows of the recommendation list. getItemOffsets gives the first row 4dp
 * above, the last row 4dp below and every other boundary 1dp. onDraw draws a 1dp line along the
 * bottom of each attached child except the last. The Paint's stroke width is the 1dp size, and all
 * sizes come from dp2px once in the constructor.
 */
package com.elvovel.app.florida.modules.bigSearch.view.recommendfragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.picture.R;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class BigSearchRecommendItemDecoration extends RecyclerView.ItemDecoration {
    private final int divider1;
    private int dividerTopAndBottom;

    @NotNull
    private final Paint dividerPaint;

    public BigSearchRecommendItemDecoration(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        DensityUtils.Companion companion = DensityUtils.Companion;
        this.divider1 = companion.dp2px(context, 1.0f);
        // Outer spacing used above the first row and below the last.
        this.dividerTopAndBottom = companion.dp2px(context, 4.0f);
        this.dividerPaint = new Paint();
        this.dividerPaint.setColor(ValuesUtils.Companion.getColor(R.color.standard_divider));
        this.dividerPaint.setStrokeWidth(this.divider1);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter != null) {
            int childAdapterPosition = parent.getChildAdapterPosition(view);
            // Position 0 is checked first, so in a one-item list that item gets 4dp on top and 1dp
            // below rather than the last-item 4dp bottom.
            if (childAdapterPosition == 0) {
                // 第一个item
                outRect.top = this.dividerTopAndBottom;
                outRect.bottom = this.divider1;
            } else if (childAdapterPosition == adapter.getItemCount() - 1) {
                // 最后一个item
                outRect.bottom = this.dividerTopAndBottom;
            } else {
                outRect.bottom = this.divider1;
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void onDraw(@NotNull Canvas c, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.onDraw(c, parent, state);

        // The loop stops one short of the attached child count, so the last visible row gets no
        // line. Each line runs from x=0 to the child's right edge and, being a stroke, is centred
        // on the child's bottom.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View childAt = parent.getChildAt(i);
            c.drawLine(0.0f, childAt.getBottom(), childAt.getRight(),
                    childAt.getBottom(), this.dividerPaint);
        }
    }
}
