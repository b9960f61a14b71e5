/*
 * Renders a search recommendation card in the chat. bindData styles and shows the message's origin
 * text, then bindRecommendQuestions fills a container with one tappable row per suggested
 * question. Both read the recommend payload from the message content. Tapping a row sends its text
 * as a new query when the conversation context is an AISearchConversationContext. The ViewHolder
 * gives the base class the binding's card and root views.
 */
package com.elvovel.app.aiCopilot.search.chat.itemModel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.immomo.framework.cement.CementAdapter
import com.elvovel.app.aiCopilot.R
import com.elvovel.app.aiCopilot.common.chat.itemModel.BaseAICardMsgItemModel
import com.elvovel.app.aiCopilot.common.chat.widget.AIChatMsgCardView
import com.elvovel.app.aiCopilot.common.chat.widget.AIChatMsgItemWrapperView
import com.elvovel.app.aiCopilot.common.entity.CommonAIChatMessage
import com.elvovel.app.aiCopilot.databinding.ItemAiSearchMsgRecommendBinding
import com.elvovel.app.aiCopilot.databinding.ItemAiSearchResultRelatedQuestionBinding
import com.elvovel.app.aiCopilot.search.chat.entity.AISearchConversationContext
import com.elvovel.app.aiCopilot.search.chat.entity.AISearchRecommendQuery
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import unnamed.ViewUtils

class AISearchRecommendQueryItemModel(msg: CommonAIChatMessage) : BaseAICardMsgItemModel<AISearchRecommendQueryItemModel.ViewHolder>(msg) {

    /**
     * This is null when the context is missing or of another type, and then question taps do
     * nothing.
     */
    private val searchContext: AISearchConversationContext?
        get() = conversationContext as? AISearchConversationContext

    /**
     * It calls getData on every read with no caching, so each use in bindData repeats the lookup.
     */
    val recommend: AISearchRecommendQuery?
        get() = (msg as CommonAIChatMessage).content?.getData(AISearchRecommendQuery::class.java)

    private fun bindRecommendQuestions(binding: ItemAiSearchMsgRecommendBinding) {
        val guessSearch = recommend?.guessSearch
        if (!guessSearch.isNullOrEmpty()) {
            ViewUtils.visible(binding.questionsLayout)
            // Clearing first stops rows from an earlier bind of a recycled view from piling up.
            // For example, three questions after an earlier bind of two give three rows, not five.
            binding.questionsContainer.removeAllViews()
            guessSearch.forEach { questions ->
                // inflated straight into the container (attachToRoot = true)
                ItemAiSearchResultRelatedQuestionBinding.inflate(LayoutInflater.from(binding.root.context), binding.questionsContainer, true).apply {
                    // Every row, including the first, gets an 8dp top margin.
                    root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        topMargin = DensityUtils.dp2px(8.0f, binding.root.context)
                    }
                    tvContent.text = questions.question
                    root.setOnClickListener {
                        // A null or empty question leaves the row inert instead of sending an
                        // empty query.
                        if (!questions.question.isNullOrEmpty()) {
                            searchContext?.sendNewQuery(questions.question)
                        }
                    }
                }
            }
        } else {
            ViewUtils.gone(binding.questionsLayout)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_ai_search_msg_recommend
    }

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> {
        return CementAdapter.IViewHolderCreator { ViewHolder(it) }
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        val binding = holder.mBinding
        applyTextColor(binding.content)
        applyTextSize(binding.content)
        // When originText() is null or empty, the text view is hidden instead of showing a blank
        // gap.
        if (recommend?.originText().isNullOrEmpty()) {
            ViewUtils.gone(binding.content)
        } else {
            binding.content.text = recommend?.originText()
            ViewUtils.visible(binding.content)
        }
        bindRecommendQuestions(binding)
    }

    class ViewHolder(itemView: View) : BaseAICardMsgItemModel.BaseAICardMsgViewHolder<ItemAiSearchMsgRecommendBinding>(itemView) {
        override fun card(): AIChatMsgCardView {
            return mBinding.card
        }

        override fun container(): AIChatMsgItemWrapperView {
            return mBinding.root
        }
    }

}
