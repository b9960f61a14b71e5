/*
 * Shows a sticker-style image message by loading its emoji URL into the thumbnail view.
 * addContainer inflates the emoji layout into the base container. bindData runs the base binding,
 * reads the emoji URL from the image data and loads it through ImageLoader2 only when that URL is
 * non-empty.
 */
package com.elvovel.app.nowpick.biz.message.chat.view.viewholder;

import android.view.LayoutInflater;

import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.nowpick.biz.message.bean.ChatMessageBean;
import com.elvovel.app.nowpick.biz.message.bean.ImageMessageData;
import com.elvovel.app.nowpick.databinding.LayoutChatBaseMessageViewHolderBinding;
import com.elvovel.app.nowpick.databinding.LayoutChatMessageEmojiViewHolderBinding;

import unnamed.ImageLoader2;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ChatNPEmojiMessageViewHolder extends ChatBaseMessageViewHolder {

    @Nullable
    private LayoutChatMessageEmojiViewHolderBinding imageBinding;

    public ChatNPEmojiMessageViewHolder(@NotNull LayoutChatBaseMessageViewHolderBinding parent, int viewType) {
        super(parent, viewType);
    }

    @Override
    public void addContainer() {
        imageBinding = LayoutChatMessageEmojiViewHolderBinding.inflate(
                LayoutInflater.from(getParent().getContext()),
                getContainer(),
                true
        );
    }

    @Override
    public void bindData(@NotNull ChatMessageBean message, @Nullable ChatMessageBean beforeMessage) {
        Intrinsics.checkNotNullParameter(message, "message");
        super.bindData(message, beforeMessage);
        ImageMessageData imageMessageData = message.getImageMessageData();
        // Starts as an empty string, so a message without image data reaches the same early return
        // as one with an empty URL.
        String emojiUrl = "";
        if (imageMessageData != null) {
             emojiUrl = imageMessageData.getEmojiUrl();
        }
        // Returning here leaves the thumbnail showing whatever a previous bind loaded into this
        // recycled holder.
        if (emojiUrl == null || emojiUrl.length() == 0) {
            return;
        }
        if (imageBinding != null && imageBinding.thumbnail != null) {
            ImageLoader2.INSTANCE.displayImage(StringUtil.check(message.getImageMessageData() != null ? message.getImageMessageData().getEmojiUrl() : null),
                    imageBinding.thumbnail);
        }
    }

    @Nullable
    public final LayoutChatMessageEmojiViewHolderBinding getImageBinding() {
        return imageBinding;
    }

    public final void setImageBinding(@Nullable LayoutChatMessageEmojiViewHolderBinding imageBinding) {
        this.imageBinding = imageBinding;
    }

}
