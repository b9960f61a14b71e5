/*
 * Models a question fetched for solving, with its answer options and a mutable userAnswer string
 * that holds the user's response. Choice and fill-in-blank (TIANKONG) questions keep the answer as
 * one string joined with a separator chosen by type. setUserAnswer joins a list with that
 * separator, and getUserAnswerList splits with the same one, so both follow the same type check.
 */
package com.elvovel.app.ncquestionbank.intelligent.solve.entity

import com.elvovel.app.florida.commonlib.utils.SplitUtils
import com.elvovel.app.ncquestionbank.common.entity.QuestionTypeEnum

data class QuestionInfo(
    val answerList: List<Answer>? = null,
    var childQuestionIds: List<ChildQuestion>? = null,
    val content: String? = null,
    val contents: List<String>? = null,
    val difficulty: Int? = null,
    val hotValue: Int? = null,
    val id: Int? = null,
    val isMember: Boolean? = null,
    val parentId: Int? = null,
    val title: String? = null,
    val type: Int? = null,
    val uuid: String? = null,
    val vipTagList: List<String>? = null,
) {
    /**
     * Declared in the body rather than the constructor, so it is left out of equals, hashCode,
     * copy and toString.
     */
    var userAnswer: String = ""

    /**
     * Covers the same three types that the answer join and split handle; a null type gives false.
     */
    fun canDoInMobile(): Boolean {
        return type == QuestionTypeEnum.MULTI_CHOICE.value ||
                type == QuestionTypeEnum.SINGLE_CHOICE.value
                || type == QuestionTypeEnum.TIANKONG.value
    }

    /**
     * For any other type, including null, returns a new empty list whatever userAnswer holds.
     */
    fun getUserAnswerList(): ArrayList<String> {
        return when (type) {
            QuestionTypeEnum.MULTI_CHOICE.value, QuestionTypeEnum.SINGLE_CHOICE.value -> {
                SplitUtils.splitStringToList(userAnswer, SPLIT_CHOICE)
            }
            QuestionTypeEnum.TIANKONG.value -> {
                SplitUtils.splitStringToList(userAnswer, SPLIT_TIANKONG)
            }
            else -> arrayListOf()
        }
    }

    fun isChoiceQuestion(): Boolean {
        return type == QuestionTypeEnum.MULTI_CHOICE.value || type == QuestionTypeEnum.SINGLE_CHOICE.value
    }

    fun isTiankongQuestion(): Boolean {
        return type == QuestionTypeEnum.TIANKONG.value
    }

    /**
     * For types other than choice or fill-in-blank, this clears userAnswer to an empty string.
     */
    fun setUserAnswer(list: List<String>) {
        userAnswer = when (type) {
            QuestionTypeEnum.MULTI_CHOICE.value, QuestionTypeEnum.SINGLE_CHOICE.value -> {
                SplitUtils.appendListToString(list, SPLIT_CHOICE)
            }
            QuestionTypeEnum.TIANKONG.value -> {
                SplitUtils.appendListToString(list, SPLIT_TIANKONG)
            }
            else -> ""
        }
    }

    data class Answer(
        val content: String? = null,
        val id: Int? = null,
        val position: Int? = null,
        val questionId: Int? = null,
        val status: Int? = null,
        val type: Int? = null
    ) {
        /**
         * Correctness comes from this answer's type being 1, not from its status field.
         */
        val isAnswerRight: Boolean
            get() = type == 1
    }

    companion object {
        const val SPLIT_CHOICE = ","
        /**
         * Separator for fill-in-blank answers; joining and splitting must both use this constant.
         */
        const val SPLIT_TIANKONG = "[$##$]"
    }
}
