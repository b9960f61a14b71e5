/*
 * Serializable record of the user's employment flag and job type code, with a fixed
 * serialVersionUID.
 */
package com.elvovel.app.florida.modules.homePageV3.entity

import java.io.Serializable

/**
 *  desc   : 用户状态
 */
data class UserStatus(

    // 是否在职
    val isWork: Boolean = false,

    // 职位类型
    val jobType: Int = 0,
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1L
    }

}
