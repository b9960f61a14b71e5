package com.elvovel.app.nowpick.biz.jobManage

object NPJobManageConstants {

    object SPKey {
        const val KEY_JOB_GUIDE_SHOWN = "np_job_manage_guide_shown"
    }

    /**
     * The status tabs of the job manage page; value is the status the job list is requested with.
     */
    enum class JobStatusEnum(val value: Int, val statusName: String) {
        /**
         * value is the status code the job list is requested with. statusName is the tab title.
         */
        ONLINE(1, "在线"),
        WAITING_ONLINE(2, "待上线"),
        EXPIRE(3, "已下线"),
        DENY(4, "审核未通过")
    }

    /**
     * Operations on a job card, reported as action_var.
     */
    enum class JobActionEnum(val desc: String) {
        /**
         * desc is the text reported as action_var for this operation.
         */
        UP("上线"),
        DOWN("下线"),
        POLISH("刷新"),
        DELETE("删除")
    }

    /**
     * Partial-update payloads of a job card.
     */
    enum class JobPayloadEnum {
        CHANGE_POLISH
    }
}
