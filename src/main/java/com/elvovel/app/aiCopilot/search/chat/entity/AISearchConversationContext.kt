/*
 * Callbacks that a search conversation host implements for result items: view and click tracking
 * for cards and references, scrolling, re-searching a message, card height and text animation
 * changes, new queries, and last-result checks.
 */
package com.elvovel.app.aiCopilot.search.chat.entity

import com.elvovel.app.aiCopilot.common.entity.CommonAIChatMessage
import com.elvovel.app.aiCopilot.search.chat.itemModel.AISearchResultItemModelV2
import unnamed.BaseAIMessageItem

interface AISearchConversationContext {
    fun trackResultCardView(msg: CommonAIChatMessage)
    fun trackResultCardClick(from: String, msg: CommonAIChatMessage?)
    fun trackReferenceView(content: AISearchRelatedContent, position: Int, msg: CommonAIChatMessage)
    fun trackReferenceClick(content: AISearchRelatedContent, position: Int, msg: CommonAIChatMessage)
    fun scroll2Bottom()
    fun reSearch(destMsg: CommonAIChatMessage, curItem: BaseAIMessageItem<*, *>)
    fun onCardHeightChanged()
    fun onTextAnimFinished(item: AISearchResultItemModelV2)
    /**
     * searchFrom defaults to null, so callers may pass only the query.
     */
    fun sendNewQuery(query: String, searchFrom: String? = null)
    fun isLastResult(msg: CommonAIChatMessage): Boolean
}
