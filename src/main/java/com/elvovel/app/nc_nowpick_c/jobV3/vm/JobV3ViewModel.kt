/*
 * Drives the job page by holding the current recruit type as an index into the fixed recruit tab
 * order, loading the job tab list, the recommended company board and the quick link area over the
 * network, and pushing the results to the view through LiveData fields. Recruit type changes from
 * the UI or from EventBus events all go through onRecruitTypeChanged, which stores the type,
 * optionally asks the tab pages to refresh and reloads the page header. refreshPageHeader runs
 * both header loaders at once in viewModelScope; each loader turns a launchNet callback chain into
 * a suspend call, and when both finish it publishes one HeaderViewStatus built from the cached
 * lists. The three private lists act as caches shared by the loaders, the tracking calls and the
 * empty-layout logic. processLogic has to set the recruit tab index before onRecruitTypeChanged
 * runs, because that method reads the index with a non-null assertion.
 */
package com.elvovel.app.nc_nowpick_c.jobV3.vm

import android.app.Application
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.launchNet
import androidx.lifecycle.viewModelScope
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.flutterbusiness.event.SelectJobsEvent
import com.elvovel.app.nc_core.entity.account.UserInfoVo
import com.elvovel.app.nc_core.framework.page.errorempty.EmptyTipHelper
import com.elvovel.app.nc_core.framework.page.errorempty.EmptyTipHelper.ErrorTipParams
import com.elvovel.app.nc_core.route.service.login.LoginService
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_nowpick_c.jobV3.constant.JobRecruitType
import com.elvovel.app.nc_nowpick_c.jobV3.constant.JobTabType
import com.elvovel.app.nc_nowpick_c.jobV3.entity.ExchangeRecruitTabEvent
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobRecCompanyBoardItem
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobTab
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobTabListRefreshEvent
import com.elvovel.app.nc_nowpick_c.jobV3.entity.QuickLinkItem
import com.elvovel.app.nc_nowpick_c.jobV3.widget.JobRecommendCompanyBoard
import com.elvovel.app.nc_nowpick_c.jobV3.widget.JobV3PageHeaderView
import com.elvovel.app.nc_nowpick_c.jobV3.widget.QuickLinkAreaView
import com.elvovel.app.router.app.service.AppNPService
import com.elvovel.app.router.app.service.UrlDispatcherService
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import org.greenrobot.eventbus.ThreadMode
import unnamed.BeginnersTaskHelper
import org.greenrobot.eventbus.EventBus
import unnamed.JobApiProvider
import unnamed.JobCityCacheHelper
import unnamed.JobRecruitTypeManager
import unnamed.JobSearchChangedEvent
import unnamed.JobTabComparator
import unnamed.JobTabRefreshEvent
import unnamed.LoginEvent
import unnamed.NPSaveUserConfig
import unnamed.PageStackTracker
import unnamed.ParamsEvent
import unnamed.ServiceRouter
import org.greenrobot.eventbus.Subscribe
import unnamed.UserCompletionEvent
import unnamed.UserInfoManager2

class JobV3ViewModel(app: Application) : JobV3BaseViewModel(app) {

    companion object {
        /**
         * Sets the fixed order of recruit types; a type's position here is the value kept in
         * recruitTabChangedLiveData, so XIAOZHAO maps to 1.
         */
        private val recruitTabs = mutableListOf(JobRecruitType.SHIXI, JobRecruitType.XIAOZHAO, JobRecruitType.SOCIAL)

        /**
         * Read-only view over the same list.
         */
        val jobRecruitTabs: List<JobRecruitType> get() = recruitTabs
    }

    /**
     * Set in the request's start callback and cleared in finished; fetchJobTabList returns at once
     * while it is set.
     */
    private var jobTabRequesting: Boolean = false

    /**
     * Holds the last applied tab list. Whether it is empty decides if the skeleton is shown, if
     * the empty layout appears, and if onResume fetches the tabs.
     */
    private val jobTabList by lazy { mutableListOf<JobTab>() }
    /**
     * Caches recommended companies so loadRecCompanyBoard skips the network unless forced or
     * empty.
     */
    private val recCompanyList by lazy { mutableListOf<JobRecCompanyBoardItem>() }
    /**
     * Caches quick links; refreshPageHeader reads it to decide whether the quick link area is
     * enabled.
     */
    private val quickLinkList by lazy { mutableListOf<QuickLinkItem>() }

