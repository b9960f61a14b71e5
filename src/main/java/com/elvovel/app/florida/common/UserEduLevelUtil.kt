/*
 * Decides whether the logged-in user belongs to a test cohort based on education level; it returns
 * false when no user is logged in.
 */
package com.elvovel.app.florida.common

import com.elvovel.app.florida.commonlib.utils.AppUtils
import com.elvovel.app.nc_core.utils.ABTest
import unnamed.LoginStateManager

object UserEduLevelUtil {

    /**
     *  学历为专科或其他、命中 B 组且首次启动时返回 true
     * */
    fun isProfessionalUserAddTestB(): Boolean {
        val userInfo = LoginStateManager.getUserInfo()
        if (userInfo != null) {
            val hostAdditionInfo = userInfo.hostAdditionInfo
            val eduLevel = hostAdditionInfo!!.eduLevel

            // All three conditions must hold: one of two education values, the B group flag, and
            // an app start count of exactly 1, so any later launch returns false.
            return (eduLevel == "专科" || eduLevel == "其他") && ABTest.getProfessionalUserTestB() && AppUtils.getAppStartCount() == 1
        }
        return false
    }
}
