/*
 * Draws a full-screen three-step guide overlay. Each step highlights one target view with a
 * HighlightDrawable background and places a text bubble just below the highlight. start stores the
 * target views and a finish callback, then shows step 0. The next button's listener is replaced at
 * every step, so it moves 0 to 1 to 2, and on step 2 it ends the guide. The finish callback runs
 * when skip is tapped, when the last step is confirmed, or at once when a step's target is
 * missing. Each step reads its target's window position and measured size at the moment it is
 * shown.
 */
package com.elvovel.app.nowpick.biz.jobManage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.commonlib.utils.ScreenUtils;
import com.elvovel.app.nowpick.databinding.LayoutNpJobMgrTipsBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.JvmOverloads;
import unnamed.ViewUtils;
import unnamed.HighlightDrawable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

public final class NPJobManageTipsView extends FrameLayout {

    /**
     * Called to end the guide. It stays null until start sets it, so a skip tap before start does
     * nothing.
     */
    @Nullable
    private Function0<Unit> finishCallback;

    /**
     * Targets for steps 0, 1 and 2 by index. The array may be null, shorter than three, or hold
     * null slots, and hasView treats all of these as a missing target.
     */
    @Nullable
    private View[] views;

    @NotNull
    private LayoutNpJobMgrTipsBinding binding;

    @JvmOverloads
    public NPJobManageTipsView(@NotNull Context context) {
        // Mask 2 marks the attribute set as defaulted, so this path reaches the two-argument
        // constructor with null attrs.
        this(context, null, 2, null);
    }

    public NPJobManageTipsView(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        // When bit 2 of mask is set, the given attributeSet is dropped and null is used instead.
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    @JvmOverloads
    public NPJobManageTipsView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.binding = LayoutNpJobMgrTipsBinding.inflate(LayoutInflater.from(context), this);
        // Skip is wired only here and keeps the same action at every step, while the next button
        // is rewired in each showStep.
        this.binding.tvStep1Skip.setOnClickListener(view -> onSkipClick(this, view));
        // Consumes clicks on the overlay so they do not reach the views behind it
        setOnClickListener(view -> onBackgroundClick(view));
    }

    private static final void onSkipClick(NPJobManageTipsView tipsView, View view) {
        ViewClickInjector.viewOnClick(null, view);
        Function0<Unit> function0 = tipsView.finishCallback;
        if (function0 != null) {
            function0.invoke();
        }
    }

    private static final void onBackgroundClick(View view) {
        ViewClickInjector.viewOnClick(null, view);
    }

    private final boolean hasView(int idx) {
        // Returns false when the array is null, idx is past its end, or the slot is null. Each
        // showStep uses this to end the guide early instead of failing.
        return this.views != null && idx < this.views.length && this.views[idx] != null;
    }

    private final HighlightDrawable.HighlightArea buildStep0Area(int[] location, View target) {
        // Builds an area 52dp wide, centered horizontally on the target, running from 8dp above
        // its top to 26dp below its bottom, with 6dp as the last value. For example, a target at
        // x=100 with width 40 and dp2px(26)=78 gives center 120, left 42 and right 198.
        int counterX = location[0] + (target.getMeasuredWidth() / 2);
        DensityUtils.Companion companion = DensityUtils.Companion;
        return new HighlightDrawable.HighlightArea(counterX - companion.dp2px(26.0f, getContext()),
                location[1] - companion.dp2px(8.0f, getContext()), counterX + companion.dp2px(26.0f, getContext()),
                location[1] + target.getMeasuredHeight() + companion.dp2px(26.0f, getContext()),
                companion.dp2px(6.0f, getContext()));
    }

    private final HighlightDrawable.HighlightArea buildStep2Area(int[] location, View target) {
        int counterX = location[0] + (target.getMeasuredWidth() / 2);
        int counterY = location[1] + (target.getMeasuredHeight() / 2);
        DensityUtils.Companion companion = DensityUtils.Companion;
        // The negative inset shrinks the square to half the target's height minus 2dp. For
        // example, height 60 and dp2px(2)=6 give padding 24, which makes a 48 by 48 square
        // centered on the target.
        int inset = -companion.dp2px(2.0f, getContext());
        int padding = target.getMeasuredHeight() / 2 + inset;
        return new HighlightDrawable.HighlightArea(counterX - padding, counterY - padding, counterX + padding,
                counterY + padding, companion.dp2px(6.0f, getContext()));
    }

    private final int[] getLocation(View target) {
        // Holds the window coordinates of the target's top-left corner, x first, then y.
        int[] location = new int[2];
        target.getLocationInWindow(location);
        return location;
    }

    private final HighlightDrawable.HighlightArea buildStep1Area(int[] location, View target) {
        int counterX = location[0] + (target.getMeasuredWidth() / 2);
        int counterY = location[1] + (target.getMeasuredHeight() / 2);
        DensityUtils.Companion companion = DensityUtils.Companion;
        int padding = companion.dp2px(5.0f, getContext());
        target.getMeasuredHeight();
        // Grows the target's own bounds by 5dp on each side. For example, a target at (0, 300)
        // sized 200 by 60, with dp2px(5)=15, gives left -15, top 285, right 215 and bottom 375,
        // with 20dp as the last value.
        return new HighlightDrawable.HighlightArea(counterX - target.getMeasuredWidth() / 2 - padding,
                counterY - target.getMeasuredHeight() / 2 - padding,
                counterX + target.getMeasuredWidth() / 2 + padding,
                counterY + target.getMeasuredHeight() / 2 + padding,
                companion.dp2px(20.0f, getContext()));
    }

