/*
 * Renders an image message as a rounded picture that opens a preview when the image is tapped. It
 * extends BaseAIRoledMsgItemModel and runs its binding first. It then uses isSelfMessage to decide
 * which top corner gets the sharp radius. ViewHolder only supplies the wrapper container.
 */
package com.elvovel.app.aiCopilot.common.chat.itemModel

import android.view.View
import com.immomo.framework.cement.CementAdapter
import com.elvovel.app.aiCopilot.R
import com.elvovel.app.aiCopilot.common.chat.widget.AIChatMsgItemWrapperView
import com.elvovel.app.aiCopilot.common.entity.CommonAIChatMessage
import com.elvovel.app.aiCopilot.databinding.ItemAiChatMsgImageBinding
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import unnamed.AIMsgHelper
import unnamed.ImageLoader2

class AIMsgImageItemModel(
    msg: CommonAIChatMessage
) : BaseAIRoledMsgItemModel<AIMsgImageItemModel.ViewHolder>(msg) {

    override fun getLayoutRes(): Int
        = R.layout.item_ai_chat_msg_image

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder>
        = CementAdapter.IViewHolderCreator { ViewHolder(it) }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // Example: a self message gets 16dp top-left and 2dp top-right, while another sender's
        // gets 2dp and 16dp; both bottom corners stay 16dp. Each dp value is converted to pixels
        // with this context, which the click listener below also uses.
        val context = holder.mBinding.root.context
        // the two top corners swap radii depending on which side the message is shown
        ImageLoader2.displayImageAsRound(
            msg.content?.image?.image?.src,
            holder.mBinding.ivContent,
            topLeftRadius = DensityUtils.dp2px(if (isSelfMessage()) 16f else 2f, context),
            topRightRadius = DensityUtils.dp2px(if (isSelfMessage()) 2f else 16f, context),
            bottomLeftRadius = DensityUtils.dp2px(16f, context),
            bottomRightRadius = DensityUtils.dp2px(16f, context)
        )

        // Only the image view is clickable, not the whole row. The whole message is passed to the
        // helper.
        holder.mBinding.ivContent.setOnClickListener {
            //  预览图片
            AIMsgHelper.handlerImagePreview(context, msg)
        }
    }

    /**
     * container() points the base class at the binding root.
     */
    class ViewHolder(itemView: View) : BaseAIRoledMsgItemModel.BaseAIRoledMsgViewHolder<ItemAiChatMsgImageBinding>(itemView) {

        override fun container(): AIChatMsgItemWrapperView = mBinding.root
    }
}
