/*
 * Renders a file message as a white card showing the file name, a type label and a rounded icon,
 * and opens a file preview when tapped. It extends BaseAICardMsgItemModel, and bindData calls the
 * base binding first. The text color and card tint set afterwards are therefore the last ones
 * applied. ViewHolder hands the base class the card view and the wrapper view from the file
 * layout's binding.
 */
package com.elvovel.app.aiCopilot.common.chat.itemModel

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import com.immomo.framework.cement.CementAdapter
import com.elvovel.app.aiCopilot.R
import com.elvovel.app.aiCopilot.common.chat.widget.AIChatMsgCardView
import com.elvovel.app.aiCopilot.common.chat.widget.AIChatMsgItemWrapperView
import com.elvovel.app.aiCopilot.common.entity.CommonAIChatMessage
import com.elvovel.app.aiCopilot.databinding.ItemAiChatMsgFileBinding
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import unnamed.AIMsgHelper
import unnamed.ImageLoader2

class AIMsgFileItemModel(
    msg: CommonAIChatMessage,
) : BaseAICardMsgItemModel<AIMsgFileItemModel.ViewHolder>(msg) {

    override fun getLayoutRes(): Int
        = R.layout.item_ai_chat_msg_file

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder>
        = CementAdapter.IViewHolderCreator { ViewHolder(it) }

    /**
     * Overrides the base hook with the single common_title_text color, whoever sent the message.
     */
    override fun applyTextColor(tv: TextView) {
        tv.setTextColor(
            ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_title_text)
        )
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        applyTextColor(holder.mBinding.tvContent)
        // The white tint is set again on every bind. Recycled rows would otherwise keep whatever
        // tint an earlier binding gave the card.
        holder.card().backgroundTintList =
            ColorStateList.valueOf(ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.white))

        // If content or fileInfo is null, the label receives null and TextView shows empty text.
        holder.mBinding.tvContent.text = msg.content?.fileInfo?.name
        holder.mBinding.tvType.text = msg.content?.fileInfo?.type
        // The icon's corner radius is 3dp, converted to pixels using the row view's context.
        ImageLoader2.displayImageAsRound(
            msg.content?.fileInfo?.icon,
            holder.mBinding.ivType,
            radius = DensityUtils.dp2px(3f, holder.mBinding.root.context)
        )

        // The listener replaces any earlier one on the recycled row. It reads this model's msg
        // when the tap happens.
        holder.mBinding.root.setOnClickListener {
            val context = holder.mBinding.root.context
            AIMsgHelper.handlerFilePreview(context, this.msg)
        }
    }

    /**
     * card() and container() point the base class at vCard and the binding root.
     */
    class ViewHolder(itemView: View) : BaseAICardMsgItemModel.BaseAICardMsgViewHolder<ItemAiChatMsgFileBinding>(itemView) {

        override fun card(): AIChatMsgCardView = mBinding.vCard

        override fun container(): AIChatMsgItemWrapperView = mBinding.root
    }
}
