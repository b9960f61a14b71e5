/*
 * Binds the layout_card_player_image layout, which holds a single required cover ImageView.
 * inflate adds the views into a non-null parent and binds that parent as the root. bind either
 * returns a binding with the image view set or throws a NullPointerException naming iv_cover.
 */
package com.elvovel.app.nc_feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_feed.R;

public final class LayoutCardPlayerImageBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivCover;

    private LayoutCardPlayerImageBinding(@NonNull View rootView, @NonNull ImageView ivCover) {
        this.rootView = rootView;
        this.ivCover = ivCover;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCardPlayerImageBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent is rejected up front, since the views can only be added into an existing
        // container.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the content to parent, then binds parent, so iv_cover is searched among all of
        // parent's descendants.
        inflater.inflate(R.layout.layout_card_player_image, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutCardPlayerImageBinding bind(@NonNull View rootView) {
        // A missing required child is reported by its resource name.
        int id;
        missingId: {
            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            // Reached only when iv_cover was found.
            return new LayoutCardPlayerImageBinding(rootView, ivCover);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
