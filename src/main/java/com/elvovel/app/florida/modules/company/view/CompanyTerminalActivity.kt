/*
 * Runs a company page: a blurred background, a header, and a scrollable tab strip bound to a
 * ViewPager whose pages are fragments picked from the view model's pageTabList. buildView sets up
 * the pager and indicator first, then picks the starting tab from intent extras, then sets up the
 * header for that tab; processLogic loads company detail and timeline reminders for the id
 * resolved from the intent. LiveData observers refresh the follow button, header, tab strip and
 * home fragment. When the strip changes, they rebind the indicator after a 50 ms delay and restore
 * the tab that was selected. Click handlers cover back, follow, share and the website button,
 * EventBus handlers open and close a founder bottom sheet, and analytics events are sent on page
 * view, follow and pause.
 */
package com.elvovel.app.florida.modules.company.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotBlank
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotEmpty
import com.elvovel.app.florida.common.share.ShareData
import com.elvovel.app.florida.common.share.ShareHelper
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.setNoFastClickListener
import com.elvovel.app.florida.databinding.ActivityCompanyTerminalBinding
import com.elvovel.app.florida.modules.company.CompanyUtil
import com.elvovel.app.florida.modules.company.customView.CompanyNavigatorAdapter
import com.elvovel.app.florida.modules.company.entity.CompanyDetail
import com.elvovel.app.florida.modules.company.evaluate.CompanyTerminalEvaluateFragment
import com.elvovel.app.florida.modules.company.experience.view.CompanyTerminalExperienceFragment
import com.elvovel.app.florida.modules.company.home.CompanyHomeFragment
import com.elvovel.app.florida.modules.company.interReferral.view.CompanyInterReferralFragment
import com.elvovel.app.florida.modules.company.itemmodel.CompanyFounderItemModel
import com.elvovel.app.florida.modules.company.job.view.CompanyTerminalJobFragment
import com.elvovel.app.florida.modules.company.question.view.CompanyTerminalQuestionBankFragment
import com.elvovel.app.florida.modules.company.salary.view.CompanyTerminalSalaryFragment
import com.elvovel.app.florida.modules.company.schedule.jobProgress.view.CompanyJobProgressFragment
import com.elvovel.app.florida.modules.company.schedule.view.CompanyTerminalSchoolScheduleFragment
import com.elvovel.app.florida.modules.company.viewModel.CompanyTerminalViewModel
import com.elvovel.app.florida.modules.liveList.customView.BlurTransformation
import com.elvovel.app.florida.utils.CommonUtil
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.florida.common.view.NCFlutterBottomSheet
import com.elvovel.app.flutterbusiness.fm.JobFilterFragment
import com.elvovel.app.nc_core.common.indicator.tab.NCIndicatorV2
import com.elvovel.app.nc_core.entity.NC_SHARE_MEDIA
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.router.app.service.UrlDispatcherService
import com.elvovel.baselib.structure.base.view.BaseActivity

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

import org.greenrobot.eventbus.ThreadMode

import org.greenrobot.eventbus.Subscribe
import unnamed.gone
import unnamed.visible
import unnamed.PageStackTracker
import unnamed.ServiceRouter
import com.bumptech.glide.request.RequestOptions
import net.lucode.hackware.magicindicator.ViewPagerHelper

/**
 * The same route path is passed to ServiceRouter.route in launch, so launch always opens this
 * activity.
 */
