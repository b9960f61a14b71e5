/*
 * Sets vertical spacing around RecyclerView items from the Integer tag stored on each item view,
 * giving the first section title, later section titles and tag items their own top and bottom
 * offsets. The pixel sizes are converted from dp once in the constructor and reused for every
 * item. Views with another tag, or none, get no offset from this decoration.
 */
package com.elvovel.app.florida.modules.homePageV3.tab.rv;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.commonlib.utils.DensityUtils;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class HomeV3TabManagerItemDecoration extends RecyclerView.ItemDecoration {

    @NotNull
    public static final Companion Companion = new Companion();
    /**
     * Tag values that must be set on item views with View.setTag. They are compared with equals
     * against boxed Integers, so a tag of another type, such as a Long -1, matches none of them.
     */
    public static final int TAG_COMMON_TITLE = -2;
    public static final int TAG_FIRST_TITLE = -1;
    public static final int TAG_TAGS = 0;

    private final int firstTitleToTop;
    private final int titleToTag;
    private final int distanceBetweenVTags;
    private final int titleToTop;

    public HomeV3TabManagerItemDecoration(@NotNull Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        firstTitleToTop = DensityUtils.Companion.dp2px(14.0F, context);
        titleToTag = DensityUtils.Companion.dp2px(14.0F, context);
        distanceBetweenVTags = DensityUtils.Companion.dp2px(4.0F, context);
        titleToTop = DensityUtils.Companion.dp2px(26.0F, context);
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view,
            @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        Object tag = view.getTag();
        // The first title gets 14dp above and 14dp below. Later titles get 26dp above instead. Tag
        // items get only 4dp below, and left and right are never touched.
        if (Intrinsics.areEqual(tag, Integer.valueOf(TAG_FIRST_TITLE))) {
            outRect.top = firstTitleToTop;
            outRect.bottom = titleToTag;
        } else if (Intrinsics.areEqual(tag, Integer.valueOf(TAG_COMMON_TITLE))) {
            outRect.top = titleToTop;
            outRect.bottom = titleToTag;
        } else if (Intrinsics.areEqual(tag, Integer.valueOf(TAG_TAGS))) {
            outRect.bottom = distanceBetweenVTags;
        }
    }

    public static final class Companion {

        private Companion() {
        }
    }
}
