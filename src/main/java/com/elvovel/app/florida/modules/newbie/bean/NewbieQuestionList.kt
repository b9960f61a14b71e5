/*
 * Serializable question set with completion fields; by default it counts as complete, with
 * paperType and completePosition 5.
 */
package com.elvovel.app.florida.modules.newbie.bean

import java.io.Serializable

data class NewbieQuestionList(
        var completePosition: Int = 5,
        var isComplete: Boolean = true,
        var paperType: Int = 5,
        var questions: List<Question> = emptyList(),
        var circleId: String = "",
        var circleName: String = ""
): Serializable
