/*
 * Container view that asks to fill its parent and inflates a shared layout into itself. It exposes
 * the binding through a getter and holds no other state.
 */
package com.elvovel.app.florida.modules.userInfo.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvovel.app.florida.databinding.LayoutUserCompletionV2CommonBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class UserCompletionV2CommonView extends ConstraintLayout {

    @NonNull
    private final LayoutUserCompletionV2CommonBinding mBinding;

    @JvmOverloads
    public UserCompletionV2CommonView(@NonNull  Context context) {
        this(context, null, 2,null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @NonNull
    public final LayoutUserCompletionV2CommonBinding getMBinding() {
        return this.mBinding;
    }

    /**
     * Bit 2 of mask drops attrs to null. The one-argument constructor passes 2, so views built
     * from code get no attributes.
     */
    public UserCompletionV2CommonView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    @JvmOverloads
    public UserCompletionV2CommonView(@NonNull  Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // Requests full width and height before inflating. A parent that adds this view with
        // layout params of its own replaces these.
        this.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.mBinding = LayoutUserCompletionV2CommonBinding.inflate(LayoutInflater.from(context), this, true);
    }


}
