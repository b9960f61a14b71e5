/*
 * Immutable holders for one page of delivery records: the outer object wraps a list of DeliverData
 * entries, each with its own list of Transfer entries, plus a PageInfo block and an integer field.
 * Every property has a default, so each class can be built with no arguments.
 */
package com.elvovel.app.florida.modules.userPage.bean

/**
 * Equality, hashCode and copy come from the data class; list properties compare element by
 * element.
 */
data class UserDeliveryVo(
    val deliverData: List<DeliverData> = emptyList(),
    val pageInfo: PageInfo = PageInfo(),
    val evaluationResumePopUp: Int = 0
) {
    /**
     * One delivery entry; transferList defaults to an empty list, not null, so it can be iterated
     * without a null check.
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
         * One entry of transferList; nothing here sorts entries, so their order is whatever the
         * list was built with.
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
     * Paging counters; a default instance has every count at zero.
     */
    data class PageInfo(
        val pageCount: Int = 0,
        val pageSize: Int = 0,
        val elementCount: Int = 0,
        val totalCount: Int = 0,
        val pageCurrent: Int = 0
    )
}
