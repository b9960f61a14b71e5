/*
 * Loads a live room's terminal info by numeric id and parses it as
 * NCResponseBean<BooleanResponse<LiveTerminalInfoBean>>. On the main thread, a success picks the
 * first enabled ad, stores and posts the bean, and reports room entry once, guarded by
 * enterReported. An error shows a toast and posts null.
 */
package com.elvovel.app.florida.modules.live.viewModel

import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.modules.live.bean.LiveTerminalInfoBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import unnamed.BooleanResponse
import unnamed.PageStackTracker
import com.google.gson.reflect.TypeToken

/**
 * 获取直播间终端页信息
 */
suspend fun LiveRoomViewModel.fetchTerminalInfo(liveId: Int, pageSource: String?) {
    val request = KcHttpRequest()
        .path("/api/sparta/live/room/info")
        .params(hashMapOf("liveId" to liveId.toString()))
        .setIsMainV2(true)
    val response = request.doRequest { response ->
        KcHttpResponse.parseKcHttpResponseByObject(
            response,
            request.getGioMap(),
            {
                request.gson.fromJson<NCResponseBean<BooleanResponse<LiveTerminalInfoBean>>>(
                    it,
                    object : TypeToken<NCResponseBean<BooleanResponse<LiveTerminalInfoBean>>>() {}.type
                )
            }
        )
    }
    withMain {
        // Nothing on the success side runs unless both data and result are non-null.
        response.success?.data?.result?.let { terminalInfo ->
            // 取第一个可用的广告
            if (terminalInfo.baseInfo.hasAd) {
                for (ad in terminalInfo.baseInfo.ads) {
                    if (ad.enable()) {
                        // enableAD is assigned only when some ad is enabled, so if none is, it
                        // keeps its earlier value.
                        enableAD = ad
                        break
                    }
                }
            }
            liveTerminalInfoBean = terminalInfo
            terminalInfoLiveData.value = terminalInfo
            if (!enterReported) {
                // A non-empty pageSource wins, while null or "" falls back to the last path
                // recorded by PageStackTracker.
                val enterPathName = if (pageSource.isNullOrEmpty()) {
                    PageStackTracker.instance.getLastPathName()
                } else {
                    pageSource
                }
                gioReportEnter(enterPathName)
                // Set after reporting, so later calls in the same view model skip the entry
                // report.
                enterReported = true
            }
        }
        response.error?.let { error ->
            Toaster.showToast(error.errorMessage ?: "直播间信息获取失败")
            terminalInfoLiveData.value = null
        }
    }
}
