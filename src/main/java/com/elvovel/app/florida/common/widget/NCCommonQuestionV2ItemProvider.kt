/*
 * Binds a ListQuestion into a list row and picks the screen that a tap opens from the question's
 * type and subType. onCreateViewBinding inflates the row once and can override its side margins.
 * convert runs on every bind, after the base binder's convert. It sets the type badge colours,
 * decides which fields fill the title and body lines, rebuilds the tag chips, highlights any
 * search keyword and shows or hides the stats line. Every view whose visibility depends on the
 * data gets it set in both branches, so values left by a recycled row are always overwritten.
 */
package com.elvovel.app.florida.common.widget

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.ExpandFunction
import com.elvovel.app.florida.common.itemModel.QuestionItemModel
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.ItemCommonQuestionBinding
import com.elvovel.app.florida.modules.question.questionTerminalV2.QuestionTerminalV2Activity
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.newgeneration.TopicTerminalGenerationActivity
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.ncquestionbank.common.entity.ListQuestion
import com.elvovel.app.ncquestionbank.common.entity.QuestionSubType
import com.elvovel.app.ncquestionbank.common.entity.QuestionType
import com.elvovel.app.ncquestionbank.essayTerminal.view.EssayTerminalActivity
import unnamed.FeedItemBinder
import unnamed.ReportingItemBinder
import unnamed.gone
import unnamed.visible

/**
 * A contentHorizontalMargin below zero (the default is -1) keeps the layout's margins. Zero or
 * more sets both the start and end margins of the row root.
 */
