/*
 * Binds the layout_card_common_activity_v2 layout, whose views are inflated directly into a
 * caller-supplied parent that then serves as the root. bind requires six children, two image
 * views, a LinearLayout and three text views, and looks them up among the parent's descendants. If
 * any one is missing, bind throws a NullPointerException naming the first absent id.
 */
package com.elvovel.app.nc_feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_feed.R;

public final class LayoutCardCommonActivityV2Binding implements ViewBinding {
    /**
     * The parent given to inflate, or whatever view was passed to bind, kept as a plain View.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivRouter;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final LinearLayout llActivity;

    @NonNull
    public final TextView tvRouter;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    private LayoutCardCommonActivityV2Binding(@NonNull View rootView,
            @NonNull ImageView ivRouter, @NonNull ImageView ivTitle,
            @NonNull LinearLayout llActivity, @NonNull TextView tvRouter,
            @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivRouter = ivRouter;
        this.ivTitle = ivTitle;
        this.llActivity = llActivity;
        this.tvRouter = tvRouter;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCardCommonActivityV2Binding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A container is required because the views are added straight into it; null is rejected
        // before inflating.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Content is attached to parent and parent is bound. Inflating twice into one parent
        // leaves two copies with the same ids, and each lookup then returns the first match found
        // among parent's children in order.
        inflater.inflate(R.layout.layout_card_common_activity_v2, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutCardCommonActivityV2Binding bind(@NonNull View rootView) {
        // Each required child is looked up in order; the first missing one is reported by its resource name.
        int id;
        // Example: if ll_activity is missing, ivRouter and ivTitle were already found, id holds
        // R.id.ll_activity, the message names that entry, and tv_router, tv_subtitle and tv_title
        // are never searched.
        missingId: {
            id = R.id.iv_router;
            ImageView ivRouter = ViewBindings.findChildViewById(rootView, id);
            if (ivRouter == null) {
                break missingId;
            }

            id = R.id.iv_title;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.ll_activity;
            LinearLayout llActivity = ViewBindings.findChildViewById(rootView, id);
            if (llActivity == null) {
                break missingId;
            }

            id = R.id.tv_router;
            TextView tvRouter = ViewBindings.findChildViewById(rootView, id);
            if (tvRouter == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // No cast is applied, so the root keeps whatever View type the caller supplied.
            return new LayoutCardCommonActivityV2Binding(rootView, ivRouter, ivTitle, llActivity,
                    tvRouter, tvSubtitle, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
