/*
 * School record for a user profile with a default on every field, Java-serializable with a fixed
 * version id.
 */
package com.elvovel.app.florida.models.beans.profile

import java.io.Serializable

data class UserSchoolInfo(
    val countryName: String = "",
    val id: Int = 0,
    val mayHasQsRank: Boolean = false,
    val middle: Boolean = false,
    var name: String = "",
    val overSea: Boolean = false,
    val provName: String = "",
    val qsRank: Int = 0,
    var type: Int = 0,
): Serializable {

    companion object {
        private const val serialVersionUID: Long = 1
    }

    /**
     * True only when type is 3 or 5; type is a var, so the result follows any later reassignment.
     */
    fun isAuditing(): Boolean {
        return type == 3 || type == 5
    }

}
