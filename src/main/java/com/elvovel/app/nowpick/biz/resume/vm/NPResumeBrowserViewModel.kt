/*
 * Holds the browsing state for the resume browser: the ordered resume ids, the current index into
 * them, and the query arguments used to page more ids from the server. onInit fills the state from
 * the launch intent and closes the screen when there are no ids. The activity then reports page
 * changes through syncCurData and asks for more through tryFetchNextPageData. Each successful
 * fetch appends the ids to curResumeData and also emits them through fetchNextPageDataLiveData to
 * the activity's adapter, so the two lists grow together.
 */
package com.elvovel.app.nowpick.biz.resume.vm

import android.app.Application
import com.elvovel.app.eventlib.Environment
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.CollectionUtils
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import unnamed.ActionEvent
import unnamed.EventCenter
import unnamed.ResumeMgrModel

class NPResumeBrowserViewModel(app: Application) : NCBaseViewModel<ResumeMgrModel>(app) {

    var curResumeData: ArrayList<String> = arrayListOf()
    var jobIds: ArrayList<String> = arrayListOf()
    var recruitType: Int = 0
    var resumeProcessState: Int = 0
    var siftParams: HashMap<String, String> = hashMapOf()
    var curPage: Int = 0
    var hasMore = false

    var curResumePos: Int = 0

    // 当前简历后的下一页简历id数组
    val fetchNextPageDataLiveData = SingleLiveEvent<ArrayList<String>>()

    /**
     * Returns the id at the current position, or an empty string instead of throwing when the
     * position is outside the list.
     */
    fun getCurResumeIdBrowse(): String {
        return if (curResumeData.isNotEmpty() && curResumeData.size > curResumePos) {
            curResumeData[curResumePos]
        } else ""
    }

    private fun postForwardEvent() {
        Logger.logI(TAG, "resumeId -> ${getCurResumeIdBrowse()}")
        EventCenter.post(
            ActionEvent(
                "npResumeForwarding",
                hashMapOf("resumeId" to getCurResumeIdBrowse()),
                extConfig = arrayOf(Environment.HYBRID)
            )
        )
    }

    private fun postOperationRecordEvent() {
        Logger.logI(TAG, "resumeId -> ${getCurResumeIdBrowse()}")
        EventCenter.post(
            ActionEvent(
                "npResumeOperationRecord",
                hashMapOf("resumeId" to getCurResumeIdBrowse()),
                extConfig = arrayOf(Environment.HYBRID)
            )
        )
    }

    /**
     * Actions come from the toolbar icon tags set in the activity's buildView; any other tag is
     * ignored.
     */
    fun handleToolbarActions(action: String?) {
        when (action) {
            "back" -> finish()
            "npResumeForwarding" -> {
                postForwardEvent()
            }

            "npResumeOperationRecord" -> {
                postOperationRecordEvent()
            }
        }
    }

    override fun onInit() {
        getArgumentsIntent()?.run {
            curResumeData = getStringArrayListExtra("initializeResumeIds") ?: arrayListOf()
            jobIds = getStringArrayListExtra("jobIds") ?: arrayListOf()
            recruitType = getIntExtra("recruitType", 0)
            resumeProcessState = getIntExtra("processStatus", 0)
            siftParams = getSerializableExtra("siftParams") as? HashMap<String, String> ?: hashMapOf()

            curResumePos = getIntExtra("initializePosition", 0)
            // A start position beyond the list resets to the first resume. Example: 3 ids with
            // initializePosition 5 gives 0.
            curResumePos = if (curResumeData.size <= curResumePos) 0 else curResumePos
            curPage = getIntExtra("page", 0)
            // Paging is enabled only when the caller passed a page above 0, so a launch with the
            // default page 0 never fetches more.
            hasMore = curPage > 0
        }
        // Runs even when there is no intent, so an empty list always ends with a toast and closes
        // the screen.
        if (curResumeData.isEmpty()) {
            Toaster.showToast("数据有误")
            finish()
        }
    }

    fun syncCurData(position: Int) {
        curResumePos = position
    }


    fun tryFetchNextPageData() {
        Logger.logI(TAG, "试图请求下一页 hasMore：$hasMore")
        // hasMore becomes false once a fetch returns no records, so later drags at the end make no
        // further requests.
        if (hasMore) {
            launchApi {
                mModel.deliverSearch(
                    hashMapOf<String, Any>().apply {
                        put("jobIds", jobIds)
                        put("recruitType", recruitType.toString())
                        put("processStatus", resumeProcessState)
                        // The next page is requested, e.g. page 1 requests page 2. The counter
                        // advances only once that page loads.
                        put("page", (curPage + 1).toString())
                        put("pageSize", 10)
                        // 更多的参数可能进来了
                        putAll(siftParams)
                    }
                )
            }.success { entity ->
                curPage += 1
                // curPage advances on every successful response, even an empty one. An empty page
                // clears hasMore and ends paging.
                if (CollectionUtils.isEmpty(entity?.records)) {
                    hasMore = false
                } else {
                    // Each record's id is converted to a string, in server order.
                    val resumeIds =
                        entity?.records?.run {
                            arrayListOf<String>().apply {
                                this@run.forEach {
                                    addAll(listOf(it.id.toString()))
                                }
                            }
                        }
                    // The ids are appended to curResumeData before they are emitted, so the
                    // last-page check in the activity already sees the new size.
                    resumeIds?.run {
                        curResumeData.addAll(this)
                        fetchNextPageDataLiveData.value = this
                    }
                }
            }.showLoading(true).launch()
        }
    }

    /**
     * Reads a persisted flag, so a dismissed guide mask stays hidden across launches of this
     * screen.
     */
    fun isMasked(): Boolean {
        return SPUtils.getBoolean("RESUME_BROWSER_MASKED")
    }

    fun masked() {
        SPUtils.putData("RESUME_BROWSER_MASKED", true)
    }
}
