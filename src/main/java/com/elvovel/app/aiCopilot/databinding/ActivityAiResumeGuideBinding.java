package com.elvovel.app.aiCopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.aiCopilot.R;

/**
 * Gives typed access to the three required children of the activity_ai_resume_guide layout (a
 * LinearLayout, an ImageView and a TextView) and to its ConstraintLayout root. bind checks the ids
 * one after another, and the inflate overloads inflate the layout and then call bind.
 */
public final class ActivityAiResumeGuideBinding implements ViewBinding {

    @androidx.annotation.NonNull
    public final LinearLayout customView;

    @androidx.annotation.NonNull
    public final ImageView ivAvatar;

    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final TextView textView;

    private ActivityAiResumeGuideBinding(@androidx.annotation.NonNull ConstraintLayout constraintLayout, @androidx.annotation.NonNull LinearLayout linearLayout, @androidx.annotation.NonNull ImageView imageView, @androidx.annotation.NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.customView = linearLayout;
        this.ivAvatar = imageView;
        this.textView = textView;
    }

    @androidx.annotation.NonNull
    public static ActivityAiResumeGuideBinding bind(@androidx.annotation.NonNull View view) {
        // Lookups run customView, then iv_avatar, then textView. The first null one ends the
        // chain, and its id stays in id for the exception.
        int id = R.id.customView;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = R.id.iv_avatar;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.textView;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    // Casts the passed view itself to ConstraintLayout, so bind must be given the
                    // layout root.
                    return new ActivityAiResumeGuideBinding((ConstraintLayout) view, linearLayout, imageView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @androidx.annotation.NonNull
    public static ActivityAiResumeGuideBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // With a null parent the inflated root gets no layout params from a parent and is not
        // attached.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityAiResumeGuideBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates unattached first and calls addView only on request, so the view is added to the
        // parent at most once. A true flag with a null parent fails at addView.
        View viewInflate = layoutInflater.inflate(R.layout.activity_ai_resume_guide, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
