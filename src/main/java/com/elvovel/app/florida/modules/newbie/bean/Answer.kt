/*
 * Serializable answer choice; every field has a default, and isRight defaults to false.
 */
package com.elvovel.app.florida.modules.newbie.bean

import java.io.Serializable

data class Answer(
        var answerId: Int = 0,
        var content: String = "",
        var isRight: Boolean = false
): Serializable
