/*
 * Fills one list row with a ListQuestion and sends a tap to a screen chosen by the question's
 * type. During binding the type chooses the badge colours and decides which fields act as title
 * and body. When the item carries a keyword, the title and body get green highlighting. The row's
 * tags become chip views made by the companion's generateQuestionTagView, and interaction counts
 * appear only for interactive items. On a tap, essay answers open EssayTerminalActivity and other
 * answer or program types open TopicTerminalGenerationActivity. Every remaining type opens
 * QuestionTerminalV2Activity with one fixed set of extras.
 */
package com.elvovel.app.florida.common.itemModel

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.ExpandFunction
import com.elvovel.app.florida.commonlib.utils.DensityUtils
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
import unnamed.FeedItemWrapper
import unnamed.gone
import unnamed.visible

class QuestionItemModel : FeedItemWrapper<ListQuestion, QuestionItemModel.ViewHolder>() {

    class ViewHolder(itemView: View) : CementBindingViewHolder<ItemCommonQuestionBinding>(itemView)

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> {
        return CementAdapter.IViewHolderCreator { ViewHolder(it) }
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_common_question
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        val question = data
        question?.apply {
            holder.mBinding.apply {

                root.setOnClickListener {
                    goToTerminal(holder)
                }
                // Every branch of the when below assigns all five locals, so they are always set
                // before the badge and text code uses them.
                var title: String?
                var content: String?
                var typeTextColor : Int
                var typeBgColor : Int
                var typeBgColorList: ColorStateList
                tvType.text = StringUtil.check(typeStr)
                // PROGRAM shows title over content, and ANSWER shows the question content as its
                // title over the answer. PROGRAM_WITHOUT_CASE is not matched here, so it falls to
                // else and takes the SPECIALIZED colours.
                when(type) {
                    QuestionType.PROGRAM.type -> {
                        title = question.title
                        content = question.content
                        typeTextColor = QuestionType.PROGRAM.textColor
                        typeBgColor = QuestionType.PROGRAM.bgColor
                        typeBgColorList = ColorStateList.valueOf(typeBgColor)
                    }
                    QuestionType.ANSWER.type -> {
                        title = question.content
                        content = answer
                        typeTextColor = QuestionType.ANSWER.textColor
                        typeBgColor = QuestionType.ANSWER.bgColor
                        typeBgColorList = ColorStateList.valueOf(typeBgColor)
                    }
                    else -> {
                        // Example: a title of "" with a content of "What is X?" gives the title
                        // "What is X?" and the answer as the body.
                        title = if(StringUtil.isEmpty(question.title)) question.content else question.title
                        content = answer
                        typeTextColor = QuestionType.SPECIALIZED.textColor
                        typeBgColor = QuestionType.SPECIALIZED.bgColor
                        typeBgColorList = ColorStateList.valueOf(typeBgColor)
                    }
                }
                tvType.setTextColor(typeTextColor)
                // Only the background is tinted, so the layout's own background shape stays and
                // only its colour changes per type.
                tvType.backgroundTintList = typeBgColorList

                // Highlighting runs only for a non-empty keyword, which the check here makes sure
                // of before keyword!! is used. A null title with a keyword shows an empty string.
                tvTitle.text = if (!keyword.isNullOrEmpty()) {
                    title?.let {
                        NCFeatureUtils.highLight(it, keyword!!, ValuesUtils.getColor(R.color.font_green))
                    } ?: ""
                } else StringUtil.check(title)

                // 如果内容是空的，则不显示
                tvContent.isVisible = !StringUtil.isEmpty(content)
                // The text is set only when there is content; when there is none the view is
                // hidden and its text is left as it was.
                if (!StringUtil.isEmpty(content)) {
                    tvContent.text = if (!keyword.isNullOrEmpty()) {
                        content?.let {
                            NCFeatureUtils.highLight(it, keyword!!, ValuesUtils.getColor(R.color.font_green))
                        } ?: ""
                    } else StringUtil.check(content)
                }

                // The tag container shows only when tags is non-null and non-empty.
                llTag.isVisible = ExpandFunction.isNotNullAndNotEmpty(tags)

                llTag.run {
                    if (ExpandFunction.isNotNullAndNotEmpty(tags)) {
                        // Because rows are recycled, chips from an earlier binding are cleared
                        // before new ones are added. This happens only when there are tags;
                        // otherwise the container is just hidden.
                        removeAllViews()
                        tags?.forEach { tag ->
                            if (!StringUtil.isEmpty(tag?.name)) {
                                // A tag whose name is null or empty gets no chip, so the chip
                                // count can be smaller than tags.size.
                                addView(generateQuestionTagView(holder.itemView.context, tag?.name))
                            }
                        }
                    }
                }

                // Only viewCount is shortened with getKNumberToDisplay; commentCount and
                // followCount go into the format string as they are.
                if (isInteractive) {
                    tvDesc.text = ValuesUtils.getFormatString(
                        com.elvovel.app.ncquestionbank.R.string.question_desc_foramt,
                        NCFeatureUtils.getKNumberToDisplay(viewCount),
                        commentCount,
                        followCount
                    )
                    tvDesc.visible()
                } else {
                    tvDesc.gone()
                }
            }
        }
    }

