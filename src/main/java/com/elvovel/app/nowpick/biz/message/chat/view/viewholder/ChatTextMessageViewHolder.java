/*
 * Shows a chat text message inside the shared chat bubble. addContainer inflates the text layout
 * into the base holder's container, and bindData, after the base class binds, colours and fills
 * that text view. addContainer must run before bindData, because each step of bindData quietly
 * skips while textBinding is still null. The text colour depends on who sent the message, and the
 * content depends on the message's show type.
 */
package com.elvovel.app.nowpick.biz.message.chat.view.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.nowpick.R;
import com.elvovel.app.nowpick.biz.message.bean.ChatMessageBean;
import com.elvovel.app.nowpick.biz.message.bean.TextMessageData;
import com.elvovel.app.nowpick.biz.message.chat.view.enumvalue.MsgTypeEnum;
import com.elvovel.app.nowpick.databinding.LayoutChatBaseMessageViewHolderBinding;
import com.elvovel.app.nowpick.databinding.LayoutChatMessageTextViewHolderBinding;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ChatTextMessageViewHolder extends ChatBaseMessageViewHolder {

    /**
     * Set by addContainer or setTextBinding and null until then; while it stays null, bindData
     * leaves the text view untouched.
     */
    private @Nullable LayoutChatMessageTextViewHolderBinding textBinding;

    public ChatTextMessageViewHolder(@NonNull LayoutChatBaseMessageViewHolderBinding parent, int viewType) {
        super(parent, viewType);
    }

    @Override
    public void addContainer() {
        View view = getParent();
        Intrinsics.checkNotNull(view);
        // attachToRoot is true, so the inflated text layout is added straight into the base
        // container and no separate addView call is needed.
        textBinding = LayoutChatMessageTextViewHolderBinding.inflate(
                LayoutInflater.from(view.getContext()),
                getContainer(),
                true
        );
    }

    @Override
    public void bindData(@NonNull ChatMessageBean messageBean, @Nullable ChatMessageBean pre ) {
        // The base class binds first, so the colour and text set below are applied on top of its
        // work.
        super.bindData(messageBean, pre);
        // Messages from the other user use the dedicated chat text colour, and the user's own
        // messages use white.
        if (isOtherUser(messageBean)) {
            LayoutChatMessageTextViewHolderBinding binding = textBinding;
            if (binding != null) {
                TextView tv = binding.messageText;
                if (tv != null) {
                    tv.setTextColor(ValuesUtils.Companion.getColor(R.color.np_message_chat_other_text));
                }
            }
        } else {
            LayoutChatMessageTextViewHolderBinding binding = textBinding;
            if (binding != null) {
                TextView tv = binding.messageText;
                if (tv != null) {
                    tv.setTextColor(ValuesUtils.Companion.getColor(com.elvovel.app.eventlib.R.color.white));
                }
            }
        }
        // Only a show type equal to the TEXT value shows the message text. Any other type shows
        // the undefined-message placeholder string. A text message without text data gets
        // setText(null), which a TextView shows as empty.
        if (messageBean.getContentShowType() == MsgTypeEnum.TEXT.getValue()) {
            LayoutChatMessageTextViewHolderBinding binding = textBinding;
            if (binding != null) {
                TextView tv = binding.messageText;
                if (tv != null) {
                    TextMessageData textMessageData = messageBean.getTextMessageData();
                    tv.setText(textMessageData != null ? textMessageData.getText() : null);
                }
            }
        } else {
            LayoutChatMessageTextViewHolderBinding binding = textBinding;
            if (binding != null) {
                TextView tv = binding.messageText;
                if (tv != null) {
                    // The placeholder is resolved from the parent view's context, so it follows
                    // that context's locale resources.
                    String undefString = getParent().getContext().getResources().getString(R.string.session_chat_undef_msg);
                    tv.setText(undefString);
                }
            }
        }
    }

    @Nullable
    public final LayoutChatMessageTextViewHolderBinding getTextBinding() {
        return textBinding;
    }

    public final void setTextBinding(@Nullable LayoutChatMessageTextViewHolderBinding layoutChatMessageTextViewHolderBinding) {
        this.textBinding = layoutChatMessageTextViewHolderBinding;
    }
}
