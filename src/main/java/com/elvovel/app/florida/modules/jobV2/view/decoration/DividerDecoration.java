/*
 * Draws thin separators between RecyclerView rows, with a height of 1dp converted to pixels once
 * in the constructor. getItemOffsets reserves that height below every adapter item except the
 * last. onDraw paints a rectangle into each reserved gap, inset 66dp on the left and 12dp on the
 * right. The separator under the second-to-last visible child instead starts 12dp from the left.
 * Both methods rely on the same dividerHeight, so the drawn rectangle exactly fills the gap.
 */
package com.elvovel.app.florida.modules.jobV2.view.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.picture.R;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class DividerDecoration extends RecyclerView.ItemDecoration {

    @NotNull
    private final Context context;

    @NotNull
    private Paint dividerPaint;

    private int dividerHeight;

    public DividerDecoration(@NotNull Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        dividerPaint = new Paint();
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.common_page_gray_bg)); // 设置分割线颜色
        // Computed once here so the offset in getItemOffsets and the rectangle height in onDraw
        // always match.
        dividerHeight = DensityUtils.Companion.dp2px(context, 1.0F); // 设置分割线高度
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        int itemCount = adapter.getItemCount();
        int position = parent.getChildAdapterPosition(view);
        // With 5 items, positions 0 to 3 get a bottom gap and position 4 gets none. A child with
        // no adapter position (-1) also passes this check.
        if (position < itemCount - 1) { // 不考虑最后一个item
            outRect.bottom = dividerHeight; // 为每个item底部设置分割线高度
        }
    }

    @Override
    public void onDraw(@NotNull Canvas c, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        int left = DensityUtils.Companion.dp2px(context, 66.0F);
        // The right edge is derived from the current parent width, so it follows resizes on each
        // draw.
        int right = parent.getWidth() - DensityUtils.Companion.dp2px(context, 12.0F);

        // Loops over visible children only, stopping one short. With 4 children, separators are
        // drawn under i = 0, 1 and 2, and nothing is drawn under the bottom visible child.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            float top = child.getBottom();
            // The rectangle starts at the child's bottom edge, so it fills the space reserved in
            // getItemOffsets.
            float bottom = child.getBottom() + dividerHeight;
            // Only the final iteration reaches this branch, so the narrower 12dp inset never
            // carries over to another separator.
            if (i == childCount - 2) {
                left = DensityUtils.Companion.dp2px(context, 12.0F);
            }
            c.drawRect(left, top, right, bottom, dividerPaint);
        }
    }
}
