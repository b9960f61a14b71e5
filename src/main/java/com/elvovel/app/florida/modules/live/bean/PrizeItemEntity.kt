/*
 * Holds one won-prize row for a sectioned list adapter.
 */
package com.elvovel.app.florida.modules.live.bean

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * isHeader defaults to false, marking instances as body rows.
 */
data class PrizeItemEntity(
    val liveName: String = "",
    // 返学分
    val prizeCount: Int = 0,
    // 获得物资
    val prizeName: String = "",
    // 获得时间
    val winningTime: Long = 0,
    override val isHeader: Boolean = false,
) : SectionEntity