@Route(path = "/social/company")
class CompanyTerminalActivity : NCBaseActivity<ActivityCompanyTerminalBinding, CompanyTerminalViewModel>()  {
    /**
     * Holds the bottom sheet opened by the founder event so the BottomSheetEvent handler can
     * dismiss it; it is null when no sheet has been opened or after it was dismissed.
     */
    private var founderPage: NCFlutterBottomSheet? = null
    /**
     * Runs at construction, so the status bar mode is set before any lifecycle callback or
     * buildView.
     */
    init { setStatusBarDarkMode(false) }
    /**
     * Set to the position from the most recent onPageSelected callback.
     */
    private var currentSelectedTab: Int = 0
    // 创建Header管理器
    private val companyHeaderManager by lazy { CompanyHeaderManager(this, mBinding) }
    /**
     * Lazy, so the intent is checked once on first read: true when tabName is non-empty or the Int
     * extra type is 0 or greater.
     */
    private val hasSpecifiedTab: Boolean by lazy {
        intent.getStringExtra("tabName").isNotNullAndNotEmpty() || intent.getIntExtra("type", -1) >= 0
    }
    /**
     *
     * tabView 相关
     */
    private val mTabAdapter by lazy {
        // The adapter is built on first use from the view model's current pageTabList. A tap moves
        // the pager to the tapped index, but only if no other tap came within 200 ms, and
        // runCatching discards any exception from setting the item.
        CompanyNavigatorAdapter(this).apply {
            itemClickCallback = {
                if (!CommonUtil.isFastDoubleClick(200)) {
                    runCatching { mBinding.vpCompanyTermianl.currentItem = it }
                }
            }
            // Factory for the indicator line under the selected tab, with its offset given as 5 dp
            // converted to pixels for this screen's density.
            pagerIndicator = {
                NCIndicatorV2(ac).apply {
                    setMYOffset(DensityUtils.dp2px(ac, 5f))
                }
            }
            // Only the initial list is set here; the jobNewProgressTabsLiveData observer calls
            // updateTabList again when the tabs are regenerated.
            updateTabList(mViewModel.pageTabList)
        }
    }
    /**
     * adjustMode false keeps each tab at its own width so the strip can scroll instead of
     * splitting the width evenly, and isReselectWhenLayout false stops a relayout from firing a
     * reselect of the current tab.
     */
    private val mTabNavigator by lazy {
        CommonNavigator(ac).apply {
            adjustMode = false // 不均分
            isReselectWhenLayout = false
            adapter = mTabAdapter
        }
    }
    /**
     * Adapter实现
     * */
    private val mViewPagerAdapter  by lazy {
        // Created lazily on the first initVP call, using the activity's supportFragmentManager
        // because the pages live directly in this activity.
        CompanyPaperPagerAdapter(supportFragmentManager)
    }
    /**
     * Requests edge-to-edge layout; getViewBelowStatusBar names the toolbar that the base class
     * keeps clear of the status bar.
     */
    override fun getEdge2edgeConfig() = BaseActivity.Edge2edgeConfig(true)
    /**
     * Read from the intent on every access rather than cached; null when the caller passed no
     * credit code.
     */
    private val creditCode: String?
        get() = intent.getStringExtra("creditCode")
    /**
     * Resolution order: a non-blank String companyId, else an Int companyId of 0 or more converted
     * to text, else the String extra id, else an empty string. For example, an Int companyId of 45
     * with no String companyId gives "45", and an intent with neither gives the id extra or "".
     */
    private val intentId: String
        get() {
            val id = intent.getStringExtra("companyId")
            return if ((id ?: "").isNotNullAndNotBlank()) {
                intent.getStringExtra("companyId")?: ""
            } else if (intent.getIntExtra("companyId", -1) >= 0) {
                intent.getIntExtra("companyId", -1).toString()
            } else {
                intent.getStringExtra("id") ?: ""
            }
        }

    /**
     * 初始化TabIndicator
     * 绑定MagicIndicator与ViewPager的联动
     */
    private fun initTabIndicator() {
        // Sets the navigator first so the indicator has tabs, then ViewPagerHelper.bind forwards
        // pager scroll and selection callbacks to the indicator, so swipes and tab taps stay in
        // sync.
        mBinding.miCompanyTerminal.apply {
            setNavigator(mTabNavigator)
            ViewPagerHelper.bind(this, mBinding.vpCompanyTermianl)
            setBackgroundColor(ContextCompat.getColor(this@CompanyTerminalActivity, com.elvovel.app.picture.R.color.common_page_gray_bg))
        }
    }

