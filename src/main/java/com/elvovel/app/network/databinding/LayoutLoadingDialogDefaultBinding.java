/*
 * Binds the default loading-dialog layout, a RelativeLayout root holding an ImageView and a
 * TextView, to typed fields. Both inflate overloads inflate the layout and hand the root to bind.
 * bind looks up each child by id and throws if either is absent, so every instance it returns
 * holds non-null views.
 */
package com.elvovel.app.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.network.R;

public final class LayoutLoadingDialogDefaultBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivLoadingDialog;

    @NonNull
    public final TextView tvLoadingDialog;

    private LayoutLoadingDialogDefaultBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLoadingDialog, @NonNull TextView tvLoadingDialog) {
        this.rootView = rootView;
        this.ivLoadingDialog = ivLoadingDialog;
        this.tvLoadingDialog = tvLoadingDialog;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoadingDialogDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoadingDialogDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching; the parent, if any, only supplies layout params, and
        // the view is added below only when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_loading_dialog_default, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException; the
        // one-argument overload passes null with false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoadingDialogDefaultBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a lookup fails and breaks out it still names the
        // missing view, and the exception reports that id's resource name.
        missingId: {
            id = R.id.iv_loading_dialog;
            ImageView ivLoadingDialog = ViewBindings.findChildViewById(rootView, id);
            if (ivLoadingDialog == null) {
                break missingId;
            }
            id = R.id.tv_loading_dialog;
            TextView tvLoadingDialog = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadingDialog == null) {
                break missingId;
            }
            // The cast requires the root to be a RelativeLayout; any other root type raises
            // ClassCastException.
            return new LayoutLoadingDialogDefaultBinding((RelativeLayout) rootView, ivLoadingDialog, tvLoadingDialog);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
