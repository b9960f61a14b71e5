/*
 * Holds typed references to the views of the activity_bigsearch_v2 layout so callers can reach
 * them without repeating id lookups. Both inflate overloads build the view tree and end in bind,
 * and bind can also be called on a tree that is already inflated. bind looks up each required view
 * by id in a fixed order and wraps the feedback include in its own binding class. It builds an
 * instance only once every lookup has succeeded; the first absent id aborts with an exception
 * naming it. All fields are final and set once in the private constructor, so an instance never
 * changes after bind returns.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.searchLayout.NCSearchLayout;

public final class ActivityBigsearchV2Binding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the very object bind received, cast to
     * FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppBarLayout abl;

    @NonNull
    public final CoordinatorLayout clBigsearchRoot;

    @NonNull
    public final CollapsingToolbarLayout ctl;

    @NonNull
    public final FragmentContainerView fcvBigsearchV2;

    /**
     * Refers to the same object as rootView, because bind assigns it from the view it was given
     * instead of searching for a child.
     */
    @NonNull
    public final FrameLayout flBigsearchV2;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final LinearLayout llBigsearchHead;

    @NonNull
    public final NCSearchLayout searchLayout;

    @NonNull
    public final TextView tvSearchStart;

    /**
     * A nested binding rather than a view, built by handing the view found under v_feedback to
     * that class's bind.
     */
    @NonNull
    public final LayoutBigsearchFeedbackBinding vFeedback;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivityBigsearchV2Binding(@NonNull FrameLayout rootView, @NonNull AppBarLayout abl,
            @NonNull CoordinatorLayout clBigsearchRoot, @NonNull CollapsingToolbarLayout ctl,
            @NonNull FragmentContainerView fcvBigsearchV2, @NonNull FrameLayout flBigsearchV2,
            @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull LinearLayout llBigsearchHead,
            @NonNull NCSearchLayout searchLayout, @NonNull TextView tvSearchStart,
            @NonNull LayoutBigsearchFeedbackBinding vFeedback) {
        this.rootView = rootView;
        this.abl = abl;
        this.clBigsearchRoot = clBigsearchRoot;
        this.ctl = ctl;
        this.fcvBigsearchV2 = fcvBigsearchV2;
        this.flBigsearchV2 = flBigsearchV2;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.llBigsearchHead = llBigsearchHead;
        this.searchLayout = searchLayout;
        this.tvSearchStart = tvSearchStart;
        this.vFeedback = vFeedback;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBigsearchV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root's XML layout parameters are not resolved against any
        // container, so the caller must place getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBigsearchV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it always returns the new root rather than the
        // parent, while a non-null parent still supplies layout parameters; attaching is done by
        // hand below, so attachToParent true with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.activity_bigsearch_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects a FrameLayout root with the required ids below it; ViewBindings.findChildViewById
     * searches the root's descendants, not the root itself.
     */
    @NonNull
    public static ActivityBigsearchV2Binding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Lookups run in this order and id always holds the latest one tried; if abl and
            // cl_bigsearch_root are present but ctl is not, the break leaves id at R.id.ctl and
            // the message names ctl even if later views are also absent.
            id = R.id.abl;
            AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
            if (abl == null) {
                break missingId;
            }

            id = R.id.cl_bigsearch_root;
            CoordinatorLayout clBigsearchRoot = ViewBindings.findChildViewById(rootView, id);
            if (clBigsearchRoot == null) {
                break missingId;
            }

            id = R.id.ctl;
            CollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
            if (ctl == null) {
                break missingId;
            }

            id = R.id.fcv_bigsearch_v2;
            FragmentContainerView fcvBigsearchV2 = ViewBindings.findChildViewById(rootView, id);
            if (fcvBigsearchV2 == null) {
                break missingId;
            }

            // The root itself fills this role, so no lookup is made; a root that is not a
            // FrameLayout throws ClassCastException here, before the remaining ids are checked.
            FrameLayout flBigsearchV2 = (FrameLayout) rootView;

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ll_bigsearch_head;
            LinearLayout llBigsearchHead = ViewBindings.findChildViewById(rootView, id);
            if (llBigsearchHead == null) {
                break missingId;
            }

            id = R.id.search_layout;
            NCSearchLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.tv_search_start;
            TextView tvSearchStart = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchStart == null) {
                break missingId;
            }

            id = R.id.v_feedback;
            View vFeedback = ViewBindings.findChildViewById(rootView, id);
            if (vFeedback == null) {
                break missingId;
            }
            // The include was found only as a plain View, so it is passed to the nested class's
            // bind to get typed access to its contents.
            LayoutBigsearchFeedbackBinding binding_vFeedback = LayoutBigsearchFeedbackBinding.bind(vFeedback);

            // Reached only after all ten lookups returned views.
            return new ActivityBigsearchV2Binding((FrameLayout) rootView, abl, clBigsearchRoot, ctl,
                    fcvBigsearchV2, flBigsearchV2, ivBack, ivBg, llBigsearchHead, searchLayout,
                    tvSearchStart, binding_vFeedback);
        }
        // getResourceName turns the integer id into its package:type/entry name, and throws
        // Resources.NotFoundException instead if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
