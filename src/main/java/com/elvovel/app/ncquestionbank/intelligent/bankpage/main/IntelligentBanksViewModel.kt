/*
 * Drives a question bank page: it reads a job id and page type from the arguments, fills a list
 * adapter from a per-job cache and then from the network, and loads two banner requests whose
 * results are held back until both have answered. On resume it reloads the list while the adapter
 * is empty or still shows its skeleton, or runs a refresh that was deferred while the page was in
 * the background. It then reloads the banners and tracks a page view. Event bus events all go
 * through refresh(), which defers itself when the page is not resumed unless it is forced.
 */
package com.elvovel.app.ncquestionbank.intelligent.bankpage.main

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.ncquestionbank.intelligent.bankpage.main.entity.AdBannerInfo
import com.elvovel.app.ncquestionbank.intelligent.bankpage.main.entity.DailyPracticeInfo
import com.elvovel.app.ncquestionbank.intelligent.bankpage.main.entity.DoQuestionFinishedEvent
import com.elvovel.app.ncquestionbank.intelligent.bankpage.main.rv.IntelligentListAdapter
import com.elvovel.app.router.app.service.APPQuestionBankService
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import unnamed.BankPageState
import unnamed.ChangedEvent
import unnamed.IntelligentBankApi
import unnamed.LoginEvent
import unnamed.PageStackTracker
import unnamed.PaperMakeHelper
import unnamed.QuestionBankCache
import unnamed.QuestionBankPagerHelper
import unnamed.QuestionBankTrackHelper
import com.elvovel.app.florida.event.common.RefreshEvent
import unnamed.ServiceRouter
import org.greenrobot.eventbus.Subscribe

class IntelligentBanksViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {

    /**
     * Set in onInit from the "questionJobId" argument, 0 by default; it is the cache key and, as a
     * string, the parameter of the bank and daily practice requests.
     */
    var questionJobId: Int = 0

    // Completion flags of the two banner requests
    private var dailyPracticeLoaded = false
    /**
     * Both flags are set on success and on failure, so a failed request still lets
     * notifyIfBothLoaded emit.
     */
    private var adBannerLoaded = false

    // ★ 缓存的按页数据（不触发 UI）
    private var dailyPracticeInfo: DailyPracticeInfo? = null
    private var adBannerInfo: AdBannerInfo? = null

    /**
     * Cleared only by the third branch of onResume, which runs when the list has data and no
     * skeleton; the first two branches leave it set.
     */
    private var refreshPending = false  // 是否有刷新请求等待

    override var registerEventBus: Boolean = true

    val intelligentBanksAdapter: IntelligentListAdapter by lazy {
        IntelligentListAdapter(this)
    }

    /**
     * Reset to false at the start of each getJobBanksInfo and set to true only when the request
     * fails with nothing from the cache on screen.
     */
    val emptyViewLiveData = SingleLiveEvent<Boolean>()
    val dailyPracticeLiveData = SingleLiveEvent<DailyPracticeInfo?>()
    val adBannerLiveData = SingleLiveEvent<AdBannerInfo?>()

    val vipDialogLiveData = SingleLiveEvent<Pair<String, String>>()

    var pageType: String = ""

    /**
     * The close request is sent only when closed is true, but the adapter banner is cleared in
     * both cases.
     */
    fun closeVipBanner(closed: Boolean) {
        if (closed) {
            launchApi {
                IntelligentBankApi.ServiceHolder.INSTANCE.service().closeVipBanner()
            }.launch()
        }
        intelligentBanksAdapter.refreshBanner(null)
    }

    /**
     * Unlike getAdBannerInfoInternal, posts its result at once and posts null on failure.
     */
    fun getAdBannerInfo(jobId: Int = 1) {
        launchApi {
            IntelligentBankApi.ServiceHolder.INSTANCE.service().getAdBannerInfo(jobId)
        }.success {
            adBannerLiveData.value = it
        }.fail {
            adBannerLiveData.value = null
        }.launch()
    }

