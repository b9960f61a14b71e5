/*
 * Describes a chat message that names a resume and says whether it is an attachment.
 */
package com.elvovel.app.nowpick.biz.cChat.entity.message;

import unnamed.ChatMessage;
import androidx.annotation.NonNull;

public interface INPCResumeMessage extends ChatMessage {
    boolean isAttachment();

    @NonNull
    String getMsgResumeName();
}
