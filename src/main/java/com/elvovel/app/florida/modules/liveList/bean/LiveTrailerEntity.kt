/*
 * Describes an upcoming broadcast as a SectionEntity row whose isHeader defaults to false, making
 * it a list item.
 */
package com.elvovel.app.florida.modules.liveList.bean

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * hasSubscribe is the only var, so the subscription flag can be flipped in place.
 */
data class LiveTrailerEntity(
    val companyId: Int = 0,
    val companyLogo: String = "",
    val companyName: String = "",
    val coverUrl: String = "",
    val hasPrize: Boolean = false,
    var hasSubscribe: Boolean = false,
    val hotValue: Double = 0.0,
    val liveId: Int = 0,
    val liveStartTime: Long = 0,
    val terminalPageUrl: String = "",
    val name: String = "",
    val noticeAhead: Int = 10,
    override val isHeader: Boolean = false) : SectionEntity
