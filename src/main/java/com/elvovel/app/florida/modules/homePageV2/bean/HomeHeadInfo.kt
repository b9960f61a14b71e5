/*
 * Holds the home header payload as a Serializable data class, mixing flags, counts, lists and
 * nested beans.
 */
package com.elvovel.app.florida.modules.homePageV2.bean

import java.io.Serializable

/**
 * Every field has a default, so a bean built with no arguments has empty lists, zero counts and
 * false flags, except isCompleteInfoV2, which defaults to true; vajra is the only nullable list.
 */
data class HomeHeadInfo(
    val clockToday: Boolean = false,
    val schoolCalendar: SchoolCalendar = SchoolCalendar(),
    val searchHotResults: MutableList<SearchHotResult> = mutableListOf(),
    val showFreshmanBox: Boolean = false,
    val userStatus: UserStatus = UserStatus(),
    val freshmanBoxPaperType: Int = 0,
    val isCompleteInfoV2: Boolean = true,
    val ctsTestCount: Int = 0,
    val FreshmanBoxImgUrl: String = "",
    val FreshmanBoxUrl: String = "",
    val userJobTags: MutableList<UserJobTag> = mutableListOf(),
    val showExclusiveJobTab: Boolean = false,
    val vajra: MutableList<KingkongInfo>? = mutableListOf()
) : Serializable
