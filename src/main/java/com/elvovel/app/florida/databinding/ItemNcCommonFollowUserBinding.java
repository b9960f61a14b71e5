/*
 * Gives typed access to the views of the item_nc_common_follow_user layout: a FrameLayout, an
 * ImageView, an NCHeaderView, six TextViews, and the ConstraintLayout root under a second name.
 * Creation runs through inflate, then bind, then the private constructor; callers that already
 * have an inflated view can call bind directly. bind checks the nine child IDs in declaration
 * order and throws on the first one that is absent, so no instance ever carries a null field.
 */
package com.elvovel.app.florida.databinding;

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

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.widgets.NCHeaderView;

/**
 * Every field is final and assigned once, so a binding stays tied to the views it was built from;
 * a fresh call to bind builds a new instance.
 */
public final class ItemNcCommonFollowUserBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A FrameLayout with its own ID, separate from the tv_item_common_user_follow TextView; bind
     * looks up the two independently.
     */
    @NonNull
    public final FrameLayout flItemCommonUserFollow;

    @NonNull
    public final ImageView ivIdentity;

    @NonNull
    public final NCHeaderView ivItemCommonUserHeader;

    /**
     * Same object as rootView; bind assigns the cast root here without a lookup.
     */
    @NonNull
    public final ConstraintLayout rootItemCommonUser;

    @NonNull
    public final TextView tvItemCommonEachFollowed;

    @NonNull
    public final TextView tvItemCommonUserAttribute;

    @NonNull
    public final TextView tvItemCommonUserFollow;

    @NonNull
    public final TextView tvItemCommonUserFollowTime;

    @NonNull
    public final TextView tvItemCommonUserFollowed;

    @NonNull
    public final TextView tvItemCommonUserName;

    /**
     * Private; only bind calls it, once every lookup has returned a view, and it stores the
     * references without checks.
     */
    private ItemNcCommonFollowUserBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flItemCommonUserFollow, @NonNull ImageView ivIdentity,
            @NonNull NCHeaderView ivItemCommonUserHeader,
            @NonNull ConstraintLayout rootItemCommonUser, @NonNull TextView tvItemCommonEachFollowed,
            @NonNull TextView tvItemCommonUserAttribute, @NonNull TextView tvItemCommonUserFollow,
            @NonNull TextView tvItemCommonUserFollowTime,
            @NonNull TextView tvItemCommonUserFollowed, @NonNull TextView tvItemCommonUserName) {
        this.rootView = rootView;
        this.flItemCommonUserFollow = flItemCommonUserFollow;
        this.ivIdentity = ivIdentity;
        this.ivItemCommonUserHeader = ivItemCommonUserHeader;
        this.rootItemCommonUser = rootItemCommonUser;
        this.tvItemCommonEachFollowed = tvItemCommonEachFollowed;
        this.tvItemCommonUserAttribute = tvItemCommonUserAttribute;
        this.tvItemCommonUserFollow = tvItemCommonUserFollow;
        this.tvItemCommonUserFollowTime = tvItemCommonUserFollowTime;
        this.tvItemCommonUserFollowed = tvItemCommonUserFollowed;
        this.tvItemCommonUserName = tvItemCommonUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNcCommonFollowUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNcCommonFollowUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params; the root is attached in the step below,
        // and parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_nc_common_follow_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNcCommonFollowUserBinding bind(@NonNull View rootView) {
        // The first missing child view breaks out of the block and is reported by its ID.
        int id;
        missingId: {
            // If fl_item_common_user_follow and tv_item_common_user_name are both absent, the
            // message names fl_item_common_user_follow, because the checks stop at the first
            // failure in this order.
            id = R.id.fl_item_common_user_follow;
            FrameLayout flItemCommonUserFollow = ViewBindings.findChildViewById(rootView, id);
            if (flItemCommonUserFollow == null) {
                break missingId;
            }

            id = R.id.iv_identity;
            ImageView ivIdentity = ViewBindings.findChildViewById(rootView, id);
            if (ivIdentity == null) {
                break missingId;
            }

            id = R.id.iv_item_common_user_header;
            // Assigned straight to NCHeaderView, so a view of another class with this ID fails
            // with a cast error rather than counting as missing.
            NCHeaderView ivItemCommonUserHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivItemCommonUserHeader == null) {
                break missingId;
            }

            // Sits between lookups but performs none; the cast throws ClassCastException when the
            // root is not a ConstraintLayout.
            ConstraintLayout rootItemCommonUser = (ConstraintLayout) rootView;

            id = R.id.tv_item_common_each_followed;
            TextView tvItemCommonEachFollowed = ViewBindings.findChildViewById(rootView, id);
            if (tvItemCommonEachFollowed == null) {
                break missingId;
            }

            id = R.id.tv_item_common_user_attribute;
            TextView tvItemCommonUserAttribute = ViewBindings.findChildViewById(rootView, id);
            if (tvItemCommonUserAttribute == null) {
                break missingId;
            }

            id = R.id.tv_item_common_user_follow;
            TextView tvItemCommonUserFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvItemCommonUserFollow == null) {
                break missingId;
            }

            id = R.id.tv_item_common_user_follow_time;
            TextView tvItemCommonUserFollowTime = ViewBindings.findChildViewById(rootView, id);
            if (tvItemCommonUserFollowTime == null) {
                break missingId;
            }

            id = R.id.tv_item_common_user_followed;
            TextView tvItemCommonUserFollowed = ViewBindings.findChildViewById(rootView, id);
            if (tvItemCommonUserFollowed == null) {
                break missingId;
            }

            id = R.id.tv_item_common_user_name;
            TextView tvItemCommonUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemCommonUserName == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; the root is cast a second time for the
            // rootView parameter, so rootView and rootItemCommonUser are one object.
            return new ItemNcCommonFollowUserBinding((ConstraintLayout) rootView,
                    flItemCommonUserFollow, ivIdentity, ivItemCommonUserHeader, rootItemCommonUser,
                    tvItemCommonEachFollowed, tvItemCommonUserAttribute, tvItemCommonUserFollow,
                    tvItemCommonUserFollowTime, tvItemCommonUserFollowed, tvItemCommonUserName);
        }
        // Runs only after a break, while id still holds the ID that was not found, and turns it
        // into a readable resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means any caller that receives a binding can use
        // every field without null checks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
