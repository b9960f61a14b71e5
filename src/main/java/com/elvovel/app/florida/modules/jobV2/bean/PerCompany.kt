/*
 * A serializable company entry for an activity, with job ids and tags held as strings and create
 * and update times as Long; numbers default to 0 and strings to empty.
 */
package com.elvovel.app.florida.modules.jobV2.bean

import java.io.Serializable

data class PerCompany(
    val actCompanyUrl: String? = "",
    val activityId: Int? = 0,
    val companyId: Int? = 0,
    val companyName: String? = "",
    val createTime: Long? = 0,
    val id: Int? = 0,
    val jobIds: String? = "",
    val jobNumber: Int? = 0,
    val logo: String? = "",
    val maxDeliverCnt: Int? = 0,
    val processRate: Int? = 0,
    val projectId: Int? = 0,
    val tags: String? = "",
    val updateTime: Long? = 0
):Serializable
