/*
 * Reports to the server that the user-info completion guide card was shown. It sends the report
 * type and card type codes in a POST body, then logs success or failure on the main thread.
 */
package com.elvovel.app.florida.modules.homePageV2

import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.modules.homePageV2.bean.UserCompleteGuideInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ResultPayload

suspend fun reportUserInfoCompleteGuideExposure(
    reportType: UserCompleteGuideInfo.ReportType,
    cardType: UserCompleteGuideInfo.CardType,
) {
    val map = hashMapOf(
        "reportType" to reportType.type.toString(),
        "type" to cardType.type.toString()
    )
    val request = KcHttpRequest()
        .path("/api/sparta/user/info/card-exposure-report")
        .setIsMainV2(true)
        .type(KcHttpRequest.Companion.RequestType.POST_BODY)
        .params(map)
    val result = request.executeAsObject<ResultPayload<Boolean>>()
    withContext(Dispatchers.Main) {
        // Success and error are checked on their own, so a success with null data logs nothing,
        // and a result with both set logs both lines.
        result.success?.data?.let { data ->
            PalLog.printD("首页推荐用户信息完善引导", "首页推荐用户信息完善引导卡片曝光请求成功 result=${data.result}")
        }

        if (result.error != null) {
            PalLog.printD("首页推荐用户信息完善引导", "首页推荐用户信息完善引导卡片曝光请求失败")
        }

    }
}
