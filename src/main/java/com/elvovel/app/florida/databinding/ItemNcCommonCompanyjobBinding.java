/*
 * Binds the item_nc_common_companyjob layout, whose root is a LinearLayout, and exposes the root
 * and two of its children as fields. The inflate overloads create the layout and pass it to bind.
 * bind casts the root, looks up the two children by ID and throws if either is missing, so any
 * instance it returns has every field set.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ItemNcCommonCompanyjobBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llNcCommonCompanyjobContainer;

    @NonNull
    public final LinearLayout llNcCommonCompanyjobJobs;

    /**
     * Typed as FrameLayout despite the tv prefix in its name, so TextView methods are not
     * available on it.
     */
    @NonNull
    public final FrameLayout tvNcCommonCompanyjobMore;

    private ItemNcCommonCompanyjobBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llNcCommonCompanyjobContainer,
            @NonNull LinearLayout llNcCommonCompanyjobJobs,
            @NonNull FrameLayout tvNcCommonCompanyjobMore) {
        this.rootView = rootView;
        this.llNcCommonCompanyjobContainer = llNcCommonCompanyjobContainer;
        this.llNcCommonCompanyjobJobs = llNcCommonCompanyjobJobs;
        this.tvNcCommonCompanyjobMore = tvNcCommonCompanyjobMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNcCommonCompanyjobBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNcCommonCompanyjobBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching is done separately below, and parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_nc_common_companyjob, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNcCommonCompanyjobBinding bind(@NonNull View rootView) {
        // The first missing child view breaks out of the block and is reported by its ID.
        int id;
        missingId: {
            // The container field is the root itself, cast before any lookup; a root that is not a
            // LinearLayout fails here with ClassCastException before id is ever assigned.
            LinearLayout llNcCommonCompanyjobContainer = (LinearLayout) rootView;

            // Checked first, so when both children are absent the exception names
            // ll_nc_common_companyjob_jobs.
            id = R.id.ll_nc_common_companyjob_jobs;
            LinearLayout llNcCommonCompanyjobJobs = ViewBindings.findChildViewById(rootView, id);
            if (llNcCommonCompanyjobJobs == null) {
                break missingId;
            }

            id = R.id.tv_nc_common_companyjob_more;
            FrameLayout tvNcCommonCompanyjobMore = ViewBindings.findChildViewById(rootView, id);
            if (tvNcCommonCompanyjobMore == null) {
                break missingId;
            }

            return new ItemNcCommonCompanyjobBinding((LinearLayout) rootView,
                    llNcCommonCompanyjobContainer, llNcCommonCompanyjobJobs,
                    tvNcCommonCompanyjobMore);
        }
        // Reached only through a break, so id always holds the ID of the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
