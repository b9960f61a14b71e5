package com.elvovel.app.aiCopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.aiCopilot.R;
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar;

/**
 * Binds the activity_ai_search_chat layout, whose ConstraintLayout root holds a
 * FragmentContainerView and a simple toolbar. bind requires both children and reports the first
 * missing id in a NullPointerException. inflate builds the view tree, adds it to the parent when
 * asked, then binds it.
 */
public final class ActivityAiSearchChatBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final FragmentContainerView vFragmentContainer;

    @androidx.annotation.NonNull
    public final NCCommonSimpleToolbar vToolbar;

    private ActivityAiSearchChatBinding(@androidx.annotation.NonNull ConstraintLayout constraintLayout, @androidx.annotation.NonNull FragmentContainerView fragmentContainerView, @androidx.annotation.NonNull NCCommonSimpleToolbar nCCommonSimpleToolbar) {
        this.rootView = constraintLayout;
        this.vFragmentContainer = fragmentContainerView;
        this.vToolbar = nCCommonSimpleToolbar;
    }

    @androidx.annotation.NonNull
    public static ActivityAiSearchChatBinding bind(@androidx.annotation.NonNull View view) {
        // The fragment container is checked first. Only when it is found does id move on to
        // v_toolbar, so the message always names the first id that fails.
        int id = R.id.v_fragment_container;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
        if (fragmentContainerView != null) {
            id = R.id.v_toolbar;
            NCCommonSimpleToolbar nCCommonSimpleToolbar = (NCCommonSimpleToolbar) ViewBindings.findChildViewById(view, id);
            if (nCCommonSimpleToolbar != null) {
                // Both children were found, so the binding wraps the passed view as its
                // ConstraintLayout root.
                return new ActivityAiSearchChatBinding((ConstraintLayout) view, fragmentContainerView, nCCommonSimpleToolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @androidx.annotation.NonNull
    public static ActivityAiSearchChatBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityAiSearchChatBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params but is not attached by the inflater. addView below
        // does that only when attachToParent is true, and then viewGroup must be non-null.
        View viewInflate = layoutInflater.inflate(R.layout.activity_ai_search_chat, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
