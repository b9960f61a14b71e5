/*
 * Wraps the layout_base_skeleton layout, whose root is itself a ShimmerLayout and has no children
 * to look up. bind only checks the given view and casts it, so rootView and shimmerLayout end up
 * as the same object, and no missing-child error can arise.
 */
package com.elvovel.app.nc_feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.nc_feed.R;
import com.elvovel.app.nowcoderuilibrary.widgets.ShimmerLayout;

public final class LayoutBaseSkeletonBinding implements ViewBinding {
    @NonNull
    private final ShimmerLayout rootView;

    @NonNull
    public final ShimmerLayout shimmerLayout;

    private LayoutBaseSkeletonBinding(@NonNull ShimmerLayout rootView,
            @NonNull ShimmerLayout shimmerLayout) {
        this.rootView = rootView;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    @NonNull
    public ShimmerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBaseSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBaseSkeletonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_base_skeleton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBaseSkeletonBinding bind(@NonNull View rootView) {
        // The annotation alone does not stop a null argument at run time, and a cast of null
        // succeeds in Java, so without this check a null root would produce a binding whose fields
        // are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ShimmerLayout fails here with ClassCastException.
        ShimmerLayout shimmerLayout = (ShimmerLayout) rootView;

        return new LayoutBaseSkeletonBinding((ShimmerLayout) rootView, shimmerLayout);
    }
}
