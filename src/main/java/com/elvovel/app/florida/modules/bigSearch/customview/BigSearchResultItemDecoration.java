/*
 * Adds vertical spacing around the items of a RecyclerView list. Every item gets a gap above it,
 * and the final adapter item also gets one below, so the list ends with the same spacing it starts
 * with.
 */
package com.elvovel.app.florida.modules.bigSearch.customview;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.picture.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class BigSearchResultItemDecoration extends RecyclerView.ItemDecoration {
    private final int divider8;
    private final int vCenterOffset;

    @NonNull
    private final Paint dividerPaint;

    public BigSearchResultItemDecoration(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        DensityUtils.Companion companion = DensityUtils.Companion;
        // The gap is 12dp converted to pixels, for example 36 px at a density of 3.
        this.divider8 = companion.dp2px(context, 12.0f);
        this.vCenterOffset = this.divider8 >> 1;
        Paint paint = new Paint();
        paint.setColor(ValuesUtils.Companion.getColor(R.color.standard_divider));
        paint.setStrokeWidth(this.divider8);
        this.dividerPaint = paint;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With no adapter attached the offsets are left untouched, since the last position cannot
        // be known.
        if (adapter != null) {
            outRect.top = this.divider8;
            // Compared against itemCount - 1, so in a 5-item list only position 4 gets the bottom
            // gap.
            if (parent.getChildAdapterPosition(view) == adapter.getItemCount() - 1) {
                outRect.bottom = this.divider8;
            }
        }
    }
}
