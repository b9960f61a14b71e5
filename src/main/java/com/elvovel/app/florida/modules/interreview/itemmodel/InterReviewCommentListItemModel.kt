/*
 * Binds one review comment into a Cement list row: the author's role name, the formatted creation
 * time, the comment text and the quoted original text. The model keeps a nullable comment, and the
 * holder only wraps the generated layout binding.
 */
package com.elvovel.app.florida.modules.interreview.itemmodel

import android.view.View

import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.databinding.ItemInterreviewCommentBinding
import com.elvovel.app.florida.modules.interreview.InterReviewUtil
import com.elvovel.app.florida.modules.interreview.entity.InterReviewComment
import com.immomo.framework.cement.binding.CementBindingViewHolder

class InterReviewCommentListItemModel(
    var comment: InterReviewComment?,
) : CementModel<InterReviewCommentListItemModel.ViewHolder>() {

    override fun getLayoutRes(): Int {
        return R.layout.item_interreview_comment
    }

    override fun bindData(holder: ViewHolder) {
        // A null comment returns before any view is touched, so a recycled row keeps the previous
        // item's texts.
        comment ?: return
        val binding = holder.mBinding
        binding.tvName.text = StringUtil.check(comment!!.roleName)
        binding.tvHint.text = InterReviewUtil.formatTime(comment!!.createTime)
        binding.tvContent.text = StringUtil.check(comment!!.comment)
        // The quoted text goes into the nested quote layout. A null quote is passed through
        // StringUtil.check like the other texts.
        binding.vQuote.tvOrigin.text = StringUtil.check(comment!!.quote)
    }

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> {
        return CementAdapter.IViewHolderCreator { view ->
            ViewHolder(view)
        }
    }

    inner class ViewHolder(itemView: View) : CementBindingViewHolder<ItemInterreviewCommentBinding>(itemView)
}
