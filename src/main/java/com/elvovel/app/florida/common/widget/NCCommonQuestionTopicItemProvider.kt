/*
 * Binds a QuestionTopic into a list row and opens the matching topic screen when the row is
 * tapped. onCreateViewBinding inflates the row once per view holder, gives the label its fixed
 * style and can override the row's side margins. convert then runs on every bind, after the base
 * binder's own convert. It fills in the image, text and counts, and replaces the click listener so
 * that it uses the current topic.
 */
package com.elvovel.app.florida.common.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.utils.CommonUtil
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.ncquestionbank.common.entity.QuestionTopic
import com.elvovel.app.ncquestionbank.databinding.ItemCommonQuestionTopicBinding
import com.elvovel.app.picture.R
import unnamed.FeedItemBinder
import unnamed.ImageLoader2
import unnamed.NCRouter
import unnamed.ReportingItemBinder

/**
 * A contentHorizontalMargin below zero (the default is -1) leaves the margins from the layout file
 * as they are. Zero or any larger value replaces both the start and end margins of the row root.
 */
class NCCommonQuestionTopicItemProvider(
    private val mAc: Context,
    gioReporter: FeedItemBinder.GioReporter? = null,
    private val contentHorizontalMargin: Int = -1,
) : ReportingItemBinder<QuestionTopic, ItemCommonQuestionTopicBinding>(gioReporter) {

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemCommonQuestionTopicBinding {
        val binding =
            ItemCommonQuestionTopicBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        // The label looks the same on every topic row, so it is styled once at inflation and not
        // again on each bind.
        with(binding.tvLabel) {
            textSize = 12f
            setTextColor(ValuesUtils.getColor(R.color.common_main_green))
            setBackgroundResource(com.elvovel.app.florida.R.drawable.bg_corners_3)
            backgroundTintList = ColorStateList.valueOf(Color.parseColor("#1A00B88F"))
            text = "题单"
            visibility = View.VISIBLE
        }
        if (contentHorizontalMargin >= 0) {
            (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                marginStart = contentHorizontalMargin
                marginEnd = contentHorizontalMargin
            }
        }
        return binding
    }

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemCommonQuestionTopicBinding>,
        data: QuestionTopic
    ) {
        super.convert(holder, data)
        // The listener is set again on every bind so that the lambda captures the data now bound
        // to this recycled row. A fast double click returns before the report and before
        // navigation.
        holder.viewBinding.root.setOnClickListener {
            if (CommonUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            gioReport(holder, data)
            // Nothing opens when topicId is null. A topicType above zero (for example 2) opens
            // question/topicList with taId as a string. A topicType of zero or below opens
            // program/topic with the id as an Int.
            data.topicId?.let {
                if (data.topicType > 0) {
                    NCRouter.open(
                        "question/topicList",
                        hashMapOf(
                            "taId" to StringUtil.check(it),
                            "topicType" to "program",
                        ),
                        context = context
                    )

                } else {
                    NCRouter.open(
                        "program/topic",
                        hashMapOf(
                            "topic" to (it.toInt())
                        ),
                        context = context
                    )
                }
            }
        }
        holder.viewBinding.apply {
            val imgUrl = StringUtil.check(data.img)
            // The corner radius is 6dp converted to pixels for the current screen density.
            ImageLoader2.displayImageAsRound(
                imgUrl,
                ivAvatar,
                radius = DensityUtils.dp2px(context, 6f)
            )
            tvTitle.text = StringUtil.check(data.title)
            tvContent.text = StringUtil.check(data.content)
            // Both counts are passed through getKNumberToDisplay before they are put into their
            // format strings.
            tvNumber.text = ValuesUtils.getFormatString(
                R.string.question_count,
                NCFeatureUtils.getKNumberToDisplay(data.questionCount)
            )

            tvHot.text = ValuesUtils.getFormatString(
                R.string.topic_page_follow_num,
                NCFeatureUtils.getKNumberToDisplay(data.personTotal)
            )
        }
    }
}
