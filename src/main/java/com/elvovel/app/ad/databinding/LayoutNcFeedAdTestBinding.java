/*
 * Binds layout_nc_feed_ad_test, which has no child views with IDs, so the binding holds only its
 * FrameLayout root, once privately and once as the public rootAlias. Both inflate overloads
 * inflate the layout and pass the result to bind, which only checks and casts the root.
 */
package com.elvovel.app.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.ad.R;

public final class LayoutNcFeedAdTestBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final FrameLayout rootAlias;

    private LayoutNcFeedAdTestBinding(@NonNull FrameLayout root, @NonNull FrameLayout rootAlias) {
        this.root = root;
        this.rootAlias = rootAlias;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutNcFeedAdTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNcFeedAdTestBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_nc_feed_ad_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNcFeedAdTestBinding bind(@NonNull View rootView) {
        // With no child lookups to fail, a null rootView is rejected here explicitly, giving a
        // NullPointerException named "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // rootAlias and root are the same view. A root that is not a FrameLayout throws
        // ClassCastException here.
        FrameLayout rootAlias = (FrameLayout) rootView;
        return new LayoutNcFeedAdTestBinding((FrameLayout) rootView, rootAlias);
    }
}
