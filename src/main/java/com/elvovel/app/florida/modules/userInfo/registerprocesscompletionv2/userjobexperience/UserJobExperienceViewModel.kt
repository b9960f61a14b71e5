/*
 * Keeps job-experience entries in a map and submits a given map to the experience-update endpoint
 * through the base view model's launchApi helper.
 */
package com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.userjobexperience

import android.app.Application
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.net.RegisterProcessV2API
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import unnamed.BankPageState

class UserJobExperienceViewModel(application: Application): NCBaseViewModel<BankPageState>(application) {

    var hasWrittenParams = hashMapOf<String, String?>()

    //提交求职经历
    fun updateExperienceMsg(params: HashMap<String, String?>){
        launchApi {
            RegisterProcessV2API.service().updateExperience(params)
        }.launch()
    }

    fun saveData(params: HashMap<String, String?>){
        // Keeps the caller's map itself rather than a copy, so later edits to it show here.
        hasWrittenParams = params
    }
}
