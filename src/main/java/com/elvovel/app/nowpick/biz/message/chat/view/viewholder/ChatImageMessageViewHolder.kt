/*
 * Shows an image message inside the shared chat row frame. Each full bind re-inflates the image
 * layout into the base container through addContainer, then the base frame is bound, and last the
 * thumbnail is loaded as a rounded image. The thumbnail binding is replaced on every bind, so it
 * always refers to the view currently attached.
 */
package com.elvovel.app.nowpick.biz.message.chat.view.viewholder

import android.view.LayoutInflater
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.nowpick.biz.message.bean.ChatMessageBean
import com.elvovel.app.nowpick.databinding.LayoutChatBaseMessageViewHolderBinding
import com.elvovel.app.nowpick.databinding.LayoutChatMessageImageViewHolderBinding
import unnamed.ImageLoader2

class ChatImageMessageViewHolder(
    parent: LayoutChatBaseMessageViewHolderBinding,
    type: Int
) :
    ChatBaseMessageViewHolder(parent, type) {

    var imageBinding: LayoutChatMessageImageViewHolderBinding? = null

    /**
     * Attaches to the container at once; the base bind removed the previous instance just before.
     */
    override fun addContainer() {
        imageBinding =
            LayoutChatMessageImageViewHolderBinding.inflate(
                LayoutInflater.from(parent!!.context),
                getContainer(),
                true
            )
    }

    /**
     * The base bind must run first, because it is the step that creates imageBinding. An empty or
     * missing URL leaves the freshly inflated thumbnail unloaded.
     */
    override fun bindData(message: ChatMessageBean, previousMsg: ChatMessageBean?) {
        super.bindData(message, previousMsg)
        val imageUrl = message.imageMessageData?.imageUrl
        if (!imageUrl.isNullOrEmpty() && imageBinding?.thumbnail != null) {
            ImageLoader2.displayImageAsRound(
                message.imageMessageData?.imageUrl!!,
                imageBinding!!.thumbnail,
                radius = DensityUtils.dp2px(imageBinding!!.thumbnail.context, 10f)
            )
        }
    }
}
