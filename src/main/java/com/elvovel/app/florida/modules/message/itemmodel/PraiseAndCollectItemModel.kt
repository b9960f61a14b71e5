/*
 * Binds one like-or-collect message record into a list row for the cement adapter. The adapter
 * takes the layout from getLayoutRes and wraps each inflated view with the holder from
 * getViewHolderCreator. It then calls bindData, which fills the avatar, nickname, rule tip, quoted
 * content and time from the record in likeCollectRecordItem. That property is mutable, so each
 * bind shows whatever record it holds at that moment.
 */
package com.elvovel.app.florida.modules.message.itemmodel

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.databinding.ItemMessageLikeCollectLayoutBinding
import com.elvovel.app.florida.modules.message.flowers.widget.FlowerTipPopup
import com.elvovel.app.florida.modules.message.praiseCollect.MessageReplyRecordItem
import unnamed.DateFormatter
import unnamed.ImageLoader2
import unnamed.gone
import java.util.Date

class PraiseAndCollectItemModel(var likeCollectRecordItem: MessageReplyRecordItem?) : CementModel<PraiseAndCollectItemModel.ViewHolder>() {

    inner class ViewHolder(itemView: View) : CementBindingViewHolder<ItemMessageLikeCollectLayoutBinding>(itemView) {
        /**
         * Binds the holder's root view again into the same binding type, and every view access in
         * bindData goes through this field.
         */
        val mergeBinding: ItemMessageLikeCollectLayoutBinding = ItemMessageLikeCollectLayoutBinding.bind(mBinding.root)
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(holder: ViewHolder) {
        val context = holder.mergeBinding.root.context
        // When the record is null nothing is touched, so a reused row keeps the views from its
        // previous bind.
        likeCollectRecordItem?.let { ratingRecordItem ->
            ImageLoader2.displayImageAsCircle(ratingRecordItem.user?.headImgUrl, holder.mergeBinding.headerView)
            holder.mergeBinding.userNameTextview.text = ratingRecordItem.user?.nickname
            // Both quote views start hidden, and the quote-type switch below then shows the one it
            // needs.
            holder.mergeBinding.titleImg.visibility = View.GONE
            holder.mergeBinding.titleTextView.visibility = View.GONE
            holder.mergeBinding.flowerTip.let {
                val rulePopTips = ratingRecordItem.rulePopTips
                // The tip button shows only for a non-null, non-empty tip list, and a click opens
                // the popup anchored to that button.
                if (rulePopTips == null) {
                    it.visibility = View.GONE
                } else {
                    if (rulePopTips.isEmpty()) {
                        it.visibility = View.GONE
                    } else {
                        holder.mergeBinding.flowerTip.setOnClickListener {
                            FlowerTipPopup.INSTANCE.popup(rulePopTips, context, holder.mergeBinding.flowerTip)
                        }
                        it.visibility = View.VISIBLE
                    }
                }
            }
            // Type 1 treats the quote content as text and type 2 as an image URL drawn with 6dp
            // corners, while any other or null type hides both.
            when (ratingRecordItem.quote?.type) {
                1 -> {
                    holder.mergeBinding.titleImg.visibility = View.GONE
                    holder.mergeBinding.titleTextView.visibility = View.VISIBLE
                    ratingRecordItem.quote?.content?.let {
                        // Text narrower than 49dp, measured with the view's own paint, is centred
                        // horizontally, and wider text leaves the gravity unchanged.
                        if (holder.mergeBinding.titleTextView.paint.measureText(it) < DensityUtils.dp2px(49f, context)) {
                            holder.mergeBinding.titleTextView.gravity = Gravity.CENTER_HORIZONTAL
                        }
                        holder.mergeBinding.titleTextView.text = it
                    }
                }
                2 -> {
                    holder.mergeBinding.titleImg.visibility = View.VISIBLE
                    holder.mergeBinding.titleTextView.visibility = View.GONE
                    ImageLoader2.displayImageAsRound(
                        ratingRecordItem.quote?.content, holder.mergeBinding.titleImg, radius = DensityUtils.dp2px(6f, context)
                    )
                }
                else -> {
                    holder.mergeBinding.titleImg.gone()
                    holder.mergeBinding.titleTextView.gone()
                }
            }

            // createTime becomes a Date through its Long value, and a null createTime passes null
            // to the formatter.
            val getDateString = DateFormatter.formatDateType1(ratingRecordItem.createTime?.let { Date(it.toLong()) })
            // The message text and the formatted time are joined with two spaces in one view.
            holder.mergeBinding.messageTextTv.text = "${ratingRecordItem.msgText}  $getDateString"
            holder.mergeBinding.resourcePostTextView.text = ratingRecordItem.toEntity?.content
        }

    }

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder>
        = CementAdapter.IViewHolderCreator { view ->
            ViewHolder(view)
        }
    override fun getLayoutRes(): Int
        = R.layout.item_message_like_collect_layout
}
