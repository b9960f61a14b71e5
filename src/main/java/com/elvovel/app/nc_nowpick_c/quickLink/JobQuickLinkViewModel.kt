/*
 * Loads and holds the quick-link page data. onInit reads forumId and recruitType from the
 * arguments, and processLogic requests the tab list. The result, or null on failure, is published
 * for the activity. refreshPage reloads and raises a flag that child pages clear with
 * childRefreshAccepted. loadFinish sends a one-shot event that stops the refresh animation.
 */
package com.elvovel.app.nc_nowpick_c.quickLink

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_nowpick_c.quickLink.entity.QuickLinkPageInfo
import com.elvovel.app.network.model.ErrorInfo
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import unnamed.BankPageState
import unnamed.JobApiService
import unnamed.JobRecruitTypeManager

class JobQuickLinkViewModel(app: Application) : NCBaseViewModel<BankPageState>(app){

    /**
     * Null marks a failed request.
     */
    private val pageInfoData = MutableLiveData<QuickLinkPageInfo?>()
    /**
     * A one-shot event, so the refresh animation is not stopped again after a re-subscribe.
     */
    private val loadFinishEvent = SingleLiveEvent<Boolean>()
    /**
     * True while a refresh is waiting for child pages to accept it, and false after they do.
     */
    private val refreshChildData = MutableLiveData<Boolean>()

    private var forumId: String = ""
    private var recruitType: String = ""

    override fun onInit() {
        super.onInit()
        // A missing bundle or key both become an empty string.
        forumId = argumentsBundle?.getString("forumId", "") ?: ""
        recruitType = argumentsBundle?.getString("recruitType", "") ?: ""
        if (forumId.isEmpty()) {
            Toaster.showToast("数据获取失败")
            this.finish()
        }
        if (recruitType.isEmpty()) {
            // Without an argument, the current global recruit type is used in its string form.
            recruitType = JobRecruitTypeManager.get().getType().toString()
        }
    }

    override fun processLogic() {
        super.processLogic()
        requestPageData()
    }

    private fun requestPageData() {
        // On success the page info is posted. On failure null is posted, which the activity treats
        // as an error.
        launchApi { JobApiService.service().jobTabList(forumId, recruitType) }
            .success(::onPageInfoLoaded)
            .fail(::onPageInfoFailed)
            .launch()
    }

    private fun onPageInfoLoaded(info: QuickLinkPageInfo) {
        this.pageInfoData.value = info
    }

    private fun onPageInfoFailed(info: ErrorInfo) {
        this.pageInfoData.value = null
    }

    fun childRefreshAccepted() {
        refreshChildData.value = false
    }

    fun refreshPage() {
        requestPageData()
        // The flag is set in the same call that starts the new request.
        refreshChildData.value = true
    }

    fun loadFinish() {
        loadFinishEvent.value = true
    }

    fun getLoadFinishLiveData(): SingleLiveEvent<Boolean> {
        return loadFinishEvent
    }

    fun getPageInfoLiveData(): MutableLiveData<QuickLinkPageInfo?> {
        return pageInfoData
    }

    fun getRefreshChildLiveData(): MutableLiveData<Boolean> {
        return refreshChildData
    }
}
