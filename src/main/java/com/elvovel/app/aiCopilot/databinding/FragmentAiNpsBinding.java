package com.elvovel.app.aiCopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.aiCopilot.R;
import com.elvovel.app.aiCopilot.nps.widget.AINPSRatingView;
import com.elvovel.app.nowcoderuilibrary.input.classes.widget.NCInputLayout;

/**
 * Binds the fragment_ai_nps layout: a FrameLayout root holding close and header images, a rating
 * view, an options list, two text views and an input layout. bind finds all seven children one by
 * one and stops at the first missing one, throwing NullPointerException with its resource name.
 * The inflate overloads inflate the layout, optionally add it to a parent, and then bind it.
 */
public final class FragmentAiNpsBinding implements ViewBinding {

    @androidx.annotation.NonNull
    public final ImageView ivClose;

    @androidx.annotation.NonNull
    public final ImageView ivHeader;

    @androidx.annotation.NonNull
    public final AINPSRatingView ratingBar;

    @androidx.annotation.NonNull
    public final RecyclerView rvOptions;

    @androidx.annotation.NonNull
    private final FrameLayout rootView;

    @androidx.annotation.NonNull
    public final TextView tvSubmit;

    @androidx.annotation.NonNull
    public final TextView tvTitleOptions;

    @androidx.annotation.NonNull
    public final NCInputLayout vInput;

    /**
     * Two ImageViews and two TextViews share types here, so swapping their argument order would
     * still compile but would bind the wrong views. The order must match the fields: iv_close
     * before iv_header, tv_submit before tv_title_options.
     */
    private FragmentAiNpsBinding(@androidx.annotation.NonNull FrameLayout frameLayout, @androidx.annotation.NonNull ImageView imageView, @androidx.annotation.NonNull ImageView imageView2, @androidx.annotation.NonNull AINPSRatingView aINPSRatingView, @androidx.annotation.NonNull RecyclerView recyclerView, @androidx.annotation.NonNull TextView textView, @androidx.annotation.NonNull TextView textView2, @androidx.annotation.NonNull NCInputLayout nCInputLayout) {
        this.rootView = frameLayout;
        this.ivClose = imageView;
        this.ivHeader = imageView2;
        this.ratingBar = aINPSRatingView;
        this.rvOptions = recyclerView;
        this.tvSubmit = textView;
        this.tvTitleOptions = textView2;
        this.vInput = nCInputLayout;
    }

    @androidx.annotation.NonNull
    public static FragmentAiNpsBinding bind(@androidx.annotation.NonNull View view) {
        // Lookups run iv_close, iv_header, ratingBar, rv_options, tv_submit, tv_title_options,
        // then v_input, each only after the one before succeeds. If only tv_submit is missing, the
        // message names tv_submit and the last two are never looked up.
        int id = R.id.iv_close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.iv_header;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
                id = R.id.ratingBar;
                AINPSRatingView aINPSRatingView = (AINPSRatingView) ViewBindings.findChildViewById(view, id);
                if (aINPSRatingView != null) {
                    id = R.id.rv_options;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (recyclerView != null) {
                        id = R.id.tv_submit;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            id = R.id.tv_title_options;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView2 != null) {
                                id = R.id.v_input;
                                NCInputLayout nCInputLayout = (NCInputLayout) ViewBindings.findChildViewById(view, id);
                                if (nCInputLayout != null) {
                                    // Reached only when all seven lookups returned views. The
                                    // passed view itself becomes the root, cast to FrameLayout.
                                    return new FragmentAiNpsBinding((FrameLayout) view, imageView, imageView2, aINPSRatingView, recyclerView, textView, textView2, nCInputLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName resolves the last id tried, the first one found missing, into a readable
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @androidx.annotation.NonNull
    public static FragmentAiNpsBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Uses no parent, so the root is neither attached nor given layout params from a parent.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentAiNpsBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates unattached, adds the root to viewGroup only when attachToParent is true, and
        // binds it either way. A true flag needs a non-null viewGroup.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_ai_nps, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
