/*
 * ViewModel for a registration step where the user picks intended jobs, a major and a work or
 * graduation year. Recommended jobs load into jobsAdapter, and each click in the adapter publishes
 * a new copy of the selection through selectJobListLiveData. selectJobIdList and the tracking and
 * save calls all read that LiveData. processLogic fetches recommendations only while the adapter
 * is empty. The major-based request merges the jobs already selected with the newly returned ones.
 */
package com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.userwantjob

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.adpter.RecommendJobsAdapter
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.net.RegisterProcessV2API
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.util.RegisterProcessUtil
import com.elvovel.app.nc_core.entity.account.CareerJob
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio

import unnamed.BankPageState
import unnamed.BottomSheetItem
import unnamed.MajorBean
import unnamed.UserInfoManager2

class UserWantJobV2ViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {

    /**
     * While no major has been assigned, each read builds a fresh MajorBean from the stored user
     * info without saving it. That needs a non-null, non-zero schoolMajorId and a non-blank
     * schoolMajor; otherwise the getter returns null.
     */
    var mMajorBean: MajorBean? = null
        get() {
            if (field == null) {
                // 从userInfo中获得，如果没有重新设置，还是用userInfo中这个
                val user = UserInfoManager2.getUserInfo()
                val hostAdditionInfo = user?.hostAdditionInfo
                return if (hostAdditionInfo?.schoolMajorId != null && hostAdditionInfo.schoolMajorId != 0 && !hostAdditionInfo.schoolMajor.isBlank()) {
                    MajorBean(
                        id = hostAdditionInfo.schoolMajorId,
                        level = 2,
                        name = hostAdditionInfo.schoolMajor,
                    )
                } else {
                    null
                }
            } else {
                return field
            }
        }


    /**
     * Built on first access. The click listener copies the list it receives into a new ArrayList,
     * so every click posts a distinct instance to selectJobListLiveData.
     */
    val jobsAdapter: RecommendJobsAdapter by lazy {
        val adapter = RecommendJobsAdapter()
        adapter.itemClickListener = {
            val newList = arrayListOf<CareerJob>()
            newList.addAll(it)
            selectJobListLiveData.value = newList
        }
        adapter
    }

    // 选中的岗位列表
    var selectJobListLiveData = MutableLiveData<ArrayList<CareerJob>>()

    // 推荐岗位接口请求完成
    val onJobRequestCompleteLiveData = MutableLiveData<Boolean>()

    /**
     * Each read clears and refills the same backing list from the current selection. Every caller
     * therefore gets one shared list, and it is empty when nothing is selected.
     */
    var selectJobIdList: ArrayList<Int> = arrayListOf()
        get() {
            field.clear()
            selectJobListLiveData.value?.forEach {
                field.add(it.id)
            }
            return field
        }

    val yearsList: ArrayList<BottomSheetItem> by lazy {
        RegisterProcessUtil.getCurrentYearList()
    }

    var currentYear = 0

    init {
        val user = UserInfoManager2.getUserInfo()
        val hostAdditionInfo = user?.hostAdditionInfo
        // workTime is stored as text. A missing or non-numeric value, for example "abc", falls
        // back to the current year plus one.
        val workTime = hostAdditionInfo?.workTime
        currentYear =
            workTime?.toIntOrNull() ?: (RegisterProcessUtil.getCurrentYear() + 1)
    }

    val monthList: ArrayList<BottomSheetItem> = RegisterProcessUtil.getMonthList()

    /**
     * 获取推荐岗位列表 - 接口
     */
    fun getRecommendJobList() {

        launchApi {
            RegisterProcessV2API.service().getRecommendJobList()
        }.success {
            // The adapter data is replaced before completion is signalled, so observers of
            // onJobRequestCompleteLiveData already see the new list.
            jobsAdapter.setDataList(it)
            // 通知推荐岗位请求完成
            onJobRequestCompleteLiveData.value = true
        }.fail {
        }.launch()
    }

    /**
     * 获取岗位根据专业 - 接口
     */
    fun getRecommendJobListByMajor() {
        launchApi {
            RegisterProcessV2API.service().getRecommendJobListByMajor(mMajorBean?.id.toString())
        }.success {
            // 把之前选中的jobs和后来专业页面接口返回的jobs拼在一起
            val newList = arrayListOf<CareerJob>()
            // Selected jobs stay at the front. A returned job is appended only if contains, using
            // equals, finds no equal entry, so duplicates are dropped.
            newList.addAll(jobsAdapter.selectList)
            it?.forEach { job ->
                if (!newList.contains(job)) {
                    newList.add(job)
                }
            }
            jobsAdapter.setDataList(newList)
        }.launch()
    }


    fun gioTrackMajorAndJobs() {
        val map = hashMapOf(
            "profession_var" to (mMajorBean?.name.toString()),
            "pageName_var" to "专业职位"
        )
        map["graduationTime_var"] = currentYear.toString()
        val source = argumentsBundle?.getString("pageSource")
        map["pageSource_var"] = source ?: ""
        val selectJobs = selectJobListLiveData.value
        selectJobs?.forEachIndexed { index, job ->
            val key = when (index) {
                0 -> "position_var"
                1 -> "position2_var"
                2 -> "position3_var"
                else -> "position_var"
            }
            map[key] = job.name
        }
        Gio.track("informationSubmission", map)
    }

    override fun processLogic() {
        super.processLogic()
        // Skipping the request when data is already present keeps existing recommendations and
        // selections in place.
        if (jobsAdapter.dataList.isEmpty()) {
            getRecommendJobList()
        }
    }

    fun saveMajorAndIntendJob() {
        // Reading selectJobIdList here rebuilds the IDs from the selection as it stands at save
        // time.
        val params = hashMapOf<String, Any>(
            "careerJobs" to selectJobIdList,
            "schoolMajorId" to mMajorBean?.id.toString()
        )
        params["workTime"] = currentYear.toString()
        launchApi {
            RegisterProcessV2API.service().updateCareerJobs(params)
        }.success {
            // A toast appears only when success is explicitly false. A null result or success true
            // both trigger the user-info sync.
            if (it?.success == false) {
                Toaster.showToast("更新失败")
            } else {
                // 同步用户信息
                UserInfoManager2.syncUserInfo(null)
            }
        }.launch()
    }
}
