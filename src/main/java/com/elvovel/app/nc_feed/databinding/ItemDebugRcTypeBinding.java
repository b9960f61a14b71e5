/*
 * Holds typed references to the five required children of the item_debug_rc_type layout, whose
 * root is a ConstraintLayout. Both inflate overloads end in bind, and bind can also be called
 * directly on a view tree that was inflated elsewhere. bind resolves every child once and throws a
 * NullPointerException naming the first id it cannot find, so a binding it returns never holds a
 * null view.
 */
package com.elvovel.app.nc_feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_feed.R;

public final class ItemDebugRcTypeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llFlag;

    @NonNull
    public final TextView tvCementFlag;

    @NonNull
    public final TextView tvEntityName;

    @NonNull
    public final TextView tvProviderFlag;

    @NonNull
    public final TextView tvRcType;

    private ItemDebugRcTypeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llFlag,
            @NonNull TextView tvCementFlag, @NonNull TextView tvEntityName,
            @NonNull TextView tvProviderFlag, @NonNull TextView tvRcType) {
        this.rootView = rootView;
        this.llFlag = llFlag;
        this.tvCementFlag = tvCementFlag;
        this.tvEntityName = tvEntityName;
        this.tvProviderFlag = tvProviderFlag;
        this.tvRcType = tvRcType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDebugRcTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params for the XML root,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDebugRcTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params, while
        // attaching is left to the next step; attachToParent true requires a non-null parent,
        // since addView is called on it directly.
        View root = inflater.inflate(R.layout.item_debug_rc_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDebugRcTypeBinding bind(@NonNull View rootView) {
        // Each required child is looked up in order; the first missing one is reported by its resource name.
        int id;
        // A failed lookup jumps out of this labeled block past the constructor call, with id still
        // set to the id that failed. Example: if tv_cement_flag is absent, ll_flag was found, id
        // was last set to R.id.tv_cement_flag, the message names that entry, and the remaining
        // three lookups are never attempted.
        missingId: {
            id = R.id.ll_flag;
            LinearLayout llFlag = ViewBindings.findChildViewById(rootView, id);
            if (llFlag == null) {
                break missingId;
            }

            id = R.id.tv_cement_flag;
            TextView tvCementFlag = ViewBindings.findChildViewById(rootView, id);
            if (tvCementFlag == null) {
                break missingId;
            }

            id = R.id.tv_entityName;
            TextView tvEntityName = ViewBindings.findChildViewById(rootView, id);
            if (tvEntityName == null) {
                break missingId;
            }

            id = R.id.tv_provider_flag;
            TextView tvProviderFlag = ViewBindings.findChildViewById(rootView, id);
            if (tvProviderFlag == null) {
                break missingId;
            }

            id = R.id.tv_rcType;
            TextView tvRcType = ViewBindings.findChildViewById(rootView, id);
            if (tvRcType == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root; any other root type throws
            // ClassCastException here, after all five children were found.
            return new ItemDebugRcTypeBinding((ConstraintLayout) rootView, llFlag, tvCementFlag,
                    tvEntityName, tvProviderFlag, tvRcType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
