package com.elvovel.app.aiCopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.aiCopilot.R;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar;

/**
 * Binds the activity_ai_resume_history_chat layout: a message RecyclerView inside an
 * NCRefreshLayout, plus a simple toolbar, under a ConstraintLayout root. bind resolves
 * rv_msg_list, v_refresh and v_toolbar in that order and returns a binding only when all three
 * exist. Otherwise it throws NullPointerException naming the first missing id. Both inflate
 * overloads produce the root view and pass it to bind.
 */
public final class ActivityAiResumeHistoryChatBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final RecyclerView rvMsgList;

    @androidx.annotation.NonNull
    public final NCRefreshLayout vRefresh;

    @androidx.annotation.NonNull
    public final NCCommonSimpleToolbar vToolbar;

    private ActivityAiResumeHistoryChatBinding(@androidx.annotation.NonNull ConstraintLayout constraintLayout, @androidx.annotation.NonNull RecyclerView recyclerView, @androidx.annotation.NonNull NCRefreshLayout nCRefreshLayout, @androidx.annotation.NonNull NCCommonSimpleToolbar nCCommonSimpleToolbar) {
        this.rootView = constraintLayout;
        this.rvMsgList = recyclerView;
        this.vRefresh = nCRefreshLayout;
        this.vToolbar = nCCommonSimpleToolbar;
    }

    @androidx.annotation.NonNull
    public static ActivityAiResumeHistoryChatBinding bind(@androidx.annotation.NonNull View view) {
        // The order here sets which id gets reported. If both v_refresh and v_toolbar are absent,
        // the message names v_refresh, because the chain stops there.
        int id = R.id.rv_msg_list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.v_refresh;
            NCRefreshLayout nCRefreshLayout = (NCRefreshLayout) ViewBindings.findChildViewById(view, id);
            if (nCRefreshLayout != null) {
                id = R.id.v_toolbar;
                NCCommonSimpleToolbar nCCommonSimpleToolbar = (NCCommonSimpleToolbar) ViewBindings.findChildViewById(view, id);
                if (nCCommonSimpleToolbar != null) {
                    // The root view is cast directly. A layout whose root is not a
                    // ConstraintLayout fails here with ClassCastException, not with the
                    // missing-view message.
                    return new ActivityAiResumeHistoryChatBinding((ConstraintLayout) view, recyclerView, nCRefreshLayout, nCCommonSimpleToolbar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @androidx.annotation.NonNull
    public static ActivityAiResumeHistoryChatBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityAiResumeHistoryChatBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attaching is done by hand after inflation, and bind always receives the inflated root,
        // whether or not it was added.
        View viewInflate = layoutInflater.inflate(R.layout.activity_ai_resume_history_chat, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
