/*
 * Maps a CommonAIChatMessage to the list item model that renders it, choosing by the message's
 * content type. The contentType string is turned into an AIMsgType, and each of the seven handled
 * types gets its own item model built around the same message object. Any other type yields null.
 */
package com.elvovel.app.aiCopilot.common.chat

import com.elvovel.app.aiCopilot.common.chat.itemModel.AIFallbackMsgItemModel
import com.elvovel.app.aiCopilot.common.chat.itemModel.AIMsgFileItemModel
import com.elvovel.app.aiCopilot.common.chat.itemModel.AIMsgImageItemModel
import com.elvovel.app.aiCopilot.common.chat.itemModel.AIMsgProgressItemModel
import com.elvovel.app.aiCopilot.common.chat.itemModel.AIMsgSingleOptionItemModel
import com.elvovel.app.aiCopilot.common.chat.itemModel.AIMsgSlideBarItemModel
import com.elvovel.app.aiCopilot.common.chat.itemModel.AIMsgTextImageItemModel
import com.elvovel.app.aiCopilot.common.chat.itemModel.AIMsgTextItemModel
import com.elvovel.app.aiCopilot.common.entity.CommonAIChatMessage
import unnamed.BaseAIMessageItem
import unnamed.MessageModelAdapter

open class ChatMessageModelAdapter : MessageModelAdapter<CommonAIChatMessage> {

    companion object {

        /**
         * Unlike adapt2MessageModel, this always returns an item: an AIFallbackMsgItemModel
         * wrapping the given message.
         */
        fun unknownMsgItem(
            msg: CommonAIChatMessage,
            extra: String? = null
        ): BaseAIMessageItem<*, *> {
            return AIFallbackMsgItemModel(msg)
        }
    }

    /**
     * The class is open, so subclasses can override this mapping. Callers must handle a null
     * result.
     */
    override fun adapt2MessageModel(msg: CommonAIChatMessage): BaseAIMessageItem<*, *>? {
        val msgType = AIMsgType.from(msg.contentType)
        return when (msgType) {
            AIMsgType.TEXT -> {
                AIMsgTextItemModel(msg)
            }

            AIMsgType.IMAGE -> {
                AIMsgImageItemModel(msg)
            }

            AIMsgType.TEXT_IMAGE -> {
                AIMsgTextImageItemModel(msg)
            }

            AIMsgType.FILE -> {
                AIMsgFileItemModel(msg)
            }

            AIMsgType.SINGLE_CHOICE -> {
                AIMsgSingleOptionItemModel(msg)
            }

            AIMsgType.MULTI_SLIDER -> {
                AIMsgSlideBarItemModel(msg)
            }

            AIMsgType.PROGRESS -> {
                AIMsgProgressItemModel(msg)
            }

            else -> {
                // This returns null here rather than the fallback item. unknownMsgItem is the
                // separate route to a placeholder model.
                null
            }
        }
    }
}
