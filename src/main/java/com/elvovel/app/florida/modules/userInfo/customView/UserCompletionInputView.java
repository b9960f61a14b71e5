/*
 * Compound view that inflates its input layout into itself and labels it from two styled XML
 * attributes: one becomes the tip text and the other the input hint. The constructor stores the
 * attribute set, inflates the binding and then reads the attributes. Getters expose the binding
 * and its two text views.
 */
package com.elvovel.app.florida.modules.userInfo.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;
import com.elvovel.app.florida.databinding.ViewUserCompletionv2InputBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class UserCompletionInputView extends ConstraintLayout {

    @NonNull
    private ViewUserCompletionv2InputBinding mBinding;

    @Nullable
    private final AttributeSet attr;

    @JvmOverloads
    public UserCompletionInputView(@NonNull Context context) {
        this(context, null, 2,null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Index 1 of the UserCompletionInputView styleable is read as the tip and index 0 as the hint.
     * A missing attribute, or a null attrs, yields an empty string instead of null.
     */
    private final void initArr() {
        TypedArray array = getContext().obtainStyledAttributes(this.attr, R.styleable.UserCompletionInputView);
        Intrinsics.checkNotNullExpressionValue(array, "obtainStyledAttributes(...)");
        String tip = array.getString(1);
        if (tip == null) {
            tip = "";
        }
        String hint = array.getString(0);
        if (hint == null) {
            hint = "";
        }


        array.recycle();
        this.mBinding.tvTip.setText(tip);
        this.mBinding.tvInput.setHint(hint);
    }


    @NonNull
    public final ViewUserCompletionv2InputBinding getMBinding() {
        return this.mBinding;
    }


    @NonNull
    public final TextView getTvInput() {
        TextView tvInput = this.mBinding.tvInput;
        Intrinsics.checkNotNullExpressionValue(tvInput, "tvInput");
        return tvInput;
    }


    @NonNull
    public final NCTextView getTvTip() {
        NCTextView tvTip = this.mBinding.tvTip;
        Intrinsics.checkNotNullExpressionValue(tvTip, "tvTip");
        return tvTip;
    }


    /**
     * Replacing the binding does not rerun initArr, so the new views get no tip or hint.
     * getTvInput and getTvTip then read from the new binding.
     */
    public final void setMBinding(@NonNull  ViewUserCompletionv2InputBinding mBinding) {
        Intrinsics.checkNotNullParameter(mBinding, "<set-?>");
        this.mBinding = mBinding;
    }

    /**
     * Mask bit 2 forces attrs to null. The one-argument constructor passes 2, so a view built from
     * code shows an empty tip and hint.
     */
    public UserCompletionInputView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    @JvmOverloads
    public UserCompletionInputView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        this.attr = attrs;
        ViewUserCompletionv2InputBinding binding = ViewUserCompletionv2InputBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        // Must be assigned before initArr runs, because initArr writes into this binding's views.
        this.mBinding = binding;
        this.initArr();
    }


}
