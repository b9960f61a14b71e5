/*
 * A two-option toggle view: tapping either label records the chosen index, slides the background
 * view vBg sideways, recolours both labels and reports the matching order value to an optional
 * callback. The layout is inflated lazily into this FrameLayout on first binding access, which
 * happens in the constructor, so the view starts with index 0 selected. Index and order are linked
 * through getOrder and setOrder, which map index 0 to order 2 and index 1 to order 0. setOrder
 * only recolours the labels; it neither moves the background nor invokes the callback.
 */
package com.elvovel.app.florida.views.widgets;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.databinding.ViewSingleSwitchLayoutBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

public final class NCSingleSwitch extends FrameLayout {
    /**
     * Creates the binding on the first getValue call, so every getBinding call after that reuses
     * the same inflated views.
     */
    private final Lazy bindingDelegate;
    /**
     * 0 means the first label is selected and 1 the second; it picks the label colours and the
     * value getOrder returns.
     */
    private int index;
    private int order;
    @Nullable
    private Function1<? super Integer, Unit> onSelectedResult;

    @JvmOverloads
    public NCSingleSwitch(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    @JvmOverloads
    public NCSingleSwitch(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    /**
     * Because View.inflate gets this switch as its root, the layout's contents are added to the
     * switch, and bind then finds the child views under the returned root.
     */
    private static final ViewSingleSwitchLayoutBinding inflateBinding(Context context, NCSingleSwitch view) {
        return ViewSingleSwitchLayoutBinding.bind(View.inflate(context, R.layout.view_single_switch_layout, view));
    }

    private final ViewSingleSwitchLayoutBinding getBinding() {
        return (ViewSingleSwitchLayoutBinding) this.bindingDelegate.getValue();
    }

    @Nullable
    public final Function1<Integer, Unit> getOnSelectedResult() {
        return (Function1<Integer, Unit>) this.onSelectedResult;
    }

    // The first option maps to order 2, the second to order 0
    public final int getOrder() {
        if (this.index == 0) {
            return 2;
        }
        return 0;
    }

    private final void selectFirst() {
        getBinding().tvFist.setTextColor(ContextCompat.getColor(getContext(), R.color.standard_font_normal));
        getBinding().tvSecond.setTextColor(ContextCompat.getColor(getContext(), R.color.primary_button_selected));
    }

    private final void selectSecond() {
        getBinding().tvFist.setTextColor(ContextCompat.getColor(getContext(), R.color.primary_button_selected));
        getBinding().tvSecond.setTextColor(ContextCompat.getColor(getContext(), R.color.font_black_normal));
    }

    /**
     * Any value other than 0 applies the second label's colours.
     */
    private final void setIndex(int i) {
        this.index = i;
        if (i == 0) {
            selectFirst();
        } else {
            selectSecond();
        }
    }

    public final void setOnSelectedResult(@Nullable Function1<? super Integer, Unit> function1) {
        this.onSelectedResult = function1;
    }

    public final void setOrder(int i) {
        this.order = i;
        // Example: order 2 gives index 0, while 0, 1 or any other order gives index 1.
        setIndex(i == 2 ? 0 : 1);
    }

    public final void startAnimation(int distance) {
        // With a single target value, the animator starts from vBg's current translationX, so each
        // tap slides the background from wherever it currently is, over 200 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(getBinding().vBg, "translationX", distance);
        animator.setDuration(200);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }

            @Override
            public void onAnimationStart(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                // Colours are chosen from index when the animation ends, so if another tap changed
                // the index in the meantime, the latest selection's colours are the ones left
                // showing.
                if (NCSingleSwitch.this.index == 0) {
                    NCSingleSwitch.this.getBinding().tvFist.setTextColor(ContextCompat.getColor(NCSingleSwitch.this.getContext(), R.color.standard_font_normal));
                    NCSingleSwitch.this.getBinding().tvSecond.setTextColor(ContextCompat.getColor(NCSingleSwitch.this.getContext(), R.color.primary_button_selected));
                } else if (NCSingleSwitch.this.index == 1) {
                    NCSingleSwitch.this.getBinding().tvFist.setTextColor(ContextCompat.getColor(NCSingleSwitch.this.getContext(), R.color.primary_button_selected));
                    NCSingleSwitch.this.getBinding().tvSecond.setTextColor(ContextCompat.getColor(NCSingleSwitch.this.getContext(), R.color.font_black_normal));
                }
            }
        });
        animator.start();
    }

    public NCSingleSwitch(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask replaces attrs with null and bit 4 replaces defStyleAttr with -1; the
        // one-argument constructor passes 6 to default both, and the two-argument one passes 4 to
        // default only the style.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? -1 : i);
    }

    @JvmOverloads
    public NCSingleSwitch(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.bindingDelegate = LazyKt.lazy(() -> {
            return inflateBinding(context, NCSingleSwitch.this);
        });
        this.order = 2;
        // index still holds its default 0 here, so the first branch runs, and this first
        // getBinding call inflates the layout.
        if (this.index == 0) {
            selectFirst();
        } else {
            selectSecond();
        }
        getBinding().tvFist.setOnClickListener(v -> {
            setIndex(0);
            // 0 dp returns the background to its start; the callback then receives getOrder(),
            // which is 2.
            startAnimation(DensityUtils.Companion.dp2px(context, 0.0f));
            Function1<? super Integer, Unit> function1 = NCSingleSwitch.this.onSelectedResult;
            if (function1 != null) {
                function1.invoke(Integer.valueOf(getOrder()));
            }
        });
        getBinding().tvSecond.setOnClickListener(v -> {
            setIndex(1);
            // Shifts the background by 44 dp converted to pixels; the callback then receives 0.
            startAnimation(DensityUtils.Companion.dp2px(context, 44.0f));
            Function1<? super Integer, Unit> function1 = NCSingleSwitch.this.onSelectedResult;
            if (function1 != null) {
                function1.invoke(Integer.valueOf(getOrder()));
            }
        });
    }
}
