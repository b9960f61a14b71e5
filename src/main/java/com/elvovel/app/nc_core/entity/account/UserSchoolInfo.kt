/*
 * Serializable record of a user's school. Every field has a default, so it can be built with no
 * arguments.
 */
package com.elvovel.app.nc_core.entity.account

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
    var type: Int = 0
): Serializable {
    /**
     * Type codes 3 and 5 count as under audit; any other value, including the default 0, does not.
     */
    fun isAuditing(): Boolean {
        return this.type == 3 || this.type == 5
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
