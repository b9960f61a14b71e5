/*
 * Renders a single-choice card: the message text plus an option box filled from the message's
 * selection, and it handles taps on options. Each bind refreshes the box's enabled state, options,
 * layout and click callback from the message. A tap is ignored unless isInteractive() is true. If
 * the tapped option has a router, it is handed to AiCopilotState.handleAlinkRouter. If it has no
 * router, it is submitted through AIMsgHelper.submitMsgAction inside a coroutine, and any message
 * returned is passed to AIMsgHelper.onNewMsg.
 */
package com.elvovel.app.aiCopilot.common.chat.itemModel

import android.view.View
import com.immomo.framework.cement.CementAdapter
import com.elvovel.app.aiCopilot.R
import com.elvovel.app.aiCopilot.common.chat.widget.AIChatMsgCardView
import com.elvovel.app.aiCopilot.common.chat.widget.AIChatMsgItemWrapperView
import com.elvovel.app.aiCopilot.common.entity.AISelectionContent
import com.elvovel.app.aiCopilot.common.entity.AISelectionOption
import com.elvovel.app.aiCopilot.common.entity.CardActionWrapper
import com.elvovel.app.aiCopilot.common.entity.CommonAIChatMessage
import com.elvovel.app.aiCopilot.databinding.ItemAiChatSingleOptionBinding
import kotlin.math.max
import kotlinx.coroutines.launch
import unnamed.AiCopilotState
import unnamed.AIMsgHelper
import unnamed.FallbackScopeHolder

class AIMsgSingleOptionItemModel(
    msg: CommonAIChatMessage,
) : BaseAICardMsgItemModel<AIMsgSingleOptionItemModel.ViewHolder>(msg) {

    override fun getLayoutRes(): Int
        = R.layout.item_ai_chat_single_option

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder>
        = CementAdapter.IViewHolderCreator { ViewHolder(it) }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        applyTextColor(holder.mBinding.tvContent)
        bindText(holder.mBinding.tvContent)

        // With no selection, the box is cleared with null data. This branch neither sets the
        // enabled state nor installs a click callback.
        val selection = msg.content?.selection
        if (selection == null) {
            holder.mBinding.vOptionBox.setData(null)
        } else {
            // The enabled state mirrors isInteractive() at bind time.
            holder.mBinding.vOptionBox.setEnabled(isInteractive())
            // A null align style is passed to OptionsAlignStyle.of as an empty string. The column
            // count is never below 2: optionsColumn 0 or 1 becomes 2, while 3 stays 3.
            holder.mBinding.vOptionBox.setData(
                selection.options,
                AISelectionContent.OptionsAlignStyle.of(selection.optionsAlignStyle ?: ""),
                max(selection.optionsColumn, 2)
            )
            // The callback is reinstalled on every bind, so a recycled box always calls back into
            // the model bound most recently.
            holder.mBinding.vOptionBox.setOptionClickCb { option, index ->
                handleOptionClick(option, index)
            }
        }
    }


    /**
     * isInteractive() is checked again at tap time because it can differ from the value used when
     * the box was bound.
     */
    private fun handleOptionClick(option: AISelectionOption, index: Int) {
        if (isInteractive().not()) {
            return
        }
        // A null router and an empty router both fall through to the submit path.
        if (!option.router.isNullOrEmpty()) {
            AiCopilotState.handleAlinkRouter(msg, option.id, option.router)
        } else {
            // The submit suspends, so it runs in FallbackScopeHolder's coroutine scope rather than
            // on the click thread; it carries the message id and option id, and the message it
            // returns goes to the chat as a new one.
            FallbackScopeHolder.launch {
                // If submitMsgAction returns null, nothing is added to the chat.
                AIMsgHelper.submitMsgAction(
                    CardActionWrapper(
                        msg.id,
                        option.id
                    )
                )?.let {
                    AIMsgHelper.onNewMsg(it, true)
                }
            }
        }
    }


    /**
     * card() and container() point the base class at vCard and the binding root of the option
     * layout.
     */
    class ViewHolder(itemView: View) : BaseAICardMsgItemModel.BaseAICardMsgViewHolder<ItemAiChatSingleOptionBinding>(itemView) {

        override fun card(): AIChatMsgCardView = mBinding.vCard

        override fun container(): AIChatMsgItemWrapperView = mBinding.root
    }
}
