/*
 * Binds the layout_title_bar_userinfo layout: a ConstraintLayout root with an NCHeaderView and
 * three TextViews. inflate builds the layout unattached and hands it to bind. bind looks up each
 * child by id and returns the binding only if all four are present; otherwise it throws, naming
 * the first missing id.
 */
package com.elvovel.app.content_terminal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.content_terminal.R;
import com.elvovel.app.nowcoderuilibrary.widgets.NCHeaderView;

public final class LayoutTitleBarUserinfoBinding implements ViewBinding {

    /**
     * Found through id iv_avatar. descText, followText and nicknameText come from tv_desc,
     * tv_follow and tv_nickname.
     */
    @NonNull
    public final NCHeaderView avatar;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView followText;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The three TextView parameters share a type, so their order must match the call in bind. A
     * swap would compile but put, for example, the nickname view into followText.
     */
    private LayoutTitleBarUserinfoBinding(@NonNull ConstraintLayout constraintLayout, @NonNull NCHeaderView nCHeaderView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = constraintLayout;
        this.avatar = nCHeaderView;
        this.descText = textView;
        this.followText = textView2;
        this.nicknameText = textView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutTitleBarUserinfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutTitleBarUserinfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflation never attaches by itself. When z is true, addView does the attaching, and it
        // needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.layout_title_bar_userinfo, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LayoutTitleBarUserinfoBinding bind(@NonNull View view) {
        // Lookups run in the order iv_avatar, tv_desc, tv_follow, tv_nickname. i is reassigned
        // before each one so a failure reports the right id.
        int i = R.id.iv_avatar;
        NCHeaderView nCHeaderView = (NCHeaderView) ViewBindings.findChildViewById(view, i);
        if (nCHeaderView != null) {
            i = R.id.tv_desc;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.tv_follow;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.tv_nickname;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView3 != null) {
                        // The root view is cast to ConstraintLayout, so this expects the layout's
                        // root to be of that type.
                        return new LayoutTitleBarUserinfoBinding((ConstraintLayout) view, nCHeaderView, textView, textView2, textView3);
                    }
                }
            }
        }
        // If tv_follow is the first view missing, i equals R.id.tv_follow here, and
        // getResourceName puts its full name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