    fun getDailyPracticeInfo(refresh: Boolean = false) {
        launchApi {
            IntelligentBankApi.ServiceHolder.INSTANCE.service().getDailyPracticeInfo(questionJobId.toString())
        }.success {
            dailyPracticeLiveData.value = it
            // With refresh set and data returned, a paper is made from the returned tag id and job
            // id under the current pageType.
            if (refresh && it != null) {
                PaperMakeHelper.makePaperByAcknowledge(
                    null,
                    setOf(it.tagId.toString()),
                    it.jobId.toString(),
                    pageType = pageType
                )
            }
        }.fail {
            dailyPracticeLiveData.value = null
        }.launch()
    }

    // 内部请求，缓存结果并检查通知
    private fun getDailyPracticeInfoInternal(refresh: Boolean) {
        launchApi {
            IntelligentBankApi.ServiceHolder.INSTANCE.service().getDailyPracticeInfo(questionJobId.toString())
        }.success {
            dailyPracticeInfo = it
            dailyPracticeLoaded = true
            if (refresh && it != null) {
                PaperMakeHelper.makePaperByAcknowledge(
                    null,
                    setOf(it.tagId.toString()),
                    it.jobId.toString(),
                    pageType = pageType
                )
            }
            notifyIfBothLoaded()
        }.fail {
            dailyPracticeInfo = null
            dailyPracticeLoaded = true
            notifyIfBothLoaded()
        }.launch()
    }

    fun getJobBanksInfo(refresh: Boolean = false) {
        // Cache first: cached levels are shown at once, or a skeleton if there are none. For
        // example, with a cache and refresh false the cached list stays on screen and the fresh
        // result is only stored for next time.
        val cachedLevel = QuestionBankCache.INSTANCE.getBankCache(questionJobId)
        emptyViewLiveData.value = false
        val hasCached = if (cachedLevel == null) {
            intelligentBanksAdapter.showSkeleton()
            false
        } else {
            intelligentBanksAdapter.setData(cachedLevel)
            true
        }
        launchApi {
            IntelligentBankApi.ServiceHolder.INSTANCE.service().getJobBanksInfo(questionJobId.toString())
        }.success {
            if (it != null) {
                // The network result replaces what is shown only if nothing was cached or a
                // refresh was asked for, but it is always written to the cache.
                if (!hasCached || refresh) {
                    intelligentBanksAdapter.setData(it)
                }
                QuestionBankCache.INSTANCE.cacheBank(questionJobId, it)
            }
        }.fail {
            if (!hasCached) {
                emptyViewLiveData.value = true
            }
        }.launch()
    }

    private fun reportPageView() {
        // Tracks only when a lifecycle owner exists and is at least RESUMED.
        if (getLifecycleOwner()?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true) {
            val trackMap = QuestionBankTrackHelper.getQuestionBankTrackMap(PageStackTracker.peekPage().pageName, "专项练习", true)
            Gio.track("APPpageView", trackMap)
        }
    }

    private fun notifyIfBothLoaded() {
        // Example: daily practice answers first, so only its flag is true and nothing is emitted;
        // when the ad banner answers, both values are posted together.
        if (dailyPracticeLoaded && adBannerLoaded) {
            dailyPracticeLiveData.value = dailyPracticeInfo
            adBannerLiveData.value = adBannerInfo
        }
    }

    private fun getAdBannerInfoInternal(jobId: Int) {
        launchApi {
            IntelligentBankApi.ServiceHolder.INSTANCE.service().getAdBannerInfo(jobId)
        }.success {
            adBannerInfo = it
            adBannerLoaded = true
            notifyIfBothLoaded()
        }.fail {
            adBannerInfo = null
            adBannerLoaded = true
            notifyIfBothLoaded()
        }.launch()
    }

    fun loadBannerData(refresh: Boolean = false) {
        // 重置标志
        dailyPracticeLoaded = false
        adBannerLoaded = false
        dailyPracticeInfo = null
        adBannerInfo = null

        getDailyPracticeInfoInternal(refresh)
        getAdBannerInfoInternal(1)
    }

