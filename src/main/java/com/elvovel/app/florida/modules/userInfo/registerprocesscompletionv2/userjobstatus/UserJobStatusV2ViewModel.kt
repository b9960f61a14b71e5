/*
 * Backs a registration step where the user picks a job-seeking status and a wanted city, both
 * seeded from the saved user info. The lazy adapter preselects a status, processLogic fills it
 * with the options, and updateJobDetail sends the selected status and city to the API.
 */
package com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.userjobstatus

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.adpter.SingleSelectAdapter
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.net.RegisterProcessV2API
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import unnamed.BankPageState
import unnamed.BottomSheetItem
import unnamed.UserInfoManager2

class UserJobStatusV2ViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {

    /**
     * Lazy init runs on first access, after construction, so jobStatusList, declared below, is
     * already filled.
     */
    val jobStatusAdapter by lazy {
        SingleSelectAdapter().apply {
            setType(2)
            // Defaults to the second option unless the user's saved work status matches one
            var selected = jobStatusList[1]
            jobStatusList.forEach {
                if (it.value == UserInfoManager2.getUserInfo()?.hostAdditionInfo?.workStatusDetail) {
                    selected = it
                }
            }
            selectedItem = selected
        }
    }

    /**
     * Values 1 to 3 identify each status; judgeShowExperience treats value 3 as the one that hides
     * experience.
     */
    val jobStatusList = arrayListOf<BottomSheetItem>(
        BottomSheetItem("正在找工作", 1),
        BottomSheetItem("考虑新机会", 2),
        BottomSheetItem("暂不找工作", 3)
    )

    var city = MutableLiveData<String?>(UserInfoManager2.getUserInfo()?.hostAdditionInfo?.workWantPlace)

    fun gioTrackCityAndJobStatus() {
        Gio.track(
            "informationSubmission",
            hashMapOf(
                "positionPeriod_var" to (jobStatusAdapter.selectedItem?.name.orEmpty()),
                "pageName_var" to "城市状态",
                "pageSource_var" to getArgumentsBundle()?.getString("pageSource").orEmpty(),
            )
        )
    }

    fun judgeShowExperience(): Boolean {
        // Also true when nothing is selected, since null is not 3.
        return jobStatusAdapter.selectedItem?.value != 3
    }

    override fun processLogic() {
        super.processLogic()
        jobStatusAdapter.setDataList(jobStatusList)
    }

    fun updateJobDetail() {
        launchApi {
            // The city string is split on commas, so "A,B" becomes ["A", "B"].
            val updateWorkDetailReq = hashMapOf<String, Any>(
                "wantPlace" to "${city.value}".split(","),
                "workStatusDetail" to (jobStatusAdapter.selectedItem?.value ?: jobStatusList[1])
            )
            RegisterProcessV2API.service().updateWorkDetail(updateWorkDetailReq)
        }.launch()
    }
}