    /**
     * Last selected pager page, used as the default pageIndex for refresh.
     */
    private var currentPageIndex = 0
    val jobTabListLiveData = SingleLiveEvent<List<JobTab>>()
    val frameSkeletonLiveData = SingleLiveEvent<Boolean>()
    val emptyLayoutLiveData = SingleLiveEvent<ErrorTipParams?>()
    val pageIndexLiveData = SingleLiveEvent<Int>()
    val refreshLiveData = MutableLiveData<JobTabListRefreshEvent>()
    val refreshStateLiveData = SingleLiveEvent<Boolean>()
    val scrollTopLiveData = SingleLiveEvent<Boolean>()
    /**
     * Holds the index into recruitTabs of the current type; it stays null until processLogic sets
     * it.
     */
    val recruitTabChangedLiveData = MutableLiveData<Int>()
    /**
     * The first value is true when no tab is a normal tab with a positive id or a TYRANT_PEN tab;
     * the second is true when there are more than four tabs.
     */
    val addJobReminderLiveData = SingleLiveEvent<Pair<Boolean, Boolean>>()
    val recCompanyListLiveData = SingleLiveEvent<List<JobRecCompanyBoardItem>>()
    val quickLinkAreaLiveData = MutableLiveData<List<QuickLinkItem>>()
    val headerViewStatusUpdateLiveData = SingleLiveEvent<JobV3PageHeaderView.HeaderViewStatus>()

    /**
     * One ErrorTipParams instance, refilled by parseNetError on each failure and posted again.
     */
    private var emptyLayoutModel = ErrorTipParams()
    /**
     * Set to false when a career sync starts and to true when it succeeds; gotoAddJobPage passes
     * its negation to ensureLoginDo.
     */
    var syncedAfterUpdateCareerJob = false
    /**
     * Set by refresh and consumed once by refreshFinished.
     */
    private var pendingRefreshToast = false

    /**
     * Resumes in finished, which runs after success or failure, so the awaiting coroutine in
     * refreshPageHeader goes on in both cases; the isActive check avoids resuming a cancelled
     * continuation.
     */
    private suspend fun loadQuickLinkArea(): Unit = suspendCancellableCoroutine { continuation ->
        launchNet {
            JobApiProvider.service().getQuickLinkList(JobRecruitTypeManager.get().type)
        }.success {
            quickLinkList.clear()
            // A null response or null records leaves the list empty.
            it?.data?.records.orEmpty().let(quickLinkList::addAll)
            quickLinkAreaLiveData.value = quickLinkList
        }.failed {
            // On failure the old links are dropped without posting, so the header later treats the
            // quick link area as having no data.
            quickLinkList.clear()
        }.finished {
            if (continuation.isActive) continuation.resume(Unit)
        }.launch()
    }

    /**
     * Resumes at once for non-school recruitment, or when the cache already has data and
     * forceReload is false; it makes a network call only in the remaining case.
     */
    private suspend fun loadRecCompanyBoard(forceReload: Boolean = false): Unit = suspendCancellableCoroutine { continuation ->
        if (!JobRecruitTypeManager.get().isSchoolRecruitment()) {
            if (continuation.isActive) continuation.resume(Unit)
        } else if (forceReload || recCompanyList.isEmpty()) {
            launchNet {
                JobApiProvider.service().getRecommendCompany()
            }.success {
                // A null company list keeps the previous cache and posts nothing.
                it?.data?.recommendCompanyList?.let { list ->
                    recCompanyList.clear()
                    recCompanyList.addAll(list)
                    recCompanyListLiveData.value = recCompanyList
                }
            }.finished {
                if (continuation.isActive) continuation.resume(Unit)
            }.showErrorTip(false).launch()
        } else {
            if (continuation.isActive) continuation.resume(Unit)
        }
    }

