/*
 * Shows a resume card made of an icon, the job name and a file-name line. The icon depends on
 * whether the resume is an attachment. addContainer inflates the resume layout into the base
 * container, and bindData fills it after the base binding. Nothing is filled when the message has
 * no card data.
 */
package com.elvovel.app.nowpick.biz.message.chat.view.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;

import com.bumptech.glide.Glide;
import com.elvovel.app.nowpick.R;
import com.elvovel.app.nowpick.biz.message.bean.CardMessageData;
import com.elvovel.app.nowpick.biz.message.bean.ChatMessageBean;
import com.elvovel.app.nowpick.databinding.LayoutChatBaseMessageViewHolderBinding;
import com.elvovel.app.nowpick.databinding.LayoutChatMessageResumePdfViewHolderBinding;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ChatResumeCardMessageViewHolder extends ChatBaseMessageViewHolder {

    @Nullable
    private LayoutChatMessageResumePdfViewHolderBinding resumeBinding;


    public ChatResumeCardMessageViewHolder(@NotNull LayoutChatBaseMessageViewHolderBinding parent, int viewType) {
        super(parent, viewType);
    }

    @Override
    public void addContainer() {
        resumeBinding = LayoutChatMessageResumePdfViewHolderBinding.inflate(
                LayoutInflater.from(getParent().getContext()),
                getContainer(),
                true
        );

    }

    @Override
    public void bindData(@NotNull ChatMessageBean message, @Nullable ChatMessageBean beforeMessage) {
        Intrinsics.checkNotNullParameter(message, "message");
        super.bindData(message, beforeMessage);
        CardMessageData messageData = message.getCardMessageData();
        if (messageData != null) {
            if (resumeBinding != null && resumeBinding.resumePic != null) {
                // Attachment has to equal Boolean.TRUE; a null or false attachment selects the
                // online-resume icon.
                Glide.with(resumeBinding.resumePic.getContext()).load(
                        Intrinsics.areEqual(messageData.getAttachment(), Boolean.TRUE) ?
                                R.drawable.icon_resume_attachment
                                : R.drawable.icon_resume_online
                ).into(resumeBinding.resumePic);
            }
            if (resumeBinding != null && resumeBinding.resumeJob != null) {
                resumeBinding.resumeJob.setText(messageData.getResumeJobName());
            }
            if (resumeBinding != null && resumeBinding.resumeExt != null) {
                String resumeFileName= "";
                // A null or empty file name is replaced by a fixed label picked with the same
                // attachment test as the icon, so an unnamed attachment and an online resume get
                // different labels.
                if (TextUtils.isEmpty(messageData.getResumeFileName())) {
                    resumeFileName = Intrinsics.areEqual(messageData.getAttachment(), Boolean.TRUE) ?
                            "附件简历"
                            : "在线简历";
                } else {
                    resumeFileName = messageData.getResumeFileName();
                }
                resumeBinding.resumeExt.setText(resumeFileName);
            }
        }
    }

    /**
     * These accessors keep the getMBinding and setMBinding names but read and write resumeBinding.
     */
    @Nullable
    public final LayoutChatMessageResumePdfViewHolderBinding getMBinding() {
        return resumeBinding;
    }

    public final void setMBinding(@Nullable LayoutChatMessageResumePdfViewHolderBinding resumeBinding) {
        this.resumeBinding = resumeBinding;
    }

}
