package com.elvovel.app.nowpick.biz.jobManage.entity

/**
 * Result of putting a job online (JobUpStatusEntity.onlineJobResult): 1 is success, every other
 * code is a failure whose text comes with onlineJobResultDesc.
 */
enum class OnlineJobUpEnum(val value: Int) {
    SUCCESS(1),
    FAIL(0);

    companion object {
        /**
         * Any code other than 1 maps to FAIL, for example 0, 2 or -1.
         */
        fun getResultType(value: Int): OnlineJobUpEnum = if (value == SUCCESS.value) SUCCESS else FAIL
    }
}
