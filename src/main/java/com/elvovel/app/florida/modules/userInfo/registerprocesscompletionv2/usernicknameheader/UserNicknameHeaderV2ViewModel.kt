/*
 * View model for the avatar-and-nickname step of registration completion. processLogic loads the
 * default avatar list once, and checkNickName validates a name on the server, reporting
 * suggestions and error text through single-fire events. setRandomNickname fills in a
 * server-generated name, and updateNicknameAndHeader passes the stored headerUrl and the chosen
 * nickname to RegisterProcessUtil.
 */
package com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.usernicknameheader

import android.app.Application
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotEmpty
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.adpter.RecommendNicknameAdapter
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.info.HeaderInfo
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.net.RegisterProcessV2API
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.util.RegisterProcessUtil
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import unnamed.BankPageState

class UserNicknameHeaderV2ViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {
    val recommendNicknameAdapter by lazy {
        RecommendNicknameAdapter()
    }
    val defaultHeaderList = arrayListOf<HeaderInfo>()
    var headerUrl: String = ""
    var randomNameLiveData = SingleLiveEvent<String>()
    var nicknameCheckErrorLiveData = SingleLiveEvent<String>()
    var recommendNicknameList = SingleLiveEvent<List<String>>()

    /**
     * Cleared before each request and set again on success or failure, so any call made while a
     * check is running is dropped, not queued.
     */
    var canCheck = true
    fun checkNickName(name: String) {
        if (name.isEmpty()) return
        if (!canCheck) return
        canCheck = false
        launchApi {
            RegisterProcessV2API.service().checkNickName(name)
        }.success {
            // A result of 2 posts suggestions only when the list is non-empty. Both 1 and 2 prefer
            // the server msg over the built-in text. Any other result posts nothing.
            if (it?.result == 2) {
                // 有推荐昵称
                if (it.recommendNicknameList.isNotNullAndNotEmpty()){
                    recommendNicknameList.value = it.recommendNicknameList
                }
                nicknameCheckErrorLiveData.value = it?.msg ?:"该昵称已被占用，可以尝试以下昵称"
            } else if (it?.result == 1) {
                nicknameCheckErrorLiveData.value = it?.msg ?:"昵称含有违禁词汇，请修改后再提交"
            }
            canCheck = true

        }.fail {
            canCheck = true
        }.launch()
    }

    fun getDefaultHeaders() {
        launchApi {
            RegisterProcessV2API.service().getDefaultHeaders()
        }.success {
            // Clearing first makes a reload replace the list instead of appending. A null result
            // leaves it empty, so the next processLogic fetches again.
            defaultHeaderList.clear()
            defaultHeaderList.addAll(it?.result ?: arrayListOf())

        }.launch()
    }

    /**
     * 注册完善头像昵称pv
     */
    fun gioTrack() {
        Gio.track(
            "informationSubmission",
            hashMapOf(
                "pageName_var" to "头像昵称",
                "pageSource_var" to (getArgumentsBundle()?.getString("pageSource") ?: "")
            )
        )
    }

    override fun processLogic() {
        if (defaultHeaderList.isEmpty()){
            getDefaultHeaders()
        }
    }

    fun updateNicknameAndHeader(nickname: String) {
        // headerUrl stays an empty string unless the caller has set it.
        RegisterProcessUtil.updateNicknameHeader(headerUrl, nickname)
    }

    fun setRandomNickname() {
        launchApi {
            RegisterProcessV2API.service().getRanDomNickname()
        }.success {
            randomNameLiveData.value = it?.result
        }.launch()
    }
}
