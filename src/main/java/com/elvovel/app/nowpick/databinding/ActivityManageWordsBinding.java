/*
 * Holds typed references to the views of the activity_manage_words layout, including the title
 * bar, the back and sort icons, the tab labels and a ViewPager2. The inflate overloads inflate
 * that layout, attach it only when asked, and pass the root to bind. bind resolves the eight
 * required children by ID in a fixed order and builds the binding only when all of them exist; the
 * first missing one ends the search with an exception naming its ID.
 */
package com.elvovel.app.nowpick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvovel.app.nowpick.R;

public final class ActivityManageWordsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clTitle;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivSort;
    /**
     * The root passed to bind, reachable only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvCommonWords;
    @NonNull
    public final TextView tvFinish;
    @NonNull
    public final TextView tvSalutation;
    @NonNull
    public final View vMid;
    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Private, so a binding exists only after bind has found every child and none of these fields
     * is null.
     */
    private ActivityManageWordsBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout clTitle, @NonNull ImageView ivBack, @NonNull ImageView ivSort, @NonNull TextView tvCommonWords, @NonNull TextView tvFinish, @NonNull TextView tvSalutation, @NonNull View vMid, @NonNull ViewPager2 viewPager2) {
        this.rootLayout = rootLayout;
        this.clTitle = clTitle;
        this.ivBack = ivBack;
        this.ivSort = ivSort;
        this.tvCommonWords = tvCommonWords;
        this.tvFinish = tvFinish;
        this.tvSalutation = tvSalutation;
        this.vMid = vMid;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ActivityManageWordsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityManageWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the root is added to the parent at most once, by the
        // addView below.
        View root = inflater.inflate(R.layout.activity_manage_words, parent, false);
        // Passing true with a null parent fails, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityManageWordsBinding bind(@NonNull View rootView) {
        // id2 tracks the lookup in progress and ends as the first ID not found; findChildViewById
        // searches only below rootView.
        int id2 = R.id.cl_title;
        ConstraintLayout clTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id2);
        if (clTitle != null) {
            int id3 = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id3);
            if (ivBack != null) {
                int id4 = R.id.iv_sort;
                ImageView ivSort = (ImageView) ViewBindings.findChildViewById(rootView, id4);
                if (ivSort != null) {
                    int id5 = R.id.tv_common_words;
                    TextView tvCommonWords = (TextView) ViewBindings.findChildViewById(rootView, id5);
                    if (tvCommonWords != null) {
                        int id6 = R.id.tv_finish;
                        TextView tvFinish = (TextView) ViewBindings.findChildViewById(rootView, id6);
                        if (tvFinish != null) {
                            int id7 = R.id.tv_salutation;
                            TextView tvSalutation = (TextView) ViewBindings.findChildViewById(rootView, id7);
                            if (tvSalutation != null) {
                                int id8 = R.id.v_mid;
                                // vMid is kept as a plain View, so any view type with this ID is
                                // accepted, while the other lookups are cast to their own types.
                                View vMid = ViewBindings.findChildViewById(rootView, id8);
                                if (vMid != null) {
                                    int id9 = R.id.view_pager_2;
                                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id9);
                                    if (viewPager2 != null) {
                                        // The root cast needs the layout's top element to be a
                                        // ConstraintLayout.
                                        return new ActivityManageWordsBinding((ConstraintLayout) rootView, clTitle, ivBack, ivSort, tvCommonWords, tvFinish, tvSalutation, vMid, viewPager2);
                                    }
                                    // Reached when only viewPager2 is missing; if clTitle is
                                    // missing, id2 keeps R.id.cl_title.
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
        // getResourceName gives the readable package:type/entry form of the missing ID for the
        // message.
        String missingId = rootView.getResources().getResourceName(id2);
        // An unchecked NullPointerException, so inflate and bind declare no exception even though
        // a missing view makes them fail.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
