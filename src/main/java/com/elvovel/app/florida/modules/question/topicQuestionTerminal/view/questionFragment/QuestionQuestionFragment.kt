/*
 * The question-and-answer page: on top of the base loading, it shows the question content and the
 * reference answer as HTML text, hiding each block that is null or empty.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.view.questionFragment

import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.elvovel.app.florida.R
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.QuestionInfo

/**
 * 问答题界面
 */
class QuestionQuestionFragment : QuestionBaseFragment() {

    /**
     * Called by the base observer only for this fragment's question, possibly more than once, so
     * each branch sets visibility both ways.
     */
    override fun handleQuestionInfo(questionInfo: QuestionInfo) {
        //题目描述有内容
        if (!questionInfo.content.isNullOrEmpty()) {
            view!!.findViewById<TextView>(R.id.tv_question_question_content).visibility = View.VISIBLE
            // Newlines become "<br>" so that Html.fromHtml keeps the line breaks.
            view!!.findViewById<TextView>(R.id.tv_question_question_content).text = Html.fromHtml(questionInfo.content!!.replace("\n", "<br>"))
        } else {
            //没有题目内容
            view!!.findViewById<TextView>(R.id.tv_question_question_content).visibility = View.GONE
        }

        //参考答案有内容
        if (!questionInfo.referenceAnswer.isNullOrEmpty()) {
            // The answer title and the answer are shown or hidden together.
            view!!.findViewById<TextView>(R.id.tv_question_question_answer_title).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.tv_question_question_answer).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.tv_question_question_answer).text = Html.fromHtml(questionInfo.referenceAnswer!!.replace("\n", "<br>"))
        } else {
            //没有参考答案内容
            view!!.findViewById<TextView>(R.id.tv_question_question_answer_title).visibility = View.GONE
            view!!.findViewById<TextView>(R.id.tv_question_question_answer).visibility = View.GONE
        }
    }

    override val layout: Int
        get() = R.layout.fragment_question_question

    /**
     * Looked up through view on each access, so the view must exist; the base class caches it in
     * buildView.
     */
    override val nestedScrollView: NestedScrollView
        get() = view!!.findViewById(R.id.nsv_question_fragment)

    /**
     * This page needs no observers beyond the base ones.
     */
    override fun observeLiveData() {}

}
