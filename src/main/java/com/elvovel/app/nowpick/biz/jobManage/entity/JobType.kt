package com.elvovel.app.nowpick.biz.jobManage.entity

/**
 * Recruit type of a job (recruitType: 1 campus, 2 internship, 3 social).
 */
enum class JobType(val value: Int, val typeName: String) {
    XIAO_ZHAO(1, "校招"),
    SHI_XI(2, "实习"),
    SOCIAL(3, "社招");

    companion object {
        /**
         * An unknown or null value falls back to XIAO_ZHAO. For example, getType(0) and
         * getType(null) both give campus.
         */
        fun getType(value: Int?): JobType = values().firstOrNull { it.value == value } ?: XIAO_ZHAO
    }
}
