package com.elvovel.app.florida.activity.settings

import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.flutter.utils.LocationUtil
import com.elvovel.app.florida.models.beans.profile.SchoolLocationVo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequestHelper
import com.elvovel.app.florida.utils.PrefUtils
import unnamed.LoginStateManager

/**
 * Runs at most one silent location check per 7 days for logged-in users with a school name, until
 * the server reports attestation result 0.
 */
object SchoolLocationHelper {

    fun located() {
        val needGetLocation = if (LoginStateManager.isLogin) {
            val userInfo = LoginStateManager.getUserInfo()
            val school = userInfo?.userSchoolInfo?.name
            //每7天最多定位一次
            !school.isNullOrEmpty() && PrefUtils.getNeedSchoolLocation() && System.currentTimeMillis() - PrefUtils.getSchoolLocationTime() > 7 * 24 * 60 * 60 * 1000
        } else {
            false
        }
        // The timestamp is saved before locating, so a failed or blank location still waits
        // another 7 days. 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms, which fits in an Int.
        if (!needGetLocation) return

        //更新获取定位最近时间戳
        PrefUtils.setGetSchoolLocationTime(System.currentTimeMillis())

        LocationUtil.getUserCoordinateBySilent(MobileApplication.myApplication) { latitude, longitude ->
            if (longitude.isNotBlank() && latitude.isNotBlank()) {
                // Only result 0 turns the check off for good. Any other result, or a failed
                // request, allows another try after 7 days.
                KcHttpRequestHelper(
                    path = "/activity/cheating/cheating/location",
                    type = KcHttpRequest.Companion.RequestType.GET,
                    query = hashMapOf(
                        "longitude" to longitude,
                        "latitude" to latitude,
                    )
                ).requestAsObject<SchoolLocationVo> { result ->
                    if (result.success?.data?.attestationResult == 0) {
                        //结果为0时不再需要定位
                        PrefUtils.setNeedSchoolLocation(false)
                    }
                }
            }
        }
    }

}
