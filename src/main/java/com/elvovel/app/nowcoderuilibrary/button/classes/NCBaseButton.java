/*
 * Base horizontal-layout button that inflates a LayoutButtonGreenBinding layout into itself during
 * construction and keeps the binding in mBinding for subclasses. The one-argument constructor
 * delegates to the two-argument one, so both paths run initBinding right after the
 * LinearLayoutCompat super constructor. Subclasses reach the binding through getMBinding, and
 * setMaxTextWidth caps the width of its tvText view.
 */
package com.elvovel.app.nowcoderuilibrary.button.classes;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.nowcoderuilibrary.databinding.LayoutButtonGreenBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * description ：基础style按钮类
 */
public class NCBaseButton extends LinearLayoutCompat {

    protected LayoutButtonGreenBinding mBinding;

    @JvmOverloads
    public NCBaseButton(@NotNull Context context) {
        this(context, null);
    }

    @JvmOverloads
    public NCBaseButton(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    private void initBinding() {
        // Passing this as parent with attachToParent true adds the inflated layout as a child of
        // this button, so no separate addView is needed.
        mBinding = LayoutButtonGreenBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    /**
     * Converts density-independent pixels to pixels for this view's context by delegating to
     * DensityUtils.
     */
    public final float dp2px(float value) {
        return DensityUtils.Companion.dp2px(getContext(), value);
    }

    protected final LayoutButtonGreenBinding getMBinding() {
        // Throws Kotlin's UninitializedPropertyAccessException instead of returning null; once the
        // constructor has run, mBinding is non-null unless setMBinding(null) was called.
        if (mBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }
        return mBinding;
    }

    protected final void setMBinding(LayoutButtonGreenBinding layoutButtonGreenBinding) {
        mBinding = layoutButtonGreenBinding;
    }

    public final void setMaxTextWidth(int maxTextWidth) {
        // Zero or negative widths and a null binding are ignored, leaving the current max width
        // unchanged.
        if (maxTextWidth > 0 && mBinding != null) {
            getMBinding().tvText.setMaxWidth(maxTextWidth);
        }
    }
}
