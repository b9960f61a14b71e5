/*
 * Runs the question bank screen: a collapsing app bar with toolbar shortcuts sits above a pager of
 * first-level tabs, and a pull-to-refresh layout wraps them. Tab data comes from the
 * activity-scoped view model's firstLevelTabLiveData, and QuestionBankPagerHelper binds it to the
 * indicator and pager. Tabs are fetched again on pull-to-refresh, on resume, on login, when
 * subscriptions change, or after the child ratio live data emits null. Each page resume redraws
 * the floating activity icon and, after 300 ms, shows at most one dialog: an activity pop, a
 * private-domain ad or the sub-tab guide mask. onRecycle releases the animator, popup and icon so
 * the next resume builds them again.
 */
package com.elvovel.app.ncquestionbank.questionbankv3

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Application
import android.widget.ImageView
import android.widget.PopupWindow
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSONObject
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.elvovel.app.activities.NCActivitiesManager
import com.elvovel.app.activities.common_dialog.ActivityCommonSimpleDialogActivity
import com.elvovel.app.activities.privateDomain.PrivateDomainAdManager
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.nc_core.entity.HomeTabEnum
import com.elvovel.app.nc_core.route.service.login.LoginService
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.ncquestionbank.databinding.FragmentQuestionBankV3Binding
import com.elvovel.app.ncquestionbank.intelligent.retry.TryAgainDialogActivity
import com.elvovel.app.ncquestionbank.subscribeManage.entity.QuestionBankSubscribeChangedEvent
import com.elvovel.app.ncquestionbank.subscribeManage.view.QuestionBankSubscribeManageActivity
import com.elvovel.app.ncquestionbank.wrongquestionbook.WrongQuestionActivity
import com.elvovel.app.ncquestionbank.wrongquestionbook.WrongQuestionConstant
import com.elvovel.app.router.app.service.AppSearchService
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs
import unnamed.PageStackTracker
import unnamed.ActivityConfigStore
import unnamed.EventMessage
import unnamed.GenericEvent
import unnamed.ImageLoader
import unnamed.LoginEvent
import unnamed.MoreOptionsPopupWindow
import unnamed.NightModeHelper
import unnamed.QuestionBankPagerHelper
import unnamed.ServiceRouter
import org.greenrobot.eventbus.Subscribe
import unnamed.UserInfoManager2
import unnamed.getUserCommonSP
import unnamed.openWebPage

