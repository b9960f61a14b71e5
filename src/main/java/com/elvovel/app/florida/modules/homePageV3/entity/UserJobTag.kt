/*
 * Bundles a job's name, job id and interest tag id into one Serializable value with a fixed
 * serialVersionUID.
 */
package com.elvovel.app.florida.modules.homePageV3.entity

import java.io.Serializable

/**
 *  desc   : 用户基础tag
 */
data class UserJobTag(

    // 岗位名称
    val jobName: String = "",

    // 岗位id
    val jobId: Int = 0,

    // 岗位兴趣id
    val tagId: Int = 0,
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
