/*
 * Gives each row of the job list a bottom gap whose pixel size comes from DensityUtils.dp2px with
 * 8.0f and the AppKit context. The size is computed once when the decoration is built. The
 * RecyclerView then reads outRect.bottom from getItemOffsets for every child during layout.
 */
package com.elvovel.app.florida.modules.userPage.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.commonlib.ability.AppKit;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * description: 在招职位的列表，itemDecoration
 */
public final class UserJobsItemDecoration extends RecyclerView.ItemDecoration {

    private final int dividerHeight;

    public UserJobsItemDecoration() {
        DensityUtils.Companion companion = DensityUtils.Companion;
        AppKit.Companion companion2 = AppKit.Companion;
        this.dividerHeight = companion.dp2px(companion2.getContext(), 8.0f);
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.Adapter adapter = parent.getAdapter();
        // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for a view that is no
        // longer bound, and -1 is below any item count. Such views therefore get the gap as well.
        // Every valid position, the last one included, passes the check. With no adapter set,
        // outRect is left as it came in.
        if (adapter != null && parent.getChildAdapterPosition(view) < adapter.getItemCount()) {
            outRect.bottom = this.dividerHeight;
        }
    }
}
