/*
 * Holds one playback entry in a live list; each field defaults to zero, false or an empty string.
 */
package com.elvovel.app.florida.modules.liveList.bean

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * Overriding isHeader from SectionEntity lets a sectioned list tell header rows apart from
 * playback entries.
 */
data class LivePlaybackEntity(
    val companyId: Int = 0,
    val companyLogo: String = "",
    val companyName: String = "",
    val coverUrl: String = "",
    val hasPlayback: Boolean = false,
    val hasPrize: Boolean = false,
    val hotValue: Double = 0.0,
    val liveId: Int = 0,
    val liveStatus: Int = 0,
    val liveStartTime: Long = 0,
    val name: String = "",
    val terminalPageUrl: String = "",
    override val isHeader : Boolean = false
) : SectionEntity
