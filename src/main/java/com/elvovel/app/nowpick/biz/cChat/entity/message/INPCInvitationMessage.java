/*
 * Describes a chat message that carries text content and a resume-exchange status; the status can
 * be read and also replaced in place through updateMsgResumeExchangeStatus.
 */
package com.elvovel.app.nowpick.biz.cChat.entity.message;

import com.elvovel.app.nowpick.biz.cChat.enums.ResumeExchangeStatusEnum;

import unnamed.ChatMessage;
import androidx.annotation.NonNull;

public interface INPCInvitationMessage extends ChatMessage {
    @NonNull
    String getMsgContent();

    @NonNull
    ResumeExchangeStatusEnum getMsgResumeExchangeStatus();

    void updateMsgResumeExchangeStatus(@NonNull ResumeExchangeStatusEnum status);
}
