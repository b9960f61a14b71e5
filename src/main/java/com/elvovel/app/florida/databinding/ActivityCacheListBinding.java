/*
 * Binds the activity_cache_list layout, rooted at a RelativeLayout, to typed fields, including two
 * nested bindings for included layouts. Callers get an instance from inflate or bind. bind
 * resolves the twelve required ids in a fixed order; for each include it first confirms the view
 * exists, then hands it to the nested class's bind before moving on. No instance is built unless
 * every lookup succeeds, and the first missing id is reported by resource name in a
 * NullPointerException.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

/**
 * 缓存列表
 */
public final class ActivityCacheListBinding implements ViewBinding {
    /**
     * Private and reached through getRoot; it is the same view passed into bind, cast to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * 全选按钮
     */
    @NonNull
    public final ImageView allSelectBox;

    /**
     * 底部布局
     */
    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * Typed only as View, as are notUsedSpaceView and usedSpaceView, so callers must cast before
     * using any narrower API.
     */
    @NonNull
    public final View divideView;

    /**
     * A nested binding rather than a view, created from the view found under the empty id.
     */
    @NonNull
    public final EmptyContentBinding empty;

    /**
     * Typed ListView here, while the cache chose binding types the same R.id.list as an
     * ExpandableListView.
     */
    @NonNull
    public final ListView list;

    @NonNull
    public final View notUsedSpaceView;

    /**
     * 操作文本
     */
    @NonNull
    public final TextView operationTextView;

    @NonNull
    public final RelativeLayout selectAllLayout;

    @NonNull
    public final TextView spaceSizeTextView;

    @NonNull
    public final LinearLayout spaceTipLayout;

    /**
     * Nested binding for the title bar include, built in bind from the view found under
     * title_bar_layout.
     */
    @NonNull
    public final TitlebarWithSubmitBinding titleBarLayout;

    @NonNull
    public final View usedSpaceView;

    /**
     * Private, so instances come only from bind after all twelve views were found.
     */
    private ActivityCacheListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView allSelectBox,
            @NonNull LinearLayout bottomLayout, @NonNull View divideView,
            @NonNull EmptyContentBinding empty, @NonNull ListView list,
            @NonNull View notUsedSpaceView, @NonNull TextView operationTextView,
            @NonNull RelativeLayout selectAllLayout, @NonNull TextView spaceSizeTextView,
            @NonNull LinearLayout spaceTipLayout, @NonNull TitlebarWithSubmitBinding titleBarLayout,
            @NonNull View usedSpaceView) {
        this.rootView = rootView;
        this.allSelectBox = allSelectBox;
        this.bottomLayout = bottomLayout;
        this.divideView = divideView;
        this.empty = empty;
        this.list = list;
        this.notUsedSpaceView = notUsedSpaceView;
        this.operationTextView = operationTextView;
        this.selectAllLayout = selectAllLayout;
        this.spaceSizeTextView = spaceSizeTextView;
        this.spaceTipLayout = spaceTipLayout;
        this.titleBarLayout = titleBarLayout;
        this.usedSpaceView = usedSpaceView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCacheListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is returned unattached and the caller must place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCacheListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so bind always gets the inflated root; attachToParent true
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_cache_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCacheListBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // id tracks the lookup in progress: if all_select_box and bottom_layout are found but
            // divide_view is not, the break leaves id at R.id.divide_view and the message names
            // divide_view.
            id = R.id.all_select_box;
            ImageView allSelectBox = ViewBindings.findChildViewById(rootView, id);
            if (allSelectBox == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.divide_view;
            View divideView = ViewBindings.findChildViewById(rootView, id);
            if (divideView == null) {
                break missingId;
            }

            id = R.id.empty;
            View empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }
            // This nested bind runs before list and the later ids are checked; if a later id is
            // then missing, the nested binding is dropped along with everything else.
            EmptyContentBinding binding_empty = EmptyContentBinding.bind(empty);

            id = R.id.list;
            ListView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.not_used_space_view;
            View notUsedSpaceView = ViewBindings.findChildViewById(rootView, id);
            if (notUsedSpaceView == null) {
                break missingId;
            }

            id = R.id.operation_text_view;
            TextView operationTextView = ViewBindings.findChildViewById(rootView, id);
            if (operationTextView == null) {
                break missingId;
            }

            id = R.id.select_all_layout;
            RelativeLayout selectAllLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectAllLayout == null) {
                break missingId;
            }

            id = R.id.space_size_text_view;
            TextView spaceSizeTextView = ViewBindings.findChildViewById(rootView, id);
            if (spaceSizeTextView == null) {
                break missingId;
            }

            id = R.id.space_tip_layout;
            LinearLayout spaceTipLayout = ViewBindings.findChildViewById(rootView, id);
            if (spaceTipLayout == null) {
                break missingId;
            }

            id = R.id.title_bar_layout;
            View titleBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleBarLayout == null) {
                break missingId;
            }
            // Same pattern as the empty include: confirm the view exists, then bind it before
            // used_space_view is looked up.
            TitlebarWithSubmitBinding binding_titleBarLayout = TitlebarWithSubmitBinding.bind(titleBarLayout);

            id = R.id.used_space_view;
            View usedSpaceView = ViewBindings.findChildViewById(rootView, id);
            if (usedSpaceView == null) {
                break missingId;
            }

            // Reached only after all twelve lookups; the cast throws ClassCastException if the
            // root is not a RelativeLayout.
            return new ActivityCacheListBinding((RelativeLayout) rootView, allSelectBox, bottomLayout,
                    divideView, binding_empty, list, notUsedSpaceView, operationTextView,
                    selectAllLayout, spaceSizeTextView, spaceTipLayout, binding_titleBarLayout,
                    usedSpaceView);
        }
        // getResourceName turns the last assigned id into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
