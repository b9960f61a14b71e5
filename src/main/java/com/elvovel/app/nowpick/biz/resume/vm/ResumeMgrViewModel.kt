/*
 * Manages a resume-management screen by requesting a delivery summary for one job and turning the
 * reply into LiveData for the job list, the per-state counts and an empty-state reason. fetchData
 * and the curDeliverJob setter both call deliverSummary, which runs mModel's request through
 * launchApi and passes the reply to handleDeliverSummary or handleDeliverSummaryError. Those
 * handlers either set deliverJobs and resumeStatesLiveData or call dataEmpty, which raises the
 * dataEmpty flag that onResume checks before fetching again. EventBus messages about a published
 * job or a new resume message re-request the summary for the current job.
 */
package com.elvovel.app.nowpick.biz.resume.vm

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.network.model.ErrorInfo
import com.elvovel.app.nowpick.biz.main.message.NPUnreadMsg
import com.elvovel.app.nowpick.biz.mine.role.NPRoleManager
import com.elvovel.app.nowpick.biz.resume.entity.DeliverJob
import com.elvovel.app.nowpick.biz.resume.entity.DeliverSummary
import com.elvovel.app.nowpick.biz.resume.entity.EmptyResultType
import com.elvovel.app.nowpick.biz.resume.entity.ResumeDeliver
import com.elvovel.app.nowpick.biz.resume.entity.ResumeState
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.EventMessage
import unnamed.ResumeMgrModel

class ResumeMgrViewModel(app: Application) : NCBaseViewModel<ResumeMgrModel>(app) {

    /**
     * Single-shot event holding the per-state counts; resumeStates reads its current value.
     */
    val resumeStatesLiveData = SingleLiveEvent<List<ResumeState>?>()
    val deliverJobsLiveData = MutableLiveData<List<DeliverJob>?>()
    /**
     * 数据是否为空，为空时 onResume 重新拉取
     */
    var dataEmpty = false

    var loginSuccessRefresh = false

    /**
     * 拉取数据时发出的事件
     */
    val resumeStatesFetchLiveData = SingleLiveEvent<Boolean?>()

    /**
     * 数据为空时发出的事件，值为空原因
     */
    val emptyLiveData = SingleLiveEvent<Int?>()

    val publishJobLiveData = SingleLiveEvent<Unit?>()

    val refreshLiveData = MutableLiveData<Int?>()

    val resumeStatesCountUpdate = SingleLiveEvent<Boolean?>()


    var deliverJobs = ArrayList<DeliverJob>()
        set(value) {
            // The incoming list itself is changed: a default job is inserted at index 0 before
            // anything else runs.
            value.add(0, DeliverJob.defaultJob())

            /// 将原来选中的人岗选中状态mapping到新获取到的人岗中来
            val selectedJob = field.firstOrNull { it.selected }
            // Carries the previous selection across by jobId. Example: old selection jobId 5 and
            // new jobs [default, 3, 5] leave only 5 selected; with [default, 3], the job with
            // jobId 0 is selected instead. With no previous selection, no flags are touched.
            if (selectedJob != null) {
                var hasSelected = false
                value.forEach {
                    if (it.jobId == selectedJob.jobId) {
                        it.selected = true
                        hasSelected = true
                    } else {
                        it.selected = false
                    }
                }
                if (!hasSelected) { /// 原选中职位不在新列表中时，选中 jobId 为 0 的职位
                    val allJob = value.firstOrNull { it.jobId == 0L }
                    allJob?.selected = true
                }
            }

            // The backing list is cleared and refilled rather than replaced, so the same list
            // instance is posted to deliverJobsLiveData every time.
            field.clear()
            field.addAll(value)
            deliverJobsLiveData.value = field
        }


    val resumeStates: List<ResumeState>?
        get() = resumeStatesLiveData.value


    val exchangeResumeStateTabLiveData = SingleLiveEvent<ResumeDeliver.ProcessStatus?>()

    /**
     * 简历状态变更记录，k: 简历 id，v: processActionType
     */
    var resumeStateChangedRecordMap = HashMap<String,String>()

    override var registerEventBus: Boolean = true

    val curDeliverJobLiveData = MutableLiveData<DeliverJob>()
    /**
     * The getter reads the LiveData, not the backing field, and falls back to a fresh default job
     * while the LiveData is unset. Each assignment also starts a summary request for the new job's
     * id.
     */
    var curDeliverJob: DeliverJob = DeliverJob.defaultJob()
        get() = curDeliverJobLiveData.value ?: DeliverJob.defaultJob()
        set(value) {
            field = value
            curDeliverJobLiveData.value = value
            deliverSummary(value.jobId)
        }