    /**
     * A non-null result with openNow opens the practice terminal through the router with testId,
     * or 0 if it is null; otherwise the Flutter result route opens with the id as "tid".
     */
    fun makeVipTrialPaper(questionJobId: String, openNow: Boolean) {
        launchApi {
            IntelligentBankApi.ServiceHolder.INSTANCE.service().makeVipTrialPaper(questionJobId)
        }.success {
            it?.let {
                if (openNow) {
                    ServiceRouter.getServiceProvider(APPQuestionBankService::class.java)?.launchPracticePaperTerminal(null, it.testId ?: 0)
                } else {
                    startFlutterActivity("intelliTest/practiceResult", mutableMapOf("tid" to it.testId.toString()))
                }
            }
        }.launch()
    }

    @Subscribe
    fun onEvent(event: LoginEvent) {
        refresh()
    }

    override fun onInit() {
        super.onInit()
        val bundle = getArgumentsBundle()
        // A missing bundle gives job id 0 and an empty page type.
        questionJobId = bundle?.getInt("questionJobId") ?: 0
        pageType = bundle?.getString("pageType") ?: ""
    }

    override fun onResume(lifecycleOwner: LifecycleOwner) {
        super.onResume(lifecycleOwner)
        // 情况1：适配器为空，说明之前没成功加载过
        if (!intelligentBanksAdapter.hasData()) {
            intelligentBanksAdapter.showSkeleton()
            getJobBanksInfo()          // 请求数据
        }
        // 情况2：有骨架但未完成加载
        else if (intelligentBanksAdapter.isSkeletonShowing()) {
            getJobBanksInfo()          // 骨架还在，说明数据没回来，可能失败了，再试一次
        }
        // 情况3：数据已正常加载，无骨架
        else if (refreshPending) {
            // 有待处理的全局刷新，立即执行（仅刷新当前页列表）
            refreshPending = false
            getJobBanksInfo(true)
        }

        // The VIP banner is refreshed only when the adapter already shows one.
        if (intelligentBanksAdapter.hasVipBanner) {
            refreshVipBanner(questionJobId.toString())
        }

        reportPageView()
        // Banners are reloaded on every resume, whichever branch ran above.
        loadBannerData()
        PageStackTracker.peekPage().pageName = "专项练习"
    }

    /**
     * Example: a RefreshEvent while in the background only sets refreshPending; the next onResume
     * with a loaded list then calls getJobBanksInfo(true).
     */
    fun refresh(refresh: Boolean = false) {
        // 如果页面不在前台且不是强制刷新，标记待刷新，不立即请求
        if (!refresh && !isResumed()) {
            refreshPending = true
            return
        }
        getJobBanksInfo(true)
        loadBannerData()
    }

    fun refreshVipBanner(questionJobId: String) {
        launchApi {
            IntelligentBankApi.ServiceHolder.INSTANCE.service().getVipBannerInfo(questionJobId)
        }.success {
            if (it != null) {
                // The response is applied only if the selected tab's job id, or 0 with no tab,
                // equals the requested id, so a response for another tab is dropped.
                val tabId = QuestionBankPagerHelper.INSTANCE.currentTab?.questionJobId ?: 0
                if (tabId.toString() == questionJobId) {
                    intelligentBanksAdapter.refreshBanner(it)
                }
            }
        }.fail {
            // On failure the banner is cleared whichever tab is selected.
            intelligentBanksAdapter.refreshBanner(null)
        }.launch()
    }

    /**
     * Like the other handlers, this calls refresh() without forcing it, so on a background page it
     * only marks a pending refresh.
     */
    @Subscribe
    fun onEvent(event: RefreshEvent) {
        refresh()
    }

    @Subscribe
    fun onEvent(event: ChangedEvent) {
        // Events with changed false are ignored.
        if (event.changed) {
            refresh()
        }
    }

    @Subscribe
    fun onEvent(event: DoQuestionFinishedEvent) {
        // 刷新当前页列表和 Banner 数据
        refresh()
    }

}
