/*
 * Models a summary response with an average score kept as a string, counts of done questions and
 * done tags, a list of ParentTag items and a nullable LastMakePaperJson for the last paper.
 */
package com.elvovel.app.florida.modules.homeQuestionBank.bean

data class KaodianInfoBean(
    val avgScore: String = "",
    val doneQuestionNum: Int = 0,
    val doneTagCount: Int = 0,
    val parentTags: List<ParentTag> = emptyList(),
    val lastMakePaperJson: LastMakePaperJson? = null,
    val testKeepDay: Int = 0
) {
    data class ParentTag(
        val id: Int = 0,
        val name: String = "",
        val paperType: Int = 0,
        val questionNum: Int = 0,
        val rankPaperYear: String = "",
        val rankPracticeDay: String = "",
        val shortName: List<String> = emptyList(),
        val totalUserDone: Int = 0
    ) {
        /**
         * Declared outside the constructor, so equals, hashCode, toString and copy ignore it; it
         * starts null.
         */
        var spanName: CharSequence? = null
    }

    /**
     * Because testId has no default, this class has no no-argument constructor, unlike the other
     * classes here.
     */
    data class LastMakePaperJson(
        val diffcult: Int = 0,
        val paperName: String = "",
        val paperType: Int = 0,
        val qcount: Int = 0,
        val source: Int = 0,
        val tags: String = "",
        val testId: Int,
        val isFinish: Boolean = true,
        val tagName: String = "",
    )
}