    /**
     * Refetches the tabs for the current recruit type and applies them only when they differ from
     * the cached list.
     */
    private fun fetchJobTabList() {
        if (jobTabRequesting) return
        launchNet {
            JobApiProvider.service().jobTabList(JobRecruitTypeManager.get().type)
        }.success {
            it?.data?.records?.let { records ->
                if (JobTabComparator.isTabListDiff(records, jobTabList)) {
                    Logger.logI("job tab list 不一致，需要刷新")
                    applyJobTabList(records)
                } else {
                    Logger.logI("job tab list 一致，不需要刷新")
                }
            } ?: run {
                // Null data or records are handled like an error with code 0.
                showEmptyLayout()
            }
        }.start {
            jobTabRequesting = true
            // Shows the skeleton only on a first load, when there are no tabs to show yet.
            if (jobTabList.isEmpty()) {
                frameSkeletonLiveData.value = true
            }
        }.failed {
            showEmptyLayout(it.errorCode)
        }.finished {
            jobTabRequesting = false
            // Hides the skeleton after success or failure, and only if it is currently shown.
            if (frameSkeletonLiveData.value == true) {
                frameSkeletonLiveData.value = false
            }
        }.launch()
    }

    /**
     * When tabs already exist, clears the empty layout instead of hiding them. Otherwise it fills
     * the shared model from the error code, with a retry action that calls fetchJobTabList again.
     */
    private fun showEmptyLayout(errorCode: Int = 0) {
        if (jobTabList.isNotEmpty()) {
            emptyLayoutLiveData.value = null
        } else {
            EmptyTipHelper.parseNetError(errorCode, emptyLayoutModel) {
                fetchJobTabList()
            }
            emptyLayoutLiveData.value = emptyLayoutModel
        }
    }

    private fun applyJobTabList(list: List<JobTab>) {
        jobTabList.clear()
        jobTabList.addAll(list)
        emptyLayoutLiveData.value = null
        jobTabListLiveData.value = jobTabList
        // Selects the first tab flagged defaultPosTab; for flags [false, true, true] the index is
        // 1. With no flagged tab, currentPageIndex stays as it was.
        jobTabList.indexOfFirst { it.defaultPosTab == true }.takeIf { it >= 0 }?.let {
            currentPageIndex = it
            pageIndexLiveData.value = it
        }

        // A null type counts as a normal tab, so a tab with a null type and id 5 passes the
        // filter, while a normal tab with id 0 or a null id does not.
        jobTabList.filter {
            val type = it.type ?: JobTabType.JOB_NORMAL.type
            (type == JobTabType.JOB_NORMAL.type && (it.id ?: 0) > 0) || (type == JobTabType.TYRANT_PEN.type)
        }.run {
            addJobReminderLiveData.value = (this.isEmpty() to (jobTabList.size > 4))
        }
    }

    // The quick link area is only loaded when forceReloadQuickLink is false.
    private fun refreshPageHeader(forceReloadQuickLink: Boolean = true, forceReloadRecBoard: Boolean = true) {
        // Both loaders run concurrently, and both are awaited before the status is computed, so
        // the status reflects both caches.
        viewModelScope.launch {
            val loadQuickLinkAsync = when (forceReloadQuickLink) {
                true -> null
                false -> async { loadQuickLinkArea() }
            }
            val loadRecBoardAsync = async { loadRecCompanyBoard(forceReloadRecBoard) }
            loadQuickLinkAsync?.await()
            loadRecBoardAsync.await()
            // The board is enabled only for school recruitment, and only when
            // JobRecommendCompanyBoard.isValidList accepts the cached list.
            val recBoardEnable = JobRecruitTypeManager.get().isSchoolRecruitment() && JobRecommendCompanyBoard.isValidList(recCompanyList)
            if (recBoardEnable) {
                trackHomeFloorBit("抢先投")
                trackHomeFloorBit("倒计时")
            }
            val quickLinkAreaEnable = QuickLinkAreaView.isQuickLinkDataEnable(quickLinkList)
            if (quickLinkAreaEnable) trackHomeView()
            headerViewStatusUpdateLiveData.value = JobV3PageHeaderView.HeaderViewStatus(quickLinkAreaEnable, recBoardEnable)
        }
    }

    override var registerEventBus: Boolean = true

    private fun trackPageView() {
        Gio.track(
            eventName = "APPpageView",
            variable = mapOf(
                "pageName_var" to PageStackTracker.getThisPathName(),
                "positionType_var" to JobRecruitTypeManager.get().title
            )
        )
    }

    private fun trackHomeView() {
        Gio.track(
            eventName = "homeView",
            variable = mutableMapOf(
                "pageName_var" to "职位",
                "floorLevel1_var" to "求职金刚区-场景",
                "positionType_var" to JobRecruitTypeManager.get().title
            )
        )
    }

