/*
 * Binds the fragment_content_image_viewer layout: a RelativeLayout root holding a
 * SubsamplingScaleImageView and a ProgressBar. inflate creates the layout unattached and delegates
 * to bind, which resolves both children by id. bind either returns a complete binding or throws,
 * naming the first id it could not find.
 */
package com.elvovel.app.content_terminal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.elvovel.app.content_terminal.R;

public final class FragmentContentImageViewerBinding implements ViewBinding {

    @NonNull
    public final SubsamplingScaleImageView ivContent;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    private final RelativeLayout rootView;

    private FragmentContentImageViewerBinding(@NonNull RelativeLayout relativeLayout, @NonNull SubsamplingScaleImageView subsamplingScaleImageView, @NonNull ProgressBar progressBar2) {
        this.rootView = relativeLayout;
        this.ivContent = subsamplingScaleImageView;
        this.progressBar = progressBar2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentContentImageViewerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentContentImageViewerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // With z true the caller must pass a parent, because addView is called on viewGroup
        // directly.
        View inflate = layoutInflater.inflate(R.layout.fragment_content_image_viewer, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentContentImageViewerBinding bind(@NonNull View view) {
        // The lookup order is iv_content and then progress_bar, and i is updated before each one
        // so the error message names the missing view.
        int i = R.id.iv_content;
        SubsamplingScaleImageView subsamplingScaleImageView = (SubsamplingScaleImageView) ViewBindings.findChildViewById(view, i);
        if (subsamplingScaleImageView != null) {
            i = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
            if (progressBar != null) {
                // The root is cast to RelativeLayout. A layout with another root type would fail
                // at this cast.
                return new FragmentContentImageViewerBinding((RelativeLayout) view, subsamplingScaleImageView, progressBar);
            }
        }
        // If both children are absent, i still holds iv_content, because the chain stops at the
        // first failed check.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
