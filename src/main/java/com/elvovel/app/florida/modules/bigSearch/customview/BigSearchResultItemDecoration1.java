/*
 * Separates RecyclerView items with thin divider lines. getItemOffsets reserves a 1dp gap below
 * every item except the last adapter item, and onDraw paints a horizontal line into each gap,
 * inset from both sides.
 */
package com.elvovel.app.florida.modules.bigSearch.customview;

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
import androidx.annotation.NonNull;

public final class BigSearchResultItemDecoration1 extends RecyclerView.ItemDecoration {
    private final int divider1;
    private final int vCenterOffset;
    private final float padding;

    @NonNull
    private final Paint dividerPaint;

    public BigSearchResultItemDecoration1(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        DensityUtils.Companion companion = DensityUtils.Companion;
        this.divider1 = companion.dp2px(context, 1.0f);
        // Half the stroke width, added to a child's bottom so the line sits centred in the gap;
        // for example, 3 px at density 3 gives an offset of 1.
        this.vCenterOffset = this.divider1 >> 1;
        this.padding = companion.dp2px(context, 10.0f);
        Paint paint = new Paint();
        paint.setColor(ValuesUtils.Companion.getColor(R.color.standard_divider));
        paint.setStrokeWidth(this.divider1);
        this.dividerPaint = paint;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.Adapter adapter = parent.getAdapter();
        // The final adapter item gets no bottom gap, so the list does not end with a divider.
        if (adapter != null && parent.getChildAdapterPosition(view) < adapter.getItemCount() - 1) {
            outRect.bottom = this.divider1;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        // Loops over attached child views only and stops before the last one, so no line is drawn
        // under the bottom-most laid-out child.
        for (int i = 0; i < childCount - 1; i++) {
            View childAt = parent.getChildAt(i);
            // Each line runs from padding px on the left to padding px short of the child's right
            // edge, with padding being 10dp in pixels.
            c.drawLine(this.padding, childAt.getBottom() + this.vCenterOffset, childAt.getRight() - this.padding, childAt.getBottom() + this.vCenterOffset, this.dividerPaint);
        }
    }
}
