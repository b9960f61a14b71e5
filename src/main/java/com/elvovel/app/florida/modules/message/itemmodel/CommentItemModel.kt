/*
 * Binds one reply or mention record into a list row built from item_message_comment_at_layout. The
 * adapter makes a ViewHolder through the creator. bindData then fills in the avatar, nickname,
 * quoted content, the reply text with its time, the comment and source text, the like tint and the
 * quick-reply chips. Taps on the reply area or on a chip go back to the page context's reply
 * method. A chip passes its quick comment and the reply area passes null. The record field is
 * mutable, so each bind shows whatever record is set at that moment.
 */
package com.elvovel.app.florida.modules.message.itemmodel

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.ItemHotCommentWordInCommentBinding
import com.elvovel.app.florida.databinding.ItemMessageCommentAtLayoutBinding
import com.elvovel.app.florida.modules.message.comment.CommentAtViewModel
import com.elvovel.app.florida.modules.message.praiseCollect.MessageReplyRecordItem
import com.elvovel.app.florida.views.widgets.commentPanel.entity.QuickSendComment
import java.util.Date
import org.apache.commons.lang3.StringEscapeUtils
import unnamed.DateFormatter
import unnamed.ImageLoader2
import unnamed.gone
import unnamed.visibleOrGone

class CommentItemModel(
    var commentAtRecordItem: MessageReplyRecordItem?,
    val pageContext: CommentAtViewModel.CommentAtListContext
) : CementModel<CommentItemModel.ViewHolder>() {
    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> {
        return CementAdapter.IViewHolderCreator { view: View -> ViewHolder(view) }
    }

    override fun getLayoutRes(): Int = R.layout.item_message_comment_at_layout

    @SuppressLint("SetTextI18n")
    override fun bindData(holder: ViewHolder) {
        val itemView = holder.mergeBinding
        val context = itemView.root.context
        // With no record this returns before touching any view, so a reused holder keeps
        // everything the previous bind set.
        if (commentAtRecordItem == null) {
            return
        }
        ImageLoader2.displayImageAsCircle(
            commentAtRecordItem?.user?.headImgUrl,
            itemView.headerView
        )
        itemView.userNameTextview.text = commentAtRecordItem?.user?.nickname
        // Both quote views are hidden first so a reused row never keeps the previous record's
        // quote. Only the matching branch makes one visible again.
        itemView.titleImg.visibility = View.GONE
        itemView.titleTextView.visibility = View.GONE
        // Type 1 shows the content as text. Type 2 treats the content as an image address drawn
        // with 6dp corners. Any other value, including null, shows neither view.
        when (commentAtRecordItem?.quote?.type) {
            1 -> {
                itemView.titleTextView.visibility = View.VISIBLE
                commentAtRecordItem?.quote?.content?.let { text ->
                    // Short quote text is centered horizontally
                    if (itemView.titleTextView.paint.measureText(text) < DensityUtils.dp2px(49f, context)) {
                        // Text at least 49dp wide keeps whatever gravity the view already has,
                        // because this line only ever sets centering.
                        itemView.titleTextView.gravity = Gravity.CENTER_HORIZONTAL
                    }
                    itemView.titleTextView.text = StringEscapeUtils.unescapeHtml4(text)
                }
            }
            2 -> {
                itemView.titleImg.visibility = View.VISIBLE
                ImageLoader2.displayImageAsRound(
                    commentAtRecordItem?.quote?.content,
                    itemView.titleImg,
                    radius = DensityUtils.dp2px(6f, context)
                )
            }

            else -> {
                itemView.titleImg.gone()
                itemView.titleTextView.gone()
            }
        }
        // createTime is read as epoch milliseconds. When it is missing, date stays null and is
        // passed to the formatter as null.
        val date = commentAtRecordItem?.createTime?.let { Date(it.toLong()) }
        val formatText = DateFormatter.formatDateType1(date)
        // Two spaces separate the message from the time. A null msgText prints as the word null,
        // because of how Kotlin string templates work.
        itemView.replyMsgTv.text = "${commentAtRecordItem?.msgText}  $formatText"
        itemView.commentMsgTv.text = StringEscapeUtils.unescapeHtml4(commentAtRecordItem?.triggerEntity?.content)
        itemView.resourcePostTextView.text =  StringEscapeUtils.unescapeHtml4(commentAtRecordItem?.toEntity?.content)

        // A null or false like flag falls through to the text_third colour for both the icon and
        // the label.
        if(commentAtRecordItem?.triggerEntity?.isLike == true) {
            itemView.likeIv.imageTintList = ColorStateList.valueOf(ValuesUtils.getColor(R.color.like_color))
            itemView.likeTv.setTextColor(ValuesUtils.getColor(R.color.like_color))
        } else {
            itemView.likeIv.imageTintList = ColorStateList.valueOf(ValuesUtils.getColor(R.color.text_third))
            itemView.likeTv.setTextColor(ValuesUtils.getColor(R.color.text_third))
        }

        // Reply, like and quick reply are only shown for status 0
        val isShowInteractView = commentAtRecordItem?.status == 0
        itemView.replyFl.visibleOrGone(isShowInteractView)
        itemView.replyIv.visibleOrGone(isShowInteractView)
        itemView.replyTv.visibleOrGone(isShowInteractView)

        itemView.likeFl.visibleOrGone(isShowInteractView)
        itemView.likeIv.visibleOrGone(isShowInteractView)
        itemView.likeTv.visibleOrGone(isShowInteractView)

        itemView.llQuickReply.visibleOrGone(isShowInteractView)
        // Clearing the chips first stops them from piling up each time a reused holder is bound
        // again.
        itemView.llQuickReplyContainer.removeAllViews()
        commentAtRecordItem?.quickReviewList?.forEachIndexed { index, quickSendComment ->
            ItemHotCommentWordInCommentBinding.inflate(
                LayoutInflater.from(context), itemView.llQuickReplyContainer, true
            ).run {
                // Inflating with attachToRoot true gives the chip layout params from the
                // container, and this cast expects margin params. Every chip gets an 8dp start
                // margin, and only the last one also gets an 8dp end margin. For example, three
                // chips give 8dp gaps before each chip and 8dp after the third.
                val lp = root.layoutParams as ViewGroup.MarginLayoutParams
                lp.marginStart = DensityUtils.dp2px(8f, context)
                if (index == (commentAtRecordItem?.quickReviewList?.size ?: 0) - 1) {
                    lp.marginEnd = DensityUtils.dp2px(8f, context)
                }
                root.layoutParams = lp
                tvContent.text = quickSendComment.comment
                root.setOnClickListener {
                    // The lambda reads commentAtRecordItem when it is tapped, so it passes the
                    // record that is current at that time.
                    pageContext.reply(commentAtRecordItem, quickSendComment)
                }
            }
        }
        itemView.replyFl.setOnClickListener {
            pageContext.reply(commentAtRecordItem, null)
        }
    }

    inner class ViewHolder(itemView: View) :
        CementBindingViewHolder<ItemMessageCommentAtLayoutBinding>(itemView) {

        /**
         * Binds the item binding again on the same root view that the base holder already bound,
         * and bindData reads every view through this instance.
         */
        val mergeBinding = ItemMessageCommentAtLayoutBinding.bind(mBinding.root)
    }
}
