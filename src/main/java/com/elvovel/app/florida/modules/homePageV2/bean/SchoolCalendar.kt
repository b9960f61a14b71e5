package com.elvovel.app.florida.modules.homePageV2.bean

import java.io.Serializable
import java.util.ArrayList

// 校招日历数据bean
data class SchoolCalendar(
    val hasBeginCompanyNum: Int = 0, // 已开始招聘的企业
    val recommendCompanies: List<RecCompany> = ArrayList(), // 推荐企业
    val newBeginCompanyNum: Int = 0, // 本次新增企业
    val nearCloseNum: Int = 0, // 即将结束招聘
    val companyLibraryNum: Int = 0, // 校招企业库数量
    val companyLibraryH5Url: String = "", // 校招企业库url
) : Serializable
