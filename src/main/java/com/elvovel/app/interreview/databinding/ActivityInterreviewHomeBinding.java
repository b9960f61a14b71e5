/*
 * Binds the four required children of the activity_interreview_home layout, a FrameLayout
 * container, an add image, a header text and a toolbar, to typed fields. inflate loads the layout
 * and hands its root to bind, which looks up each child by ID and either returns the binding or
 * throws naming the first missing one.
 */
package com.elvovel.app.interreview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.interreview.R;
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar;

public final class ActivityInterreviewHomeBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final TextView tvHeader;
    @NonNull
    public final NCCommonSimpleToolbar vToolBar;

    private ActivityInterreviewHomeBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout flContainer, @NonNull ImageView ivAdd, @NonNull TextView tvHeader, @NonNull NCCommonSimpleToolbar vToolBar) {
        this.root = root;
        this.flContainer = flContainer;
        this.ivAdd = ivAdd;
        this.tvHeader = tvHeader;
        this.vToolBar = vToolBar;
    }

    @NonNull
    public static ActivityInterreviewHomeBinding bind(@NonNull View view) {
        // The variable tracks the ID currently being looked up, so after a failed lookup it still
        // names the child that was not found.
        int flContainer = R.id.fl_container;
        FrameLayout flContainerView = (FrameLayout) ViewBindings.findChildViewById(view, flContainer);
        if (flContainerView != null) {
            flContainer = R.id.iv_add;
            ImageView ivAddView = (ImageView) ViewBindings.findChildViewById(view, flContainer);
            if (ivAddView != null) {
                flContainer = R.id.tv_header;
                TextView tvHeaderView = (TextView) ViewBindings.findChildViewById(view, flContainer);
                if (tvHeaderView != null) {
                    flContainer = R.id.v_tool_bar;
                    NCCommonSimpleToolbar vToolBarView = (NCCommonSimpleToolbar) ViewBindings.findChildViewById(view, flContainer);
                    if (vToolBarView != null) {
                        // The root is cast to ConstraintLayout, so bind only accepts a view of
                        // that class.
                        return new ActivityInterreviewHomeBinding((ConstraintLayout) view, flContainerView, ivAddView, tvHeaderView, vToolBarView);
                    }
                }
            }
        }

        // Example: if fl_container and iv_add are found but tv_header is not, the variable holds
        // R.id.tv_header and the message ends with its full resource name, in package:id/tv_header
        // form.
        String resourceName = view.getResources().getResourceName(flContainer);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivityInterreviewHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInterreviewHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout's own root instead of parent, which is
        // what bind needs; when attachToParent is true the view is added to parent afterwards, so
        // parent must then be non-null.
        View view = inflater.inflate(R.layout.activity_interreview_home, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
