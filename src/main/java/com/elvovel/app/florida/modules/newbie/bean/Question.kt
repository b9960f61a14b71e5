/*
 * Serializable question with an id, title, hint and its Answer choices, empty by default.
 */
package com.elvovel.app.florida.modules.newbie.bean

import java.io.Serializable

data class Question(
        var answers: List<Answer> = emptyList(),
        var questionHint: String = "",
        var questionId: Int = 0,
        var title: String = ""
) : Serializable
