/*
 * Holds one page of results as immutable values: the outer class pairs a list of DeliverData
 * entries with a PageInfo block and one integer flag, and each entry carries its own list of
 * Transfer records. Every property has a default, so each class can be built with no arguments,
 * and missing values read as zero, false, an empty string or an empty list.
 */
package com.elvovel.app.florida.modules.userPage.entity

/**
 * Equality, hashCode and copy cover all three properties, so two pages are equal only when the
 * lists, the page block and the flag all match.
 */
data class UserDeliveryVo(
    val deliverData: List<DeliverData> = emptyList(),
    val pageInfo: PageInfo = PageInfo(),
    val evaluationResumePopUp: Int = 0
) {

    /**
     * Times are plain Long values, and among the ids only deliverId is a Long, while the rest are
     * Int.
     */
    data class DeliverData(
        val companyName: String = "",
        val canEdit: Boolean = false,
        val jobCity: String = "",
        val salary: String = "",
        val companyShortName: String = "",
        val dockSource: Int = 0,
        val processTime: Long = 0,
        val isAttachment: Boolean = false,
        val deliverType: Int = 0,
        val transferList: List<Transfer> = emptyList(),
        val resumeId: Int = 0,
        val hrName: String = "",
        val isAbnormalJob: Boolean = false,
        val jobUrl: String = "",
        val jobName: String = "",
        val deliverTime: Long = 0,
        val resumeUUID: String = "",
        val eduLevel: String = "",
        val companyLogo: String = "",
        val latestUpdateTime: Long = 0,
        val canFeedback: Boolean = false,
        val hasNotice: Boolean = false,
        val currentStageName: String = "",
        val userId: Int = 0,
        val deliverId: Long = 0,
        val fromBoss: Boolean = false,
        val hrIdentityInfo: String = "",
        val jobId: Int = 0,
        val companyId: Int = 0,
        val hrId: Int = 0,
        val quickestEntryType: Int = 0,
        val hrLogo: String = "",
        val livePlace: String = "",
        val subStage: Int = 0
    ) {

        /**
         * Each Transfer keeps its own jobId, and nothing here ties it to the jobId of the entry
         * that holds it.
         */
        data class Transfer(
            val jobId: Int = 0,
            val stageName: String = "",
            val stage: Int = 0,
            val createTime: Long = 0,
            val subStageName: String = ""
        )
    }

    /**
     * The five counters are separate Ints with no checks between them, so a default PageInfo
     * reports zero for every count.
     */
    data class PageInfo(
        val pageCount: Int = 0,
        val pageSize: Int = 0,
        val elementCount: Int = 0,
        val totalCount: Int = 0,
        val pageCurrent: Int = 0
    )
}
