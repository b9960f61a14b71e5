package com.elvovel.app.nowpick.biz.cChat.itemModel.child

import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nowpick.R
import com.elvovel.app.nowpick.databinding.ItemMessageInterviewInfoBinding
import android.view.View
import unnamed.InterviewTextData

/**
 * One row of an interview invitation card: the label (desc) and its value (content), at most
 * maxLine lines; a link row (type 1) shows its value in the link colour.
 */
class InterviewTextItemModel(val data: InterviewTextData) : CementModel<InterviewTextItemModel.ViewHolder>() {

    override fun getLayoutRes(): Int = R.layout.item_message_interview_info

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> =
        CementAdapter.IViewHolderCreator { view -> ViewHolder(view) }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        holder.mBinding.tvDesc.text = data.desc
        holder.mBinding.tvContent.apply {
            text = data.content
            // maxLines is taken from the data on every bind, so a recycled row gets the new row's
            // limit.
            maxLines = data.maxLine
            // Only type 1 sets a colour. Other types leave the text colour the view already has.
            if (data.type == 1) setTextColor(ValuesUtils.getColor(R.color.np_green))
        }
    }

    class ViewHolder(itemView: View) : CementBindingViewHolder<ItemMessageInterviewInfoBinding>(itemView)
}
