/*
 * Lays out tag views in a single horizontal row, each child at its own measured size, top-aligned
 * at y=0 and followed by a gap of tagDistance pixels. onMeasure sizes the group and then measures
 * every child against the parent's specs; onLayout walks the children in order and places each one
 * that still fits. Companion.getTagView builds a styled, single-line TextView for use as a tag.
 */
package com.elvovel.app.nc_nowpick_c.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.nowcoderuilibrary.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OneLineTagLayout extends ViewGroup {

    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Horizontal gap in pixels added after each placed child; it starts at 4dp and is read only in
     * onLayout, so a change through setTagDistance shows on the next layout pass.
     */
    private int tagDistance;
    private final int tagMaxWidth;

    @JvmOverloads
    public OneLineTagLayout(@NotNull Context context) {
        // Mask 6 sets bits 2 and 4, so both the attribute set and the default style attribute fall
        // back to null and 0.
        this(context, null, 0, 6, null);
    }

    @JvmOverloads
    public OneLineTagLayout(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        // Mask 4 sets only the style-attribute bit, so the given attribute set is kept and the
        // style attribute becomes 0.
        this(context, attributeSet, 0, 4, null);
    }

    // Default-argument bridge: bits set in the mask mark arguments left out by the caller.
    public /* synthetic */ OneLineTagLayout(Context context, AttributeSet attributeSet, int i, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : i);
    }

    @JvmOverloads
    public OneLineTagLayout(@NotNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        DensityUtils.Companion companion = DensityUtils.Companion;
        // dp2px converts density-independent units to pixels for this context, so the gap stays
        // 4dp on any screen density.
        this.tagDistance = companion.dp2px(context, 4.0f);
        this.tagMaxWidth = companion.dp2px(context, 150.0f);
    }

    // Places children in a single row; a child that does not fit into the remaining width is skipped.
    @Override // android.view.View
    protected void onLayout(boolean z, int i, int i2, int i3, int i4) {
        int measuredWidth = getMeasuredWidth();
        int childCount = getChildCount();
        int i5 = 0;
        for (int i6 = 0; i6 < childCount; i6++) {
            View childAt = getChildAt(i6);
            int measuredWidth2 = childAt.getMeasuredWidth();
            int measuredHeight = childAt.getMeasuredHeight();
            // The test is strictly greater: with width 300 and two 100px children plus 4px gaps,
            // the cursor is at 208 and 92px remain, so a 92px child is skipped but a later 50px
            // child is still placed.
            if (measuredWidth - i5 > measuredWidth2) {
                childAt.layout(i5, 0, i5 + measuredWidth2, measuredHeight);
                // The cursor moves only for placed children, so a skipped child leaves no gap
                // behind it.
                i5 = i5 + measuredWidth2 + this.tagDistance;
            }
        }
    }

    @Override // android.view.View
    protected void onMeasure(int i, int i2) {
        // View's default measurement takes the size the specs allow rather than wrapping the
        // children, so the row's width does not depend on its tags.
        super.onMeasure(i, i2);
        int childCount = getChildCount();
        for (int i3 = 0; i3 < childCount; i3++) {
            // Each child is measured against the full parent specs, not the space left after
            // earlier children, so whether a child fits is decided only in onLayout.
            measureChild(getChildAt(i3), i, i2);
        }
    }

    public final void setTagDistance(int i) {
        this.tagDistance = i;
    }

    /** Static form of {@link Companion#getTagView} for callers that name the class directly. */
    @NotNull
    public static TextView getTagView(@NotNull Context context, @NotNull String content) {
        return Companion.getTagView(context, content);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final TextView getTagView(@NotNull Context context, @NotNull String content) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(content, "content");
            TextView textView = new TextView(context);
            // With MATCH_PARENT height, measureChild gives the tag the parent's height spec, so
            // tags fill the row's height.
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            textView.setGravity(Gravity.CENTER);
            DensityUtils.Companion companion = DensityUtils.Companion;
            textView.setPadding(companion.dp2px(context, 7.0f), 0, companion.dp2px(context, 7.0f), 0);
            textView.setText(content);
            // The single-float setTextSize interprets the value in sp, so the text scales with the
            // user's font setting.
            textView.setTextSize(12.0f);
            ValuesUtils.Companion companion2 = ValuesUtils.Companion;
            textView.setTextColor(companion2.getColor(R.color.common_assist_text));
            textView.setBackground(companion2.getDrawableById(com.elvovel.app.nc_nowpick_c.R.drawable.bg_job_desc_place));
            // One line with an end ellipsis makes long content truncate with "…" inside the width
            // it was measured at, instead of wrapping.
            textView.setMaxLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            return textView;
        }
    }
}
