package com.elvovel.app.florida.modules.company.job.entity

/**
 * description ：一键投递 - 企业是否登录
 */
data class CompanyOneDeliverStatus(
    // 企业是否登录
    var login : Boolean? = false,
    // 录屏平台是否支持
    val support : Boolean? = false,
    // 录屏平台名字英文
    val platform :String = "",
)
