/*
 * Renders one choice question as a list item and, in analysis mode, grades it. bindData builds a
 * fresh ChoiceAdapter over questionInfo.answerList on every bind, so each option's selected look
 * is always read back from questionInfo. In analysis mode it also turns the user's picks and the
 * correct options into letter strings, records whether they match through IntelligentAnswerHelper,
 * and shows both lines. ChoiceAdapter draws each option as HTML text or in a NoTouchWebView and
 * writes taps into questionInfo. A single-choice tap saves the answer and calls
 * vm.enterAnalysisMode(), while a multi-choice tap only changes questionInfo.
 */
package com.elvovel.app.ncquestionbank.intelligent.solve.itemmodel

import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.growingio.android.sdk.autotrack.inject.WebViewInjector
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementViewHolder
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import unnamed.ViewUtils
import com.elvovel.app.ncquestionbank.R
import com.elvovel.app.ncquestionbank.common.entity.QuestionTypeEnum
import com.elvovel.app.ncquestionbank.databinding.ItemDoIntelligentChoiceBinding
import com.elvovel.app.ncquestionbank.databinding.LayoutDoIntelligentChoiceViewBinding
import com.elvovel.app.ncquestionbank.intelligent.solve.entity.QuestionInfo
import com.elvovel.app.ncquestionbank.intelligent.solve.vm.DoIntelligentQuestionViewModel
import com.elvovel.app.florida.modules.question.doquestion.customView.NoTouchWebView
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import unnamed.IntelligentAnswerHelper
import unnamed.NcHtmlTemplateHelper

/**
 * 选择题
 *
 */
