/*
 * Holds typed references to the views of the activity_job_management layout, including the job
 * list, the tab indicator, the toolbar and the add-job button. The inflate overloads inflate that
 * layout without attaching it, add it to the parent only when asked, and hand the root to bind.
 * bind looks up the eight required children one by one and builds the binding only when every
 * lookup succeeds; otherwise it throws with the name of the first missing ID. Code that uses the
 * page reads the public fields, and getRoot supplies the top-level ConstraintLayout.
 */
package com.elvovel.app.nowpick.databinding;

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

import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView;
import com.elvovel.app.nowcoderuilibrary.button.classes.normal.NCMainButton;
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.CardTabIndicator;
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar;
import com.elvovel.app.nowpick.R;

public final class ActivityJobManagementBinding implements ViewBinding {
    @NonNull
    public final NCMainButton btnAddJob;
    @NonNull
    public final ConstraintLayout clPolish;
    @NonNull
    public final CardTabIndicator ctiTab;
    @NonNull
    public final FrameLayout flAddJob;
    @NonNull
    public final ImageView ivArrowRight;
    @NonNull
    public final LoadMoreRecyclerView rvJobList;
    /**
     * Kept private and exposed only through getRoot; it is the view that was passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvPolishLeft;
    @NonNull
    public final NCCommonSimpleToolbar vToolbar;

    /**
     * Only bind calls this, once all eight children have been found, so no field is ever null.
     */
    private ActivityJobManagementBinding(@NonNull ConstraintLayout rootLayout, @NonNull NCMainButton btnAddJob, @NonNull ConstraintLayout clPolish, @NonNull CardTabIndicator ctiTab, @NonNull FrameLayout flAddJob, @NonNull ImageView ivArrowRight, @NonNull LoadMoreRecyclerView rvJobList, @NonNull TextView tvPolishLeft, @NonNull NCCommonSimpleToolbar vToolbar) {
        this.rootLayout = rootLayout;
        this.btnAddJob = btnAddJob;
        this.clPolish = clPolish;
        this.ctiTab = ctiTab;
        this.flAddJob = flAddJob;
        this.ivArrowRight = ivArrowRight;
        this.rvJobList = rvJobList;
        this.tvPolishLeft = tvPolishLeft;
        this.vToolbar = vToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ActivityJobManagementBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJobManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the inflater from attaching; the parent, when given, only
        // provides layout params for the root.
        View root = inflater.inflate(R.layout.activity_job_management, parent, false);
        // With attachToParent true, parent must not be null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJobManagementBinding bind(@NonNull View rootView) {
        // Each lookup runs only if the one before it succeeded, and id2 is overwritten with the
        // failing ID on the way out. Searches start at rootView's children, so an ID on rootView
        // itself is not found.
        int id2 = R.id.btn_add_job;
        // Each cast throws ClassCastException if the view with that ID is of another type.
        NCMainButton btnAddJob = (NCMainButton) ViewBindings.findChildViewById(rootView, id2);
        if (btnAddJob != null) {
            int id3 = R.id.cl_polish;
            ConstraintLayout clPolish = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id3);
            if (clPolish != null) {
                int id4 = R.id.cti_tab;
                CardTabIndicator ctiTab = (CardTabIndicator) ViewBindings.findChildViewById(rootView, id4);
                if (ctiTab != null) {
                    int id5 = R.id.fl_add_job;
                    FrameLayout flAddJob = (FrameLayout) ViewBindings.findChildViewById(rootView, id5);
                    if (flAddJob != null) {
                        int id6 = R.id.iv_arrow_right;
                        ImageView ivArrowRight = (ImageView) ViewBindings.findChildViewById(rootView, id6);
                        if (ivArrowRight != null) {
                            int id7 = R.id.rv_job_list;
                            LoadMoreRecyclerView rvJobList = (LoadMoreRecyclerView) ViewBindings.findChildViewById(rootView, id7);
                            if (rvJobList != null) {
                                int id8 = R.id.tv_polish_left;
                                TextView tvPolishLeft = (TextView) ViewBindings.findChildViewById(rootView, id8);
                                if (tvPolishLeft != null) {
                                    int id9 = R.id.v_toolbar;
                                    NCCommonSimpleToolbar vToolbar = (NCCommonSimpleToolbar) ViewBindings.findChildViewById(rootView, id9);
                                    if (vToolbar != null) {
                                        // The root cast needs the layout's top element to be a
                                        // ConstraintLayout.
                                        return new ActivityJobManagementBinding((ConstraintLayout) rootView, btnAddJob, clPolish, ctiTab, flAddJob, ivArrowRight, rvJobList, tvPolishLeft, vToolbar);
                                    }
                                    // Reached when only vToolbar is missing; when btnAddJob is
                                    // missing, id2 still holds R.id.btn_add_job from its first
                                    // assignment.
                                    id2 = id9;
                                } else {
                                    id2 = id8;
                                }
                            } else {
                                id2 = id7;
                            }
                        } else {
                            id2 = id6;
                        }
                    } else {
                        id2 = id5;
                    }
                } else {
                    id2 = id4;
                }
            } else {
                id2 = id3;
            }
        }
        // The message names the resource in package:type/entry form rather than as a raw number.
        String missingId = rootView.getResources().getResourceName(id2);
        // Thrown as an unchecked NullPointerException, so a layout missing any one of the eight
        // views fails at bind time instead of later on a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
