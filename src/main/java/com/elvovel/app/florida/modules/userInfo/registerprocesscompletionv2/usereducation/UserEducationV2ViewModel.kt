/*
 * Backs the education step of registration, reading the stored user's school, school-info type and
 * work time into fields when constructed. processLogic fills the education-level adapter from
 * EduLevelRepository and preselects the level already saved on the user. updateSchoolInfo sends
 * the selected level and school name to RegisterProcessV2API, then records an analytics event with
 * the same values. Loading and submitting both report a missing level list through
 * eduLevelLoadFailLiveData.
 */
package com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.usereducation

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.adpter.SingleSelectAdapter
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.net.RegisterProcessV2API
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.util.RegisterProcessUtil
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import kotlinx.coroutines.launch
import unnamed.BankPageState
import unnamed.BottomSheetItem
import unnamed.EduLevelRepository
import unnamed.UserInfoManager2

class UserEducationV2ViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {
    var school: String? = ""
    var schoolAuditing = false
    var currentYear: Int

    init {
        school = UserInfoManager2.instance.userInfo?.userSchoolInfo?.name
        val userSchoolInfo = UserInfoManager2.instance.userInfo?.userSchoolInfo
        // True only when school info exists and its type is 3 or 5; a null user or school info
        // gives false.
        schoolAuditing = userSchoolInfo?.let { schoolInfo ->
            return@let schoolInfo.type == 3 || schoolInfo.type == 5
        } == true
        val workTime = UserInfoManager2.instance.userInfo?.hostAdditionInfo?.workTime
        // A workTime that is null or not numeric falls back to the year after the current one,
        // e.g. N + 1 when getCurrentYear returns N.
        currentYear = workTime?.toIntOrNull() ?: (RegisterProcessUtil.getCurrentYear() + 1)
    }

    val monthList: ArrayList<BottomSheetItem> = RegisterProcessUtil.getMonthList()
    val yearsList: ArrayList<BottomSheetItem> by lazy {
        RegisterProcessUtil.getCurrentYearList()
    }

    /**
     * Every selection change fires eduLevelChangedLiveData, so observers hear about each pick.
     */
    val educationLevelAdapter: SingleSelectAdapter by lazy {
        SingleSelectAdapter().apply {
            setSelectedItemChanged {
                eduLevelChangedLiveData.value = null
            }
        }
    }

    val eduLevelLoadFailLiveData = SingleLiveEvent<Unit>()

    override fun processLogic() {
        super.processLogic()
        initEduLevel()
        RegisterProcessUtil.getCurrentYearList()
    }

    val eduLevelChangedLiveData = SingleLiveEvent<Unit>()

    fun gioTrackEducationInfo() {
        val selectedItem = educationLevelAdapter.getSelectedItem()
        val degree = selectedItem?.name

        // An absent arguments bundle or key gives an empty page source.
        val sourcePage = argumentsBundle?.getString("pageSource").orEmpty()
        val map = hashMapOf(
            "school_var" to java.lang.String.valueOf(school),
            "highestEducation_var" to (degree ?: ""),
            "pageName_var" to "学校学历",
            "pageSource_var" to sourcePage
        )
        Gio.instance.track("informationSubmission", map as HashMap<String, String>)
    }

    /**
     * 初始化教育水平
     */
    fun initEduLevel() {
        // Once levels are loaded, later calls neither refetch nor reset the current selection.
        if (educationLevelAdapter.dataCount() > 0) {
            return
        }
        viewModelScope.launch {
            val eduLevelList = EduLevelRepository.getEduLevelList(false)
            // A null or empty result fires the load-fail event and leaves the adapter empty.
            if (eduLevelList.isNullOrEmpty()) {
                eduLevelLoadFailLiveData.value = null
            } else {
                val eduLevelDataList = eduLevelList.map { eduLevel ->
                    BottomSheetItem(eduLevel.name ?: "", eduLevel.degreeId)
                }
                educationLevelAdapter.setDataList(eduLevelDataList)

                UserInfoManager2.instance.userInfo?.let { userInfo ->
                    eduLevelList.find { it.name == userInfo.hostAdditionInfo?.eduLevel }?.let {
                        educationLevelAdapter.setSelectedItem(BottomSheetItem(it.name ?: "", it.degreeId))
                    }
                }
            }
        }
    }

    /**
     * 更新学校信息
     */
    fun updateSchoolInfo() {
        // With no levels loaded, nothing is sent, and the load-fail event fires again instead.
        if (educationLevelAdapter.dataCount() <= 0) {
            eduLevelLoadFailLiveData.value = null
            return
        }

        val selectedItem = educationLevelAdapter.getSelectedItem()
        val degree = selectedItem?.name
        val map = hashMapOf<String, Any>(
            "eduLevel" to (degree ?: ""),
            "schoolName" to java.lang.String.valueOf(school)
        )

        launchApi {
            RegisterProcessV2API.service().updateSchoolInfo(map)
        }.launch()
        // Tracking runs right after the request is started, without waiting for its result.
        gioTrackEducationInfo()
    }
}
