/*
 * Holds two lists that NCWebBizUtils reads: allPath, the path fragments that mark a URL as a
 * hybrid page, and validSyncCallBridges, the bridge names whose calls are judged synchronous.
 */
package com.elvovel.app.florida.modules.hybrid

import kotlin.jvm.JvmStatic

/**
 * Both lists are mutable, so an entry added or removed at runtime changes every later check.
 */
object NCWebBizConstants {

    @JvmStatic
    val allPath = mutableListOf(
        "circle/home", "feed/detail", "setting/shield", "user/circle",
        "circle/all", "feed/subjectIndex", "notice/detail",
        "discuss/item", "comment/item",
        "column/list","column/cover", "column/detail", "user/history", "discuss/referralEvaluate",
        "discuss/referralAll", "discuss/experienceJobs", "discuss/experienceCompanys", "assist/correct",
        "discussCreate/setting", "discussCreate/tag", "discussCreate/subject",
        "discussCreate/reward", "discussCreate/vote",
        "discuss/companySalary", "user/collect",
        "discuss/tagIndex", "circle/center", "discuss/salaryQuery",
        "discuss/hotUser", "discuss/referralSearch",
        "assist/schoolAdd", "clock/record", "clock/clock", "clock/list", "clock/detail",
        "nowpick/jobDetail", "aiInterview/interviewing", "aiInterview/homeInterview", "aiInterview/descriptionQuestion",
        "aiInterview/accreditInterview", "aiInterview/resultInterview", "aiInterview/historyInterview"
    )

    /**
     * bridge 回调式交互
     */
    @JvmStatic
    val validSyncCallBridges = mutableListOf(
        "api://db.set", "api://db.get", "api://db.remove", "api://config.env",
        "api://config.visitorVariable", "api://config.userStatus",
        "api://track.getLogPageInfo"
    )
}
