/*
 * Loads the recruiter's filterable jobs from the candidate API and exposes them through LiveData,
 * along with bottom-sheet entries built from them and a code for the empty or error page.
 * getJobListData starts the request. A success goes to onJobListLoaded, which replaces the list
 * and rebuilds jobChooseListItem only when the list has changed. A failure goes to
 * onJobListFailed, which posts the error code and keeps any non-empty list already loaded.
 * jobChooseListItem is refilled in place, so readers should take it after jobListLiveData changes.
 */
package com.elvovel.app.nowpick.biz.candidates.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.network.model.ErrorInfo
import com.elvovel.app.nowpick.R
import com.elvovel.app.nowpick.biz.candidates.candidatesvo.FilterJob
import com.elvovel.app.nowpick.biz.candidates.candidatesvo.FilterJobList
import unnamed.BankPageState
import unnamed.BottomSheetItem
import unnamed.CandidateApi
import unnamed.FilterJobUtils
import unnamed.InviteCandidatesManager
import unnamed.MiAdapter

class RecommendCandidatesViewModel(
    app: Application
): NCBaseViewModel<BankPageState>(app) {

    var filterTypeNow = 0

    /**
     * Created on first access and then reused for the life of the view model.
     */
    val miAdapter: MiAdapter by lazy {
        createMiAdapter()
    }

    var jobListLiveData = MutableLiveData<List<FilterJob>?>()

    /**
     * Owned here and cleared and refilled by rebuildJobChooseList; each item's index is its job's
     * position in jobListLiveData.
     */
    var jobChooseListItem = ArrayList<BottomSheetItem>()

    val mErrorTip: ErrorTip by lazy {
        createErrorTip()
    }

    /**
     * Holds 0 when the server returns an empty job list, or the failure's error code, which may be
     * null.
     */
    val emptyLiveData = MutableLiveData<Int?>()

    override fun processLogic() {
        super.processLogic()
        InviteCandidatesManager.getInviteNormalSentence()
    }

    private fun onJobListLoaded(res: FilterJobList?) {
        // Replaces the list when the current one is null or empty or differs from the response, so
        // an unchanged reload does not rebuild the sheet.
        if (
            jobListLiveData.value?.isEmpty() == true ||
            jobListLiveData.value == null ||
            !FilterJobUtils.equalsJobList(jobListLiveData.value, res?.jobList)
        ) {
            jobListLiveData.value = res?.jobList
            rebuildJobChooseList()
        }
        // A null response or null jobList does not count as empty; only a present, empty list
        // posts 0.
        if (res != null && (res.jobList?.isEmpty() == true)) {
            emptyLiveData.value = 0
        }
    }

    private fun onJobListFailed(errorInfo: ErrorInfo?) {
        emptyLiveData.value = errorInfo?.errorCode
        // On failure, a list that has already loaded and is not empty stays in place; a null or
        // empty one is set to null.
        if (jobListLiveData.value?.isEmpty() == true || jobListLiveData.value == null) {
            jobListLiveData.value = null
        }
    }

    private fun createErrorTip(): ErrorTip {
        return ErrorTip().apply {
            imgSize(DensityUtils.dp2px(270f,AppKit.context), DensityUtils.dp2px(210f,AppKit.context))
            btnSize(DensityUtils.dp2px(184f,AppKit.context), DensityUtils.dp2px(44f,AppKit.context))
            tipsIsFakeBoldText(true)
            tipMessageTvSize(16f)
        }
    }

    private fun rebuildJobChooseList() {
        jobChooseListItem.clear()
        jobListLiveData.value?.forEachIndexed { index, filterJob ->
            // Suffix of the form "·city1/city2/..."
            var subText = "·"
            // The inner index shadows the outer one; cities ["A","B"] give "·A/B", and no cities
            // leave just "·".
            filterJob.jobCityList?.forEachIndexed { index, s ->
                subText += if(index != (filterJob.jobCityList?.size ?: 1) - 1) "$s/" else s
            }
            // Unknown recruit types fall back to the social icon, the same as type 3.
            val iconRes = when(filterJob.recruitType) {
                3 -> R.drawable.icon_tag_job_type_social
                1 -> R.drawable.icon_tag_job_type_campus
                2 -> R.drawable.icon_tag_job_type_intership
                else -> R.drawable.icon_tag_job_type_social
            }
            // Entries start unselected and truncate in the middle, so both ends of a long name and
            // city suffix stay visible.
            jobChooseListItem.add(BottomSheetItem(filterJob.jobName + subText,index,false,
                ValuesUtils.getDrawableById(iconRes),null,TextUtils.TruncateAt.MIDDLE))
        }
    }

    private fun createMiAdapter(): MiAdapter {
        return MiAdapter()
    }

    /**
     * Sends an empty-page event with a fixed page name and tab type and the caller's reason.
     */
    fun emptyGio(reason_var: String) {
        Gio.track(
            "emptyPageShow", hashMapOf(
                "pageName_var" to "B牛人",
                "reason_var" to reason_var,
                "tabType_var" to "牛聘B端"
            )
        )
    }

    fun getJobListData() {
        // Routes the API result to onJobListLoaded or onJobListFailed.
        launchApi {
            CandidateApi.service().getFilterJob()
        }.success { res ->
            onJobListLoaded(res)
        }.fail { errorInfo ->
            onJobListFailed(errorInfo)
        }.errorTip(false)
            .launch()
    }

}