class QuestionBankV3Fragment : NCBaseFragment<FragmentQuestionBankV3Binding,
        QuestionBankV3ViewModel>() {

    companion object {

        /**
         * Returns a new fragment on every call and sets no arguments.
         */
        fun getInstance(): QuestionBankV3Fragment {
            return QuestionBankV3Fragment()
        }
    }

    /**
     * The factory and provider are keyed to the host activity (ac), so anything that fetches
     * QuestionBankV3ViewModel from that activity gets this same instance; lazy caches the result,
     * so if ac is null on first read the property stays null for this fragment.
     */
    private val questionViewModel: QuestionBankV3ViewModel? by lazy {
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(AppKit.getContext() as Application)
        ac?.let { ViewModelProvider(it, factory)[QuestionBankV3ViewModel::class.java] }
    }

    /**
     * Set when childABLRatioLiveData emits null or a login happens; loadFirstLevelTab reads it and
     * clears it after a fetch.
     */
    private var needRefreshFirstLevelTab = false

    /**
     * Bound on the first refreshActivityIcon that finds an activity and cleared in onRecycle, so
     * the scroll callback is registered again after each recycle.
     */
    private var activityIcon: ImageView? = null
    /**
     * iconShown and hidePending record the slide state, so repeated scroll-up callbacks post only
     * one show and can cancel a hide that is still waiting.
     */
    private var iconShown: Boolean = false
    private var hidePending: Boolean = false

    /**
     * Creates a new 200 ms animator on each call that moves translationX from its current value to
     * the given pixel target.
     */
    @SuppressLint("ObjectAnimatorBinding")
    private fun animateActivityIcon(translationX: Int) {
        activityIcon?.let {
            ObjectAnimator.ofFloat(
                    it,
                    "translationX",
                    translationX.toFloat()
            ).let { animator ->
                animator.setDuration(200)
                animator.start()
            }
        }
    }

    /**
     * Moves the icon to a translationX of 33dp; hideRunnable moves it back to 0. Both check
     * visibility so a GONE icon is not animated.
     */
    private val showRunnable by lazy {
        Runnable {
            activityIcon?.let {
                if (it.visibility == View.VISIBLE) {
                    animateActivityIcon(DensityUtils.dp2px(it.context, 33f))
                }
            }
        }
    }

    private val hideRunnable by lazy {
        Runnable {
            activityIcon?.let {
                if (it.visibility == View.VISIBLE) {
                    animateActivityIcon(DensityUtils.dp2px(it.context, 0f))
                }
            }
        }
    }

    private fun refreshActivityIcon() {
        val config = ActivityConfigStore
        // With no activity configured, the icon is hidden and the method returns before the scroll
        // callback is set up.
        if (!config.hasActivity()) {
            activityIcon?.visibility = View.GONE
            return
        }
        if (activityIcon == null) {
            activityIcon = mBinding.ivActivity
            mBinding.listenScrollLayout.setNestedScrollCallback { scrollUp ->
                if (scrollUp) {
                    if (!iconShown) {
                        if (hidePending) {
                            activityIcon?.removeCallbacks(hideRunnable)
                            hidePending = false
                        }
                        activityIcon?.post(showRunnable)
                        iconShown = true
                    }
                } else {
                    // Each callback that is not a scroll up queues another copy; removeCallbacks
                    // above drops every queued copy of hideRunnable.
                    activityIcon?.postDelayed(hideRunnable, 1000L)
                    hidePending = true
                    iconShown = false
                }
            }
        }
        activityIcon?.let { icon ->
            ImageLoader.displayImage(config.imgUrl, icon)
            icon.setOnClickListener {
                // When login is required, the page opens only inside ensureLoginDo, and the URL is
                // read from ActivityConfigStore when the callback runs.
                if (config.needLogin) {
                    ServiceRouter.getServiceProvider(LoginService::class.java)?.ensureLoginDo {
                        openWebPage(icon.context, ActivityConfigStore.indexUrl)
                    }
                } else {
                    openWebPage(icon.context, config.indexUrl)
                }

                Gio.track("activityItemClick", mapOf("activityName_var" to "APP12月刷题活动", "pageName_var" to "题库"))
            }
            // The view event fires on every page resume that has an activity, not only the first.
            Gio.track("activityItemView", mapOf("activityName_var" to "APP12月刷题活动", "pageName_var" to "题库"))
            icon.visibility = View.VISIBLE
        }
    }

    private fun openTabManager() {
        QuestionBankSubscribeManageActivity.launch(ac)
    }

    override fun setListener() {
        super.setListener()
        mBinding.ivTabManager.setOnClickListener {
            ServiceRouter.getServiceProvider(LoginService::class.java)?.ensureLoginDo {
                openTabManager()
            }
        }
        // Example: totalScrollRange 300 and offset -200 give 0.667, so swiping stays on; offset
        // -210 gives 0.7, which is not below 0.7, so swiping is off. A range of 0 makes the ratio
        // NaN or infinite, and swiping is off.
        mBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            mBinding.viewPager.canSwipe = abs(verticalOffset.toFloat()) / appBarLayout.totalScrollRange < 0.7
        })
        // startRefresh runs every time, but loadFirstLevelTab fetches only when flagged or when
        // the helper is empty; the spinner stops when refreshFinishLiveData emits.
        mBinding.refreshLayout.setOnRefreshListener {
            questionViewModel?.startRefresh()
            loadFirstLevelTab()
        }
        mBinding.flOptions.setOnClickListener {
            ac?.let {
                val popupWindow = MoreOptionsPopupWindow(it)
                popupWindow.setOnDismissListener {
                    showMoreIvAnim(false)
                }
                // Drops the popup 121dp to the left of and 8dp below flOptions. The options icon
                // rotates to 45 degrees while the popup is open and back when it closes.
                popupWindow.showAsDropDown(mBinding.flOptions, DensityUtils.dp2px(-121f, requireContext()), DensityUtils.dp2px(8f, requireContext()))
                showMoreIvAnim(true)
                // Kept so onRecycle can dismiss a popup that is still open.
                this.popupWindow = popupWindow
                Gio.track("fuchuangClick", mapOf("pageName_var" to PageStackTracker.instance.getThisPathName()))
            }
        }
        mBinding.ivWrongQuestion.setOnClickListener {
            ac?.let { activity ->
                ServiceRouter.getServiceProvider(LoginService::class.java)?.ensureLoginDo {
                    // Page 1 opens the written paper tab; any other page opens special exercise.
                    WrongQuestionActivity.launch(
                            activity,
                            if (mBinding.viewPager.currentItem == 1) WrongQuestionConstant.TabNameEnum.WRITTEN_PAPER.value else WrongQuestionConstant.TabNameEnum.SPECIAL_EXERCISE.value,
                            "题库"
                    )
                }
                Gio.track("questionreviewClick", mapOf("pageName_var" to PageStackTracker.instance.getThisPathName()))
            }
        }
        mBinding.llQuestionbankSearch.setOnClickListener {
            ac?.let { activity ->
                ServiceRouter.getServiceProvider(AppSearchService::class.java)?.run {
                    launchSearchPage(
                            context = activity,
                            source = PageStackTracker.instance.getThisPathName(),
                            tab = AppSearchService.ResultTab.QUESTION
                    )
                }
            }
        }
    }

    override fun processLogic() {
        super.processLogic()
        questionViewModel?.getFirstLevelTab()
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        questionViewModel?.refreshFinishLiveData?.observe(this) {
            mBinding.refreshLayout.finishRefresh()
        }
        questionViewModel?.childABLRatioLiveData?.observe(this) {
            if (it == null) {
                needRefreshFirstLevelTab = true
            }
        }
        // Each emission rebuilds the level-one indicator and pager through the shared helper, tied
        // to this fragment's lifecycle.
        questionViewModel?.firstLevelTabLiveData?.observe(this) {
            QuestionBankPagerHelper.INSTANCE.handleLev1TabIndicator(
                    this,
                    mBinding.magicIndicator,
                    mBinding.viewPager,
                    it!!
            )
        }
    }

    override fun buildView() {
        super.buildView()
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(!NightModeHelper.isNight())
                .titleBar(mBinding.llToolbar)
                .init()
        // Keeps up to five pages on each side of the current one alive, so switching tabs does not
        // rebuild them.
        mBinding.viewPager.offscreenPageLimit = 5
    }

    /**
     * Runs on every page resume: the icon is refreshed and a dialog check starts.
     */
    override fun onPageResume() {
        super.onPageResume()
        refreshActivityIcon()
        judgeShowActivityDialog()
    }

    override fun onRecycle() {
        super.onRecycle()
        // The animator is cancelled first so it does not run on the view after the view is
        // recycled.
        moreIconAnimator?.cancel()
        moreIconAnimator = null
        popupWindow?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        popupWindow = null
        // The icon is hidden and dropped here; the next refreshActivityIcon binds it again and
        // adds its scroll callback again.
        activityIcon?.visibility = View.GONE
        activityIcon = null
    }

    override fun onResume() {
        super.onResume()
        // The fetch happens only if a flag was set while paused or the helper has no tabs, so
        // plain resumes do not reload.
        loadFirstLevelTab()
    }

    override fun isEventBusEnable(): Boolean {
        // Backed by eventBusEnable, which defaults to true.
        return eventBusEnable
    }

    override fun setEventBusEnable(open: Boolean) {
        eventBusEnable = open
    }

    private fun loadFirstLevelTab() {
        // 仅在被标记需要刷新或一级tab为空时重新拉取
        if (needRefreshFirstLevelTab || QuestionBankPagerHelper.INSTANCE.isEmpty()) {
            questionViewModel?.getFirstLevelTab()
            needRefreshFirstLevelTab = false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: QuestionBankSubscribeChangedEvent?) {
        // A change to subscriptions fetches the tabs at once, without the flag check.
        questionViewModel?.getFirstLevelTab()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GenericEvent) {
        // Reselecting the tab scrolls to the top only while this fragment is resumed, so events
        // received in the background are ignored.
        if (event.tab == HomeTabEnum.QUESTION_BANK && isResumed) {
            questionViewModel?.notifyChildScrollToTop()
            mBinding.appBar.setExpanded(true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LoginEvent) {
        // Setting the flag first makes loadFirstLevelTab fetch even when tabs already exist.
        needRefreshFirstLevelTab = true
        loadFirstLevelTab()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage?) {
        when (event?.eventName) {
            "daily_test" -> {
                if (isValid()) {
                    // Jumps to the first page, scrolls the child to the top and opens the app bar.
                    mBinding.viewPager.setCurrentItem(0)
                    questionViewModel?.notifyChildScrollToTop()
                    mBinding.appBar.setExpanded(true)
                }
            }
            "practice_result_page_back_click_event" -> {
                // Missing params, an empty tid or a detached fragment end the handler with no
                // dialog.
                val dataMap = event?.params as? HashMap<String, Any?>
                val tid = dataMap?.get("tid")?.toString()
                if (tid.isNullOrEmpty() || context == null) return
                TryAgainDialogActivity.launch(
                        context = requireContext(),
                        tid = tid,
                        pageType = dataMap?.get("pageType")?.toString(),
                        source = dataMap?.get("pageSource")?.toString()
                )
            }
            "toggleHomeTab" -> {
                (event?.params as? JSONObject)?.let {
                    HomeTabEnum.findEnumByTabValue(it.getString("tabType"))
                }
            }
        }
    }

    private fun judgeShowActivityDialog() {
        lifecycleScope.launch {
            delay(300)
            // After the delay, the check stops if the fragment was detached or is no longer
            // resumed, so leaving within 300 ms shows nothing.
            if (!isAdded || !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return@launch
            // A VIP user who has not set the questionBankVipGuide flag to true sees no dialog at
            // all, not even the guide mask.
            if (UserInfoManager2.isCurrentUserCVip() && SPUtils.getUserCommonSP()?.getBoolean("questionBankVipGuide", false) != true) {
                Logger.logE("judgeShowActivityDialog", "vip")
                return@launch
            }
            // The activity pop needs both the eligibility check and a questionPop config. Showing
            // it records the display and returns, so no ad or mask follows.
            if (NCActivitiesManager.shouldShowOldDriverActivity(NCActivitiesManager.OldDriverAdTypeEnum.QUESTION_BANK) && NCActivitiesManager.fetchActivitiesConfig()?.questionPop != null) {
                Logger.logE("judgeShowActivityDialog", "oldDriver")
                Logger.logE("activitiesTest", "${NCActivitiesManager.fetchActivitiesConfig()}")
                ActivityCommonSimpleDialogActivity.launcher.show(
                        NCActivitiesManager.fetchActivitiesConfig()!!.questionPop!!
                )
                NCActivitiesManager.recordOldDriverShow(
                        NCActivitiesManager.OldDriverAdTypeEnum.QUESTION_BANK
                )
                return@launch
            }

            Logger.logE("judgeShowActivityDialog", "privateDomain")

            val type = PrivateDomainAdManager.PrivateDomainAdType.QUESTION_BANK
            // When the ad cannot show, the view model is asked to check the sub-tab guide mask
            // instead, so at most one of the two appears.
            if (PrivateDomainAdManager.canPrivateDomainAdShow(type)) {
                PrivateDomainAdManager.showPrivateDomainAdDialog(childFragmentManager, type)
            } else {
                questionViewModel?.notifyCheckSubTabGuideMask()
            }
        }
    }

    private var eventBusEnable = true

    private var moreIconAnimator: ObjectAnimator? = null

    private fun showMoreIvAnim (up: Boolean) {
        // Cancelling the last animator stops a quick open and dismiss from running two rotations
        // at once; up turns the icon from 0 to 45 degrees and down from 45 to 0, over 200 ms.
        moreIconAnimator?.cancel()
        moreIconAnimator = ObjectAnimator.ofFloat(mBinding.ivOptions, "rotation",
                if (up) 0f else 45f,
                if (up) 45f else 0f).setDuration(200)
        moreIconAnimator?.start()
    }

    private var popupWindow: PopupWindow? = null
}