    override fun processLogic() {
        fetchData()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // Reloads on resume only after the last load ended empty or failed.
        if (dataEmpty) {
            fetchData()
        }
        Gio.track("APPpageView", hashMapOf(
            "pageName_var" to "B简历管理",
            "tabType_var" to "示例平台B端",
            "identityType_var" to StringUtil.check(NPRoleManager.getBossAuthStatusLocal()?.stage?.toString())
        ))
    }

    /**
     * Null reply or empty job list gives empty reason 0. Jobs are stored before countList is
     * checked, so a reply with jobs but null counts updates the job list and still shows the empty
     * state with a toast. Only a non-empty countList clears the dataEmpty flag.
     */
    private fun handleDeliverSummary(
        viewModel: ResumeMgrViewModel,
        resp: DeliverSummary?
    ) {
        val jobs = resp?.jobList
        if (resp == null || jobs.isNullOrEmpty()) {
            viewModel.dataEmpty()
        } else {
            viewModel.deliverJobs = jobs
            val countList = resp.countList
            if (null == countList) {
                viewModel.dataEmpty()
                Toaster.showToast("数据错误")
            } else {
                if (countList.isNotEmpty()) {
                    viewModel.resumeStatesLiveData.value = countList
                    viewModel.dataEmpty = false
                } else {
                    viewModel.dataEmpty()
                }
            }
        }
    }

    private fun handleDeliverSummaryError(
        viewModel: ResumeMgrViewModel,
        errorInfo: ErrorInfo?
    ) {
        // The error code becomes the empty reason, falling back to 0 when errorInfo is null.
        viewModel.dataEmpty(errorInfo?.errorCode ?: 0)
        Toaster.showToast(errorInfo?.message ?: "请求异常")
    }

    fun dataEmpty(emptyReason: Int = 0) {
        // Posts the reason before setting the flag; reason 0 makes emptyBtnHandler open job
        // publishing instead of reloading.
        emptyLiveData.value = emptyReason
        dataEmpty = true
    }

    /// 处理简历状态变更和职位发布结果事件
    @Subscribe
    fun onEvent(eventMessage: EventMessage) {
        val eventKey = eventMessage.eventName
        when(eventKey) {
            "npResumeCellUpdate" -> {
                Logger.logI("npResumeCellUpdate params: ${eventMessage.params}")
                // Params that are not a String are ignored. A later event for the same resume id
                // overwrites the earlier processActionType.
                JsonUtils.parseFastJSONObject(eventMessage.params as? String)?.let {
                     resumeStateChangedRecordMap[it.get("id").toString()] = it.get("processActionType").toString()
                }
            }
            "npJobPublishResult" -> {
                Logger.logI("npJobPublishResult params: ${eventMessage.params}")
                val isOnlineSuccess =  JsonUtils.parseFastJSONObject(eventMessage.params as? String)?.getBoolean("isOnlineSuccess") // 职位上线成功
                // Only an explicit true refreshes; a false or missing flag does nothing.
                if (isOnlineSuccess == true) {
                    deliverSummary(curDeliverJob.jobId) //刷新接口
                }
            }
        }
    }

    /**
     * Runs on the main thread, so it can safely call the curDeliverJob getter and deliverSummary.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: NPUnreadMsg?) {
        Logger.logI("收到简历数 $message")

        //收到简历消息时刷新数据
        if (message?.resumeMessage != null) {
            deliverSummary(curDeliverJob.jobId)
        }
    }

    fun deliverSummary(jobId: Long? = 0L) {
        launchApi {
            mModel.deliverSummary(jobId.toString())
        }.success {
            handleDeliverSummary(this@ResumeMgrViewModel, it)
        }.fail {
            handleDeliverSummaryError(this@ResumeMgrViewModel, it)
        }.launch()
    }

    fun emptyBtnHandler(reason: Int) {
        // Reason 0, meaning no jobs yet, asks the UI to publish a job; any other reason retries
        // the fetch.
        if (reason == 0) {
            publishJobLiveData.value = null
        } else {
            fetchData()
        }
        // Reason 0 is tracked as the EMPTY_DELIVER_JOB type value; other reasons are tracked as
        // the raw code.
        Gio.track("emptyStateClick", hashMapOf(
            "pageName_var" to "简历管理",
            "tabName_var" to "",
            "reason_var" to
                    if (reason == 0) EmptyResultType.EMPTY_DELIVER_JOB.type else reason
        ))
    }

    fun fetchData() {
        // Signals the fetch first, then requests with the default jobId 0 rather than
        // curDeliverJob's id.
        resumeStatesFetchLiveData.value = true
        deliverSummary()
    }
}
