/*
 * Binds the layout_common_card_empty layout, whose ConstraintLayout root is exposed both through
 * getRoot and through the public rootLayout field. Both inflate overloads lead into bind, which
 * casts the root and then requires an image view and two LinearLayouts beneath it. A missing child
 * produces a NullPointerException naming the first absent id.
 */
package com.elvovel.app.nc_feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_feed.R;

public final class LayoutCommonCardEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView ivBgHeaderRight;

    @NonNull
    public final LinearLayout llMask;

    @NonNull
    public final LinearLayout llUnitCardEmpty;

    private LayoutCommonCardEmptyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rootLayout, @NonNull ImageView ivBgHeaderRight,
            @NonNull LinearLayout llMask, @NonNull LinearLayout llUnitCardEmpty) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.ivBgHeaderRight = ivBgHeaderRight;
        this.llMask = llMask;
        this.llUnitCardEmpty = llUnitCardEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCommonCardEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommonCardEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; attachToParent true requires a non-null parent, since
        // addView is called on it.
        View root = inflater.inflate(R.layout.layout_common_card_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommonCardEmptyBinding bind(@NonNull View rootView) {
        // Each required child is looked up in order; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
            // ClassCastException before any missing-view check.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            // Example: if iv_bg_header_right is found but ll_mask is not, id holds R.id.ll_mask,
            // the message names it, and ll_unit_card_empty is never searched.
            id = R.id.iv_bg_header_right;
            ImageView ivBgHeaderRight = ViewBindings.findChildViewById(rootView, id);
            if (ivBgHeaderRight == null) {
                break missingId;
            }

            id = R.id.ll_mask;
            LinearLayout llMask = ViewBindings.findChildViewById(rootView, id);
            if (llMask == null) {
                break missingId;
            }

            id = R.id.ll_unit_card_empty;
            LinearLayout llUnitCardEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llUnitCardEmpty == null) {
                break missingId;
            }

            // rootLayout fills both the rootView and rootLayout parameters, so getRoot() and the
            // rootLayout field return the same view.
            return new LayoutCommonCardEmptyBinding(rootLayout, rootLayout, ivBgHeaderRight, llMask,
                    llUnitCardEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
