/*
 * Shows an interview-card message. addContainer inflates the interview layout into the shared base
 * container, and bindData runs the base binding before filling the card from the message's
 * interview data. When that data is present, the base message bubble's background is set to
 * transparent so only the card is drawn. When it is absent, the card keeps whatever an earlier
 * bind put there.
 */
package com.elvovel.app.nowpick.biz.message.chat.view.viewholder;

import android.view.LayoutInflater;

import com.elvovel.app.nowcoderuilibrary.R;
import com.elvovel.app.nowpick.biz.cChat.entity.message.NPCInterviewMessage;
import com.elvovel.app.nowpick.biz.message.bean.ChatMessageBean;
import com.elvovel.app.nowpick.databinding.LayoutChatBaseMessageViewHolderBinding;
import com.elvovel.app.nowpick.databinding.LayoutChatMessageInterviewViewHolderBinding;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ChatInterviewMessageViewHolder extends ChatBaseMessageViewHolder {

    @Nullable
    private LayoutChatMessageInterviewViewHolderBinding interviewBinding;


    public ChatInterviewMessageViewHolder(@NotNull LayoutChatBaseMessageViewHolderBinding parent, int viewType) {
        super(parent, viewType);
    }

    @Override
    public void addContainer() {
        // Attached to the base container (attach flag true) and kept for bindData; the binding
        // stays null until this runs.
        interviewBinding = LayoutChatMessageInterviewViewHolderBinding.inflate(
                LayoutInflater.from(getParent().getContext()),
                getContainer(),
                true
        );
    }

    @Override
    public void bindData(@NotNull ChatMessageBean message, @Nullable ChatMessageBean beforeMessage) {
        Intrinsics.checkNotNullParameter(message, "message");
        super.bindData(message, beforeMessage);
        NPCInterviewMessage interviewMessage = message.getInterviewData();
        if (interviewMessage != null) {
            if (interviewBinding != null && interviewBinding.card != null) {
                interviewBinding.card.setData(interviewMessage);
            }
            getBaseViewBinding().layoutMessage.setBackgroundResource(R.color.transparent);
        }

    }

    @Nullable
    public final LayoutChatMessageInterviewViewHolderBinding getInterviewBinding() {
        return interviewBinding;
    }

    public final void setInterviewBinding(@Nullable LayoutChatMessageInterviewViewHolderBinding interviewBinding) {
        this.interviewBinding = interviewBinding;
    }
}
