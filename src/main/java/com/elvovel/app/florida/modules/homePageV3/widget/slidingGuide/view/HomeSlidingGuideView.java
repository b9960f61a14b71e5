/*
 * Builds a full-screen overlay for the sliding guide. It inflates the guide layout into itself and
 * adds a looping Lottie animation to the layout's inner frame. All setup runs in the two-argument
 * constructor, which the one-argument constructor and the synthetic four-argument constructor both
 * reach. After construction, setTipsTitle only replaces the guide's text.
 */
package com.elvovel.app.florida.modules.homePageV3.widget.slidingGuide.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.databinding.LayoutHomeSlidingGuideBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class HomeSlidingGuideView extends FrameLayout {
    @NonNull
    private LayoutHomeSlidingGuideBinding mBinding;
    @Nullable
    private LottieAnimationView lottieView;

    @JvmOverloads
    public HomeSlidingGuideView(@NonNull Context context) {
        // Mask value 2 tells the synthetic constructor to replace the attribute set with null.
        this(context, null, 2, null);
    }

    public final void setTipsTitle(@NonNull String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.mBinding.tvHomeSlidingGuide.setText(title);
    }

    public /* synthetic */ HomeSlidingGuideView(Context context, AttributeSet attributeSet, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask marks the attribute set as defaulted. For example, mask 2 gives attrs
        // = null, and mask 0 keeps the passed value.
        this(context, (i & 2) != 0 ? null : attributeSet);
    }

    @JvmOverloads
    public HomeSlidingGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // attachToRoot is true, so the inflated views become direct children of this frame.
        LayoutHomeSlidingGuideBinding layoutHomeSlidingGuideBindingInflate = LayoutHomeSlidingGuideBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(layoutHomeSlidingGuideBindingInflate, "inflate(...)");
        this.mBinding = layoutHomeSlidingGuideBindingInflate;
        // Makes the view fill its parent on both axes.
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LottieAnimationView lottieAnimationView = new LottieAnimationView(context);
        DensityUtils.Companion companion = DensityUtils.Companion;
        // A 120 dp square, converted to pixels for the device density.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(companion.dp2px(context, 120.0f), companion.dp2px(context, 120.0f));
        // These margins are raw pixel values and are not converted from dp, unlike the size above.
        layoutParams.setMargins(4, 45, 4, 0);
        lottieAnimationView.setLayoutParams(layoutParams);
        lottieAnimationView.setImageAssetsFolder("lottie/homeSlidingGuide/");
        // A repeat count of -1 makes the animation loop indefinitely.
        lottieAnimationView.setRepeatCount(-1);
        this.lottieView = lottieAnimationView;
        ViewGroup flHomeSlidingGuide = this.mBinding.flHomeSlidingGuide;
        Intrinsics.checkNotNull(this.lottieView);
        // Loads the animation JSON from assets. Its images resolve against the folder set above.
        lottieAnimationView.setAnimation("lottie/homeSlidingGuide/home_sliding_guide.json");
        lottieAnimationView.playAnimation();
        // The view is added to the layout's frame after playback has already started.
        flHomeSlidingGuide.addView(this.lottieView);
    }
}
