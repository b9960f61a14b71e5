/*
 * Sizes and places four children in a single row: the first and last keep their own width, and the
 * two middle ones share whatever width is left. onMeasure sets this view's own size from the
 * incoming specs and then calls measureWrappedChildren to re-measure the children. onLayout places
 * each visible child left to right at its measured width. The 4dp subtracted while measuring is
 * the same gap onLayout adds after an image first child, and that child is also placed 3.5dp
 * lower.
 */
package com.elvovel.app.nowpick.biz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.elvovel.app.florida.commonlib.utils.DensityUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class WrapChildrenViewGroup extends ViewGroup {

    /**
     * Computed on the first read through getMeasureSpecWidth and reused for every later measure
     * pass.
     */
    @NotNull
    private final Lazy widthSpec;

    @JvmOverloads
    public WrapChildrenViewGroup(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    @JvmOverloads
    public WrapChildrenViewGroup(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    /**
     * Bit 2 of mask replaces attrs with null and bit 4 replaces defStyleAttr with 0, so the one-
     * and two-argument constructors reach here with those defaults; the marker argument is
     * ignored.
     */
    public WrapChildrenViewGroup(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @JvmOverloads
    public WrapChildrenViewGroup(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.widthSpec = LazyKt.lazy(() -> {
            return createWidthSpec();
        });
    }

    // AT_MOST spec with a very large size, used to measure the middle children at their natural width
    private static final int createWidthSpec() {
        return View.MeasureSpec.makeMeasureSpec(536870912, Integer.MIN_VALUE);
    }

    // Splits the width left beside the first and last child between the two middle children
    private final void measureWrappedChildren(int widthMeasureSpec, int heightMeasureSpec) {
        View childAt2;
        int heightMeasureSpec2;
        int widthMeasureSpec2;
        // Only the size part of the parent's width spec is used here; its mode plays no part in
        // the split.
        int totalWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        // With any other child count, measurement stops after super.onMeasure, which sizes only
        // this view.
        if (getChildCount() != 4) {
            return;
        }
        View avatarView = getChildAt(0);
        View ageView = getChildAt(getChildCount() - 1);
        measureChild(avatarView, widthMeasureSpec, heightMeasureSpec);
        measureChild(ageView, widthMeasureSpec, heightMeasureSpec);
        // Example: width 300px, avatar 40px, age 60px, and 4dp as 12px at density 3 give 300 - 100
        // - 12 = 188px for the two middle children.
        int availWidth = (totalWidth - (avatarView.getMeasuredWidth() + ageView.getMeasuredWidth())) - DensityUtils.Companion.dp2px(4.0f, getContext());
        View textViewOne = getChildAt(1);
        View textViewTwo = getChildAt(2);
        // The large AT_MOST cap lets each middle child report its natural width before the split
        // is decided.
        measureChild(textViewOne, getMeasureSpecWidth(), heightMeasureSpec);
        measureChild(textViewTwo, getMeasureSpecWidth(), heightMeasureSpec);
        // Both fit at their natural widths, e.g. 80 + 90 = 170 <= 188, so each is fixed at its own
        // width.
        if (availWidth >= textViewOne.getMeasuredWidth() + textViewTwo.getMeasuredWidth()) {
            int widthMeasureSpec3 = View.MeasureSpec.makeMeasureSpec(textViewOne.getMeasuredWidth(), View.MeasureSpec.EXACTLY);
            childAt2 = textViewOne;
            int widthMeasureSpec4 = View.MeasureSpec.makeMeasureSpec(textViewTwo.getMeasuredWidth(), View.MeasureSpec.EXACTLY);
            widthMeasureSpec2 = widthMeasureSpec3;
            // Despite its name, heightMeasureSpec2 holds the width spec later used for
            // textViewTwo.
            heightMeasureSpec2 = widthMeasureSpec4;
        } else if (textViewOne.getMeasuredWidth() >= availWidth / 2 && textViewTwo.getMeasuredWidth() >= availWidth / 2) {
            childAt2 = textViewOne;
            int widthMeasureSpec5 = View.MeasureSpec.makeMeasureSpec(availWidth / 2, View.MeasureSpec.EXACTLY);
            heightMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(availWidth / 2, View.MeasureSpec.EXACTLY);
            widthMeasureSpec2 = widthMeasureSpec5;
        } else if (textViewOne.getMeasuredWidth() <= availWidth / 2) {
            childAt2 = textViewOne;
            int widthMeasureSpec6 = View.MeasureSpec.makeMeasureSpec(textViewOne.getMeasuredWidth(), View.MeasureSpec.EXACTLY);
            heightMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(availWidth - textViewOne.getMeasuredWidth(), View.MeasureSpec.EXACTLY);
            widthMeasureSpec2 = widthMeasureSpec6;
        } else if (textViewTwo.getMeasuredWidth() <= availWidth / 2) {
            childAt2 = textViewOne;
            int widthMeasureSpec7 = View.MeasureSpec.makeMeasureSpec(availWidth - textViewTwo.getMeasuredWidth(), View.MeasureSpec.EXACTLY);
            heightMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(textViewTwo.getMeasuredWidth(), View.MeasureSpec.EXACTLY);
            widthMeasureSpec2 = widthMeasureSpec7;
        } else {
            childAt2 = textViewOne;
            widthMeasureSpec2 = 0;
            heightMeasureSpec2 = widthMeasureSpec2;
        }
        // These calls replace the natural-width measurements from the first pass; heights still
        // come from the parent's height spec.
        measureChild(childAt2, widthMeasureSpec2, heightMeasureSpec);
        measureChild(textViewTwo, heightMeasureSpec2, heightMeasureSpec);
    }

    private final int getMeasureSpecWidth() {
        // The lazy value is held as an object, so it is unboxed through Number here.
        return ((Number) this.widthSpec.getValue()).intValue();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int childCount = getChildCount();
        // totalWidth is the running x position, and it starts at this view's own left edge.
        int totalWidth = 0;
        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);
            // Gone children take no horizontal space.
            if (child.getVisibility() != View.GONE) {
                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();
                // Only an AppCompatImageView at index 0 gets the vertical offset and the extra
                // gap; any other first child is placed like the rest.
                if (index == 0 && (child instanceof AppCompatImageView)) {
                    AppCompatImageView imageView = (AppCompatImageView) child;
                    imageView.layout(totalWidth, DensityUtils.Companion.dp2px(3.5f, getContext()), totalWidth + childWidth, childHeight + DensityUtils.Companion.dp2px(3.5f, getContext()));
                    // This extra gap matches the 4dp subtracted from availWidth in
                    // measureWrappedChildren, so the row fits within the width the split was based
                    // on.
                    totalWidth += DensityUtils.Companion.dp2px(4.0f, getContext());
                } else {
                    // Children are laid out at this view's top and at their own measured size;
                    // there is no vertical centering.
                    child.layout(totalWidth, 0, totalWidth + childWidth, childHeight);
                }
                totalWidth += childWidth;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // View's default measuring sets this view's size from the specs alone, so the children
        // measured afterwards never change it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureWrappedChildren(widthMeasureSpec, heightMeasureSpec);
    }
}
