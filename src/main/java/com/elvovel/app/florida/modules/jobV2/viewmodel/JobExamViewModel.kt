/*
 * Loads the exam home data from the job API and keeps it both as a plain property and in LiveData
 * for observers. getExamHome sends the value from CommonUtil.getClientIdEnc() through launchNet
 * and, on success, assigns jobExamHome before posting to jobExamHomeLiveData. The code here never
 * writes index or examIndexLiveData.
 */
package com.elvovel.app.florida.modules.jobV2.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.launchNet
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.utils.CommonUtil
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobExamHome
import unnamed.JobApiProvider

class JobExamViewModel(application: Application) : AndroidViewModel(application) {
    var index: Int = 0

    var jobExamHome: JobExamHome? = null
        set(value) {
            field = value
            // Logs every assignment, including null, so each successful load leaves a trace.
            PalLog.printI("init jobExamHome $value")
        }
    val jobExamHomeLiveData = MutableLiveData<JobExamHome>()

    val examIndexLiveData = MutableLiveData<Int>()

    fun getExamHome() {
        launchNet {
            JobApiProvider.service().getExamHome(CommonUtil.getClientIdEnc())
        }.success {
            val pageData = it?.data
            // Null data leaves the previous jobExamHome and LiveData value unchanged.
            if (pageData != null) {
                jobExamHome = pageData
                jobExamHomeLiveData.value = pageData
            }
        }.launch()
    }
}
