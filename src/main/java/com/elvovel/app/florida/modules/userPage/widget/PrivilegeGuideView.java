/*
 * Full-screen overlay that inflates its guide layout into itself. It sets a
 * RadiusBackgroundDrawable built from the host page's app bar bounds, and pads its content down to
 * just above the bottom of the app bar. start reads window locations and measured sizes from the
 * fragment binding, so it must run after that layout has been measured; before that the sizes are
 * 0 and the rectangle collapses. Clicks on the abandon and go buttons are forwarded to the two
 * callbacks passed to start.
 */
package com.elvovel.app.florida.modules.userPage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.gyf.immersionbar.ImmersionBar;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.databinding.FragmentUserPageV2Binding;
import com.elvovel.app.florida.databinding.LayoutUserPagePrivilegeGuideBinding;

import kotlin.jvm.JvmOverloads;
import unnamed.RadiusBackgroundDrawable;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PrivilegeGuideView extends FrameLayout {

    @NotNull
    private final LayoutUserPagePrivilegeGuideBinding mBinding;

    @JvmOverloads
    public PrivilegeGuideView(@NotNull Context context) {
        this(context, null);
    }

    @JvmOverloads
    public PrivilegeGuideView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // MATCH_PARENT in both directions lets the overlay cover its whole parent.
        setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LayoutUserPagePrivilegeGuideBinding inflate = LayoutUserPagePrivilegeGuideBinding.inflate(LayoutInflater.from(context), this);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context), this)");
        this.mBinding = inflate;
        // A click listener makes the root clickable, so taps that miss the buttons are consumed
        // here rather than reaching views underneath. The only action is the ViewClickInjector
        // call.
        setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                ViewClickInjector.viewOnClick(null, view);
            }
        });
    }

    /**
     * Each call recomputes the geometry and replaces both button listeners, so calling it again
     * rebinds to the newest callbacks.
     */
    public final void start(@NotNull FragmentUserPageV2Binding fragmentBinding, @NotNull final Function0<Unit> finishCallback, @NotNull final Function0<Unit> goCallback) {
        int t2;
        Intrinsics.checkNotNullParameter(fragmentBinding, "fragmentBinding");
        Intrinsics.checkNotNullParameter(finishCallback, "finishCallback");
        Intrinsics.checkNotNullParameter(goCallback, "goCallback");
        int[] location = new int[2];
        fragmentBinding.appBarLayout.getLocationInWindow(location);
        // The rectangle is the app bar's window bounds, inset 8dp left and right and 12dp at the
        // bottom. Example at density 3 with the app bar at (0, 200), 1080 wide and 600 tall: l=24,
        // t=200, r=1056, b=764, and the radius is 36.
        int l2 = location[0] + DensityUtils.Companion.dp2px(8.0f, getContext());
        int t3 = location[1];
        int r2 = (location[0] + fragmentBinding.appBarLayout.getMeasuredWidth()) - DensityUtils.Companion.dp2px(8.0f, getContext());
        int b2 = (location[1] + fragmentBinding.appBarLayout.getMeasuredHeight()) - DensityUtils.Companion.dp2px(12.0f, getContext());
        RadiusBackgroundDrawable maskDrawable = new RadiusBackgroundDrawable(new RadiusBackgroundDrawable.Config(l2, t3, r2, b2, DensityUtils.Companion.dp2px(12.0f, getContext())));
        // The top padding comes from heights alone, not from the window location: status bar +
        // toolbar + app bar − 80dp. Example: 75 + 150 + 600 − 240 = 585px.
        t2 = ImmersionBar.getStatusBarHeight(getContext()) + fragmentBinding.llToolbar.getMeasuredHeight() + fragmentBinding.appBarLayout.getMeasuredHeight() - DensityUtils.Companion.dp2px(80.0f, getContext());
        setPadding(0, t2, 0, 0);
        setBackground(maskDrawable);
        this.mBinding.tvAbandon.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                ViewClickInjector.viewOnClick(null, view);
                // The root listener never calls finishCallback; only the abandon button does.
                finishCallback.invoke();
            }
        });
        this.mBinding.tvGo.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                ViewClickInjector.viewOnClick(null, view);
                goCallback.invoke();
            }
        });
    }
}
