/*
 * Renders an AI chat card whose text sits above one seek bar per selection option, and submits the
 * chosen items. bindData rebuilds the seek bars on every bind and writes each change straight into
 * that option's confirmItemId. Seek bars and the submit button follow isInteractive(): bars are
 * disabled and the button dimmed when it is false. On submit, each bar's current pick becomes a
 * CardActionSelection, and the list is sent as one CardActionWrapper on the application coroutine
 * scope. Any message returned is passed to AIMsgHelper.onNewMsg.
 */
package com.elvovel.app.aiCopilot.common.chat.itemModel

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import com.immomo.framework.cement.CementAdapter
import com.elvovel.app.aiCopilot.R
import com.elvovel.app.aiCopilot.common.chat.widget.AIChatMsgCardView
import com.elvovel.app.aiCopilot.common.chat.widget.AIChatMsgItemWrapperView
import com.elvovel.app.aiCopilot.common.chat.widget.AIChatMsgSeekBar
import com.elvovel.app.aiCopilot.common.entity.AISelectionOption
import com.elvovel.app.aiCopilot.common.entity.AISelectionSubOption
import com.elvovel.app.aiCopilot.common.entity.CardActionWrapper
import com.elvovel.app.aiCopilot.common.entity.CommonAIChatMessage
import com.elvovel.app.aiCopilot.databinding.ItemAiChatMsgSeekbarBinding
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import kotlinx.coroutines.launch
import unnamed.AIMsgHelper
import unnamed.ApplicationScope

open class AIMsgSlideBarItemModel(msg: CommonAIChatMessage) :
    BaseAICardMsgItemModel<AIMsgSlideBarItemModel.ViewHolder>(msg) {

    override fun getLayoutRes(): Int {
        return R.layout.item_ai_chat_msg_seekbar
    }

    class ViewHolder(itemView: View) :
        BaseAICardMsgItemModel.BaseAICardMsgViewHolder<ItemAiChatMsgSeekbarBinding>(
            itemView
        ) {
        override fun card(): AIChatMsgCardView = mBinding.vCard
        override fun container(): AIChatMsgItemWrapperView = mBinding.root
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        applyTextColor(holder.mBinding.tvContent)
        bindText(holder.mBinding.tvContent)
        val llBoxSeekbar = holder.mBinding.llBoxSeekbar
        // A holder can be bound again for another message, so leftover seek bars are cleared
        // first; otherwise bars would pile up across binds.
        llBoxSeekbar.removeAllViews()

        val content = msg.content
        content?.selection?.options?.forEachIndexed { index, option ->
            val seekBar = AIChatMsgSeekBar(holder.mBinding.root.context)
            // The bar is added before its params are changed, since updateLayoutParams needs the
            // layout params that the parent assigns on addView.
            llBoxSeekbar.addView(seekBar)
            seekBar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // Only the first bar sits flush; for three options the top margins are 0, 8dp and
                // 8dp.
                this.topMargin = if (index == 0) 0 else DensityUtils.dp2px(
                    8F,
                    holder.mBinding.root.context
                )
            }
            seekBar.setData(option)
            // The choice is stored on the option object held by msg.content, not on the view, so
            // it stays with the message.
            seekBar.onItemSelectionChanged = { selected ->
                confirmOption(option, selected)
            }
            seekBar.isEnabled = isInteractive()
        }
        holder.mBinding.btnSubmit.updateSubmitAlpha()
        holder.mBinding.btnSubmit.setOnClickListener {
            // Submit the current choice of every seek bar as one card action
            if (isInteractive()) {
                // Children are read in the order they were added, so the selections follow the
                // order of the options.
                val list = holder.mBinding.llBoxSeekbar.children.filterIsInstance<AIChatMsgSeekBar>()
                    .map { seekBar -> seekBar.getSelected().toCardSelection() }
                    .toList()
                // The request runs on the application scope rather than one tied to this item's
                // view.
                ApplicationScope.scope.launch {
                    AIMsgHelper.submitMsgAction(
                        CardActionWrapper(
                            messageId = msg.id,
                            selections = list
                        )
                    )?.let {
                        // A null result adds no new message.
                        AIMsgHelper.onNewMsg(it, true)
                    }
                }
            }
        }
    }

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> {
        return CementAdapter.IViewHolderCreator { createViewHolder(it) }
    }

    // Dims the submit button while the card no longer accepts input
    private fun View.updateSubmitAlpha() {
        val enabled = isInteractive()
        alpha = if (enabled) 1F else 0.3F
    }
}

/**
 * Mutates the option in place, which also changes msg.content.
 */
private fun confirmOption(
    option: AISelectionOption,
    selected: AISelectionSubOption
) {
    option.confirmItemId = selected.itemId
}

private fun createViewHolder(view: View): AIMsgSlideBarItemModel.ViewHolder {
    return AIMsgSlideBarItemModel.ViewHolder(view)
}

/**
 * A missing option or selection gives a null optionId or itemId rather than dropping the entry.
 */
private fun AIChatMsgSeekBar.SelectResult.toCardSelection(): CardActionWrapper.CardActionSelection {
    return CardActionWrapper.CardActionSelection(optionId = this.option?.id, itemId = this.selection?.itemId)
}
