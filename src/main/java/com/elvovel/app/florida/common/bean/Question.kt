/*
 * Holds one question's counts, title, id and uuid, each with a default, and compares two questions
 * field by field, so any differing count alone makes them unequal.
 */
package com.elvovel.app.florida.common.bean

data class Question(
    val commentCnt: Int = 0,
    val followCount: Int = 0,
    val id: Int = 0,
    val questionTitle: String = "",
    val uuid: String = ""
): NCCommonItemBean {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The type check also rejects null before any field is read.
        if (other !is Question) return false
        if (commentCnt != other.commentCnt) return false
        if (followCount != other.followCount) return false
        if (id != other.id) return false
        if (questionTitle != other.questionTitle) return false
        if (uuid != other.uuid) return false
        return true
    }

}
