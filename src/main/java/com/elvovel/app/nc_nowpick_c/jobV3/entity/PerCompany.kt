/*
 * Carries one company's entry in an activity: ids, name, logo, job details, tags and timestamps,
 * with numbers defaulting to 0 and strings to empty.
 */
package com.elvovel.app.nc_nowpick_c.jobV3.entity

import java.io.Serializable

data class PerCompany(
    //公司编录地址
    val actCompanyUrl: String? = "",
    //活动ID
    val activityId: Int? = 0,
    //公司ID
    val companyId: Int? = 0,
    //公司名称
    val companyName: String? = "",
    //活动公司创建时间
    val createTime: Long? = 0L,
    //活动公司ID
    val id: Int? = 0,
    //职位ID集合
    val jobIds: String? = "",
    //职位数量
    val jobNumber: Int? = 0,
    //企业logo地址
    val logo: String? = "",
    val maxDeliverCnt: Int? = 0,
    //公司职位招聘进度比例
    val processRate: Int? = 0,
    //项目ID
    val projectId: Int? = 0,
    //公司标签信息
    val tags: String? = "",
    //活动公司更新时间
    val updateTime: Long? = 0L
) : Serializable {
    companion object {
        /**
         * Keeping this value fixed lets previously serialized instances still deserialize after
         * compatible field changes.
         */
        private const val serialVersionUID = 1L
    }
}
