/*
 * Holds one question's content, statistics, tags, samples and related company, job and comment
 * details as a single Serializable value. isInteractive reads topicType and subType to decide
 * whether users may interact with the question. commentCnt, isFavor, taId and commentRet are var,
 * so callers can update those fields in place.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean

import java.io.Serializable

/**
 * Every nested type also implements Serializable, so a whole instance can be serialized along with
 * its lists. totalNum defaults to 0 but may still be null.
 */
data class QuestionInfo(
    val topicType: String,
    val acceptRate: String,
    val blogCnt: Int = 0,
    var commentCnt: Int = 0,
    val companyList: List<Company>,
    val content: String,
    val difficulty: Int,
    val hasAccept: Boolean,
    val hasSubmission: Boolean,
    var isFavor: Boolean,
    val jobs: List<Job>,
    val questionId: Int,
    val questionSimRelations: List<QuestionSimRelation>,
    val questionTags: List<QuestionTag>,
    val companyTags: List<QuestionTag>,
    val samples: List<Sample>,
    val submissionCount: Int,
    var taId: Int,
    val problemNo: String?,
    val title: String,
    val updateTime: Long,
    val uuid: String,
    val hint: String?,
    val inputDesc: String?,
    val outputDesc: String?,
    /**
     * 参考回答
     */
    val referenceAnswer: String,
    val likeCnt: Int,
    val viewCnt: Int,
    val curNo: Int,
    val totalNum: Int?=0,
    val knowledgePoint: String,
    var commentRet: CommentRet? = null,
    val questionJobInfo: QuestionJobInfo? = null,
    val subType: Int

) : Serializable {
    /**
     * 只有 question 并且是客观题目，不能互动
     */
    fun isInteractive(): Boolean {
        // Returns false only when both conditions hold. For example, topicType "question" with
        // subType 1 gives false, while "program" with subType 1 gives true.
        return !(topicType == QUESTION_TOPIC_TYPE_QUESTION && subType == 1)
    }

    companion object {
        /**
         * isInteractive compares this constant by string equality, so any other topicType counts
         * as interactive.
         */
        const val QUESTION_TOPIC_TYPE_QUESTION = "question" // 客观题 & 主观题
        const val QUESTION_TOPIC_TYPE_PROGRAM = "program" // 编程题
    }

    data class Company(
        val name: String,
        val id: Int
    ) :Serializable

    data class Job(
        val name: String,
        val id: Int
    ) :Serializable

    data class QuestionTag(
        val name: String,
        val tagId: Int
    ) :Serializable

    data class Sample(
        val input: String,
        val note: String,
        val output: String
    ):Serializable


    /**
     * The fields are var, so the attached comment's id and text can be replaced without rebuilding
     * the enclosing question.
     */
    data class CommentRet(
        var id: Int,
        var content: String
    ) :Serializable

    /**
     * 岗位试题信息
     */
    data class QuestionJobInfo(
        val id: Long? = null,
        val name: String? = null,
        val jobLevelNames: List<String>? = null
    ) : Serializable


}
