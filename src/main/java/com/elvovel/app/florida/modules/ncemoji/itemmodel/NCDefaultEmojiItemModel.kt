package com.elvovel.app.florida.modules.ncemoji.itemmodel

import android.view.View
import com.elvovel.app.florida.R
import com.elvovel.app.florida.databinding.ItemEmojiNcDefaultBinding
import com.elvovel.app.florida.modules.ncemoji.NCEmojiHelper
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.CementViewHolder

/**
 * A system emoji of the emoji panel, drawn as its character.
 */
class NCDefaultEmojiItemModel(val emoji: NCEmojiHelper.SysEmoji) : CementModel<NCDefaultEmojiItemModel.ViewHolder>() {

    override fun getLayoutRes(): Int = R.layout.item_emoji_nc_default

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> =
        CementAdapter.IViewHolderCreator { view -> ViewHolder(view) }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // The bytes are read as UTF-8 up to the first zero byte; anything after that byte is
        // dropped.
        holder.binding.tvEmoji.text = String(emoji.value.takeWhile { it != 0.toByte() }.toByteArray(), Charsets.UTF_8)
    }

    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        val binding: ItemEmojiNcDefaultBinding = ItemEmojiNcDefaultBinding.bind(itemView)
    }
}