    /**
     * With offscreenPageLimit 4, up to four pages on each side of the current one stay created, so
     * more fragments end up in the adapter's cache before the user visits them.
     */
    private fun initVP() {
        mBinding.vpCompanyTermianl.apply {
            offscreenPageLimit = 4
            adapter = mViewPagerAdapter
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // Each selection is recorded, reported to the view model, and passed to the header
                // manager with a flag telling whether the home page is the one now showing, which
                // drives the header's visibility.
                override fun onPageSelected(position: Int) {
                    currentSelectedTab = position
                    mViewModel.onTabSelected(position)

                    // 使用Header管理器处理Tab选中事件
                    val isHomeSelected = position == mViewModel.indexOfTab(CompanyTerminalViewModel.CompanyTerminalPage.PAGE_HOME)
                    companyHeaderManager.handleHeaderVisibility(position, isHomeSelected)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }

        // 初始化 TabIndicator
        initTabIndicator()
    }
    /**
     * 通知HomeFragment数据发生变化
     * @param detail 公司详情数据
     */
    private fun notifyHomeFragmentDataChanged(detail: CompanyDetail) {
        // Finds the home page by its tab index in the adapter cache; if that page has not been
        // built yet, or the cached page at that index is not a CompanyHomeFragment, nothing is
        // updated.
        val homeIndex = mViewModel.indexOfTab(CompanyTerminalViewModel.CompanyTerminalPage.PAGE_HOME)
        val homeFragment = mViewPagerAdapter.getFragment(homeIndex)

        if (homeFragment is CompanyHomeFragment) {
            homeFragment.updateCompanyData(detail)
        }
    }

    /**
     * 设置默认选中的Tab
     * @param pos 目标Tab索引
     */
    private fun setCurrentTab(pos: Int) {
        // Out-of-range positions fall back to the schedule tab; for example, pos 7 with five tabs
        // selects the schedule index instead. Any exception during the switch is printed and the
        // schedule tab is tried once more, with a second failure only printed.
        try {
            // 检查pos是否在有效范围内
            var validPos = pos
            if (pos < 0 || pos >= mViewModel.pageTabList.size) {
                // 如果超出范围，默认选择日程页
                validPos = mViewModel.indexOfTab(CompanyTerminalViewModel.CompanyTerminalPage.PAGE_SCHEDULE)
            }

            mBinding.vpCompanyTermianl.currentItem = validPos
            // 更新初始化默认tab索引，确保ViewModel同步
            mViewModel.initialDefaultTabIndex = validPos
            // 确保MagicIndicator也更新选中状态
            mBinding.vpCompanyTermianl.post {
                mBinding.miCompanyTerminal.onPageSelected(validPos)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // 出现异常时，默认选择日程页
            try {
                val defaultPos = mViewModel.indexOfTab(CompanyTerminalViewModel.CompanyTerminalPage.PAGE_SCHEDULE)
                mBinding.vpCompanyTermianl.currentItem = defaultPos
                mBinding.vpCompanyTermianl.post {
                    mBinding.miCompanyTerminal.onPageSelected(defaultPos)
                }
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }
    /**
     * 设置默认Tab
     * 根据Intent参数决定初始显示的页面
     */
    private fun setDefaultTab() {
        // A non-empty tabName takes priority and is mapped through findByAlias, and the method
        // returns right after it. Otherwise the type extra decides: 2 selects the PAGE_MIANJING
        // tab and every other value, or no value, selects the schedule tab.
        val intentTabName = intent.getStringExtra("tabName")
        if (intentTabName?.isNotNullAndNotEmpty() == true) {
            setCurrentTab(mViewModel.indexOfTab(CompanyTerminalViewModel.CompanyTerminalPage.findByAlias(intentTabName)))
            return
        }
        // Reads type as an Int first; the String form read next replaces it whenever a String type
        // extra is present.
        val type = when (intent.getIntExtra("type", -1)) {
            2 -> mViewModel.indexOfTab(CompanyTerminalViewModel.CompanyTerminalPage.PAGE_MIANJING)
            3 -> mViewModel.indexOfTab(CompanyTerminalViewModel.CompanyTerminalPage.PAGE_SCHEDULE)
            else -> mViewModel.indexOfTab(CompanyTerminalViewModel.CompanyTerminalPage.PAGE_SCHEDULE)
        }
        // 兼容以字符串形式传入的type，其余情况默认选择日程页
        val validType = intent.getStringExtra("type")?.let {
            when {
                it == "2" -> mViewModel.indexOfTab(CompanyTerminalViewModel.CompanyTerminalPage.PAGE_MIANJING)
                it == "3" -> mViewModel.indexOfTab(CompanyTerminalViewModel.CompanyTerminalPage.PAGE_SCHEDULE)
                else -> mViewModel.indexOfTab(CompanyTerminalViewModel.CompanyTerminalPage.PAGE_SCHEDULE)
            }
        } ?: type
        // For example, launch stores type as the String "2", so the String branch runs and the
        // PAGE_MIANJING tab is chosen; an Int 2 with no String type reaches the same tab through
        // the fallback.
        setCurrentTab(validType)
    }

    /**
     * Loads the page background through Glide with a BlurTransformation applied before it is shown
     * in ivBackground.
     */
    override fun buildView() {
        super.buildView()

        //加载背景图片
        Glide.with(mBinding.ivBackground)
            .load(R.drawable.bg_company_page)
            .apply(RequestOptions.bitmapTransform(BlurTransformation(this@CompanyTerminalActivity, 25, 3)))
            .into(mBinding.ivBackground)

        // initVP must run before setDefaultTab so the pager has its adapter and indicator when the
        // current item is set. The header is set up last so isHomeSelected reflects the starting
        // tab.
        initVP()
        setDefaultTab()

        // 初始化Header状态
        val isHomeSelected = mBinding.vpCompanyTermianl.currentItem == mViewModel.indexOfTab(CompanyTerminalViewModel.CompanyTerminalPage.PAGE_HOME)

        // ✅ 设置默认Header状态 - 使用当前正确的Tab状态
        companyHeaderManager.initCompanyHeader(isHomeSelected)
        companyHeaderManager.setupAppBarLayout()
    }



    /**
     * 关注/取消关注公司的统一处理方法
     */
    fun followCompany(){
        // Does nothing until company detail has loaded, and the action runs only after
        // LoginUtils.ensureLoginDo passes. The view model is given the flipped state before the
        // request is sent. On failure, updateCompanyFollowState is called with the negation of the
        // captured detail's isFollowed() and a toast is shown; on success, the cached home
        // fragment is told the state.
        val companyDetail = mViewModel.companyDetail ?: return
        LoginUtils.ensureLoginDo {
            // 先更新LiveData，这样HomeFragment和Header都会自动更新
            mViewModel.updateCompanyFollowState(!companyDetail.isFollowed())

            // 然后执行网络请求
            mViewModel.followCompany(companyDetail.isFollowed(), intentId) {
                if (!it) {
                    // 网络请求失败，回滚状态
                    mViewModel.updateCompanyFollowState(!companyDetail.isFollowed())
                    Toaster.showToast("操作失败")
                }else{
                    // 网络请求成功，更新HomeFragment
                    val homeIndex = mViewModel.indexOfTab(CompanyTerminalViewModel.CompanyTerminalPage.PAGE_HOME)
                    val homeFragment = mViewPagerAdapter.getFragment(homeIndex)
                    if (homeFragment is CompanyHomeFragment) {
                        homeFragment.updateCompanyFollowState(companyDetail.isFollowed())
                    }
                }
            }

            // Sends the follow event tagged with the lower resource slot position; the top-right
            // button in setListener sends the same event with its own position tag.
            Gio.track(
                "newCompanyPageFollow",
                hashMapOf(
                    // 事件参数
                    "followState_var" to if (!companyDetail.isFollowed()) "已关注" else "未关注",
                    "companyName_var" to (companyDetail.recommendInternCompany?.companyName ?: ""),
                    "companyID_var" to intentId,
                    "QHYXposition_var" to "下层资源位"
                )
            )
        }
    }

    override fun getViewBelowStatusBar(): View? {
        // The toolbar is the view the base class places below the status bar in edge-to-edge mode.
        return mBinding.llToolbar
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // Null emissions are ignored. Each detail sets the shared CompanyUtil.curCompanyName,
        // which onDestroy clears, and the top-right follow text is shown only when canFollowed is
        // true, with its selected state matching isFollowed().
        mViewModel.companyDetailLiveData.observe(this@CompanyTerminalActivity) {
            it ?: return@observe
            CompanyUtil.curCompanyName = it.recommendInternCompany?.companyName ?: ""
            if (it.canFollowed) {
                mBinding.tvFollow.text = if(it.isFollowed()) "已收藏" else "收藏"
                mBinding.tvFollow.isSelected = it.isFollowed()
                mBinding.tvFollow.visible()
            } else {
                mBinding.tvFollow.gone()
            }

            // 更新Header公司信息
            companyHeaderManager.updateCompanyHeader(it)

            // 保存当前选中的tab索引，确保Notifier更新后能恢复到正确的tab
            val currentTabIndex = mBinding.vpCompanyTermianl.currentItem

            // 更新tab列表
            mTabNavigator.notifyDataSetChanged()

            // 延迟重新绑定indicator，确保UI正确更新
            mBinding.vpCompanyTermianl.postDelayed({
                // The tab index was captured before notifyDataSetChanged; after 50 ms the
                // indicator is rebound, the pager is moved back if the rebind changed its item,
                // and the indicator is forced to that tab with a zero scroll offset so the
                // highlight lands on the right tab.
                ViewPagerHelper.bind(mBinding.miCompanyTerminal, mBinding.vpCompanyTermianl)

                // 确保ViewPager的当前选中tab是正确的（可能被indicator绑定重置）
                if (mBinding.vpCompanyTermianl.currentItem != currentTabIndex) {
                    mBinding.vpCompanyTermianl.currentItem = currentTabIndex
                }

                // 强制刷新指示器状态，确保选中状态正确显示
                mBinding.miCompanyTerminal.onPageSelected(currentTabIndex)
                mBinding.miCompanyTerminal.onPageScrolled(currentTabIndex, 0f, 0)
            }, 50)

            // ✅ 通知HomeFragment数据发生变化
            notifyHomeFragmentDataChanged(it)
            // 根据当前选中的tab上报曝光埋点
            mViewModel.gioReportTabView(mBinding.vpCompanyTermianl.currentItem)

            // Sent on every detail emission, not just the first, with the previous page's path as
            // the source.
            Gio.track(
                "newAppCompanyPageView",
                hashMapOf(
                    // 通用公共属性
                    "followState_var" to if(it.isFollowed()) "已关注" else "未关注",
                    "pageSource_var" to PageStackTracker.getLastPathName(),
                    "channel_var" to mViewModel.traceChannel,
                    // 事件参数
                    "companyName_var" to (it.recommendInternCompany?.companyName ?: ""),
                    "companyID_var" to intentId
                )
            )
        }

        // 观察来自Header管理器的关注按钮更新
        mViewModel.followButtonUpdateLiveData.observe(this@CompanyTerminalActivity) {
            // Follow changes coming through followButtonUpdateLiveData are passed to the header;
            // null values are skipped.
            it ?: return@observe
            companyHeaderManager.updateFollowButtonState(it)
        }

        // A true value jumps to the schedule tab unless the isOperation extra is true; launch sets
        // that extra only when it is true, so it defaults to false.
        mViewModel.hasAdLiveData.observe(this@CompanyTerminalActivity) {
            // 非运营活动入口时才自动跳转到日程页
            if (!intent.getBooleanExtra("isOperation", false) && it == true) {
                mBinding.vpCompanyTermianl.currentItem = mViewModel.indexOfTab(CompanyTerminalViewModel.CompanyTerminalPage.PAGE_SCHEDULE)
            }
        }

        // 监听进度tab变化，重新进行重排和移动处理
        mViewModel.jobNewProgressTabsLiveData.observe(this@CompanyTerminalActivity) {
            // 检查是否需要重新生成tab列表
            val currentTabIndex = mBinding.vpCompanyTermianl.currentItem
            // The tab list is regenerated when the value is true, or when the current tab is not
            // the timeline; a false value while the timeline is showing leaves the list unchanged.
            // After regenerating, the same delayed rebind and restore of the selected tab follows.
            if (it == true || currentTabIndex != mViewModel.indexOfTab(CompanyTerminalViewModel.CompanyTerminalPage.PAGE_TIMELINE)) {
                // 重新生成tab列表
                mTabAdapter.updateTabList(mViewModel.pageTabList)
                // 延迟重新绑定indicator，确保UI正确更新
                mBinding.vpCompanyTermianl.postDelayed({
                    ViewPagerHelper.bind(mBinding.miCompanyTerminal, mBinding.vpCompanyTermianl)

                    // 确保ViewPager的当前选中tab是正确的
                    if (mBinding.vpCompanyTermianl.currentItem != currentTabIndex) {
                        mBinding.vpCompanyTermianl.currentItem = currentTabIndex
                    }

                    // 强制刷新指示器状态
                    mBinding.miCompanyTerminal.onPageSelected(currentTabIndex)
                    mBinding.miCompanyTerminal.onPageScrolled(currentTabIndex, 0f, 0)
                }, 50)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared company name so it does not stay set after this page is gone.
        CompanyUtil.curCompanyName = ""
    }

    /**
     * Delivered on the main thread. Opens the Flutter profile bottom sheet with the event's
     * companyId under the tag companyProfile; if getInstance returns null, nothing is shown and
     * founderPage stays null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CompanyFounderItemModel.ShowFounderEvent) {
        val data = hashMapOf<String, Any>(
            "companyId" to event.companyId
        )
        founderPage = NCFlutterBottomSheet.getInstance(JobFilterFragment::class.java,"company/profile", data)?.apply {
            show(supportFragmentManager, "companyProfile")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NCFlutterBottomSheet.BottomSheetEvent) {
        // dismissAllowingStateLoss still works after the activity state has been saved, and
        // clearing the field lets the next founder event open a fresh sheet.
        founderPage?.dismissAllowingStateLoss()
        founderPage = null
    }

    override fun onPause() {
        super.onPause()
        // Reports time on the page in minutes: the elapsed milliseconds divided by 60,000 as a
        // Double, so 90,000 ms gives 1.5. Follow state here comes from
        // recommendInternCompany.followed, not from isFollowed().
        Gio.track(
            "newCompanyPageViewTime",
            mapOf(
                "TimeView_var" to (System.currentTimeMillis() - getPageViewStartTime()).toDouble() / (60 * 1000),
                "companyName_var" to (mViewModel.companyDetail?.recommendInternCompany?.companyName ?: ""),
                "followState_var" to if(mViewModel.companyDetail?.recommendInternCompany?.followed == true) "已关注" else "未关注"
            )
        )
    }

    /**
     * Both requests use intentId; the reminder request also gets the pager's current item. The
     * source content id and type default to empty strings when the extras are missing.
     */
    override fun processLogic() {
        super.processLogic()
        mViewModel.getCompanyDetail(intentId, creditCode)
        mViewModel.getTimelineReminder(intentId, mBinding.vpCompanyTermianl.currentItem)
        mViewModel.fromContentId = intent.getStringExtra("contentId")?:""
        mViewModel.fromContentType = intent.getStringExtra("contentType")?:""
    }

    override fun setListener() {
        super.setListener()

        // 返回按钮
        mBinding.ivBack.setOnClickListener {
            // The back arrow goes through processBackEvent rather than closing the activity
            // directly.
            processBackEvent()
        }

        // 右上角收藏按钮（现在使用新的关注逻辑）
        mBinding.tvFollow.setOnClickListener {
            // Same optimistic flow as followCompany, including the rollback and toast on failure,
            // but success does not update the home fragment; the analytics event carries the
            // top-right position tag.
            val companyDetail = mViewModel.companyDetail ?: return@setOnClickListener
            LoginUtils.ensureLoginDo {
                // 先更新LiveData，这样HomeFragment和Header都会自动更新
                mViewModel.updateCompanyFollowState(!companyDetail.isFollowed())

                // 然后执行网络请求
                mViewModel.followCompany(companyDetail.isFollowed(), intentId) {
                    if (!it) {
                        // 网络请求失败，回滚状态
                        mViewModel.updateCompanyFollowState(!companyDetail.isFollowed())
                        Toaster.showToast("操作失败")
                    }
                }
                Gio.track(
                    "newCompanyPageFollow",
                    hashMapOf(
                        // 事件参数
                        "followState_var" to if (!companyDetail.isFollowed()) "已关注" else "未关注",
                        "companyName_var" to (companyDetail.recommendInternCompany?.companyName ?: ""),
                        "companyID_var" to intentId,
                        "QHYXposition_var" to "右上角"
                    )
                )
            }

        }

        // Sharing needs shareInfo on the loaded detail, otherwise a toast is shown. A missing link
        // or image falls back to fixed default addresses, and the rest of the fields default to
        // empty strings before the mini-program share data is built with five target media.
        mBinding.tvShare.setOnClickListener {
            val companyDetail = mViewModel.companyDetail ?: return@setOnClickListener
            if (companyDetail.shareInfo != null) {
                val shareInfo = companyDetail?.shareInfo
                val url = if (!shareInfo?.link.isNullOrEmpty()) shareInfo!!.link!! else "https://www.app.example"
                val imageUrl = if (!shareInfo?.src.isNullOrEmpty()) shareInfo!!.src!! else "https://static.app.example/fe/file/oss/default_share.jpg"
                val shareData = ShareData.shareDataForMiniProgram(shareInfo?.userName ?: "", shareInfo?.path ?: "",
                    shareInfo?.title ?: "", shareInfo?.content ?: "", url, imageUrl)

                ShareHelper(ac, shareData).apply {
                    media(
                        arrayListOf(
                            NC_SHARE_MEDIA.WEIXIN,
                            NC_SHARE_MEDIA.WEIXIN_CIRCLE,
                            NC_SHARE_MEDIA.QQ,
                            NC_SHARE_MEDIA.SINA,
                            NC_SHARE_MEDIA.COPY_LINK
                        )
                    )
                }.go()
            } else {
                Toaster.showToast("分享信息为空，无法分享")
            }
        }
        // Taps within 300 ms of the previous one are ignored, and nothing happens without loaded
        // detail or a companyButton. The link opens through the UrlDispatcherService found by
        // ServiceRouter; if no service is found, no page opens but the click is still tracked.
        mBinding.tvOfficialWebsiteButton.setNoFastClickListener(300) {
            val companyDetail = mViewModel.companyDetail ?: return@setNoFastClickListener
            val companyButton = companyDetail.companyButton ?: return@setNoFastClickListener
            val service = ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)
            service?.openUrl(this, companyButton.buttonLink)

            Gio.track(
                "officialAppSiteClick",
                hashMapOf(
                    "company_var" to (companyDetail.recommendInternCompany?.companyName ?: ""),
                    "pageName_var" to "新企业主页"
                )
            )
        }
    }

    /**
     * launch is the entry point that builds the intent extras read throughout this activity.
     */
    companion object {
        /**
         * @param companyId 与 creditCode 至少传一个
         * @param tabName 需要跳转的tab名称
         * @param type 需要跳转的tab类型
         * @param creditCode 可选 公司统一社会信用代码
         * @param isOperation 是否是运营活动入口,默认false, 如果是true则不自动跳转到日程页
         */
        fun launch(
            ctx: Context,
            companyId: String?,
            tabName: String? = null,
            channel: String? = null,
            type: String? = null,
            creditCode: String? = null,
            subTab:String? = null,
            isOperation: Boolean = false,
        ) {
            // At least one of companyId and creditCode must be non-empty, otherwise nothing is
            // launched. companyId is always stored, even when null. The optional strings are added
            // only when non-empty, and isOperation is added only when true, which matches the
            // false default used by getBooleanExtra.
            if (companyId.isNullOrEmpty() && creditCode.isNullOrEmpty()) return
            ServiceRouter.route("/social/company", Bundle().apply {
                putString("companyId", companyId)
                if (!creditCode.isNullOrEmpty()) putString("creditCode", creditCode)
                tabName.takeIf { it.isNotNullAndNotEmpty() }?.also { putString("tabName", it) }
                channel.takeIf { it.isNotNullAndNotEmpty() }?.also { putString("channel", it) }
                type.takeIf { it.isNotNullAndNotEmpty() }?.also { putString("type", it) }
                subTab.takeIf { it.isNotNullAndNotEmpty() }?.also { putString("subTab", it) }
                if (isOperation) {
                    putBoolean("isOperation", isOperation)
                }
            }, ctx)
        }
    }

    /**********************
     * Adapter
     *********************** */

    @SuppressLint("WrongConstant")
    inner class CompanyPaperPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        // 缓存Fragment实例
        private val fragmentMap = mutableMapOf<Int, Fragment>()

        /**
         * The page count reads pageTabList on every call. With
         * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed and the other
         * created pages stop at STARTED.
         */
        override fun getCount() = mViewModel.pageTabList.size

        /**
         * Builds the page for the tab name at this position and caches it by position. Only the
         * page at initialDefaultTabIndex receives the subTab extra: with a default index of 3,
         * position 3 gets the extra and position 1 gets "". The when has no else branch, so every
         * page constant needs its own branch here.
         */
        override fun getItem(position: Int): Fragment {
            val companyId = intentId
            val creditCode = this@CompanyTerminalActivity.creditCode
            val defaultIndex = mViewModel.initialDefaultTabIndex
            val subTab = if (position == defaultIndex) {
                intent.getStringExtra("subTab")
            } else {
                ""
            }
            val fragment = when (CompanyTerminalViewModel.CompanyTerminalPage.findByTabName(mViewModel.pageTabList[position].name)) {
                CompanyTerminalViewModel.CompanyTerminalPage.PAGE_HOME -> CompanyHomeFragment.getInstance(companyId, creditCode)
                CompanyTerminalViewModel.CompanyTerminalPage.PAGE_JOB -> CompanyTerminalJobFragment.getInstance(companyId)
                CompanyTerminalViewModel.CompanyTerminalPage.PAGE_MIANJING -> CompanyTerminalExperienceFragment.getInstance(companyId)
                CompanyTerminalViewModel.CompanyTerminalPage.PAGE_COMPANY_PAPER -> CompanyTerminalQuestionBankFragment.getInstance(companyId, position)
                CompanyTerminalViewModel.CompanyTerminalPage.PAGE_SCHEDULE -> CompanyTerminalSchoolScheduleFragment.getInstance(companyId, creditCode, intent.getStringExtra("tabName") ?: "")
                CompanyTerminalViewModel.CompanyTerminalPage.PAGE_SALARY -> CompanyTerminalSalaryFragment.getInstance(companyId)
                CompanyTerminalViewModel.CompanyTerminalPage.PAGE_EVALUATE -> CompanyTerminalEvaluateFragment.getInstance(companyId, position, subTab)
                CompanyTerminalViewModel.CompanyTerminalPage.PAGE_TIMELINE -> CompanyJobProgressFragment.getInstance(companyId, creditCode, position, subTab)
                CompanyTerminalViewModel.CompanyTerminalPage.PAGE_INTER_REFERRAL -> CompanyInterReferralFragment.getInstance(companyId)
            }
            // 缓存Fragment实例
            fragmentMap[position] = fragment
            return fragment
        }

        /**
         * Returns only fragments that getItem has built in this adapter; a position not built yet
         * gives null.
         */
        fun getFragment(position: Int): Fragment? {
            return fragmentMap[position]
        }
    }
}
