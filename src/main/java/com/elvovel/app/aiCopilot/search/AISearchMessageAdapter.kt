/*
 * Turns a chat message into a list item model: the base adapter is tried first, and only if it
 * yields null does contentType pick a search result card, a recommended-query item or the
 * unknown-message item.
 */
package com.elvovel.app.aiCopilot.search

import com.elvovel.app.aiCopilot.common.chat.ChatMessageModelAdapter
import com.elvovel.app.aiCopilot.common.entity.CommonAIChatMessage
import com.elvovel.app.aiCopilot.search.chat.itemModel.AISearchRecommendQueryItemModel
import com.elvovel.app.aiCopilot.search.chat.itemModel.AISearchResultItemModelV2
import unnamed.BaseAIMessageItem

class AISearchMessageAdapter : ChatMessageModelAdapter() {
    override fun adapt2MessageModel(msg: CommonAIChatMessage): BaseAIMessageItem<*, *>? {
        // The base mapping takes precedence, so the search cases only see types it returns null
        // for.
        return super.adapt2MessageModel(msg) ?: when(AISearchMsgType.from(msg.contentType)) {
            AISearchMsgType.SEARCH_RESULT_CARD -> {
                AISearchResultItemModelV2(msg)
            }
            AISearchMsgType.SEARCH_RECOMMEND -> {
                AISearchRecommendQueryItemModel(msg)
            }
            else -> unknownMsgItem(msg)
        }
    }
}