class DoIntelligentChoiceItemModel(
    val questionInfo: QuestionInfo,
    val vm: DoIntelligentQuestionViewModel
) : CementModel<DoIntelligentChoiceItemModel.ViewHolder>() {

    override fun getLayoutRes(): Int = R.layout.layout_do_intelligent_choice_view

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> = CementAdapter.IViewHolderCreator { createViewHolder(it) }

    private fun createViewHolder(view: View) = ViewHolder(view)

    /**
     * Sends questionInfo.userAnswer to IntelligentAnswerHelper under the question id as a string.
     * Multi-choice taps call setUserAnswer but not the helper, so this method is what passes those
     * picks on.
     */
    fun updateUserAnswer() {
        IntelligentAnswerHelper.updateUserAnswer(
            questionId = questionInfo.id.toString(),
            answerList = questionInfo.userAnswer
        )
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        Logger.logE("intelligentTest","bindData")

        holder.binding.choiceRecycler.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            if (itemDecorationCount == 0) {//已有驳回分割线，防止重复的去添加
                addItemDecoration(
                    NCDividerDecoration.Builder(context)
                        .color(Color.TRANSPARENT)
                        .height(16f)
                        .build()
                )
            }
            adapter = ChoiceAdapter().apply {
                Logger.logE("intelligentTest","answerList:${questionInfo.answerList}")
                questionInfo.answerList?.let { setData(it) }
                // Lets the adapter show or hide this item's isMultiText view without holding the
                // outer holder.
                multiChoiceTips = { isVisible: Boolean ->
                    setMultiTipsVisible(holder, isVisible)
                }
            }
        }
        if (vm.isAnalysisMode()) {
            val userSelectedAnswer = questionInfo.getUserAnswerList()
            val userRightAnswer = StringBuilder()
            val rightAnswerStr = StringBuilder()
            // Letters come from the index, so index 0 is 'A' (65) and index 2 is 'C'. Both strings
            // are built in list order, not tap order. With correct options at 0 and 2 and the user
            // having picked 2 then 0, both strings are "AC" and the answer counts as right. A pick
            // of only A gives "A", which fails.
            questionInfo.answerList?.forEachIndexed { index, item ->
                val char = (index + 65).toChar().toString()
                if (item.isAnswerRight == true && !rightAnswerStr.contains(char)) {
                    rightAnswerStr.append(char)
                }
                if (userSelectedAnswer.contains(item.id.toString())) {
                    userRightAnswer.append(char)
                }
            }
            // If no option is marked right and the user picked nothing, both strings are empty and
            // the result counts as right.
            val isRight = userRightAnswer.toString() == rightAnswerStr.toString()
            IntelligentAnswerHelper.updateIfUserAnswerRight(
                questionId = questionInfo.id.toString(),
                isRight = isRight
            )
            holder.binding.yourAnswerText.setTextColor(
                ValuesUtils.getColor(
                    if (isRight) {
                        com.elvovel.app.nowcoderuilibrary.R.color.common_green_text
                    } else {
                        R.color.doquestion_choice_wrong_text
                    }
                )
            )
            holder.binding.rightAnswerText.text = "正确答案：" + rightAnswerStr.toString()
            // An empty selection shows the "未填写" placeholder instead of a blank.
            holder.binding.yourAnswerText.text = "你的答案：" + userRightAnswer.ifEmpty {
                "未填写"
            }.toString()
            holder.binding.analysisLayout.visibility = View.VISIBLE
        } else {
            holder.binding.analysisLayout.visibility = View.GONE
        }

    }

    private fun setMultiTipsVisible(holder: ViewHolder, isVisible: Boolean) {
        if (isVisible) {
            ViewUtils.visible(holder.binding.isMultiText)
        } else {
            ViewUtils.gone(holder.binding.isMultiText)
        }
    }

    inner class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        val binding = LayoutDoIntelligentChoiceViewBinding.bind(itemView)
    }


    /**
     * Inner class, so it reads the enclosing questionInfo and vm directly. It keeps no selection
     * state of its own.
     */
    private inner class ChoiceAdapter() :
        RecyclerView.Adapter<ChoiceAdapter.ChoiceViewHolder>() {
        /**
         * The 8 is only the starting capacity. The list grows for more options.
         */
        private val answers = ArrayList<QuestionInfo.Answer>(8)
        var multiChoiceTips: ((Boolean) -> Unit)? = null


        /**
         * Replaces all options and redraws every row.
         */
        fun setData(answerList: List<QuestionInfo.Answer>) {
            answers.clear()
            answers.addAll(answerList)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ChoiceViewHolder {
            return ChoiceViewHolder(
                binding = ItemDoIntelligentChoiceBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

        override fun getItemCount(): Int = answers.size

        /**
         * Holders are recycled, so the text is cleared and the web frame hidden before either
         * display path is chosen.
         */
        override fun onBindViewHolder(holder: ChoiceViewHolder, position: Int) {
            val answer = answers[position]
            // Option letters follow the same index-to-letter rule as the grading in bindData.
            holder.optionTextView.text = ((position + 65).toChar().toString()) + "."
            holder.contentTextView.text = ""
            ViewUtils.gone(holder.contentWebFL)
            // Each holder creates at most one NoTouchWebView and keeps it as child 0 of
            // contentWebFL. Later binds reuse it.
            if (IntelligentAnswerHelper.needUseWebView(answer.content)) {
                val noTouchWebView =
                    if (holder.contentWebFL.childCount == 0) {
                        val webView = NoTouchWebView(holder.binding.root.context)
                        webView.layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        )
                        holder.contentWebFL.addView(webView)
                        webView
                    } else {
                        holder.contentWebFL.getChildAt(0) as NoTouchWebView
                    }
                // The template's #{html} placeholder gets the option content. Null content becomes
                // an empty string.
                val baseHtml =
                    NcHtmlTemplateHelper.getNCHtmlTemplate(null).replace("#{html}", answer.content ?: "")
                // With the night_mode_in_pages flag set, the background, font colour and code
                // theme placeholders are filled with dark values. Otherwise the template is used
                // as it is.
                val loadWebHtml = if (SPUtils.getBoolean("night_mode_in_pages")) {
                    baseHtml.replace("#{GeneralBgColor}", "background-color: #0F0F0F")
                        .replace("#{GeneralFontColor}", "color:#7A7A7A")
                        .replace("#{CodeTheme}", "dark")
                } else {
                    baseHtml
                }
                WebViewInjector.webkitWebViewLoadDataWithBaseURL(
                    noTouchWebView,
                    null,
                    loadWebHtml,
                    "text/html",
                    "UTF-8",
                    null
                )
                noTouchWebView.loadDataWithBaseURL(null, loadWebHtml, "text/html", "UTF-8", null);
                // A transparent background lets the item's own selected or unselected background
                // show behind the HTML.
                noTouchWebView.setBackgroundColor(Color.TRANSPARENT)
                ViewUtils.visible(holder.contentWebFL)
            } else {
                //纯文本
                holder.contentTextView.text = Html.fromHtml(answer.content ?: "")
            }

            //处理答案选中状况
            val isSelected =
                questionInfo.getUserAnswerList().contains(answer.id.toString()) //用户选择的所有id

            // Outside analysis mode, the row simply mirrors the user's choice.
            if (!vm.isAnalysisMode()) {
                setChoiceSelected(holder, isSelected)
            } else {
                // Both halves of the first test reduce to isAnswerRight == true, so every correct
                // option is shown selected and enabled whether picked or not. A wrong pick is
                // shown selected but disabled, and an unpicked wrong option is left unselected.
                if (isSelected && answer.isAnswerRight == true || !isSelected && answer.isAnswerRight == true) {
                    setChoiceSelected(holder, true)
                    holder.itemFl.isEnabled = true
                } else if (isSelected && answer.isAnswerRight != true) {
                    setChoiceSelected(holder, true)
                    holder.itemFl.isEnabled = false
                }else{
                    setChoiceSelected(holder, false)
                }
            }

            // Taps do nothing in analysis mode.
            holder.binding.root.setOnClickListener {
                ViewClickInjector.viewOnClick(null, it)
                if (!vm.isAnalysisMode()) {
                    if (questionInfo.type == QuestionTypeEnum.SINGLE_CHOICE.value) {
                        // A single-choice tap on an option that is already selected does nothing.
                        // Any other tap replaces the answer with this one id, saves it, and
                        // switches the view model into analysis mode.
                        if (!holder.itemFl.isSelected) {
                            questionInfo.setUserAnswer(arrayListOf(answer.id.toString()))
                            IntelligentAnswerHelper.updateUserAnswer(
                                questionId = questionInfo.id.toString(),
                                answerList = questionInfo.userAnswer
                            )
                            vm.enterAnalysisMode()
                        }
                    } else {
                        // Multi-choice taps toggle this id, and the contains check keeps
                        // duplicates out.
                        val mutableEntityInfoAnswerList =
                            questionInfo.getUserAnswerList()
                        if (holder.itemFl.isSelected) {
                            mutableEntityInfoAnswerList.remove(answer.id.toString())
                        } else {
                            if (!mutableEntityInfoAnswerList.contains(answer.id.toString())) {
                                mutableEntityInfoAnswerList.add(answer.id.toString())
                            }
                        }
                        // The tip shows only when exactly one option is picked. For example,
                        // picking A shows it, adding C hides it, and removing both hides it.
                        multiChoiceTips?.invoke(mutableEntityInfoAnswerList.size == 1)
                        questionInfo.setUserAnswer(mutableEntityInfoAnswerList)
                        // Rebinding every row makes each one re-read its selected state from
                        // questionInfo.
                        notifyDataSetChanged()
                    }
                }
            }
        }

        /**
         * Sets the selected state on the row and both text views together so their selector
         * drawables stay in step.
         */
        private fun setChoiceSelected(holder: ChoiceViewHolder, isSelected: Boolean) {
            holder.itemFl.isSelected = isSelected
            holder.optionTextView.isSelected = isSelected
            holder.contentTextView.isSelected = isSelected
        }


        /**
         * Caches the bound views so each bind skips repeated binding lookups.
         */
        inner class ChoiceViewHolder(val binding: ItemDoIntelligentChoiceBinding) :
            RecyclerView.ViewHolder(binding.root) {
            val optionTextView: TextView = binding.choiceOption
            val contentTextView: TextView = binding.choiceContent
            val contentWebFL: FrameLayout = binding.choiceWebview
            val itemFl: FrameLayout = binding.choiceRoot
        }
    }

}
