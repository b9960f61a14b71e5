/*
 * Saves the current recruit type as an Int through SPUtils under one fixed key and reads it back,
 * with 0 when nothing was saved.
 */
package com.elvovel.app.florida.modules.nowpick.job

import com.elvovel.app.florida.commonlib.utils.SPUtils

object RecruitTypeCacheUtil {

    fun cacheCurRecruitType(type: Int) {
        SPUtils.putData(KEY_RECRUIT_TYPE, type)
    }

    fun getCachedRecruitType(): Int {
        return SPUtils.getInt(KEY_RECRUIT_TYPE, 0)
    }

    private const val KEY_RECRUIT_TYPE = "home_job_page_type_v2"
}
