/*
 * Holds typed references to the views of the activity_add_common_words layout. Both inflate
 * overloads inflate that layout and pass its root to bind, which looks up the seven required
 * children by ID and builds the binding only when all of them are found. If one is missing, bind
 * throws and names the first missing ID. Callers read the public fields, and getRoot gives the
 * top-level ConstraintLayout.
 */
package com.elvovel.app.nowpick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowpick.R;

public final class ActivityAddCommonWordsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clTop;
    @NonNull
    public final EditText editCommonWord;
    @NonNull
    public final FrameLayout flEditContainer;
    @NonNull
    public final ImageView ivBack;
    /**
     * The same object as the view given to bind, exposed through getRoot rather than as a public
     * field.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvFinish;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvWordsCount;

    /**
     * Private, so instances come only from bind; each argument is stored as given, with no checks.
     */
    private ActivityAddCommonWordsBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout clTop, @NonNull EditText editCommonWord, @NonNull FrameLayout flEditContainer, @NonNull ImageView ivBack, @NonNull TextView tvFinish, @NonNull TextView tvTitle, @NonNull TextView tvWordsCount) {
        this.rootLayout = rootLayout;
        this.clTop = clTop;
        this.editCommonWord = editCommonWord;
        this.flEditContainer = flEditContainer;
        this.ivBack = ivBack;
        this.tvFinish = tvFinish;
        this.tvTitle = tvTitle;
        this.tvWordsCount = tvWordsCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ActivityAddCommonWordsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddCommonWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so a given parent only supplies layout params, and
        // attaching is left to the addView below.
        View root = inflater.inflate(R.layout.activity_add_common_words, parent, false);
        // Passing true needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddCommonWordsBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order, and id2 ends as the ID of the first view not found.
        // ViewBindings.findChildViewById searches below rootView, so rootView itself never
        // matches.
        int id2 = R.id.cl_top;
        ConstraintLayout clTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id2);
        if (clTop != null) {
            int id3 = R.id.edit_common_word;
            EditText editCommonWord = (EditText) ViewBindings.findChildViewById(rootView, id3);
            if (editCommonWord != null) {
                int id4 = R.id.fl_edit_container;
                FrameLayout flEditContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id4);
                if (flEditContainer != null) {
                    int id5 = R.id.iv_back;
                    ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id5);
                    if (ivBack != null) {
                        int id6 = R.id.tv_finish;
                        TextView tvFinish = (TextView) ViewBindings.findChildViewById(rootView, id6);
                        if (tvFinish != null) {
                            int id7 = R.id.tv_title;
                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id7);
                            if (tvTitle != null) {
                                int id8 = R.id.tv_words_count;
                                TextView tvWordsCount = (TextView) ViewBindings.findChildViewById(rootView, id8);
                                if (tvWordsCount != null) {
                                    // The cast needs the layout's root element to be a
                                    // ConstraintLayout; any other root type throws
                                    // ClassCastException.
                                    return new ActivityAddCommonWordsBinding((ConstraintLayout) rootView, clTop, editCommonWord, flEditContainer, ivBack, tvFinish, tvTitle, tvWordsCount);
                                }
                                // Reached when only tvWordsCount is missing; if clTop is missing,
                                // id2 keeps its first value, R.id.cl_top.
                                id2 = id8;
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
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id2);
        // The failure is an unchecked NullPointerException, so callers of inflate or bind get it
        // without any declared exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
