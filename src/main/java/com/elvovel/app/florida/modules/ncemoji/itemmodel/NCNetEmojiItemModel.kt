/*
 * Binds one emoji cell of a grid. It loads the emoji image and, once the cell is laid out, sets
 * its height to the parent's width divided by spanCount, so cells come out square.
 */
package com.elvovel.app.florida.modules.ncemoji.itemmodel

import android.view.View
import com.elvovel.app.florida.R
import com.elvovel.app.florida.databinding.ItemEmojiNcNetBinding
import com.elvovel.app.nc_core.emoji.bean.NowcoderEmoji
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.CementViewHolder
import unnamed.ImageLoader2

/**
 * An emoji image of the emoji panel; the grid has spanCount columns, so each cell is a square
 * of that share of the row.
 */
class NCNetEmojiItemModel(val emoji: NowcoderEmoji, private val spanCount: Int) :
    CementModel<NCNetEmojiItemModel.ViewHolder>() {

    override fun getLayoutRes(): Int = R.layout.item_emoji_nc_net

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> =
        CementAdapter.IViewHolderCreator { view -> ViewHolder(view) }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // Posted so the parent has been measured; during bindData itself its width may still be 0.
        holder.itemView.post {
            val rowWidth = (holder.itemView.parent as? View)?.width ?: 0
            // Skips when the parent is missing or unmeasured and when spanCount is 0, which would
            // divide by zero; width 1080 with spanCount 8 gives height 135.
            if (rowWidth > 0 && spanCount > 0) {
                holder.itemView.layoutParams?.let { it.height = rowWidth / spanCount; holder.itemView.layoutParams = it }
            }
        }
        ImageLoader2.displayImage(emoji.url, holder.binding.ivEmoji)
    }

    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        val binding: ItemEmojiNcNetBinding = ItemEmojiNcNetBinding.bind(itemView)
    }
}
