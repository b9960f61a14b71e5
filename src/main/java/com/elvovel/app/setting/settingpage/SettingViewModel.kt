/*
 * Fetches the watermark and feed settings when the view model's logic starts, publishes each on
 * its own LiveData, and sends setting changes back through the same SettingService.
 */
package com.elvovel.app.setting.settingpage

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.setting.settingpage.info.UserCommonSettingVo
import unnamed.BankPageState
import unnamed.SettingService

class SettingViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {

    var feedSettingLiveData = MutableLiveData<UserCommonSettingVo>()
    var waterMarkSettingLiveData = MutableLiveData<UserCommonSettingVo>()

    companion object {
        const val TYPE_WATERMARK = "1"      // 水印
        const val TYPE_FEED = "2"
    }

    override fun processLogic() {
        super.processLogic()
        // Issues two independent requests; there is no ordering between their results, since each
        // one writes to its own LiveData.
        getSetting(TYPE_WATERMARK)
        getSetting(TYPE_FEED)
    }

    /**
     * Routes the result by type: "1" fills waterMarkSettingLiveData, and any other type, not only
     * "2", fills feedSettingLiveData.
     */
    fun getSetting(type: String) {
        launchApi {
            SettingService.service().getSetting(type)
        }.success {
            // A null response leaves the current LiveData value unchanged rather than clearing it.
            it?.let { vo ->
                if (type == TYPE_WATERMARK) {
                    waterMarkSettingLiveData.value = vo
                } else {
                    feedSettingLiveData.value = vo
                }
            }
        }.launch()
    }

    /**
     * Only a success handler is attached, so the LiveData is not refreshed after an update.
     */
    fun updateSetting(type: String, value: String) {
        launchApi {
            SettingService.service().updateSetting(type, value)
        }.launch()
    }

}
