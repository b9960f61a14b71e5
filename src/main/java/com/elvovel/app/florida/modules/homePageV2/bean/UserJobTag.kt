/*
 * Serializable holder of an intended job's name and id and a tag id.
 */
package com.elvovel.app.florida.modules.homePageV2.bean

import java.io.Serializable

data class UserJobTag(
    val jobName: String = "", // 意向职位名称
    val jobId: Int = 0, // 意向职位id
    val tagId: Int = 0, // 标签id
) : Serializable
