/*
 * Holds a parcelable tag whose name may be null, and treats two tags as equal when their names
 * match, including when both are null.
 */
package com.elvovel.app.florida.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionTag(
    val name: String? = null
): Parcelable, NCCommonItemBean {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuestionTag) return false
        if (name != other.name) return false
        return true
    }
}
