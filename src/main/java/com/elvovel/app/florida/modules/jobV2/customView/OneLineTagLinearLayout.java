/*
 * A LinearLayout that shows tag views in a single row. onMeasure measures each child on its own,
 * and onLayout then places the children left to right at the top edge, separated by mTagDistance.
 * It drops any child that does not fit the space left, instead of wrapping or shrinking it.
 * Companion.getTagView builds the one-line, ellipsized NCTextView tags that callers add as
 * children.
 */
package com.elvovel.app.florida.modules.jobV2.customView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elvovel.app.florida.common.view.NCTextView;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class OneLineTagLinearLayout extends LinearLayout {

    @NonNull
    public static final Companion Companion = new Companion(null);
    /**
     * The gap in pixels between placed tags. It defaults to 4dp and can be changed through
     * setTagDistance.
     */
    private int mTagDistance;
    private final int mTagMostWidth;

    @JvmOverloads
    public OneLineTagLinearLayout(@NonNull Context context) {
        // Mask 6 sets bits 2 and 4, so attributeSet becomes null and defStyleAttr becomes 0.
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Lays the tags out in a single row; a tag that no longer fits in the remaining width is skipped
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Running x offset of the next free slot. It only grows when a tag is actually placed.
        int layoutedWidth = 0;
        int width = getMeasuredWidth();
        int count = getChildCount();
        for (int index = 0; index < count; index++) {
            View tagView = getChildAt(index);
            int childWidth = tagView.getMeasuredWidth();
            int height = tagView.getMeasuredHeight();
            // The strict comparison skips a tag whose width equals the space left, and a later,
            // narrower tag can still use the gap. Example: width 300 with 204 used leaves 96, so a
            // 120px tag is skipped and a following 50px tag is placed at x 204. Skipped tags get
            // no layout call in this pass.
            if (width - layoutedWidth > childWidth) {
                tagView.layout(layoutedWidth, 0, layoutedWidth + childWidth, height);
                // The gap is added after every placed tag, so it also counts against the space
                // left for the next check.
                layoutedWidth += childWidth + this.mTagDistance;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's own size comes from LinearLayout's rules. The children are then measured
        // again with the parent's specs, so each one reports its natural width for the fit check
        // in onLayout.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            measureChild(getChildAt(i), widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * The value is in pixels. This method does not request a layout, so the new gap shows on the
     * next layout pass.
     */
    public final void setTagDistance(int tagDistance) {
        this.mTagDistance = tagDistance;
    }

    @JvmOverloads
    public OneLineTagLinearLayout(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        // Mask 4 makes only defStyleAttr fall back to 0 and keeps the given attributeSet.
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Default-argument constructor: each set bit in mask selects the default value for that parameter
    public OneLineTagLinearLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @JvmOverloads
    public OneLineTagLinearLayout(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.mTagDistance = DensityUtils.Companion.dp2px(context, 4.0f);
        this.mTagMostWidth = DensityUtils.Companion.dp2px(context, 150.0f);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @NonNull
        public final NCTextView getTagView(@NonNull Context context, @NonNull String content) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(content, "content");
            NCTextView tagView = new NCTextView(context);
            // MATCH_PARENT height makes the tag fill the row height, and gravity centres its text
            // vertically.
            tagView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            tagView.setGravity(Gravity.CENTER);
            tagView.setPadding(DensityUtils.Companion.dp2px(context, 7.0f), 0, DensityUtils.Companion.dp2px(context, 7.0f), 0);
            tagView.setText(content);
            tagView.setTextSize(12.0f);
            tagView.setTextColor(ValuesUtils.Companion.getColor(2131099766));
            tagView.setBackground(ValuesUtils.Companion.getDrawableById(2131231181));
            // Long tag text stays on one line and is cut with an ellipsis at the end.
            tagView.setMaxLines(1);
            tagView.setEllipsize(TextUtils.TruncateAt.END);
            return tagView;
        }
    }
}
