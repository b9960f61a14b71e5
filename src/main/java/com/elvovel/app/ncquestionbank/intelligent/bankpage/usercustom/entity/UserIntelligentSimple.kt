/*
 * Parcelable value holding a name, a mutable order number and a question job id, with equality and
 * hashing both built from all three fields, so instances can be compared by content.
 */
package com.elvovel.app.ncquestionbank.intelligent.bankpage.usercustom.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserIntelligentSimple(
    val name: String? = "",
    var orderNumber: Int? = 0,
    val questionJobId: Int? = 0
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as UserIntelligentSimple
        if (name != other.name) return false
        if (orderNumber != other.orderNumber) return false
        if (questionJobId != other.questionJobId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        // A null order number or job id adds 0, so with a name hash h, orderNumber 2 and
        // questionJobId 5 give (31*h+2)*31+5.
        result = 31 * result + (orderNumber ?: 0)
        result = 31 * result + (questionJobId ?: 0)
        return result
    }
}
