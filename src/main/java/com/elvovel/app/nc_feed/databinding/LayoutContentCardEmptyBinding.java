/*
 * Binds the layout_content_card_empty layout, a ConstraintLayout root with one image view and two
 * LinearLayouts. Both inflate overloads lead into bind. bind searches the root's descendants for
 * the three children in order and builds the binding only when all of them exist; otherwise it
 * throws a NullPointerException naming the first missing id.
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

public final class LayoutContentCardEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBgHeaderRight;

    @NonNull
    public final LinearLayout llFeedCardEmpty;

    @NonNull
    public final LinearLayout llFeedCardMask;

    private LayoutContentCardEmptyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBgHeaderRight, @NonNull LinearLayout llFeedCardEmpty,
            @NonNull LinearLayout llFeedCardMask) {
        this.rootView = rootView;
        this.ivBgHeaderRight = ivBgHeaderRight;
        this.llFeedCardEmpty = llFeedCardEmpty;
        this.llFeedCardMask = llFeedCardMask;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutContentCardEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller decides where the returned root
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutContentCardEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here; attachment happens below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_content_card_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutContentCardEmptyBinding bind(@NonNull View rootView) {
        // Each required child is looked up in order; the first missing one is reported by its resource name.
        int id;
        // Example: if ll_feed_card_empty is missing, iv_bg_header_right was found, id holds
        // R.id.ll_feed_card_empty, the message names it, and ll_feed_card_mask is not looked up.
        missingId: {
            id = R.id.iv_bg_header_right;
            ImageView ivBgHeaderRight = ViewBindings.findChildViewById(rootView, id);
            if (ivBgHeaderRight == null) {
                break missingId;
            }

            id = R.id.ll_feed_card_empty;
            LinearLayout llFeedCardEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llFeedCardEmpty == null) {
                break missingId;
            }

            id = R.id.ll_feed_card_mask;
            LinearLayout llFeedCardMask = ViewBindings.findChildViewById(rootView, id);
            if (llFeedCardMask == null) {
                break missingId;
            }

            // The cast happens only after all three children were found, so a root of the wrong
            // type throws ClassCastException here rather than the missing-view error.
            return new LayoutContentCardEmptyBinding((ConstraintLayout) rootView, ivBgHeaderRight,
                    llFeedCardEmpty, llFeedCardMask);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
