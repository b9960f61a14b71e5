/*
 * Binds the item_debug_rc_type_detail layout, a LinearLayout root with two required TextViews.
 * Both inflate overloads lead into bind. bind returns a binding only when both children are
 * present; otherwise it throws a NullPointerException that names the missing id.
 */
package com.elvovel.app.nc_feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_feed.R;

public final class ItemDebugRcTypeDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvEntityName;

    @NonNull
    public final TextView tvEntityPck;

    private ItemDebugRcTypeDetailBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvEntityName, @NonNull TextView tvEntityPck) {
        this.rootView = rootView;
        this.tvEntityName = tvEntityName;
        this.tvEntityPck = tvEntityPck;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDebugRcTypeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDebugRcTypeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here the parent only supplies layout params; the view is attached below only when
        // attachToParent is true, and that case requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_debug_rc_type_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDebugRcTypeDetailBinding bind(@NonNull View rootView) {
        // Each required child is looked up in order; the first missing one is reported by its resource name.
        int id;
        // If tv_entityName is missing, the block exits before tv_entity_pck is searched, so only
        // the first absent view is reported even when both are gone.
        missingId: {
            id = R.id.tv_entityName;
            TextView tvEntityName = ViewBindings.findChildViewById(rootView, id);
            if (tvEntityName == null) {
                break missingId;
            }

            id = R.id.tv_entity_pck;
            TextView tvEntityPck = ViewBindings.findChildViewById(rootView, id);
            if (tvEntityPck == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type throws ClassCastException here
            // instead of the missing-view error.
            return new ItemDebugRcTypeDetailBinding((LinearLayout) rootView, tvEntityName, tvEntityPck);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
