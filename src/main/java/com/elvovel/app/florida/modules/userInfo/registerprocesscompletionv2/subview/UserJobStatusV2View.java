/*
 * A ConstraintLayout that fills its parent and hosts the job status page layout, handing out the
 * generated binding so callers can read and wire up the page's views.
 */
package com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.subview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvovel.app.florida.databinding.FragmentUserJobStatusV2Binding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserJobStatusV2View extends ConstraintLayout {

    @NotNull
    private final FragmentUserJobStatusV2Binding mBinding;

    @JvmOverloads
    public UserJobStatusV2View(@NotNull Context context) {
        // Mask 2 tells the bridge constructor to ignore the null it receives and use the default,
        // which is also null.
        this(context, null, 2, null);
    }

    @JvmOverloads
    public UserJobStatusV2View(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // With attachToParent set to true, the inflated layout becomes a child of this view, so
        // its views need no separate addView to appear.
        this.mBinding = FragmentUserJobStatusV2Binding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * This is the only way callers reach the page's widgets, because the binding field is private
     * and final.
     */
    @NotNull
    public final FragmentUserJobStatusV2Binding getMBinding() {
        return this.mBinding;
    }

    // Kotlin default-argument bridge: bit 2 of the mask marks attributeSet as defaulted
    public UserJobStatusV2View(Context context, AttributeSet attributeSet, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet);
    }
}
