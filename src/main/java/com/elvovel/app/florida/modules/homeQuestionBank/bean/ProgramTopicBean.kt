/*
 * Models a response holding a list of program topics, with a default for every field.
 */
package com.elvovel.app.florida.modules.homeQuestionBank.bean

data class ProgramTopicBean(
    val programTopicList: List<ProgramTopic> = emptyList(),
) {
    /**
     * One topic in that list; any field not supplied falls back to false, 0 or an empty string.
     */
    data class ProgramTopic(
        val hasSubmission: Boolean = false,
        val id: Int = 0,
        val imgUrl: String = "",
        val name: String = "",
        val personCount: Int = 0,
        val questionCount: Int = 0,
        val taId: Int = 0,
        val topicType: String = "",
        val url: String = ""
    )
}
