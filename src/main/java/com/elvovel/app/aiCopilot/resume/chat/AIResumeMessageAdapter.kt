/*
 * Turns a chat message into a list item model for the resume chat. The shared adapter gets the
 * first try, and only when it returns null is a resume-specific card picked by the message's
 * content type.
 */
package com.elvovel.app.aiCopilot.resume.chat

import com.elvovel.app.aiCopilot.common.chat.ChatMessageModelAdapter
import unnamed.BaseAIMessageItem
import com.elvovel.app.aiCopilot.common.entity.CommonAIChatMessage
import com.elvovel.app.aiCopilot.resume.chat.itemModel.AIResumeBrandDescItemModel
import com.elvovel.app.aiCopilot.resume.chat.itemModel.AIResumeRestartItemModel
import com.elvovel.app.aiCopilot.resume.chat.itemModel.AIResumeUploadItemModel

class AIResumeMessageAdapter : ChatMessageModelAdapter() {

    override fun adapt2MessageModel(msg: CommonAIChatMessage): BaseAIMessageItem<*, *>? {
        return super.adapt2MessageModel(msg) ?: kotlin.run {
            // Content types that match none of the three resume cases, including an unmatched or
            // null result from the lookup, fall back to unknownMsgItem.
            when (AIResumeMsgType.from(msg.contentType)) {
                AIResumeMsgType.BRAND_INTRO -> AIResumeBrandDescItemModel(msg)
                AIResumeMsgType.UPLOAD_RESUME -> AIResumeUploadItemModel(msg)
                AIResumeMsgType.RESTART -> AIResumeRestartItemModel(msg)
                else -> unknownMsgItem(msg)
            }
        }
    }

}