    private final void showStep0() {
        if (!hasView(0)) {
            Function0<Unit> function0 = this.finishCallback;
            if (function0 != null) {
                function0.invoke();
            }
            return;
        }
        View[] viewArr = this.views;
        // hasView(0) has already confirmed the array is non-null here.
        Intrinsics.checkNotNull(viewArr);
        View target = viewArr[0];
        HighlightDrawable.HighlightArea area = buildStep0Area(getLocation(target), target);
        setBackground(new HighlightDrawable(area));
        View view = this.binding.step1Container;
        DensityUtils.Companion companion = DensityUtils.Companion;
        // The bubble is placed through padding on the container: 20dp from the left and 4dp below
        // the highlight's bottom edge.
        view.setPadding(companion.dp2px(20.0f, getContext()), area.getBottom() + companion.dp2px(4.0f, getContext()), 0, 0);
        // Next now leads to step 1, and setting this listener replaces any earlier one.
        this.binding.tvStep1Next.setOnClickListener(view2 -> onStep0NextClick(this, view2));
        TextView textView = this.binding.tvStep1Skip;
        Intrinsics.checkNotNullExpressionValue(textView, "tvStep1Skip");
        // Skip stays visible for steps 0 and 1 and is hidden only on the last step.
        ViewUtils.visible(textView);
        this.binding.tvContent.setText("新增热度值，热度越高，职位竞争力越强");
    }

    private static final void onStep0NextClick(NPJobManageTipsView tipsView, View view) {
        ViewClickInjector.viewOnClick(null, view);
        tipsView.showStep1();
    }

    private final void showStep1() {
        if (!hasView(1)) {
            Function0<Unit> function0 = this.finishCallback;
            if (function0 != null) {
                function0.invoke();
            }
            return;
        }
        View[] viewArr = this.views;
        Intrinsics.checkNotNull(viewArr);
        View target = viewArr[1];
        HighlightDrawable.HighlightArea area = buildStep1Area(getLocation(target), target);
        setBackground(new HighlightDrawable(area));
        View view2 = this.binding.step1Container;
        ScreenUtils.Companion companion = ScreenUtils.Companion;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        int screenWidth = companion.getScreenWidth(context);
        DensityUtils.Companion companion2 = DensityUtils.Companion;
        // The left padding is the screen width minus 252dp, which keeps the bubble near the right
        // edge. For example, a 1080px screen with dp2px(252)=756 gives 324px.
        view2.setPadding(screenWidth - companion2.dp2px(252.0f, getContext()),
                area.getBottom() + companion2.dp2px(4.0f, getContext()), 0, 0);
        this.binding.tvStep1Next.setOnClickListener(view3 -> onStep1NextClick(this, view3));
        TextView textView = this.binding.tvStep1Skip;
        Intrinsics.checkNotNullExpressionValue(textView, "tvStep1Skip");
        ViewUtils.visible(textView);
        this.binding.tvContent.setText("新增一键擦亮，擦亮可快速提升职位热度");
    }

    private static final void onStep1NextClick(NPJobManageTipsView tipsView, View view) {
        ViewClickInjector.viewOnClick(null, view);
        tipsView.showStep2();
    }

    private final void showStep2() {
        if (!hasView(2)) {
            Function0<Unit> function0 = this.finishCallback;
            if (function0 != null) {
                function0.invoke();
            }
            return;
        }
        View[] viewArr = this.views;
        Intrinsics.checkNotNull(viewArr);
        View target = viewArr[2];
        HighlightDrawable.HighlightArea area = buildStep2Area(getLocation(target), target);
        setBackground(new HighlightDrawable(area));
        View view = this.binding.step1Container;
        ScreenUtils.Companion companion = ScreenUtils.Companion;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        int screenWidth = companion.getScreenWidth(context);
        DensityUtils.Companion companion2 = DensityUtils.Companion;
        view.setPadding(screenWidth - companion2.dp2px(252.0f, getContext()),
                area.getBottom() + companion2.dp2px(4.0f, getContext()), 0, 0);
        // On the last step the button finishes the guide instead of advancing. With skip hidden,
        // it is the only control in this view that ends the guide.
        this.binding.tvStep1Next.setOnClickListener(view2 -> onStep2DoneClick(this, view2));
        TextView textView = this.binding.tvStep1Skip;
        Intrinsics.checkNotNullExpressionValue(textView, "tvStep1Skip");
        ViewUtils.gone(textView);
        this.binding.tvContent.setText("点击这里查看《职位管理指标解读》");
        this.binding.tvStep1Next.setText("知道了");
    }

    private static final void onStep2DoneClick(NPJobManageTipsView tipsView, View view) {
        ViewClickInjector.viewOnClick(null, view);
        Function0<Unit> function0 = tipsView.finishCallback;
        if (function0 != null) {
            function0.invoke();
        }
    }

    /**
     * Stores the targets and callback, then begins at step 0. That can call finishCallback right
     * away if views is null or has no usable first target.
     */
    public final void start(@Nullable View[] views, @NotNull Function0<Unit> finishCallback) {
        Intrinsics.checkNotNullParameter(finishCallback, "finishCallback");
        this.finishCallback = finishCallback;
        this.views = views;
        showStep0();
    }
}
