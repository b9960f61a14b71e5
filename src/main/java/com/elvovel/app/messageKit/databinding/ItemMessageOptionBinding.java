/*
 * Typed view holder for the item_message_option layout. It binds the option card at
 * option_container and the time cell at tv_time_auto_bind under a ConstraintLayout root. Unlike
 * the chat-cell items, this layout carries no chat cell. inflate builds the hierarchy and bind
 * checks that both children are present.
 */
package com.elvovel.app.messageKit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.messageKit.R;
import com.elvovel.app.messageKit.view.ChatOptionCard;
import com.elvovel.app.messageKit.view.ChatTimeCellView;

public final class ItemMessageOptionBinding implements ViewBinding {
    @NonNull
    public final ChatOptionCard optionCard;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ChatTimeCellView timeCell;

    private ItemMessageOptionBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ChatOptionCard chatOptionCard, @NonNull ChatTimeCellView chatTimeCellView) {
        this.rootView = constraintLayout;
        this.optionCard = chatOptionCard;
        this.timeCell = chatTimeCellView;
    }

    @NonNull
    public static ItemMessageOptionBinding bind(@NonNull View view) {
        // i starts at the option card's id and changes only after that view is found. The thrown
        // message therefore names the option card when it is absent, and the time cell otherwise.
        int i = R.id.option_container;
        ChatOptionCard chatOptionCard = (ChatOptionCard) ViewBindings.findChildViewById(view, i);
        if (chatOptionCard != null) {
            i = R.id.tv_time_auto_bind;
            ChatTimeCellView chatTimeCellView = (ChatTimeCellView) ViewBindings.findChildViewById(view, i);
            if (chatTimeCellView != null) {
                // The root cast throws if the inflated top view is not a ConstraintLayout.
                return new ItemMessageOptionBinding((ConstraintLayout) view, chatOptionCard, chatTimeCellView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemMessageOptionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the result is detached and uses default layout parameters.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemMessageOptionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent only supplies layout parameters here; attaching happens below and requires
        // viewGroup to be non-null when z is true.
        View inflate = layoutInflater.inflate(R.layout.item_message_option, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