    private fun trackHomeFloorBit(bit: String) {
        Gio.track(
            eventName = "homeView",
            variable = mutableMapOf(
                "pageName_var" to "职位",
                "floorLevel1_var" to "求职金刚区",
                "bit_var" to bit,
                "positionType_var" to JobRecruitTypeManager.get().title
            )
        )
    }

    private fun selectPendingTab() {
        // A tab with type -1 marks the pending tab; when there is none, the selection is
        // unchanged.
        val waitingIndex = jobTabList.indexOfFirst { it.type == -1 }
        if (waitingIndex >= 0) {
            pageIndexLiveData.value = waitingIndex
        }
    }

    fun gotoAddJobPage(context: Context?) {
        // After login, opens job/search with the user's career job ids joined by commas, so ids 3
        // and 7 give "3,7". It passes an empty string when the user or the jobs are null, and the
        // tracking call below runs whether or not the callback fires.
        ServiceRouter.getServiceProvider(LoginService::class.java)?.ensureLoginDo(!syncedAfterUpdateCareerJob) { userInfo: UserInfoVo? ->
            ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.openDirect(
                context,
                "job/search",
                mutableMapOf("selectedIds" to (userInfo?.careerJobs?.map { it.id }?.joinToString(",") ?: ""))
            )
        }
        Gio.track("wantJob", hashMapOf("positionType_var" to JobRecruitTypeManager.get().title))
    }

    fun gotoJobSearchPage(context: Context?) {
        ServiceRouter.getServiceProvider(AppNPService::class.java)?.launchNPSearchPage(
            context,
            JobCityCacheHelper.getCachedLastSelectedJobCity(),
            JobRecruitTypeManager.get().type
        )
        Gio.track("enterJobSearch", mapOf("pageTab1_var" to JobRecruitTypeManager.get().title))
    }

    /**
     * Sticky, so params posted before registration are still delivered. The type must be an Int
     * and changes the recruit type without refreshing the list; a tab value that parses to 0
     * selects the pending tab.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: ParamsEvent) {
        event.params?.let {
            (it["type"] as? Int)?.let { type ->
                onRecruitTypeChanged(JobRecruitType.get(type), false)
            }
            it["tab"]?.let { tab ->
                if (tab.toString().toIntOrNull() == 0) {
                    selectPendingTab()
                }
            }
        }
    }

    fun onPageSelected(position: Int) {
        this.currentPageIndex = position
        // Tracks a tab switch only while the page is at least RESUMED.
        val canTrackPageSelected = lifecycleOwner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true
        if (canTrackPageSelected) {
            val tabName = jobTabList.run {
                // Falls back to an empty name when the index is outside the tab list.
                if (this.size != 0 && currentPageIndex in indices) jobTabList[position].name.orEmpty() else ""
            }
            Gio.track("wantJobSwitch", mapOf("wantJobSwitch_var" to tabName))
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        BeginnersTaskHelper.INSTANCE.stop()
        // Reports pageViewTime divided by 60000, so 90000 is sent as 1.5.
        Gio.track(
            eventName = "pageViewTime",
            variable = mapOf(
                "pageViewTime_var" to pageViewTime.toDouble() / 60000,
                "pageName_var" to "职位",
                "pageTab1_var" to ""
            )
        )
    }

    /**
     * Returns early when the type matches the current index, so repeated events do not refresh or
     * track again. Otherwise it stores the type, saves it to the user config only when logged in,
     * and reloads the header.
     */
    fun onRecruitTypeChanged(type: JobRecruitType, refreshJobListTab: Boolean = true) {
        val currIndex = recruitTabChangedLiveData.value
        val currType = recruitTabs[recruitTabChangedLiveData.value!!]
        Logger.logD(
            "JobRecruitTypeManager",
            "onRecruitTypeChanged: ${type.type}, currIndex: $currIndex, currType: $currType"
        )

        if (recruitTabChangedLiveData.value != null && type == recruitTabs[recruitTabChangedLiveData.value!!]) return

        JobRecruitTypeManager.set(type)
        recruitTabChangedLiveData.value = recruitTabs.indexOf(type)

        if (UserInfoManager2.isLogin()) {
            NPSaveUserConfig.save(type.type)
        }

        if (refreshJobListTab) {
            // Requests a silent refresh that scrolls to top, with pageIndex -1 instead of the
            // current page.
            refresh(true, true, pageIndex = -1)
        }

        // forceReloadQuickLink false means the quick links are loaded; the board uses its default
        // and is reloaded for school recruitment.
        refreshPageHeader(forceReloadQuickLink = false)

        Gio.track(
            eventName = "jobPageSwitch",
            variable = hashMapOf(
                "positionType_var" to type.title,
                "jobType_var" to if (type.isSchoolRecruitment()) "切换-校招" else "切换-社招"
            )
        )

        trackPageView()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        ensureJobTabList()
        // Loads the quick links, and loads the board only when its cache is empty.
        refreshPageHeader(forceReloadQuickLink = false, forceReloadRecBoard = false)
        // Configures the shared helper before start; onPause stops it.
        BeginnersTaskHelper.INSTANCE.also {
            it.taskId = "3"
            it.taskName = "浏览职位25S"
            it.targetTime = 25
        }.start()
        Gio.track(
            eventName = "firstNavigation",
            variable = mutableMapOf(
                "firstNavigation_var" to "职位",
                "positionType_var" to JobRecruitTypeManager.get().title
            )
        )
        trackPageView()
    }

