/*
 * Loads a company's job-progress tabs when the screen resumes, and exposes the tabs, loading
 * state, error layout and tab selection through LiveData. onInit reads companyId from the
 * arguments bundle. onResume calls fetchTabList only while the cached tabList is empty, and the
 * request then routes into onProgressTabs or onProgressTabsFail. Tab switching maps an id to an
 * index in toggleTab, then publishes that index through toggleTabByIndex.
 */
package com.elvovel.app.florida.modules.company.schedule.jobProgress.viewModel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.modules.company.CompanyUtil
import com.elvovel.app.florida.modules.company.schedule.CompanyJobProgressAPI
import com.elvovel.app.florida.modules.company.schedule.entity.CompanyJobProgressTab
import com.elvovel.app.florida.modules.company.schedule.entity.ToggleTimelineEvent
import com.elvovel.app.nc_core.framework.page.errorempty.EmptyTipHelper
import com.elvovel.app.nc_core.framework.page.errorempty.EmptyTipHelper.ErrorTipParams
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import unnamed.BankPageState

class CompanyJobProgressViewModel(app: Application): NCBaseViewModel<BankPageState>(app) {

    private var companyId: String? = null
    /**
     * Holds the last non-empty tab response; when it is empty, resume refetches and a failure
     * shows the error layout.
     */
    private val tabList : MutableList<CompanyJobProgressTab> by lazy { mutableListOf() }
    val loadingLiveData = MutableLiveData<Boolean>()
    // first: whether the tab bar is shown
    val tabLiveData = MutableLiveData<Pair<Boolean, List<CompanyJobProgressTab>>>()
    val emptyLayoutLiveData = MutableLiveData<ErrorTipParams?>()
    val toggleTabLiveData = MutableLiveData<Int>()
    val refreshWithTargetContent = MutableLiveData<ToggleTimelineEvent?>()

    /**
     * Prevents overlapping tab requests; it is set in reqStart and cleared in finish, so both
     * success and failure reset it.
     */
    private var isTabsLoading = false
    private var emptyTipParam: ErrorTipParams = ErrorTipParams()

    override fun onInit() {
        companyId = getArgumentsBundle()?.getString("companyId")
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (tabList.isEmpty()) fetchTabList()
    }

    private fun fetchTabList() {
        // The local copy lets the non-null smart cast hold after the check below, because the
        // property is a mutable var.
        val companyId = companyId
        if (companyId.isNullOrEmpty()) {
            Toaster.showToast("参数错误：$companyId")
            return
        }
        if (isTabsLoading) return
        launchApi { CompanyJobProgressAPI.service().getProgressTabs(companyId) }.reqStart {
            loadingLiveData.value = true
            isTabsLoading = true
            if (tabList.isEmpty()) loadingLiveData.value = true
        }.success {
            onProgressTabs(it?.result)
        }.fail {
            onProgressTabsFail(it?.errorCode ?: 0)
        }.finish {
            isTabsLoading = false
            if (loadingLiveData.value == true) loadingLiveData.value = false
        }.launch()
    }

    private fun onProgressTabs(list: List<CompanyJobProgressTab>?) {
        // A missing or empty result is handled as a failure with error code 0.
        if (list.isNullOrEmpty()) {
            onProgressTabsFail(errorCode = 0)
            return
        }
        emptyLayoutLiveData.value = null
        tabList.clear()
        tabList.addAll(list)
        // A lone tab whose id equals the DISCUSSV1 tab id hides the tab bar (first = false); any
        // other list shows it and may preselect the tab named by the "subTab" argument.
        if (tabList.size == 1 && tabList.first().id == CompanyUtil.CompanyJobProgressSpecialTab.DISCUSSV1.tabId) {
            tabLiveData.value = false to tabList
        } else {
            tabLiveData.value = true to tabList
            val subTab = getArgumentsBundle()?.getString("subTab")?.toIntOrNull()
            subTab?.let {
                // Only positive ids are applied; for example "3" selects the tab with id 3, while
                // "0" or non-numeric text does nothing.
                if (subTab > 0) toggleTab(subTab)
            }
        }
    }

    private fun onProgressTabsFail(errorCode: Int) {
        // If tabs are already shown, a failed refresh keeps them and clears the error layout.
        if (tabList.isNotEmpty()) {
            emptyLayoutLiveData.value = null
            return
        }
        // Fills the shared emptyTipParam for this error code and passes a callback that runs
        // fetchTabList again.
        EmptyTipHelper.parseNetError(
            errorCode,
            this@CompanyJobProgressViewModel.emptyTipParam
        ) {
            fetchTabList()
        }
        emptyLayoutLiveData.value = emptyTipParam
    }

    /**
     * 通过id切换tab
     */
    fun toggleTab(tabId: Int): Boolean {
        // indexOfFirst gives -1 when no tab has this id, and that -1 is passed on as the index.
        val targetTabId = tabList.indexOfFirst { it.id == tabId }
        return toggleTabByIndex(targetTabId)
    }

    fun getTabIndexWithTabId(tabId: Int): Int {
        return 0
    }

    /**
     * 通过下标切换tab
     */
    fun toggleTabByIndex(tabIndex: Int): Boolean {
        // Nothing is emitted when the index equals the current value; for example, if the current
        // index is 2, requesting 2 returns false and observers stay quiet.
        return if (tabIndex == toggleTabLiveData.value) false else {
            toggleTabLiveData.value = tabIndex
            true
        }
    }

    /**
     * A null event does nothing. Otherwise the event's tab is selected first, and the event is
     * emitted only when topId is non-empty.
     */
    fun toggleToTargetContentTab(content: ToggleTimelineEvent?) {
        content ?: return
        toggleTab(content.tabId)
        if (!content.topId.isNullOrEmpty()) {
            refreshWithTargetContent.value = content
        }
    }
}
