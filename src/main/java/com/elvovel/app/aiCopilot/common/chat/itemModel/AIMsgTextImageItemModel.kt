/*
 * Renders an AI chat card that shows the message text above a rounded image. Tapping the image
 * opens a preview through AIMsgHelper, which gets the whole message rather than just the image
 * URL.
 */
package com.elvovel.app.aiCopilot.common.chat.itemModel

import android.view.View
import com.immomo.framework.cement.CementAdapter
import com.elvovel.app.aiCopilot.R
import com.elvovel.app.aiCopilot.common.chat.widget.AIChatMsgCardView
import com.elvovel.app.aiCopilot.common.chat.widget.AIChatMsgItemWrapperView
import com.elvovel.app.aiCopilot.common.entity.CommonAIChatMessage
import com.elvovel.app.aiCopilot.databinding.ItemAiChatMsgTextImageBinding
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import unnamed.AIMsgHelper
import unnamed.ImageLoader2

open class AIMsgTextImageItemModel(msg: CommonAIChatMessage) : BaseAICardMsgItemModel<AIMsgTextImageItemModel.ViewHolder>(msg) {

    override fun getLayoutRes(): Int {
        return R.layout.item_ai_chat_msg_text_image
    }

    class ViewHolder(itemView: View) : BaseAICardMsgItemModel.BaseAICardMsgViewHolder<ItemAiChatMsgTextImageBinding>(
        itemView
    ) {
        override fun card(): AIChatMsgCardView = mBinding.vCard
        override fun container(): AIChatMsgItemWrapperView =
            mBinding.root
    }

    /**
     * The creator builds the holder from the inflated item view by way of the file-private helper
     * at the end of this file.
     */
    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> {
        return CementAdapter.IViewHolderCreator { createViewHolder(it) }
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        applyTextColor(holder.mBinding.tvContent)
        bindText(holder.mBinding.tvContent)
        // If any of content, image or the inner image is null, the safe-call chain hands the
        // loader a null source. The 12dp radius is converted to pixels, so it comes to 36px at
        // density 3.
        ImageLoader2.displayImageAsRound(
            msg.content?.image?.image?.src,
            holder.mBinding.ivContent,
            radius = DensityUtils.dp2px(12F, holder.mBinding.root.context)
        )

        // The listener is set again on each bind so that it refers to the message currently bound.
        holder.mBinding.ivContent.setOnClickListener {
            AIMsgHelper.handlerImagePreview(holder.itemView.context, msg)
        }

    }
}

/**
 * Being private at top level, this helper is scoped to its file, so the same name in
 * AIMsgSlideBarItemModel.kt does not clash with it.
 */
private fun createViewHolder(view: View): AIMsgTextImageItemModel.ViewHolder {
    return AIMsgTextImageItemModel.ViewHolder(view)
}
