/*
 * View binding for the VIP panel dialog layout, whose root is a ConstraintLayout and which exposes
 * no child views. Both inflate overloads end in bind, which wraps the root or throws if it is
 * null.
 */
package com.elvovel.app.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.vip.R;

public final class ActivityVipPanelDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityVipPanelDialogBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityVipPanelDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipPanelDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the call returns the layout root rather than parent,
        // and then adds the root to parent only when requested; parent must be non-null if
        // attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.activity_vip_panel_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipPanelDialogBinding bind(@NonNull View rootView) {
        // The explicit check is needed because casting null would succeed quietly, so without it
        // the binding would store a null root instead of failing here with the name rootView.
        if (rootView != null) {
            return new ActivityVipPanelDialogBinding((ConstraintLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
