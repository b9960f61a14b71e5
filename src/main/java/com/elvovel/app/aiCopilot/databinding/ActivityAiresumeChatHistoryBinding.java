package com.elvovel.app.aiCopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.aiCopilot.R;
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView;
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar;

/**
 * Binds the activity_airesume_chat_history layout: a LinearLayout root holding a
 * LoadMoreRecyclerView and a simple toolbar. bind looks up only the recycler and toolbar.
 * contentLayout needs no lookup, because it is the root view itself. Failing lookups end in a
 * NullPointerException naming the missing id, and inflate always finishes through bind.
 */
public final class ActivityAiresumeChatHistoryBinding implements ViewBinding {

    /**
     * Same object as rootView. The binding sets both from the single root LinearLayout.
     */
    @androidx.annotation.NonNull
    public final LinearLayout contentLayout;

    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final LoadMoreRecyclerView recyclerView;

    /**
     * Found under R.id.toolbar_layout, not an id matching the field name.
     */
    @androidx.annotation.NonNull
    public final NCCommonSimpleToolbar toolbar;

    private ActivityAiresumeChatHistoryBinding(@androidx.annotation.NonNull LinearLayout linearLayout, @androidx.annotation.NonNull LinearLayout linearLayout2, @androidx.annotation.NonNull LoadMoreRecyclerView loadMoreRecyclerView, @androidx.annotation.NonNull NCCommonSimpleToolbar nCCommonSimpleToolbar) {
        this.rootView = linearLayout;
        this.contentLayout = linearLayout2;
        this.recyclerView = loadMoreRecyclerView;
        this.toolbar = nCCommonSimpleToolbar;
    }

    @androidx.annotation.NonNull
    public static ActivityAiresumeChatHistoryBinding bind(@androidx.annotation.NonNull View view) {
        // The root is cast before any lookup, so a non-LinearLayout root throws ClassCastException
        // even when all children exist.
        LinearLayout linearLayout = (LinearLayout) view;
        int id = R.id.recycler_view;
        LoadMoreRecyclerView loadMoreRecyclerView = (LoadMoreRecyclerView) ViewBindings.findChildViewById(view, id);
        if (loadMoreRecyclerView != null) {
            id = R.id.toolbar_layout;
            NCCommonSimpleToolbar nCCommonSimpleToolbar = (NCCommonSimpleToolbar) ViewBindings.findChildViewById(view, id);
            if (nCCommonSimpleToolbar != null) {
                // linearLayout is passed twice, filling both rootView and contentLayout.
                return new ActivityAiresumeChatHistoryBinding(linearLayout, linearLayout, loadMoreRecyclerView, nCCommonSimpleToolbar);
            }
        }
        // id holds whichever of recycler_view or toolbar_layout was checked last, which is the one
        // that came back null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @androidx.annotation.NonNull
    public static ActivityAiresumeChatHistoryBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityAiresumeChatHistoryBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching, then adds the root to viewGroup only when attachToParent is
        // true. That branch needs a non-null viewGroup.
        View viewInflate = layoutInflater.inflate(R.layout.activity_airesume_chat_history, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
