/*
 * Binds the activity_cache_chose layout, rooted at a RelativeLayout, to final typed fields.
 * inflate builds the tree and defers to bind. bind checks the four required ids in order and
 * builds the instance only if none is missing; otherwise it throws with the missing id's resource
 * name.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ActivityCacheChoseBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view passed to bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextView cacheConfirmTextView;

    /**
     * Typed as ExpandableListView, while the cache list binding in this package types the same
     * R.id.list as a plain ListView, so the id alone does not fix the widget type.
     */
    @NonNull
    public final ExpandableListView list;

    @NonNull
    public final LinearLayout titleLayout;

    private ActivityCacheChoseBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout bottomLayout, @NonNull TextView cacheConfirmTextView,
            @NonNull ExpandableListView list, @NonNull LinearLayout titleLayout) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.cacheConfirmTextView = cacheConfirmTextView;
        this.list = list;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCacheChoseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back unattached and its XML layout parameters are
        // not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCacheChoseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView below does it, so the returned root is always the
        // inflated layout, and attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_cache_chose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCacheChoseBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.bottom_layout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.cache_confirm_text_view;
            TextView cacheConfirmTextView = ViewBindings.findChildViewById(rootView, id);
            if (cacheConfirmTextView == null) {
                break missingId;
            }

            // R.id.list is shared with other layouts; the search starts at rootView, so only a
            // view inside this tree can match.
            id = R.id.list;
            ExpandableListView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.title_layout;
            LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            // Reached only when all four lookups returned views; the cast throws
            // ClassCastException for a root that is not a RelativeLayout.
            return new ActivityCacheChoseBinding((RelativeLayout) rootView, bottomLayout,
                    cacheConfirmTextView, list, titleLayout);
        }
        // getResourceName gives the package:type/entry form of whichever id was last assigned
        // before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
