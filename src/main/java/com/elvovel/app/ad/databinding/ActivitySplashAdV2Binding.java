/*
 * Binds the activity_splash_ad_v2 layout, whose root is a ConstraintLayout, to typed fields for
 * nine required children. These are a clickable ConstraintLayout, a FrameLayout, three ImageViews,
 * a libpag PAGView and three TextViews. Both inflate overloads create the view tree and then defer
 * to bind, which resolves every child by ID before constructing the binding. A layout missing any
 * of these IDs cannot produce a binding at all. bind reports the first absent ID, checked in the
 * order the fields are declared.
 */
package com.elvovel.app.ad.databinding;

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

import com.elvovel.app.ad.R;

import org.libpag.PAGView;

public final class ActivitySplashAdV2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout btnClick;

    @NonNull
    public final FrameLayout btnSwap;

    @NonNull
    public final ImageView ivArrowBtn;

    @NonNull
    public final ImageView ivBottom;

    @NonNull
    public final ImageView ivMain;

    /**
     * A PAGView from the org.libpag library, found the same way as the platform widgets. A missing
     * pag_swap is reported like any other absent view.
     */
    @NonNull
    public final PAGView pagSwap;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvSkip;

    /**
     * Only bind calls this, after all nine lookups have returned non-null views, so no field is
     * ever null.
     */
    private ActivitySplashAdV2Binding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout btnClick,
                                      @NonNull FrameLayout btnSwap, @NonNull ImageView ivArrowBtn,
                                      @NonNull ImageView ivBottom, @NonNull ImageView ivMain,
                                      @NonNull PAGView pagSwap, @NonNull TextView tvBtn,
                                      @NonNull TextView tvLabel, @NonNull TextView tvSkip) {
        this.root = root;
        this.btnClick = btnClick;
        this.btnSwap = btnSwap;
        this.ivArrowBtn = ivArrowBtn;
        this.ivBottom = ivBottom;
        this.ivMain = ivMain;
        this.pagSwap = pagSwap;
        this.tvBtn = tvBtn;
        this.tvLabel = tvLabel;
        this.tvSkip = tvSkip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivitySplashAdV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashAdV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The inflater is told not to attach, so the returned view is the inflated root itself.
        // Attaching is done separately below, and that path requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_splash_ad_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashAdV2Binding bind(@NonNull View rootView) {
        // Each lookup assigns id before searching, so whichever check fails leaves id pointing at
        // the missing view. For example, if tv_label is absent, the exception names tv_label even
        // though btn_click through tv_btn were all found.
        int id;
        missingId: {
            id = R.id.btn_click;
            ConstraintLayout btnClick = ViewBindings.findChildViewById(rootView, id);
            if (btnClick != null) {
                id = R.id.btn_swap;
                FrameLayout btnSwap = ViewBindings.findChildViewById(rootView, id);
                if (btnSwap != null) {
                    id = R.id.iv_arrow_btn;
                    ImageView ivArrowBtn = ViewBindings.findChildViewById(rootView, id);
                    if (ivArrowBtn != null) {
                        id = R.id.iv_bottom;
                        ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
                        if (ivBottom != null) {
                            id = R.id.iv_main;
                            ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
                            if (ivMain != null) {
                                id = R.id.pag_swap;
                                PAGView pagSwap = ViewBindings.findChildViewById(rootView, id);
                                if (pagSwap != null) {
                                    id = R.id.tv_btn;
                                    TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
                                    if (tvBtn != null) {
                                        id = R.id.tv_label;
                                        TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
                                        if (tvLabel != null) {
                                            id = R.id.tv_skip;
                                            TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
                                            if (tvSkip != null) {
                                                // The unchecked cast assumes the layout root is a
                                                // ConstraintLayout. Any other root type throws
                                                // ClassCastException here, but only after every
                                                // child has been found.
                                                return new ActivitySplashAdV2Binding((ConstraintLayout) rootView,
                                                        btnClick, btnSwap, ivArrowBtn, ivBottom, ivMain, pagSwap,
                                                        tvBtn, tvLabel, tvSkip);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Only runs when one of the nested null checks failed, handing control to the throw
            // with id still set.
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
