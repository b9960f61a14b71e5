/*
 * Binds the views of the choose-tag fragment layout. inflate inflates the layout and passes the
 * root to bind, which looks up six child views by ID and wraps them with the root, cast to
 * ConstraintLayout, in a holder of final fields. bind checks the IDs in a fixed order and throws
 * on the first one it cannot find.
 */
package com.elvovel.app.nccollection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nccollection.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class FragmentCollectionChooseTagBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivStar;
    @NonNull
    public final ScrollView svTags;
    @NonNull
    public final TagFlowLayout tflTags;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTips;

    private FragmentCollectionChooseTagBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ScrollView scrollView, @NonNull TagFlowLayout tagFlowLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = constraintLayout;
        this.ivStar = imageView;
        this.svTags = scrollView;
        this.tflTags = tagFlowLayout;
        this.tvCancel = textView;
        this.tvSubmit = textView2;
        this.tvTips = textView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentCollectionChooseTagBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent with no attaching creates the view without layout params taken from a
        // parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentCollectionChooseTagBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The inflater is never asked to attach; the parent only supplies layout params here, and
        // attaching is done explicitly below.
        View inflate = layoutInflater.inflate(R.layout.fragment_collection_choose_tag, viewGroup, false);
        if (z) {
            // When z is true, viewGroup must be non-null, or this call throws a
            // NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentCollectionChooseTagBinding bind(@NonNull View view) {
        // i always holds the ID being checked, so the exception below names the first ID that was
        // not found.
        int i = R.id.iv_star;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.sv_tags;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, i);
            if (scrollView != null) {
                i = R.id.tfl_tags;
                TagFlowLayout tagFlowLayout = (TagFlowLayout) ViewBindings.findChildViewById(view, i);
                if (tagFlowLayout != null) {
                    i = R.id.tv_cancel;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.tv_submit;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = R.id.tv_tips;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView3 != null) {
                                // The root is cast to ConstraintLayout, so a layout with another
                                // root type throws ClassCastException here.
                                return new FragmentCollectionChooseTagBinding((ConstraintLayout) view, imageView, scrollView, tagFlowLayout, textView, textView2, textView3);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
