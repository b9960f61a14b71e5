package com.elvovel.app.florida.modules.authorStimulate.entity

/**
 * 收益整体
 */
data class AuthorStimulateEarningEntity(
    val accumulatedEarnings: Double,    //累计收益
    val yesterdayEarnings: Double,      //昨日收益
    val ruleContentText: String?,       //收益规则 展示为文字
    val isInGains: Boolean = false

)
