package com.elvovel.app.florida.modules.question.questionTerminalV2

import android.os.Bundle

/**
 * 资料题的子题页：[mPosition] 是子题的原始位置，按子题取题；显示时把 "父-子" 题号交给 ViewModel，
 * 由当前页的题号标题显示出来。
 */
class QuestionTerminalV2ZiliaoChildFragment : QuestionTerminalV2QuestionFragment() {

    /**
     * Marks this page as a child page of a material question.
     */
    override var isChild = true

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the title follows the child page that is on screen. With no
        // title argument an empty string is set.
        mViewModel.setZiliaoChildPosition(arguments?.getString("position_title") ?: "")
    }

    companion object {
        fun getInstance(position: Int, positionTitle: String): QuestionTerminalV2ZiliaoChildFragment {
            return QuestionTerminalV2ZiliaoChildFragment().apply {
                arguments = Bundle().apply {
                    putInt("question_position", position)
                    putString("position_title", positionTitle)
                }
            }
        }
    }
}
