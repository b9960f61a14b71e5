/*
 * Holds one job special page's data, its filter menu, companies and online activity, plus mutable
 * tab, job, city and feed selections, serializable through Java serialization.
 */
package com.elvovel.app.nc_nowpick_c.jobV3.entity

import java.io.Serializable

/**
 * Every parameter has a default, so an instance can be built with no arguments; onlineActivityId
 * then holds -1, not null.
 */
data class JobSpecialPer(
    val actAllJobFilterMenu: PerActAllJobFilterMenu?=null, 

    val companyList: List<PerCompany>? = null,

    val onlineActivityId: Int? = -1,

    val onlineActivityName: String? = "",

    val onlineActivityUrl: String? = "",

	val onlineActivityCompanyUrl: String? = "",
    //公司tab抓取默认选项
    var titleSelected:Boolean?=false,
    //公司职位列表抓取选项
    var jobSelected: String?="全部职位",
	//公司职位城市抓取选项
	var citySelected:String?="全国",

	var feedSelected:String?=null,

    var activityHomePagePicture: String? = null
):Serializable{
	companion object{
	/**
	 * A fixed UID keeps earlier serialized instances readable after compatible field changes.
	 */
	private const val serialVersionUID = 1L
    }
}
