/*
 * Shows a bottom-anchored card with a title and two choice labels taken from the config's
 * EducationUpdateEvent. setData fills the texts, wires the close and choice clicks, and slides the
 * card in. A choice passes the event and the chosen label's text to the callback given to init,
 * and both a choice and the close button slide the card out. One ValueAnimator at a time is kept
 * in animator and cancelled by recycle, which runs when an animation ends or the hosting lifecycle
 * is destroyed. isShowing is set by callers through setShowing and cleared by dismiss; setData
 * does not change it.
 */
package com.elvovel.app.florida.modules.homePageV3.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.common.event.EducationUpdateEvent;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.databinding.LayoutHomePromptCompletionBinding;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

public final class HomePagePromptCompletionView extends ConstraintLayout implements DefaultLifecycleObserver {

    @NotNull
    private LayoutHomePromptCompletionBinding mBinding;
    /**
     * Replaced by each setData call; click handlers read the event from it at click time.
     */
    @Nullable
    private HomePagePromptCompletionView.HomePageCompletionViewConfig mConfig;
    @Nullable
    private ValueAnimator animator;
    /**
     * Receives the config's event and the clicked label's text. While it is null, choices only
     * dismiss the card.
     */
    @Nullable
    private Function2<? super EducationUpdateEvent, ? super String, Unit> selectedCallback;
    private boolean isShowing;

