package com.elvovel.app.florida.modules.authorStimulate.entity

/**
 * 收益图表项
 */
data class AuthorStimulateChartItemEntity(
    val earnings: Double,               //收益
    val earningsDate: Long,             //收益日期
)
