/*
 * Backs the resume-selection sheet and sends the delivery request. `onInit` reads the resume data
 * and job IDs from the arguments, and `processLogic` puts the resumes into the shared adapter as a
 * single item model. `confirmDeliver` takes the resume selected in that model and passes it to
 * `deliverResume`, which calls `deliverByOneStep`. The outcome goes to `deliverResultLiveData`,
 * which the fragment observes to notify its caller and close.
 */
package com.elvovel.app.nc_nowpick_c.deliver.selectResume

import android.app.Application
import com.immomo.framework.cement.SimpleCementAdapter
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_nowpick_c.deliver.DeliverApi
import com.elvovel.app.nc_nowpick_c.deliver.entity.AvailableResume
import com.elvovel.app.nc_nowpick_c.deliver.entity.ResumeInfo
import com.elvovel.app.nc_nowpick_c.deliver.selectResume.itemModel.ResumesItemModel
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import unnamed.BaseModel

class DeliverSelectResumeViewModel(app: Application) : NCBaseViewModel<BaseModel>(app) {

    /**
     * Null if the arguments lack this entry. In that case `refreshResumeList` leaves the adapter
     * empty.
     */
    var availableResumeInfo: AvailableResume? = null

    var targetJobIds: ArrayList<String>? = null

    /**
     * One adapter for the view model's lifetime. The fragment binds it to its RecyclerView in
     * `buildView`.
     */
    val resumeInfoAdapter: SimpleCementAdapter = SimpleCementAdapter()

    // 选中的简历数据模型
    private var resumesItemModel: ResumesItemModel? = null

    // 简历投递结果
    val deliverResultLiveData = SingleLiveEvent<Boolean?>()

    override fun onInit() {
        super.onInit()
        // The keys match those written by `DeliverSelectResumeFragment.createFragment`.
        availableResumeInfo = getArgumentsBundle()?.getParcelable("availableResumes")
        targetJobIds = getArgumentsBundle()?.getStringArrayList("targetJobIds")
    }

    override fun processLogic() {
        super.processLogic()
        refreshResumeList()
    }

    /**
     * 投递简历
     */
    private fun deliverResume(selectedResume: ResumeInfo) {
        // Stops before any request when there are no job IDs, which also keeps the `!!` below from
        // throwing.
        if (targetJobIds.isNullOrEmpty()) {
            Toaster.showToast("获取职位信息出错")
            return
        }
        launchApi {
            // The resume ID is sent as a string and the job IDs as an array.
            val params = hashMapOf<String, Any>(
                "deliverType" to 1,
                "originResumeId" to selectedResume.id.toString(),
                "jobIdList" to targetJobIds!!.toTypedArray(),
            )
            val ret = DeliverApi.service().deliverByOneStep(params)
            ret
        }.success {
            Toaster.showToast("投递成功")
            // True makes the fragment invoke its callback and dismiss. The false on failure leaves
            // the sheet open.
            deliverResultLiveData.value = true
        }.fail {
            Toaster.showToast("数据出错，投递失败")
            deliverResultLiveData.value = false
        }.showLoading(true)
            .launch()
    }

    /**
     * 刷新简历列表
     */
    private fun refreshResumeList() {
        availableResumeInfo?.let { info ->
            val list = mutableListOf<ResumesItemModel>()
            // All records are wrapped in a single item model, which tracks the selection itself.
            // The field keeps that same instance so `confirmDeliver` can read its
            // `selectedResume`. Rebuilding the model here starts a fresh instance.
            resumesItemModel = ResumesItemModel(info.records)
            list.add(resumesItemModel!!)
            resumeInfoAdapter.updateDataList(list)
        }
    }

    /**
     * 确认投递
     */
    fun confirmDeliver() {
        // With no resume selected, the user gets a toast and no request is sent.
        val selectedResume = resumesItemModel?.selectedResume ?: run {
            Toaster.showToast("获取简历信息出错")
            return
        }
        // 进行岗位投递
        deliverResume(selectedResume)
    }
}
