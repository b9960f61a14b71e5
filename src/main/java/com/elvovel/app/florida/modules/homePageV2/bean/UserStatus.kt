/*
 * Serializable pair of a work-experience flag and a job-seeking status code.
 */
package com.elvovel.app.florida.modules.homePageV2.bean

import java.io.Serializable

data class UserStatus(
    val isWork: Boolean = false, // 是否有工作经验
    val jobType: Int = 0, // 求职状态
):Serializable
