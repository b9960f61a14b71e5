package com.elvovel.app.aiCopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.aiCopilot.R;
import com.elvovel.app.aiCopilot.resume.chat.widget.AIInputBar;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

/**
 * Holds typed references to the views of the activity_ai_resume_chat layout. bind looks up each
 * required child by id in a fixed order and throws as soon as one is missing. Both inflate
 * overloads end in bind. The toolbar is held as its own nested binding, not as a raw view.
 */
public final class ActivityAiResumeChatBinding implements ViewBinding {

    @androidx.annotation.NonNull
    public final LinearLayout llHeader;

    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final RecyclerView rvMsgList;

    @androidx.annotation.NonNull
    public final AIInputBar vInput;

    @androidx.annotation.NonNull
    public final NCRefreshLayout vRefresh;

    /**
     * Built by LayoutAiChatToolbarBinding.bind on the child found under v_toolbar, so that
     * binding's own required views must be present too.
     */
    @androidx.annotation.NonNull
    public final LayoutAiChatToolbarBinding vToolbar;

    private ActivityAiResumeChatBinding(@androidx.annotation.NonNull ConstraintLayout constraintLayout, @androidx.annotation.NonNull LinearLayout linearLayout, @androidx.annotation.NonNull RecyclerView recyclerView, @androidx.annotation.NonNull AIInputBar aIInputBar, @androidx.annotation.NonNull NCRefreshLayout nCRefreshLayout, @androidx.annotation.NonNull LayoutAiChatToolbarBinding layoutAiChatToolbarBinding) {
        this.rootView = constraintLayout;
        this.llHeader = linearLayout;
        this.rvMsgList = recyclerView;
        this.vInput = aIInputBar;
        this.vRefresh = nCRefreshLayout;
        this.vToolbar = layoutAiChatToolbarBinding;
    }

    @androidx.annotation.NonNull
    public static ActivityAiResumeChatBinding bind(@androidx.annotation.NonNull View view) {
        // id is updated before each lookup, so if a lookup fails the exception names that view.
        // For example, when rv_msg_list is missing, id still holds R.id.rv_msg_list at the throw.
        int id = R.id.ll_header;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = R.id.rv_msg_list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.v_input;
                AIInputBar aIInputBar = (AIInputBar) ViewBindings.findChildViewById(view, id);
                if (aIInputBar != null) {
                    id = R.id.v_refresh;
                    NCRefreshLayout nCRefreshLayout = (NCRefreshLayout) ViewBindings.findChildViewById(view, id);
                    if (nCRefreshLayout != null) {
                        id = R.id.v_toolbar;
                        View viewFindChildViewById = ViewBindings.findChildViewById(view, id);
                        if (viewFindChildViewById != null) {
                            // The root is cast without a check, so bind expects to receive the
                            // layout's ConstraintLayout root and throws ClassCastException for any
                            // other view.
                            return new ActivityAiResumeChatBinding((ConstraintLayout) view, linearLayout, recyclerView, aIInputBar, nCRefreshLayout, LayoutAiChatToolbarBinding.bind(viewFindChildViewById));
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. getResourceName turns the int id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @androidx.annotation.NonNull
    public static ActivityAiResumeChatBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityAiResumeChatBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup lets the inflater build layout params for the parent, while false
        // delays attaching. When attachToParent is true, viewGroup must be non-null.
        View viewInflate = layoutInflater.inflate(R.layout.activity_ai_resume_chat, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
