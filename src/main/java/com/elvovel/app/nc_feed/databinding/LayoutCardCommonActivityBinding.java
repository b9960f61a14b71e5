/*
 * Binds the layout_card_common_activity layout by inflating its views straight into a parent the
 * caller supplies. That parent, not any inflated view, becomes the binding's root. bind then
 * searches the parent's descendants for one image view and two text views, and throws a
 * NullPointerException naming the first id that is absent.
 */
package com.elvovel.app.nc_feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_feed.R;

public final class LayoutCardCommonActivityBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageFilterView ivActivity;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView title;

    private LayoutCardCommonActivityBinding(@NonNull View rootView,
            @NonNull ImageFilterView ivActivity, @NonNull TextView subTitle,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.ivActivity = ivActivity;
        this.subTitle = subTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCardCommonActivityBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The only inflate form here needs a real container to attach the views to, so a null
        // parent is rejected with its own message.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the content to parent; its return value is dropped and
        // parent is bound instead, so the lookups in bind search every descendant of parent,
        // including views that were there before.
        inflater.inflate(R.layout.layout_card_common_activity, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutCardCommonActivityBinding bind(@NonNull View rootView) {
        // Each required child is looked up in order; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.iv_activity;
            ImageFilterView ivActivity = ViewBindings.findChildViewById(rootView, id);
            if (ivActivity == null) {
                break missingId;
            }

            id = R.id.sub_title;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // rootView is passed without a cast, so a root of any View type is accepted.
            return new LayoutCardCommonActivityBinding(rootView, ivActivity, subTitle, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
