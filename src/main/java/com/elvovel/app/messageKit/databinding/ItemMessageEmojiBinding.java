/*
 * Typed view holder for the item_message_emoji layout. bind finds the chat cell and the iv_msg
 * image inside an already inflated root and wraps them with that root. The inflate overloads
 * inflate the layout and hand it to bind.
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

public final class ItemMessageEmojiBinding implements ViewBinding {
    @NonNull
    public final ChatHeaderCellView chatCell;
    @NonNull
    public final ImageView emojiImage;
    @NonNull
    private final ConstraintLayout rootView;

    private ItemMessageEmojiBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ChatHeaderCellView chatHeaderCellView, @NonNull ImageView imageView) {
        this.rootView = constraintLayout;
        this.chatCell = chatHeaderCellView;
        this.emojiImage = imageView;
    }

    @NonNull
    public static ItemMessageEmojiBinding bind(@NonNull View view) {
        // i always holds the id being searched, so the exception below names the first missing
        // child. If the chat cell is found but iv_msg is not, i has moved on to iv_msg.
        int i = R.id.chat_cell_container_auto_bind;
        ChatHeaderCellView chatHeaderCellView = (ChatHeaderCellView) ViewBindings.findChildViewById(view, i);
        if (chatHeaderCellView != null) {
            i = R.id.iv_msg;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                // The root is cast to ConstraintLayout, so a root of any other type throws
                // ClassCastException.
                return new ItemMessageEmojiBinding((ConstraintLayout) view, chatHeaderCellView, imageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemMessageEmojiBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemMessageEmojiBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the parent only supplies layout parameters. Attaching happens
        // below and needs a non-null viewGroup when z is true.
        View inflate = layoutInflater.inflate(R.layout.item_message_emoji, viewGroup, false);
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
