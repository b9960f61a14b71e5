package com.elvovel.app.nowpick.biz.cChat.entity.message;

import unnamed.ChatMessage;
import unnamed.NonNull;

/**
 * A chat message that carries a resume, which is either an attachment or not.
 */
public interface INPCResumeMessage extends ChatMessage {
    boolean isAttachment();

    @NonNull
    String getMsgResumeName();
}