    override fun goToTerminalImpl(holder: ViewHolder, extra: Bundle?) {
        holder.itemView.context.run {
            // If data is null, the type is null and the tap falls into the else branch.
            when (data?.type) {
                QuestionType.ANSWER.type, QuestionType.PROGRAM.type,
                QuestionType.PROGRAM_WITHOUT_CASE.type -> {
                    // Only ANSWER items with the ESSAY subtype go to the essay screen; PROGRAM and
                    // PROGRAM_WITHOUT_CASE always take the TopicTerminalGenerationActivity path.
                    if (data!!.type == QuestionType.ANSWER.type
                        && data!!.subType == QuestionSubType.ESSAY.type) {
                        EssayTerminalActivity.launchWithParentUUID(this, data!!.id)
                    } else {
                        // The question is identified by id here, and type is passed as the string
                        // "1" together with the item's subType.
                        startActivity(
                            Intent(this, TopicTerminalGenerationActivity::class.java)
                                .putExtra("questionId", data!!.id)
                                .putExtra("type", "1")
                                .putExtra("subType", data!!.subType)
                        )
                    }
                }
                else -> {
                    // This path identifies the question by uuid, not id. Every other extra is a
                    // fixed literal, so the screen opens for this single question no matter which
                    // item was tapped.
                    val intent = Intent(this, QuestionTerminalV2Activity::class.java)
                    intent.putExtra("type", 7)
                    intent.putExtra("title", getString(R.string.view_question_analysis_title))
                    intent.putExtra("uuid", data?.uuid)
                    intent.putExtra("totalCount", 1)
                    intent.putExtra("totalRight", 1)
                    intent.putExtra("onlyWrong", 0)
                    intent.putExtra("pos", -1)
                    startActivity(intent)
                }
            }
        }
    }

    companion object {
        /**
         * Builds one chip for a tag: it fits its text in width, fills the row's height, and shows
         * its text centred on a single line, cut off with an ellipsis at the end. The background
         * is a rounded drawable tinted grey.
         */
        fun generateQuestionTagView(ctx: Context, text: String?): View {
            return TextView(
                ctx
            ).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
                gravity = Gravity.CENTER
                background = ContextCompat.getDrawable(context, com.elvovel.app.nc_core.R.drawable.bg_common_radius3)
                backgroundTintList = ColorStateList.valueOf(ValuesUtils.getColor(com.elvovel.app.picture.R.color.button_tag_gray_bg))
                setTextColor(ValuesUtils.getColor(R.color.base_title_text))
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                // The plain textSize setter reads the value as sp, so the chips follow the user's
                // font scale.
                textSize = 12f
                // The 4dp is converted to pixels once and used for both left and right padding;
                // top and bottom stay at zero.
                DensityUtils.dp2px(context, 4f).let {
                    setPadding(it, 0, it, 0)
                }
                // The text goes through StringUtil.check, which is given the nullable tag name
                // directly.
                this.text = StringUtil.check(text)
            }
        }
    }
}
