/*
 * Holds constants shared by the job pages: two reserved tab IDs, a bundle key, role image URLs,
 * the job type choices for a bottom sheet, display names of entry items and request paths.
 */
package com.elvovel.app.florida.modules.nowpick.job.constant

import unnamed.BottomSheetItem

object JobConstants {

    /**
     * Both special tab IDs are negative, -1 and -2.
     */
    const val ID_SPECIAL_PERFORMANCE_TAB = -1

    const val ID_TYRANT_PEN_TAB = -2

    const val KEY_IS_SCHOOL_RECRUITMENT = "isSchoolRecruitment"

    const val studentUrl = "https://static.example/appcommon/app_pic/job/job_role_student.png"
    const val fullTimeUrl = "https://static.example/appcommon/app_pic/job/job_role_fulltime.png"

    /**
     * Pairs each label with an Int code, 1 to 3 in list order. This is a mutable ArrayList held by
     * the object, so every caller sees any change made to it.
     */
    val jobTypeList = arrayListOf(BottomSheetItem("校招", 1), BottomSheetItem("实习", 2), BottomSheetItem("社招", 3))

    object KingKongName {
        const val JOB_COURSE = "求职课程"
        const val OFFER_ARTIFACT = "offer神器"
        const val NOWCODER_LIVE = "牛客职播"
        const val INTERVIEW_COLLECTION = "面试宝典"
        const val EXAM_CALENDER = "笔试日历"
        const val REPLY_QUICK = "极速回复"
        const val DELIVER_RECORDER = "投递记录"
    }

    object JobTabExtraName

    /**
     * Each path is relative and starts with a slash.
     */
    object Api {
        const val URL_JOB_SEARCH = "/u/job/search"
        const val URL_JOB_TAB_LIST = "/u/app/job/want/tab/query"
        const val URL_JOB_SPECIAL_PERFORMANCE = "/nccommon/activity/v2/special-activity/basic/info"
        const val URL_JOB_SPECIAL_PERFORMANCE_JOB_LIST = "/nccommon/activity/v2/special-activity/job/list"

    }

}
