/*
 * Two-step guide overlay for the user page. start stores the page binding and finish callback and
 * shows step 1. Each step shows one tip container through showTip, reads an anchor view's window
 * location and measured size, and sets a RadiusBackgroundDrawable built from that rectangle on
 * flTipsContainer. Step 1's next button moves to step 2. Every other button calls finishCallback,
 * and nothing else hides the overlay.
 */
package com.elvovel.app.florida.modules.userPage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.databinding.FragmentUserPageV2Binding;
import com.elvovel.app.florida.databinding.LayoutUserPageTipsBinding;

import kotlin.jvm.JvmOverloads;
import unnamed.RadiusBackgroundDrawable;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class UserPageTipsView extends FrameLayout {
    @NotNull
    private LayoutUserPageTipsBinding mBinding;
    /**
     * Null until start runs; each listener checks it before invoking.
     */
    @Nullable
    private Function0<Unit> finishCallback;
    /**
     * Unset until start; any step reached earlier throws UninitializedPropertyAccessException.
     */
    private FragmentUserPageV2Binding mUserPageV2Binding;

    private final void nextStep1() {
        this.showTip(1);
        int[] location = new int[2];
        FragmentUserPageV2Binding binding = this.mUserPageV2Binding;
        // throwUninitializedPropertyAccessException always throws, so the null assignment after it
        // never runs.
        if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mUserPageV2Binding");
            binding = (FragmentUserPageV2Binding)null;
        }

        binding.appBarLayout.getLocationInWindow(location);
        int b = location[1];
        binding = this.mUserPageV2Binding;
        if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mUserPageV2Binding");
            binding = (FragmentUserPageV2Binding)null;
        }

        // The bottom is the app bar's bottom edge minus 12dp. Example at density 3 with the app
        // bar at (0, 200), 1080 wide and 600 tall: b = 200 + 600 − 36 = 764.
        b += binding.appBarLayout.getMeasuredHeight();
        DensityUtils.Companion density = DensityUtils.Companion;
        b -= density.dp2px(12.0F, this.getContext());
        int l = location[0] + density.dp2px(8.0F, this.getContext());
        int t = location[1];
        int r = location[0];
        binding = this.mUserPageV2Binding;
        if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mUserPageV2Binding");
            binding = (FragmentUserPageV2Binding)null;
        }

        // The left and right edges are inset 8dp: l=24 and r = 0 + 1080 − 24 = 1056 in the same
        // example.
        r = r + binding.appBarLayout.getMeasuredWidth() - density.dp2px(8.0F, this.getContext());
        float cornerRadius = density.dp2px(12.0F, this.getContext());
        RadiusBackgroundDrawable.Config config = new RadiusBackgroundDrawable.Config(l, t, r, b, cornerRadius);
        RadiusBackgroundDrawable background = new RadiusBackgroundDrawable(config);
        this.mBinding.flTipsContainer.setBackground(background);
        // Step 1's text starts 24dp from the left and 21dp below the rectangle's bottom: 764 + 63
        // = 827px in the example.
        this.mBinding.clStep1Container.setPadding(density.dp2px(24.0F, this.getContext()), b + density.dp2px(21.0F, this.getContext()), 0, 0);
        // Captured so the listeners reach this view's finishCallback and nextStep2.
        UserPageTipsView tipsView = this;
        this.mBinding.tvStep1Next.setOnClickListener((android.view.View.OnClickListener)(new android.view.View.OnClickListener() {
            public final void onClick(View it) {
                ViewClickInjector.viewOnClick((Object)null, it);
                tipsView.nextStep2();
            }
        }));
        // Skip ends the guide straight from step 1 without showing step 2.
        this.mBinding.tvStep1Skip.setOnClickListener((android.view.View.OnClickListener)(new android.view.View.OnClickListener() {
            public final void onClick(View it) {
                ViewClickInjector.viewOnClick((Object)null, it);
                Function0<Unit> finishCallback = tipsView.finishCallback;
                if(finishCallback != null) {
                    finishCallback.invoke();
                }

            }
        }));
    }

    private final void nextStep2() {
        this.showTip(2);
        int[] location = new int[2];
        FragmentUserPageV2Binding binding = this.mUserPageV2Binding;
        if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mUserPageV2Binding");
            binding = (FragmentUserPageV2Binding)null;
        }

        // Step 2 anchors on magicIndicator. The rectangle starts at its top edge and ends a fixed
        // 316dp below it, whatever the indicator's height.
        binding.magicIndicator.getLocationInWindow(location);
        int b = location[1];
        DensityUtils.Companion density = DensityUtils.Companion;
        int l = location[0] + density.dp2px(8.0F, this.getContext());
        int t = location[1];
        int r = location[0];
        binding = this.mUserPageV2Binding;
        if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mUserPageV2Binding");
            binding = (FragmentUserPageV2Binding)null;
        }

        r = r + binding.magicIndicator.getMeasuredWidth() - density.dp2px(8.0F, this.getContext());
        // Example at density 3 with the indicator at (0, 900), 1080 wide: l=24, t=900, r=1056, b =
        // 900 + 948 = 1848.
        b += density.dp2px(316.0F, this.getContext());
        float cornerRadius = density.dp2px(12.0F, this.getContext());
        RadiusBackgroundDrawable.Config config = new RadiusBackgroundDrawable.Config(l, t, r, b, cornerRadius);
        RadiusBackgroundDrawable background = new RadiusBackgroundDrawable(config);
        this.mBinding.flTipsContainer.setBackground(background);
        // Step 2's text is placed 180dp above the indicator's top, so it sits above the rectangle:
        // 900 − 540 = 360px in the example.
        this.mBinding.clStep2Container.setPadding(density.dp2px(24.0F, this.getContext()), location[1] - density.dp2px(180.0F, this.getContext()), 0, 0);
        UserPageTipsView tipsView = this;
        // There is no third step, so next and skip on step 2 both just finish.
        this.mBinding.tvStep2Next.setOnClickListener((android.view.View.OnClickListener)(new android.view.View.OnClickListener() {
            public final void onClick(View it) {
                ViewClickInjector.viewOnClick((Object)null, it);
                Function0<Unit> finishCallback = tipsView.finishCallback;
                if(finishCallback != null) {
                    finishCallback.invoke();
                }

            }
        }));
        this.mBinding.tvStep2Skip.setOnClickListener((android.view.View.OnClickListener)(new android.view.View.OnClickListener() {
            public final void onClick(View it) {
                ViewClickInjector.viewOnClick((Object)null, it);
                Function0<Unit> finishCallback = tipsView.finishCallback;
                if(finishCallback != null) {
                    finishCallback.invoke();
                }

            }
        }));
    }

    /**
     * Step 1 or 2 leaves exactly one container visible, and any other value hides both. GONE
     * rather than INVISIBLE means the hidden container takes no layout space.
     */
    private final void showTip(int step) {
        View container = this.mBinding.clStep1Container;
        Intrinsics.checkNotNullExpressionValue(container, "clStep1Container");
        container.setVisibility(step == 1?View.VISIBLE:View.GONE);
        container = this.mBinding.clStep2Container;
        Intrinsics.checkNotNullExpressionValue(container, "clStep2Container");
        container.setVisibility(step == 2?View.VISIBLE:View.GONE);
    }

    /**
     * Must run after the page layout has been measured, because the steps read measured sizes that
     * are 0 before that. Calling it again replaces the callback and binding and restarts at step
     * 1.
     */
    public final void start(@NotNull FragmentUserPageV2Binding mBinding, @NotNull Function0<Unit> finishCallback) {
        Intrinsics.checkNotNullParameter(mBinding, "mBinding");
        Intrinsics.checkNotNullParameter(finishCallback, "finishCallback");
        this.finishCallback = finishCallback;
        this.mUserPageV2Binding = mBinding;
        this.nextStep1();
    }

    @JvmOverloads
    public UserPageTipsView(@NotNull Context context) {
        this(context, null);
    }

    @JvmOverloads
    public UserPageTipsView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // MATCH_PARENT in both directions lets the overlay cover its whole parent.
        this.setLayoutParams((android.view.ViewGroup.LayoutParams)(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)));
        LayoutUserPageTipsBinding layoutUserPageTipsBinding = LayoutUserPageTipsBinding.inflate(LayoutInflater.from(context), this);
        Intrinsics.checkNotNullExpressionValue(layoutUserPageTipsBinding, "inflate(LayoutInflater.from(context), this)");
        this.mBinding = layoutUserPageTipsBinding;
        // A click listener makes the root clickable, so taps outside the step buttons are consumed
        // instead of reaching the page below.
        this.setOnClickListener((android.view.View.OnClickListener)(new android.view.View.OnClickListener() {
            public final void onClick(View it) {
                ViewClickInjector.viewOnClick((Object)null, it);
            }
        }));
    }
}
