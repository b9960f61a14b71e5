/*
 * Serializable bean holding a filter menu, companies and online activity details, plus mutable
 * selection state.
 */
package com.elvovel.app.florida.modules.jobV2.bean

import java.io.Serializable

/**
 * onlineActivityId defaults to -1; jobSelected and citySelected start with preset labels.
 */
data class JobSpecialPer(
    val actAllJobFilterMenu: PerActAllJobFilterMenu? = null,
    val companyList: List<PerCompany>? = null,
    val onlineActivityId: Int? = -1,
    val onlineActivityName: String? = "",
    val onlineActivityUrl: String? = "",
    val onlineActivityCompanyUrl: String? = "",
    var titleSelected: Boolean? = false,
    var jobSelected: String? = "全部职位",
    var citySelected: String? = "全国",
    var feedSelected: String? = null,
    var activityHomePagePicture :String? = null,
): Serializable
