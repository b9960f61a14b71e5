/*
 * Wraps the inflated activity_fake_splash_ad layout in a ViewBinding that holds typed references
 * to its root FrameLayout and six required child views. Callers either use an inflate overload,
 * which always ends in bind, or hand an already inflated view straight to bind. bind looks each
 * child up by ID in a fixed order and builds the binding only when every lookup succeeds. The
 * first view not found stops the search and raises an exception naming that ID.
 */
package com.elvovel.app.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.ad.R;

public final class ActivityFakeSplashAdBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final FrameLayout flSplashContainer;

    @NonNull
    public final ImageView ivSplash;

    @NonNull
    public final LinearLayout llAd;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final Space space;

    @NonNull
    public final TextView tvNotifyAd;

    /**
     * Private, so instances come only from bind, which passes a non-null view for every parameter.
     */
    private ActivityFakeSplashAdBinding(@NonNull FrameLayout root, @NonNull FrameLayout flSplashContainer,
                                        @NonNull ImageView ivSplash, @NonNull LinearLayout llAd,
                                        @NonNull LinearLayout llBottom, @NonNull Space space,
                                        @NonNull TextView tvNotifyAd) {
        this.root = root;
        this.flSplashContainer = flSplashContainer;
        this.ivSplash = ivSplash;
        this.llAd = llAd;
        this.llBottom = llBottom;
        this.space = space;
        this.tvNotifyAd = tvNotifyAd;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityFakeSplashAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFakeSplashAdBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced to false here so the call returns the layout's own root rather
        // than the parent, while parent is still passed so the root gets layout params built from
        // it. When attachToParent is true the root is added by hand afterwards, which needs a
        // non-null parent or addView throws.
        View root = inflater.inflate(R.layout.activity_fake_splash_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFakeSplashAdBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up, so once a lookup returns null and
        // control leaves the labelled block, the message names that view. For example, if ll_ad is
        // absent, id is still R.id.ll_ad when the throw runs.
        int id;
        missingId: {
            id = R.id.fl_splash_container;
            FrameLayout flSplashContainer = ViewBindings.findChildViewById(rootView, id);
            if (flSplashContainer != null) {
                id = R.id.iv_splash;
                ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
                if (ivSplash != null) {
                    id = R.id.ll_ad;
                    LinearLayout llAd = ViewBindings.findChildViewById(rootView, id);
                    if (llAd != null) {
                        id = R.id.ll_bottom;
                        LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
                        if (llBottom != null) {
                            id = R.id.space;
                            Space space = ViewBindings.findChildViewById(rootView, id);
                            if (space != null) {
                                id = R.id.tv_notify_ad;
                                TextView tvNotifyAd = ViewBindings.findChildViewById(rootView, id);
                                if (tvNotifyAd != null) {
                                    // The root is cast to FrameLayout without a check, so passing
                                    // a view of another type fails here with a ClassCastException
                                    // instead of the missing-view message.
                                    return new ActivityFakeSplashAdBinding((FrameLayout) rootView, flSplashContainer,
                                            ivSplash, llAd, llBottom, space, tvNotifyAd);
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null, and it falls through to the throw
            // below.
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
