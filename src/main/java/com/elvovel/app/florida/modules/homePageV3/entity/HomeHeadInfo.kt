/*
 * Carries the home header's state as one Serializable value, covering the school calendar, hot
 * searches, user status, job tags and freshman box settings. Every field has a default.
 */
package com.elvovel.app.florida.modules.homePageV3.entity

import java.io.Serializable

data class HomeHeadInfo (
    var clockToday: Boolean = false,

    val schoolCalendar: SchoolCalendar = SchoolCalendar(),

    val searchHotResults: MutableList<SearchHotResult> = ArrayList(),

    val showFreshmanBox: Boolean = false,

    val userStatus: UserStatus = UserStatus(),

    val freshmanBoxPaperType: Int = 0,

    val isCompleteInfoV2: Boolean = true,

    val ctsTestCount: Int = 0,

    val FreshmanBoxImgUrl: String = "",

    val FreshmanBoxUrl: String = "",

    val userJobTags: List<UserJobTag> = arrayListOf(),

    val isNewUser: Boolean = false,
) : Serializable {

    companion object {
        /**
         * A fixed id keeps Java serialization from deriving it from the class shape.
         */
        private const val serialVersionUID = 1L
    }
}
