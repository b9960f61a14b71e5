/*
 * Models a problem list: two flags, the problems, a topic type and an optional last problem entry;
 * every field has a default.
 */
package com.elvovel.app.florida.modules.homeQuestionBank.bean

data class ProgramListBean (
    val hasHistory: Boolean = false,
    val isRelateTopic: Boolean = false,
    val problemList: List<Problem> = emptyList(),
    val topicType: String = "",
    val lastProblemInfo: LastProblemInfo? = null
) {
    data class LastProblemInfo (
        val questionId: Int = 0,
        val title: String = ""
    )

    /**
     * Each problem's fields default to zero or empty strings when not supplied.
     */
    data class Problem (
        val acceptRate: String = "",
        val blogCnt: Int = 0,
        val difficulty: Int = 0,
        val passStatus: Int = 0,
        val problemNo: String = "",
        val questionId: Int = 0,
        val title: String = "",
        val tqId: Int = 0
    )
}
