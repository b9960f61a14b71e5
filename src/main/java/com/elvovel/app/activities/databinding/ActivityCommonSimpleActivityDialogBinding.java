/*
 * Gives typed access to the image, close icon and fake-button views of the
 * activity_common_simple_activity_dialog layout, which ActivityCommonSimpleDialogActivity reaches
 * through getMBinding. inflate creates the layout and passes it to bind. bind finds the three
 * children in order and throws a NullPointerException naming the first one that is absent.
 */
package com.elvovel.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.activities.R;

public final class ActivityCommonSimpleActivityDialogBinding implements ViewBinding {
    @NonNull
    public final ImageView ivActivity;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    private final LinearLayout rootView;
    /**
     * Typed only as a View, so it supports visibility and click handling; the activity toggles
     * both of these.
     */
    @NonNull
    public final View viewFakeButton;

    private ActivityCommonSimpleActivityDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivActivity, @NonNull ImageView ivClose, @NonNull View viewFakeButton) {
        this.rootView = rootView;
        this.ivActivity = ivActivity;
        this.ivClose = ivClose;
        this.viewFakeButton = viewFakeButton;
    }

    @Override  // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCommonSimpleActivityDialogBinding bind(@NonNull View view) {
        // id always holds the id of the current lookup, so the exception names the exact child
        // that was missing.
        int id = R.id.iv_activity;
        ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, id);
        if(imageView != null) {
            id = R.id.iv_close;
            ImageView imageView1 = (ImageView)ViewBindings.findChildViewById(view, id);
            if(imageView1 != null) {
                id = R.id.view_fake_button;
                View childViewById = ViewBindings.findChildViewById(view, id);
                if(childViewById != null) {
                    // The root is cast to LinearLayout; a different root element in the layout
                    // would throw ClassCastException here.
                    return new ActivityCommonSimpleActivityDialogBinding(((LinearLayout)view), imageView, imageView1, childViewById);
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityCommonSimpleActivityDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ActivityCommonSimpleActivityDialogBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityCommonSimpleActivityDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is used only for layout params. Attaching happens separately, and only when z
        // is true, which then requires a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.activity_common_simple_activity_dialog, viewGroup, false);
        if(z) {
            viewGroup.addView(view);
        }

        return ActivityCommonSimpleActivityDialogBinding.bind(view);
    }
}
