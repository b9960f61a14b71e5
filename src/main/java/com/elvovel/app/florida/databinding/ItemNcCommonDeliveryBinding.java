/*
 * Holds typed references to the views of the item_nc_common_delivery layout: a HeaderView, six
 * NCTextView fields, a plain divider View, and the ConstraintLayout root under two names. inflate
 * builds the layout and calls bind. bind resolves each child by ID in a fixed order, casting the
 * root between the first and second lookups. It then either constructs the binding from all of
 * them or throws, naming the first absent ID.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;
import com.elvovel.app.florida.views.widgets.HeaderView;

public final class ItemNcCommonDeliveryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HeaderView headView;

    /**
     * Refers to the root view itself rather than a separate child, so it is the same object that
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootItemCommonDelivery;

    @NonNull
    public final NCTextView tvAuthor;

    @NonNull
    public final NCTextView tvDetail;

    @NonNull
    public final NCTextView tvSalary;

    @NonNull
    public final NCTextView tvStageName;

    @NonNull
    public final NCTextView tvTime;

    @NonNull
    public final NCTextView tvTitle;

    /**
     * Declared as plain View, so a widget of any class with the view_divider ID satisfies the
     * lookup.
     */
    @NonNull
    public final View viewDivider;

    /**
     * Only bind calls this, after every lookup has succeeded, so the arguments are stored exactly
     * as given.
     */
    private ItemNcCommonDeliveryBinding(@NonNull ConstraintLayout rootView,
            @NonNull HeaderView headView, @NonNull ConstraintLayout rootItemCommonDelivery,
            @NonNull NCTextView tvAuthor, @NonNull NCTextView tvDetail,
            @NonNull NCTextView tvSalary, @NonNull NCTextView tvStageName,
            @NonNull NCTextView tvTime, @NonNull NCTextView tvTitle, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.headView = headView;
        this.rootItemCommonDelivery = rootItemCommonDelivery;
        this.tvAuthor = tvAuthor;
        this.tvDetail = tvDetail;
        this.tvSalary = tvSalary;
        this.tvStageName = tvStageName;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNcCommonDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout attributes do not become layout params until some
        // container adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNcCommonDeliveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params; attaching happens in the check below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_nc_common_delivery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNcCommonDeliveryBinding bind(@NonNull View rootView) {
        // The first missing child view breaks out of the block and is reported by its ID.
        int id;
        missingId: {
            // Checked first, so if head_view and any later ID are both missing, the exception
            // names head_view.
            id = R.id.head_view;
            HeaderView headView = ViewBindings.findChildViewById(rootView, id);
            if (headView == null) {
                break missingId;
            }

            // Needs no lookup; the cast fails with ClassCastException when the root is not a
            // ConstraintLayout, and that failure escapes without the missing-ID message.
            ConstraintLayout rootItemCommonDelivery = (ConstraintLayout) rootView;

            id = R.id.tv_author;
            NCTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            NCTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_salary;
            NCTextView tvSalary = ViewBindings.findChildViewById(rootView, id);
            if (tvSalary == null) {
                break missingId;
            }

            id = R.id.tv_stage_name;
            NCTextView tvStageName = ViewBindings.findChildViewById(rootView, id);
            if (tvStageName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            NCTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            NCTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_divider;
            // Last lookup; a break here leaves id equal to R.id.view_divider for the message
            // below.
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            return new ItemNcCommonDeliveryBinding((ConstraintLayout) rootView, headView,
                    rootItemCommonDelivery, tvAuthor, tvDetail, tvSalary, tvStageName, tvTime,
                    tvTitle, viewDivider);
        }
        // Resolves the ID to its resource name so that the failure names the view rather than
        // showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
