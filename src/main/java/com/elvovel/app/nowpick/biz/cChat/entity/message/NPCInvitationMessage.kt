/*
 * Wraps the resume-exchange payload as a parcelable NPCMessage and exposes its text and exchange
 * status through INPCInvitationMessage, reading and writing the same nested object.
 */
package com.elvovel.app.nowpick.biz.cChat.entity.message

import android.os.Parcelable
import com.elvovel.app.nowpick.biz.cChat.entity.NPCMessage
import com.elvovel.app.nowpick.biz.cChat.enums.ResumeExchangeStatusEnum
import kotlinx.parcelize.Parcelize

/**
 * description ：邀请消息 SHOW_TYPE = 7
 */
@Parcelize
data class NPCInvitationMessage(
    val resumeExchangeMsg: ChatInvitationMsg? = null
) : NPCMessage(), Parcelable, INPCInvitationMessage {
    override fun getMsgContent(): String {
            // A null payload or null content yields a fixed greeting asking whether the other side
            // is free to chat, so this getter always returns text.
            return resumeExchangeMsg?.content ?: "你好，看了你的介绍觉得非常合适，方便聊一下吗？"
        }
    override fun getMsgResumeExchangeStatus(): ResumeExchangeStatusEnum = ResumeExchangeStatusEnum.Companion.convert(resumeExchangeMsg?.resumeExchangeStatus)

    override fun updateMsgResumeExchangeStatus(status: ResumeExchangeStatusEnum) {
        // Mutates the nested payload in place; when resumeExchangeMsg is null the call does
        // nothing, so the status read afterwards is unchanged.
        resumeExchangeMsg?.resumeExchangeStatus = status.value
    }

    companion object {
        const val SHOW_TYPE = 7
    }
}
