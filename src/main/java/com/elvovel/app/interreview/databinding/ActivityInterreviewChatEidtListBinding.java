/*
 * Gives typed access to the five required children of the activity_interreview_chat_eidt_list
 * layout: a title bar, a FrameLayout container, a left image, a title text and a save text.
 * Callers go through inflate, which loads the layout and passes its root to bind; bind finds each
 * child by ID and returns a complete binding, or throws naming the first child it could not find.
 * getRoot returns the top ConstraintLayout.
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

public final class ActivityInterreviewChatEidtListBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout clTitle;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvSave;

    private ActivityInterreviewChatEidtListBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout clTitle, @NonNull FrameLayout flContainer, @NonNull ImageView ivLeft, @NonNull TextView title, @NonNull TextView tvSave) {
        this.root = root;
        this.clTitle = clTitle;
        this.flContainer = flContainer;
        this.ivLeft = ivLeft;
        this.title = title;
        this.tvSave = tvSave;
    }

    @NonNull
    public static ActivityInterreviewChatEidtListBinding bind(@NonNull View view) {
        // The variable holds whichever ID is being looked up, so when a lookup fails and the
        // nested checks fall through, it still names the child that was missing.
        int cl_title = R.id.cl_title;
        ConstraintLayout clTitleView = (ConstraintLayout) ViewBindings.findChildViewById(view, cl_title);
        if (clTitleView != null) {
            cl_title = R.id.fl_container;
            FrameLayout flContainerView = (FrameLayout) ViewBindings.findChildViewById(view, cl_title);
            if (flContainerView != null) {
                cl_title = R.id.iv_left;
                ImageView ivLeftView = (ImageView) ViewBindings.findChildViewById(view, cl_title);
                if (ivLeftView != null) {
                    cl_title = R.id.title;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(view, cl_title);
                    if (titleView != null) {
                        cl_title = R.id.tv_save;
                        TextView tvSaveView = (TextView) ViewBindings.findChildViewById(view, cl_title);
                        if (tvSaveView != null) {
                            // The root itself is cast to ConstraintLayout, so bind accepts only a
                            // view of that class.
                            return new ActivityInterreviewChatEidtListBinding((ConstraintLayout) view, clTitleView, flContainerView, ivLeftView, titleView, tvSaveView);
                        }
                    }
                }
            }
        }

        // Example: if cl_title and fl_container are found but iv_left is not, the variable holds
        // R.id.iv_left and the message ends with its full resource name, in package:id/iv_left
        // form.
        String resourceName = view.getResources().getResourceName(cl_title);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivityInterreviewChatEidtListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInterreviewChatEidtListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes inflate return the layout root rather than
        // parent, which is the view bind needs; attaching, when asked, happens separately after.
        View view = inflater.inflate(R.layout.activity_interreview_chat_eidt_list, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so parent must be non-null in that case.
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
