/*
 * ViewModel that exposes job-list results as LiveData pairs and keeps a current job ID, which
 * getJobList uses when no ID is passed.
 */
package com.elvovel.app.florida.modules.nowpick.job

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobListData
import unnamed.BaseMvvmModel

class HomeJobViewModel(app: Application) : NCBaseViewModel<BaseMvvmModel>(app) {

    interface Api {

    }

    val jobListLiveData = MutableLiveData<Pair<String, JobListData?>>()

    var jobIdNow = ""

    fun getJobList(jobId: String = jobIdNow) {
    }

}
