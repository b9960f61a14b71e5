/*
 * Typed view holder for the item_message_system_notify layout. It binds the tv_msg text view as
 * notifyText and the time cell at tv_time_auto_bind under a ConstraintLayout root. The child ids
 * match the revoke item's, and only the inflated layout differs. bind throws when either child is
 * missing.
 */
package com.elvovel.app.messageKit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.messageKit.R;
import com.elvovel.app.messageKit.view.ChatTimeCellView;

public final class ItemMessageSystemNotifyBinding implements ViewBinding {
    @NonNull
    public final TextView notifyText;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ChatTimeCellView timeCell;

    private ItemMessageSystemNotifyBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull ChatTimeCellView chatTimeCellView) {
        this.rootView = constraintLayout;
        this.notifyText = textView;
        this.timeCell = chatTimeCellView;
    }

    @NonNull
    public static ItemMessageSystemNotifyBinding bind(@NonNull View view) {
        // i is reassigned only after the text view is found. The exception therefore reports
        // tv_msg if it is missing, or tv_time_auto_bind if only the time cell is missing.
        int i = R.id.tv_msg;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.tv_time_auto_bind;
            ChatTimeCellView chatTimeCellView = (ChatTimeCellView) ViewBindings.findChildViewById(view, i);
            if (chatTimeCellView != null) {
                // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
                return new ItemMessageSystemNotifyBinding((ConstraintLayout) view, textView, chatTimeCellView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemMessageSystemNotifyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root is detached and takes default layout parameters.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemMessageSystemNotifyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false keeps the layout root as the returned view; a true z
        // with a null viewGroup fails when adding below.
        View inflate = layoutInflater.inflate(R.layout.item_message_system_notify, viewGroup, false);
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
