/*
 * Gives typed access to the views of the activity_browsing_history layout, whose root is a
 * ConstraintLayout. Both inflate overloads create the view tree and pass it to bind. bind resolves
 * the five required ids in a fixed order and constructs the binding only when all are present;
 * otherwise it throws with the name of the first absent id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar;

public final class ActivityBrowsingHistoryBinding implements ViewBinding {
    /**
     * The same object bind received, returned by getRoot typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView listFragment;

    @NonNull
    public final LinearLayout llDelete;

    @NonNull
    public final TextView tvDeleteAll;

    @NonNull
    public final TextView tvDeleteSelected;

    @NonNull
    public final NCCommonSimpleToolbar vToolBar;

    /**
     * Private, so every instance comes from bind with all views already found.
     */
    private ActivityBrowsingHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView listFragment, @NonNull LinearLayout llDelete,
            @NonNull TextView tvDeleteAll, @NonNull TextView tvDeleteSelected,
            @NonNull NCCommonSimpleToolbar vToolBar) {
        this.rootView = rootView;
        this.listFragment = listFragment;
        this.llDelete = llDelete;
        this.tvDeleteAll = tvDeleteAll;
        this.tvDeleteSelected = tvDeleteSelected;
        this.vToolBar = vToolBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBrowsingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the caller is responsible for adding getRoot to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBrowsingHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching by hand instead of through the inflater means bind always receives the
        // inflated root; attachToParent true requires a non-null parent, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_browsing_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBrowsingHistoryBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // id is updated before each lookup, so the message names the first missing view in
            // this sequence: with list_fragment present and ll_delete absent it names ll_delete,
            // whatever follows.
            id = R.id.list_fragment;
            FragmentContainerView listFragment = ViewBindings.findChildViewById(rootView, id);
            if (listFragment == null) {
                break missingId;
            }

            id = R.id.ll_delete;
            LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
            if (llDelete == null) {
                break missingId;
            }

            id = R.id.tv_delete_all;
            TextView tvDeleteAll = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteAll == null) {
                break missingId;
            }

            id = R.id.tv_delete_selected;
            TextView tvDeleteSelected = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteSelected == null) {
                break missingId;
            }

            id = R.id.v_tool_bar;
            NCCommonSimpleToolbar vToolBar = ViewBindings.findChildViewById(rootView, id);
            if (vToolBar == null) {
                break missingId;
            }

            // The cast happens only here, so a root that is not a ConstraintLayout fails with
            // ClassCastException after all five lookups succeeded.
            return new ActivityBrowsingHistoryBinding((ConstraintLayout) rootView, listFragment,
                    llDelete, tvDeleteAll, tvDeleteSelected, vToolBar);
        }
        // Resources.getResourceName turns the integer id back into its package:type/entry name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