class NCCommonQuestionV2ItemProvider(
    private val mAc: Context,
    gioReporter: FeedItemBinder.GioReporter? = null,
    private val contentHorizontalMargin: Int = -1,
) : ReportingItemBinder<ListQuestion, ItemCommonQuestionBinding>(gioReporter) {

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemCommonQuestionBinding {
        val binding =
            ItemCommonQuestionBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        if (contentHorizontalMargin >= 0) {
            (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                marginStart = contentHorizontalMargin
                marginEnd = contentHorizontalMargin
            }
        }
        return binding
    }

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemCommonQuestionBinding>,
        data: ListQuestion
    ) {
        super.convert(holder, data)
        // The listener is set again on each bind so that it captures the current item. The report
        // uses the holder's position at the moment of the click and is sent before any navigation.
        holder.viewBinding.root.setOnClickListener {
            gioReporter?.gioReport(holder.position, data)
            if (data.type == QuestionType.ANSWER.type
                || data.type == QuestionType.PROGRAM.type
                || data.type == QuestionType.PROGRAM_WITHOUT_CASE.type
            ) {
                // ANSWER items with the ESSAY subType open the essay screen by uuid. All other
                // ANSWER, PROGRAM and PROGRAM_WITHOUT_CASE items open
                // TopicTerminalGenerationActivity by question id.
                if (data.type == QuestionType.ANSWER.type && data.subType == QuestionSubType.ESSAY.type) {
                    EssayTerminalActivity.launchWithParentUUID(
                        mAc,
                        data.uuid
                    )
                } else {
                    // The "type" extra here is the String "1", while the other branch puts the Int
                    // 7. Each receiving screen must read the extra with the matching getter, so
                    // changing either value type changes what that screen reads.
                    mAc.startActivity(
                        Intent(
                            context,
                            TopicTerminalGenerationActivity::class.java
                        )
                            .putExtra("questionId", data.id)
                            .putExtra("type", "1")
                            .putExtra("subType", data.subType)
                    )
                }
            } else {
                // Any type not listed above opens QuestionTerminalV2Activity in mode 7 for this
                // single uuid, with totals of one question and one right, onlyWrong set to 0 and
                // pos set to -1.
                val intent = Intent(
                    mAc,
                    QuestionTerminalV2Activity::class.java
                )
                intent.putExtra("type", 7)
                intent.putExtra("title", mAc.getString(R.string.view_question_analysis_title))
                intent.putExtra("uuid", data.uuid)
                intent.putExtra("totalCount", 1)
                intent.putExtra("totalRight", 1)
                intent.putExtra("onlyWrong", 0)
                intent.putExtra("pos", -1)
                mAc.startActivity(intent)
            }
        }
        holder.viewBinding.apply {
            // title line text; falls back to the content when the title is empty
            var contentStr: String? = if (!StringUtil.isEmpty(data.title)) data.title else data.content
            var answerStr: String? = data.answer

            // The type decides what goes in each line. PROGRAM puts the title in the title line
            // and the content in the body, so a title "A" with content "B" shows "A" over "B".
            // ANSWER puts the content in the title line and keeps the answer in the body. Every
            // other type, PROGRAM_WITHOUT_CASE included, keeps the title-or-content fallback with
            // the answer below and uses the SPECIALIZED badge colours.
            if (data.type == QuestionType.PROGRAM.type) {
                tvType.apply {
                    text = StringUtil.check(data.typeStr)
                    setTextColor(QuestionType.PROGRAM.textColor) //设置字体颜色
                    backgroundTintList = ColorStateList.valueOf(QuestionType.PROGRAM.bgColor) //设置背景颜色
                }
                contentStr = data.title
                answerStr = data.content
            } else if (data.type == QuestionType.ANSWER.type) {
                tvType.apply {
                    text = StringUtil.check(data.typeStr)
                    setTextColor(QuestionType.ANSWER.textColor) //设置字体颜色
                    backgroundTintList = ColorStateList.valueOf(QuestionType.ANSWER.bgColor) //设置背景颜色
                }
                contentStr = data.content
            } else {
                tvType.apply {
                    text = StringUtil.check(data.typeStr)
                    setTextColor(QuestionType.SPECIALIZED.textColor) //设置字体颜色
                    backgroundTintList = ColorStateList.valueOf(QuestionType.SPECIALIZED.bgColor) //设置背景颜色
                }
            }
            // The tag container is cleared before the chips are added because the row is recycled.
            // Tags whose name is null or empty are skipped. The container is made visible even if
            // every name was skipped.
            if (!ExpandFunction.isNotNullAndNotEmpty(data.tags)) {
                llTag.visibility = View.GONE
            } else {
                llTag.removeAllViews()
                data.tags?.forEach {
                    val name = it?.name
                    if (!StringUtil.isEmpty(name)) {
                        llTag.addView(QuestionItemModel.generateQuestionTagView(context, name))
                    }
                }
                llTag.visibility = View.VISIBLE
            }
            // A non-empty keyword is highlighted in font_green inside the title text. A null title
            // string then gives an empty title.
            tvTitle.text = if (!data.keyword.isNullOrEmpty()) {
                contentStr?.let { str ->
                    NCFeatureUtils.highLight(str, data.keyword!!, ValuesUtils.getColor(R.color.font_green))
                } ?: ""
            } else {
                StringUtil.check(contentStr)
            }

            // The body line is hidden when the chosen body text is empty. Otherwise it gets the
            // same keyword highlighting as the title and is made visible again.
            if (StringUtil.isEmpty(answerStr)) {
                tvContent.visibility = View.GONE
            } else {
                tvContent.text = if (!data.keyword.isNullOrEmpty()) {
                    answerStr?.let { str ->
                        NCFeatureUtils.highLight(str, data.keyword!!, ValuesUtils.getColor(R.color.font_green))
                    } ?: ""
                } else {
                    StringUtil.check(answerStr)
                }
                tvContent.visibility = View.VISIBLE
            }


            // Interactive items show a stats line in which the view count is shortened with
            // getKNumberToDisplay, while the comment and follow counts are passed to the format
            // string as they are. Non-interactive items hide the line.
            if (data.isInteractive)
                tvDesc.apply {
                    text = ValuesUtils.getFormatString(
                        com.elvovel.app.ncquestionbank.R.string.question_desc_foramt,
                        NCFeatureUtils.getKNumberToDisplay(data.viewCount),
                        data.commentCount,
                        data.followCount
                    )
                    visible()
                }
            else
                tvDesc?.apply {
                    gone()
                }
        }
    }
}