    @JvmOverloads
    public HomePagePromptCompletionView(@NotNull Context context) {
        this(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Each call first cancels and drops any previous animator, so two animations do not drive
     * translationY and alpha at the same time.
     */
    private final void showAnimation(boolean appear) {
        ValueAnimator animator = this.animator;
        if (animator != null) {
            if (animator.isRunning()) {
                animator.cancel();
            }

            this.animator = null;
        }

        HomePagePromptCompletionView view = this;
        // If 80dp converts to 240px, appearing at fraction 0.25 gives translationY 180 and alpha
        // 0.25, and disappearing at the same fraction gives translationY 60 and alpha 0.75.
        int startDistance = DensityUtils.Companion.dp2px(80.0F, view.getContext());
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
        valueAnimator.setDuration(200L);
        // Slides in from below while fading in, or out the reverse way
        valueAnimator.addUpdateListener((it) -> {

            Intrinsics.checkNotNullParameter(it, "it");
            // After disappearing, the view stays in the layout at full offset and zero alpha;
            // nothing here changes its visibility.
            if (!appear) {
                view.setTranslationY((float) startDistance * it.getAnimatedFraction());
                view.setAlpha(1.0F - it.getAnimatedFraction());
            } else {
                view.setTranslationY((float) startDistance * (1.0F - it.getAnimatedFraction()));
                view.setAlpha(it.getAnimatedFraction());
            }

        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NotNull Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "p0");
            }

            @Override
            public void onAnimationEnd(@NotNull Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "p0");
                HomePagePromptCompletionView.this.recycle();
            }

            @Override
            public void onAnimationCancel(@NotNull Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "p0");
            }

            @Override
            public void onAnimationRepeat(@NotNull Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "p0");
            }
        });
        valueAnimator.start();
        this.animator = valueAnimator;
    }

    /**
     * Starts the slide-out and clears the flag at once, so isShowing is already false while the
     * card is still animating away.
     */
    public final void dismiss() {
        this.showAnimation(false);
        this.isShowing = false;
    }

    /**
     * May be called before or after setData, since click handlers read the callback field only
     * when clicked.
     */
    public final void init(@NotNull Function2<? super EducationUpdateEvent, ? super String, Unit> selectedCallback) {
        Intrinsics.checkNotNullParameter(selectedCallback, "selectedCallback");
        this.selectedCallback = selectedCallback;
    }

    public final boolean isShowing() {
        return this.isShowing;
    }

    /**
     * Only onDestroy adds behaviour; the other lifecycle callbacks keep the default handling.
     */
    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onDestroy(@NotNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onDestroy(owner);
        // Cancels any running animation when the owner is destroyed, so the animator stops
        // updating this view.
        this.recycle();
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    /**
     * Works with no animator as well; the field is cleared in every case.
     */
    public final void recycle() {
        ValueAnimator currentAnimator = this.animator;
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }

        this.animator = null;
    }

    public final void setData(@NotNull HomePagePromptCompletionView.HomePageCompletionViewConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.mConfig = config;
        LayoutHomePromptCompletionBinding binding = this.mBinding;
        binding.tvHomeGuideTitle.setText(config.getUserCompleteGuideInfo().getTitle());
        TextView textView = binding.tvWorkman;
        List values = config.getUserCompleteGuideInfo().getValue();
        // Falls back to a fixed default label when the guide info has no values. For values ["A"],
        // the first choice shows A and the second falls back to its own default.
        textView.setText((CharSequence) (values.size() > 0 ? values.get(0) : "打工人"));
        textView = binding.tvStudent;
        values = config.getUserCompleteGuideInfo().getValue();
        textView.setText((CharSequence) (1 < values.size() ? values.get(1) : "学生党"));

        // Each setData replaces all three click listeners, so only the latest ones are active.
        // Closing dismisses without calling the callback.
        binding.flHomeGuideClose.setOnClickListener((view) -> {
            // Reports the click to the GrowingIO autotrack SDK before the card's own handling.
            ViewClickInjector.viewOnClick(null, view);
            this.dismiss();
        });
        binding.tvWorkman.setOnClickListener((view) -> {
            ViewClickInjector.viewOnClick(null, view);
            Function2 callback = this.selectedCallback;
            if (callback != null) {
                HomePageCompletionViewConfig currentConfig = this.mConfig;
                // Passes the label's displayed text, so a default label is reported when the guide
                // info supplied none. mConfig is set by setData before these listeners exist.
                callback.invoke(currentConfig != null ? currentConfig.getUserCompleteGuideInfo() : null, this.mBinding.tvWorkman.getText().toString());
            }

            // Dismisses whether or not a callback is set.
            this.dismiss();
        });
        binding.tvStudent.setOnClickListener((view) -> {
            ViewClickInjector.viewOnClick(null, view);
            Function2 callback = this.selectedCallback;
            if (callback != null) {
                HomePageCompletionViewConfig currentConfig = this.mConfig;
                callback.invoke(currentConfig != null ? currentConfig.getUserCompleteGuideInfo() : null, this.mBinding.tvStudent.getText().toString());
            }

            this.dismiss();
        });
        // Every setData animates the card in from 80dp below, even if it is already visible.
        this.showAnimation(true);
    }

    public final void setShowing(boolean isShowing) {
        this.isShowing = isShowing;
    }

    @JvmOverloads
    public HomePagePromptCompletionView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // The layout params are FrameLayout params: full width, content height, pinned to the
        // bottom with a 12dp bottom margin.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, DensityUtils.Companion.dp2px(12.0F, context));
        layoutParams.gravity = Gravity.BOTTOM;
        this.setLayoutParams(layoutParams);
        // Inflates the layout with this view as parent, attaching its children here.
        this.mBinding = LayoutHomePromptCompletionBinding.inflate(LayoutInflater.from(context), this);
        LifecycleOwner contextOwner;
        // Observes the lifecycle only when the context itself is a LifecycleOwner. For other
        // contexts, including wrappers, no observer is added, so recycle then runs only when an
        // animation ends or a caller invokes it.
        if (!(context instanceof LifecycleOwner)) {
            contextOwner = null;
        } else {
            contextOwner = (LifecycleOwner) context;
        }

        LifecycleOwner owner = contextOwner;
        Lifecycle lifecycle;
        if (owner != null) {
            LifecycleOwner it = owner;
            lifecycle = it.getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver(this);
            }
        }

    }

    /**
     * Wraps the guide event that setData reads the title and choice labels from, and that choice
     * clicks pass to the callback.
     */
    public static final class HomePageCompletionViewConfig {

        @NotNull
        private final EducationUpdateEvent userCompleteGuideInfo;

        public HomePageCompletionViewConfig(@NotNull EducationUpdateEvent userCompleteGuideInfo) {
            super();
            Intrinsics.checkNotNullParameter(userCompleteGuideInfo, "userCompleteGuideInfo");
            this.userCompleteGuideInfo = userCompleteGuideInfo;
        }

        @NotNull
        public final EducationUpdateEvent getUserCompleteGuideInfo() {
            return this.userCompleteGuideInfo;
        }
    }
}
