/*
 * Reports the name and avatar prompt dialog to the server and logs its clicks to Gio analytics.
 * reportDialogShowState uses the info object passed to it, but the click methods read the
 * nameHeaderUpdateInfo field instead, so the field must be set before any click is tracked.
 */
package com.elvovel.app.florida.modules.userInfo.viewModel

import android.app.Application
import com.alibaba.fastjson.JSON
import com.elvovel.app.florida.common.viewmodel.BaseViewModel
import com.elvovel.app.florida.modules.userInfo.dialog.NameHeaderUpdateInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequestHelper
import com.elvovel.app.nc_core.trace.Gio

class NameHeaderDialogViewModel(application: Application) :
    BaseViewModel(application) {

    /**
     * While null, the click events send the string "null" as their area value.
     */
    var nameHeaderUpdateInfo: NameHeaderUpdateInfo? = null

    /**
     * 上报弹窗曝光
     */
    fun reportDialogShowState(state: Int, nameHeaderUpdateInfo: NameHeaderUpdateInfo) {
        val paramsMap = hashMapOf("reportType" to state.toString())
        // Both flags send a JSON array under "types", e.g. "[5,6]"; a single flag sends "type" as
        // "5" or "6"; with neither flag only reportType is sent.
        if (nameHeaderUpdateInfo.updateHeader && nameHeaderUpdateInfo.updateNickname) {
            paramsMap["types"] = JSON.toJSONString(arrayOf(5, 6))
        } else {
            if (nameHeaderUpdateInfo.updateNickname) paramsMap["type"] = "5"
            else if (nameHeaderUpdateInfo.updateHeader) paramsMap["type"] = "6"
        }
        // The empty callback ignores the response.
        KcHttpRequestHelper(
            "/api/sparta/user/info/card-exposure-report",
            KcHttpRequest.Companion.RequestType.POST_REQUEST_BODY,
            paramsMap
        ).domain(KcHttpRequest.Companion.DomainEnum.MAINV2).requestAsString { }
    }

    fun reportHeaderUpdate() {
        reportPicnicPopupClick("头像")
    }

    fun reportNicknameUpdate() {
        reportPicnicPopupClick("昵称")
    }

    fun reportRandomNicknameClick() {
        Gio.track(
            "nicknameClick", mapOf(
                "infoPerfectArea_var" to nameHeaderUpdateInfo?.from.toString()
            )
        )
    }

    /**
     * The header and nickname click methods share this method, which differs only in the type
     * label.
     */
    private fun reportPicnicPopupClick(infoPerfectType: String) {
        Gio.track(
            "picnicPopupClick", mapOf(
                "infoPerfectArea_var" to nameHeaderUpdateInfo?.from.toString(),
                "infoPerfectType_var" to infoPerfectType
            )
        )
    }

}
