/*
 * Shows a QuestionTopic as an item_common_question_topic row inside a FeedItemWrapper and routes
 * taps to one of two topic pages. bindData fills the image, title, content and two counters from
 * the wrapper's data, treating null fields as empty text or zero. It then styles tvLabel as a
 * fixed label. goToTerminalImpl is the tap hook and picks the route from topicType.
 */
package com.elvovel.app.ncquestionbank.common.adapter.itemmodel

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.ncquestionbank.R
import com.elvovel.app.ncquestionbank.common.entity.QuestionTopic
import com.elvovel.app.ncquestionbank.databinding.ItemCommonQuestionTopicBinding
import unnamed.FeedItemWrapper
import unnamed.ImageLoader2
import unnamed.NCRouter

class QuestionTopicItemModel : FeedItemWrapper<QuestionTopic, QuestionTopicItemModel.ViewHolder>() {
    class ViewHolder(itemView: View) : CementBindingViewHolder<ItemCommonQuestionTopicBinding>(itemView) {

    }

    override fun getLayoutRes(): Int = R.layout.item_common_question_topic

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> {
        return CementAdapter.IViewHolderCreator {
            return@IViewHolderCreator ViewHolder(it)
        }
    }

    override fun goToTerminalImpl(holder: ViewHolder, bundle: Bundle?) {
        val context = holder.itemView.context
        // With null data a tap does nothing.
        data?.let {
            // A positive topicType opens "question/topicList" with the id as a string and
            // topicType fixed to "program". Zero or a negative value opens "program/topic" with
            // the id as an Int. For example, topicType 1 with topicId "42" sends taId "42", while
            // topicType 0 sends topic 42.
            if (it.topicType > 0) {
                NCRouter.instance.open(
                    "question/topicList",
                    hashMapOf(
                        "taId" to StringUtil.check(it.topicId),
                        "topicType" to "program"
                    ),
                    context
                )
            } else {
                NCRouter.instance.open(
                    "program/topic",
                    hashMapOf("topic" to (it.topicId?.toIntOrNull() ?: 0)),
                    context
                )
            }
        }
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        with(holder.mBinding) {
            ImageLoader2.displayImageAsRound(
                StringUtil.check(data?.img),
                ivAvatar, radius = DensityUtils.dp2px(holder.itemView.context,6f)
            )

            tvTitle.text = StringUtil.check(data?.title)
            tvContent.text = StringUtil.check(data?.content)

            // A null count is shown as 0 after getKNumberToDisplay.
            tvNumber.text = ValuesUtils.getFormatString(
                R.string.question_topic_count_foramt,
                NCFeatureUtils.getKNumberToDisplay(data?.questionCount ?: 0)
            )

            tvHot.text = ValuesUtils.getFormatString(
                R.string.question_topic_hot_foramt,
                NCFeatureUtils.getKNumberToDisplay(data?.personTotal ?: 0)
            )
        }

        // Each bind sets every style of the label and makes it visible with the same text whatever
        // the data holds. The tint list recolors the bg_corner_3 background.
        holder.mBinding.tvLabel.apply {
            this.setTextSize(12f)
            this.setTextColor(ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_main_green))
            this.setBackgroundResource(com.elvovel.app.nowcoderuilibrary.R.drawable.bg_corner_3)
            this.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#1A00B88F")))
            this.text = "题单"
            this.visibility = View.VISIBLE
        }
    }
}
