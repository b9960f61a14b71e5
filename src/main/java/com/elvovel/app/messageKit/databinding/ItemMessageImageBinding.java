/*
 * Typed view holder for the item_message_image layout. It pairs the chat cell with the iv_msg
 * image under a ConstraintLayout root. Both inflate overloads inflate detached, optionally attach,
 * and then resolve the children through bind, which fails fast if either is absent.
 */
package com.elvovel.app.messageKit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.messageKit.R;
import com.elvovel.app.messageKit.view.ChatHeaderCellView;

public final class ItemMessageImageBinding implements ViewBinding {
    @NonNull
    public final ChatHeaderCellView chatCell;
    @NonNull
    public final ImageView imageView;
    @NonNull
    private final ConstraintLayout rootView;

    private ItemMessageImageBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ChatHeaderCellView chatHeaderCellView, @NonNull ImageView imageView) {
        this.rootView = constraintLayout;
        this.chatCell = chatHeaderCellView;
        this.imageView = imageView;
    }

    @NonNull
    public static ItemMessageImageBinding bind(@NonNull View view) {
        // The chat cell is looked up first; i is overwritten only after it is found. The thrown
        // message therefore names the chat cell when both are missing.
        int i = R.id.chat_cell_container_auto_bind;
        ChatHeaderCellView chatHeaderCellView = (ChatHeaderCellView) ViewBindings.findChildViewById(view, i);
        if (chatHeaderCellView != null) {
            i = R.id.iv_msg;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                // Casting the root to ConstraintLayout throws if the layout's top view has another
                // type.
                return new ItemMessageImageBinding((ConstraintLayout) view, chatHeaderCellView, imageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemMessageImageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent and no attach, so the returned root has no parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemMessageImageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_message_image, viewGroup, false);
        // With z true a null viewGroup would fail here, so callers that attach must pass a parent.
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
