/*
 * Gives typed access to the views of the activity_annual_recruit layout. inflate creates the
 * layout and hands it to bind. bind then looks up each required child by id in a fixed order: tab,
 * fragment container, back icon, header, toolbar, share text. It returns a binding only when all
 * six are found, and otherwise throws a NullPointerException naming the first id it could not
 * find. The inflated root is kept as rootView and returned by getRoot.
 */
package com.elvovel.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.activities.R;
import com.elvovel.app.activities.annualRecruit.widget.AnnualRecruitTypeTab;

public final class ActivityAnnualRecruitBinding implements ViewBinding {
    @NonNull
    public final AnnualRecruitTypeTab annualRecruitTab;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivHeader;
    /**
     * The inflated view itself, not a child. bind casts it to ConstraintLayout, so the layout's
     * root element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout toolbar;
    @NonNull
    public final TextView tvShare;

    private ActivityAnnualRecruitBinding(@NonNull ConstraintLayout rootView, @NonNull AnnualRecruitTypeTab annualRecruitTab, @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView ivBack, @NonNull ImageView ivHeader, @NonNull ConstraintLayout toolbar, @NonNull TextView tvShare) {
        this.rootView = rootView;
        this.annualRecruitTab = annualRecruitTab;
        this.fragmentContainer = fragmentContainer;
        this.ivBack = ivBack;
        this.ivHeader = ivHeader;
        this.toolbar = toolbar;
        this.tvShare = tvShare;
    }

    @Override  // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAnnualRecruitBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so when the chain stops early it still holds the id
        // that was missing, and that id goes into the error message.
        int id = R.id.annual_recruit_tab;
        AnnualRecruitTypeTab annualRecruitTypeTab = (AnnualRecruitTypeTab)ViewBindings.findChildViewById(view, id);
        if(annualRecruitTypeTab != null) {
            id = R.id.fragment_container;
            FragmentContainerView fragmentContainerView = (FragmentContainerView)ViewBindings.findChildViewById(view, id);
            if(fragmentContainerView != null) {
                id = R.id.iv_back;
                ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, id);
                if(imageView != null) {
                    id = R.id.iv_header;
                    ImageView imageView1 = (ImageView)ViewBindings.findChildViewById(view, id);
                    if(imageView1 != null) {
                        id = R.id.toolbar;
                        ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                        if(constraintLayout != null) {
                            id = R.id.tv_share;
                            TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
                            if(textView != null) {
                                // Reached only when all six lookups succeeded. The cast throws
                                // ClassCastException if the root is not a ConstraintLayout.
                                return new ActivityAnnualRecruitBinding(((ConstraintLayout)view), annualRecruitTypeTab, fragmentContainerView, imageView, imageView1, constraintLayout, textView);
                            }
                        }
                    }
                }
            }
        }

        // Reports the missing view by its resource name, for example the name of tv_share if only
        // that lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityAnnualRecruitBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the caller must place the root itself.
        return ActivityAnnualRecruitBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityAnnualRecruitBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Always inflates with attachToRoot false and then attaches by hand when z is true. The
        // parent still supplies the layout params. If z is true while viewGroup is null, addView
        // throws a NullPointerException.
        View view = layoutInflater.inflate(R.layout.activity_annual_recruit, viewGroup, false);
        if(z) {
            viewGroup.addView(view);
        }

        return ActivityAnnualRecruitBinding.bind(view);
    }
}
