package com.elvovel.app.florida.modules.mianjing.bean

import com.elvovel.app.florida.common.bean.NCCommonItemBean

/**
 * 描述：面经模块的公司数据data class
 */
data class Company(
    val aiInterviewCount: Int = 0,
    val category: Int = 0,
    val logo: String = "",
    val companyName: String = "",
    val categoryName: String = "",
    val companyCategory: String = "",
    val companyPlace: String = "",
    val companyScale: String = "",
    val discussCount: Int = 0,
    val followed: Boolean = false,
    val followedCount: Int = 0,
    val companyId: Int = 0,
    val hasCategory: Boolean = false,
    val paperCount: Int = 0,
    val referralOwnerCount: Int = 0,
    val postCount: Int = 0,
    val hasScheduleData: Boolean = false
): NCCommonItemBean
