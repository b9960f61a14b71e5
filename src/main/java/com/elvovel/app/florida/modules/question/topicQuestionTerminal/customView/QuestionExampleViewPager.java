/*
 * ViewPager that sizes its height to its tallest child when the parent does not fix the height. It
 * always answers false to canScrollHorizontally. Both constructors require a non-null context.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.customView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.elvovel.app.florida.common.PalLog;

import kotlin.ranges.RangesKt;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionExampleViewPager extends ViewPager {
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an EXACTLY height the parent's value is used unchanged. Otherwise every child is
        // measured with an unspecified height and the largest result becomes an exact spec:
        // children of 120 and 200 px give 200, and no children give 0.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int child_count = getChildCount();
            int viewPagerHeight = 0;
            for (int i = 0; i < child_count; i++) {
                super.measureChild(this.getChildAt(i), widthMeasureSpec,MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                viewPagerHeight = RangesKt.coerceAtLeast(viewPagerHeight, this.getChildAt(i).getMeasuredHeight());
                PalLog.printE("questionExampleTest","viewPagerHeight:" + viewPagerHeight);
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(viewPagerHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // Returns false for both directions, so any caller that checks canScrollHorizontally sees
        // this pager as not horizontally scrollable.
        return false;
    }


    public QuestionExampleViewPager(@Nullable final Context context) {
        super(context);
        // The null check follows the super call because Java requires the superclass constructor
        // to run first.
        Intrinsics.checkNotNull(context);
    }

    public QuestionExampleViewPager(@Nullable final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNull(context);
    }
}