    override fun processLogic() {
        super.processLogic()
        // Sets the initial recruit tab index from the manager.
        recruitTabChangedLiveData.value = recruitTabs.indexOf(JobRecruitTypeManager.get())
    }

    /**
     * Only posts LiveData values; the toast waits until the view calls refreshFinished.
     */
    fun refresh(
        isSilent: Boolean = false,
        scrollToTop: Boolean = false,
        showToast: Boolean = false,
        pageIndex: Int = currentPageIndex
    ) {
        scrollTopLiveData.value = scrollToTop
        refreshStateLiveData.value = !isSilent
        pendingRefreshToast = showToast

        refreshLiveData.value = JobTabListRefreshEvent(
            pageIndex,
            isSilent,
            scrollToTop
        )
    }

    /**
     * Shows the toast at most once for each refresh that asked for it.
     */
    fun refreshFinished() {
        if (pendingRefreshToast) {
            pendingRefreshToast = false
            Toaster.showToast("推荐职位已更新")
        }
    }

    private fun ensureJobTabList() {
        if (jobTabList.isEmpty()) {
            fetchJobTabList()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SelectJobsEvent) {
        // Reset before the sync, so gotoAddJobPage treats career jobs as unsynced until onSuccess
        // runs.
        syncedAfterUpdateCareerJob = false
        syncCareerInfo(
            param = mutableMapOf(
                "careerJob" to event.jobsDetail.map {
                    it.level3.id
                }.joinToString(separator = ",")
            ),
            onSuccess = {
                syncedAfterUpdateCareerJob = true
                fetchJobTabList()
                refreshPageHeader(forceReloadQuickLink = true, forceReloadRecBoard = true)
                EventBus.getDefault().post(JobSearchChangedEvent())
                Gio.track(
                    eventName = "wantJobIncrease",
                    variable = hashMapOf(
                        "positionType_var" to JobRecruitTypeManager.get().title,
                        "position_var" to event.jobsDetail.map {
                            it.level3.name
                        }.joinToString(separator = ",")
                    )
                )
            },
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserCompletionEvent) {
        // setOnUserCompletionInfo runs first, so get() returns the updated type.
        // onRecruitTypeChanged then refreshes the list unless the type is unchanged.
        JobRecruitTypeManager.run {
            setOnUserCompletionInfo()
            onRecruitTypeChanged(get())
            refreshPageHeader(forceReloadQuickLink = true, forceReloadRecBoard = true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LoginEvent) {
        // Applies the user's original recruit type only if it is valid and without a list refresh,
        // then always refetches the tabs.
        UserInfoManager2.getUserOriginRecruitType().takeIf {
            JobRecruitType.isValid(it)
        }?.let {
            onRecruitTypeChanged(JobRecruitType.get(it), false)
        }
        fetchJobTabList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: JobTabRefreshEvent) {
        fetchJobTabList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ExchangeRecruitTabEvent) {
        // Switches the recruit type to the event's target tab without refreshing the tab list.
        onRecruitTypeChanged(JobRecruitType.get(event.toTab.recruitType), false)
    }
}
