package com.elvovel.app.ncquestionbank.intelligent.solve.itemmodel

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.CementViewHolder
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.ncquestionbank.R
import com.elvovel.app.ncquestionbank.databinding.LayoutDoIntelligentTiankongBinding
import com.elvovel.app.ncquestionbank.intelligent.solve.entity.QuestionInfo
import com.elvovel.app.ncquestionbank.intelligent.solve.vm.DoIntelligentQuestionViewModel
import unnamed.IntelligentAnswerHelper

/**
 * 填空题：每个空一行输入框，题干里的空按 (1)(2)… 编号；进入解析模式后输入框只读，
 * 并给出正确答案（answerList 按空的顺序排列）。
 */
class DoIntelligentTiankongItemModel(
    val questionInfo: QuestionInfo,
    val vm: DoIntelligentQuestionViewModel
) : CementModel<DoIntelligentTiankongItemModel.ViewHolder>() {

    override fun getLayoutRes(): Int = R.layout.layout_do_intelligent_tiankong

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> =
        CementAdapter.IViewHolderCreator { ViewHolder(it) }

    /** 题干片段之间才有空，至少一个 */
    private fun blankCount(): Int = maxOf((questionInfo.contents?.size ?: 0) - 1, 1)

    /**
     * Saves the current userAnswer under this question's id.
     */
    fun updateUserAnswer() {
        IntelligentAnswerHelper.updateUserAnswer(
            questionId = questionInfo.id.toString(),
            answerList = questionInfo.userAnswer
        )
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        val root = holder.binding.root
        val context = root.context
        // Rows are rebuilt on every bind, so a recycled holder never keeps the inputs or text
        // watchers of another question.
        root.removeAllViews()
        val analysisMode = vm.isAnalysisMode()
        val answers = questionInfo.getUserAnswerList()
        val padding = DensityUtils.dp2px(8f, context)
        // One row per blank. For example, 3 content fragments give 2 blanks, and null or a single
        // fragment still gives 1.
        for (index in 0 until blankCount()) {
            val label = TextView(context).apply {
                text = "(${index + 1})"
                setTextColor(ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_title_text))
                setPadding(0, padding, padding, padding)
            }
            val input = EditText(context).apply {
                // This is set before the watcher below is added, so restoring a saved answer does
                // not write it back through onBlankChanged.
                setText(answers.getOrNull(index) ?: "")
                isEnabled = !analysisMode
                // Width 0 with weight 1 lets the input take the width the label leaves.
                layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        onBlankChanged(index, s?.toString() ?: "")
                    }
                })
            }
            root.addView(LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                addView(label)
                addView(input)
            })
            if (analysisMode) {
                // A missing correct answer shows as empty. Both sides are trimmed before
                // comparing, so " 12 " matches "12".
                val right = questionInfo.answerList?.getOrNull(index)?.content ?: ""
                val isRight = (answers.getOrNull(index) ?: "").trim() == right.trim()
                root.addView(TextView(context).apply {
                    text = "正确答案：$right"
                    setTextColor(
                        ValuesUtils.getColor(
                            if (isRight) com.elvovel.app.nowcoderuilibrary.R.color.common_green_text
                            else R.color.doquestion_choice_wrong_text
                        )
                    )
                    setPadding(0, 0, 0, padding)
                })
            }
        }
        if (analysisMode) {
            // 每个空都与正确答案一致才算答对
            val allRight = (0 until blankCount()).all {
                (answers.getOrNull(it) ?: "").trim() == (questionInfo.answerList?.getOrNull(it)?.content ?: "").trim()
            }
            // This runs on every bind in analysis mode and uses the same per-blank comparison as
            // the answer colours above.
            IntelligentAnswerHelper.updateIfUserAnswerRight(questionInfo.id.toString(), allRight)
        }
    }

    /**
     * The list is padded with empty strings up to blankCount so that index is in range even when
     * earlier blanks were never typed. For example, typing in blank 3 with nothing saved gives
     * ["", "", text].
     */
    private fun onBlankChanged(index: Int, text: String) {
        val answers = questionInfo.getUserAnswerList()
        while (answers.size < blankCount()) answers.add("")
        answers[index] = text
        questionInfo.setUserAnswer(answers)
    }

    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        val binding: LayoutDoIntelligentTiankongBinding = LayoutDoIntelligentTiankongBinding.bind(itemView)
    }
}
