package com.elvovel.app.nowpick.biz.mine.user.entity

import java.io.Serializable

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor on the JVM.
 */
data class BossUser(
    val id: String = "0",
    val companyId: String = "0",
    val hrRole: Int = 0,
    val relateEmail: String = "",
    val appellationStatus: Int = 0,
    val identityName: String = "",
) : Serializable {
    companion object {
        /**
         * A fixed serialVersionUID keeps Java-serialized instances readable while this value stays
         * unchanged.
         */
        private const val serialVersionUID: Long = 1L
    }
}
