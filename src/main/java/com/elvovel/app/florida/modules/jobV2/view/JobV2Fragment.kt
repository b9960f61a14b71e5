/*
 * Builds the job tab page: a city picker, a sort toggle, a filter button, recruitment-type tabs, a
 * five-column grid of entrance tools and a ViewPager of job-list child fragments, one per tab in
 * JobV2ViewModel.jobTabList. User actions and EventBus events write query parameters into the
 * shared view model, then call refreshLists, which signals the child lists through
 * subFragmentRefreshLiveData. A new tab list arrives through jobTabListLiveData; initJobItems then
 * rebuilds both adapters and selects a default tab. Many steps are posted to run after layout, and
 * these check checkViewBinding first because the binding is cleared in onDestroyView.
 */
package com.elvovel.app.florida.modules.jobV2.view

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.elvovel.app.florida.activity.home.MainV2Activity
import com.elvovel.app.florida.common.ExpandFunction
import com.elvovel.app.florida.common.appconfig.main.MainRemoteConfigChangeObserver
import com.elvovel.app.florida.common.appconfig.main.MainRemoteConfigManager
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.FragmentJobv2Binding
import com.elvovel.app.florida.fragments.BaseFragment
import com.elvovel.app.florida.modules.jobSearch.view.JobSearchActivity
import com.elvovel.app.florida.modules.jobV2.JobRecruitTypeChangeGuide
import com.elvovel.app.florida.modules.jobV2.JobV2ToolsAdapter
import com.elvovel.app.florida.modules.jobV2.JobV2ViewModel
import com.elvovel.app.florida.modules.jobV2.view.activity.ExchangeRecruitmentTypeActivity
import com.elvovel.app.florida.modules.jobV2.view.adapter.JobV2FragmentStateAdapterV3
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.florida.utils.PrefUtils
import com.elvovel.app.florida.utils.StatusBarUtils
import com.elvovel.app.florida.common.view.NCFlutterBottomSheet
import com.elvovel.app.flutterbusiness.event.SelectJobsEvent
import com.elvovel.app.flutterbusiness.fm.CitySelectFragment
import com.elvovel.app.flutterbusiness.fm.JobFilterFragment
import com.elvovel.app.nc_core.entity.HomeTabEnum
import com.elvovel.app.nc_core.entity.RemoteConfigData
import com.elvovel.app.nc_core.entity.account.UserInfoVo
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.framework.page.errorempty.showEmptyLayout
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.trace.PitManager
import com.elvovel.app.nc_nowpick_c.jobV3.constant.JobRecruitType
import com.elvovel.app.nc_nowpick_c.jobV3.constant.JobTabType
import com.elvovel.app.nc_nowpick_c.jobV3.entity.ExchangeRecruitTabEvent
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobWrapTab
import com.elvovel.app.picture.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.ThreadMode
import unnamed.BottomSheetItem
import unnamed.DialogUtil
import org.greenrobot.eventbus.EventBus
import unnamed.FilterTagTransformer
import unnamed.GenericEvent
import unnamed.HomeTabChangeEvent
import unnamed.HomeTabEnumEvent
import unnamed.JobRecruitTypeManager
import unnamed.JobTabAdapter
import unnamed.LoginEvent
import unnamed.MainJobFilterEvent
import unnamed.NCRouter
import unnamed.PageStackTracker
import unnamed.RefreshJobListEvent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.Subscribe
import unnamed.UserInfoManager2
import unnamed.ViewUtils
import unnamed.NPSaveUserConfig
import unnamed.BeginnersTaskHelper
import unnamed.CityChangeEvent
import com.bumptech.glide.load.engine.DiskCacheStrategy
import unnamed.TabEvent

/**
 * The fragment stays registered on the EventBus from onCreate to onDestroy, so handlers can run
 * while no view exists; the sticky TabEvent handler covers that case by deferring.
 */
@Suppress("TooManyFunctions", "UnusedDeclaration")
class JobV2Fragment : BaseFragment() {
    /**
     * Derived from the selected job type: it is false only when that type's value is 3. It
     * controls the head area, the tools grid margin, the live entrance update and the guide popup
     * in onResume.
     */
    private var isSchoolRecruitment = true
    /**
     * Starts at recommend to match the "order" = "0" set in buildView; setSortType compares
     * against it to skip repeated taps.
     */
    private var sortType = SORT_TYPE_RECOMMEND
    /**
     * Once true, CityChangeEvents that arrive while this tab is not current no longer replace the
     * city. It is set when a city is picked here or when the job tab becomes current, and nothing
     * here sets it back to false.
     */
    private var jobCitySelected = false
    /**
     * The selected item's value, cast to Int, is the recruitType sent with requests and intents;
     * its name is sent with every tracked event on this page.
     */
    private var mSelectedJobType = JobV2ViewModel.jobTypeList[0]

    // -1 表示需要定位到特殊表现 tab
    private var intendedPosition: Int? = null

    /**
     * A single ErrorTip that emptyUI reuses, so its retry handler can dismiss the layout it
     * showed.
     */
    private val mErrorTip by lazy {
        ErrorTip()
    }

    /**
     * Non-null only between onCreateView and onDestroyView; every posted callback and observer
     * re-checks it before touching views.
     */
    private var _binding: FragmentJobv2Binding? = null

    // A sticky TabEvent that arrived before the view existed, handled once the page is set up.
    private var pendingTabEvent: TabEvent? = null
    /**
     * Throws when called outside the view lifetime, so asynchronous code must check _binding or
     * checkViewBinding first.
     */
    private val mBinding get() = _binding!!

    // 别别别瞎改 isCurrent 变量的含义！！！要搞点什么业务判断就新加！！！
    // 别别别瞎改 isCurrent 变量的含义！！！要搞点什么业务判断就新加！！！
    // 别别别瞎改 isCurrent 变量的含义！！！要搞点什么业务判断就新加！！！
    private var isCurrent = false

    /**
     * The provider is keyed on ac, so any other code that resolves JobV2ViewModel from the same
     * owner gets this same instance and its job list parameters.
     */
    private val mViewModel by lazy {
        ViewModelProvider(ac, ViewModelProvider.AndroidViewModelFactory.getInstance(ac.application))[JobV2ViewModel::class.java]
    }

    /**
     * Its rows are replaced in setSchoolRecruitment and changed in place by updateEntranceState
     * and by the remote config observer.
     */
    private val mToolsAdapter by lazy {
        JobV2ToolsAdapter(ac)
    }

    private val mToolsLayoutManager by lazy {
        GridLayoutManager(ac, 5)
    }

    /**
     * Registered when the fragment is constructed, because registerForActivityResult must be
     * called before the fragment is created; the result goes to
     * startExchangeRecruitmentTypeActivity(result).
     */
    private val startExchangeRecruitmentTypeActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        startExchangeRecruitmentTypeActivity(result)
    }

    /**
     * Attached to miJobv2 in initTabIndicator. Tab titles come from miAdapter, which
     * tabNotifyDataSetChanged fills with the same list as the pager.
     */
    private val mTabNavigator: CommonNavigator by lazy {
        CommonNavigator(context).apply {
            isAdjustMode = false
            adapter = miAdapter
        }
    }

    /**
     * A tab click only moves the ViewPager. The page-change listener from initTabIndicator then
     * updates the indicator, the selected id, tabIndex and the layout heights.
     */
    private val miAdapter by lazy {
        JobTabAdapter().apply {
            setItemClickListener {
                mBinding.vpJobv2.currentItem = it
            }
        }
    }

    /**
     * Built on childFragmentManager, so the job-list pages are child fragments; getCurSubFragment
     * searches that manager's fragments.
     */
    private val mViewPagerAdapter by lazy {
        JobV2FragmentStateAdapterV3(childFragmentManager)
    }

    companion object {
        /**
         * Maps to the "order" request value "0"; SORT_TYPE_LATEST maps to "1".
         */
        private const val SORT_TYPE_RECOMMEND = 1
        private const val SORT_TYPE_LATEST = 2

        @JvmStatic
        fun newInstance(): JobV2Fragment {
            return JobV2Fragment()
        }
    }

    /**
     * Applies the same styling and "order" value as the recommend branch of setSortType directly.
     * setSortType would skip it, because sortType already equals SORT_TYPE_RECOMMEND.
     */
    override fun buildView() {
        super.buildView()
        mBinding.tvJobv2JobRecommend.setTextColor(ValuesUtils.getColor(com.elvovel.app.florida.R.color.standard_font_normal))
        mBinding.tvJobv2JobRecommend.paint.isFakeBoldText = true
        mBinding.tvJobv2JobLatest.setTextColor(ValuesUtils.getColor(com.elvovel.app.florida.R.color.standard_font_weak))
        mBinding.tvJobv2JobLatest.paint.isFakeBoldText = false
        mViewModel.updateJobListParam("order", "0")

        // Sizes the header image before layout so the toolbar and banner fit under the status bar.
        resizeBannerView()

        // 设置viewPager adapter
        mBinding.vpJobv2.adapter = mViewPagerAdapter

        mBinding.refreshLayoutJobv2.setEnableNestedScroll(true)
        mBinding.refreshLayoutJobv2.setPictureAlpha(0.5f)
        // Nested scrolling is off so drags over the tools grid move the outer scroll view instead.
        mBinding.rvJobv2Tools.run {
            isNestedScrollingEnabled = false
            layoutManager = mToolsLayoutManager
            adapter = mToolsAdapter
        }

        // Posted because the toolbar height is still 0 before the first layout pass; the max
        // scroll distances depend on it.
        mBinding.clJobv2Toolbar.post {
            if (!checkViewBinding()) return@post
            // 设置下滚动距离
            mBinding.nsvJobv2Root.maxScrollDistance = mBinding.clJobv2Toolbar.height
            // The inner scroll view may travel at most 100dp, converted to pixels for the current
            // density.
            mBinding.nsvJobv2Main.setMaxScrollDistance(DensityUtils.dp2px(ac, 100f))
            // 下移toolbar避免状态栏遮挡
            StatusBarUtils.setPaddingTop(ac, mBinding.clJobv2Toolbar)
        }

        // Bottom padding equal to the status bar height, so the last list rows are not cut off by
        // the same offset the toolbar gets at the top.
        mBinding.vpJobv2.setPadding(0, 0, 0, StatusBarUtils.getStatusBarHeight(ac))

        // 优先使用上次选择的城市，其次是用户设置的期望工作地点
        var city = PrefUtils.getLastSelectedJobCity()
        // The fallback chain: a stored empty city falls back to the user's workWantPlace, and if
        // that is null or empty too, to "全国". The result drives the request parameter, the label,
        // its tint and MainV2Activity.
        if (city!!.isEmpty()) {
            city = UserInfoManager2.getUserInfo()?.hostAdditionInfo?.workWantPlace
            if(city == null || city.isEmpty()) {
                city = "全国"
            }
        }
        mViewModel.updateJobListParam("jobCity", city)
        mBinding.tvJobv2JobPlace.text = city
        setCityTintColor(city)
        MainV2Activity.setUserWantCity(city)
        // Connects the ViewPager to the indicator before any tab data arrives.
        initTabIndicator()

        adjustRootViewHeight()
    }

    /**
     * Gives the ViewPager the height left inside nsvJobv2Root. For TYRANT_PEN and
     * SPECIAL_PERFORMANCE tabs, the sort and filter row llJobSift is hidden and 44dp is reserved;
     * other tabs reserve 79dp. For example, a 2000px root at 3x density gives 1868px or 1763px.
     * The main scroll view height and list position are then recomputed.
     */
    private fun adjustRootViewHeight(pos: Int = mBinding.vpJobv2.currentItem) {
        if (!checkViewBinding()) return
        // A position past the end of the tab list gives a null type, which takes the normal branch
        // and keeps llJobSift visible.
        val tabType = if(pos < mViewModel.jobTabList.size) mViewModel.jobTabList[pos].type else null
        if (tabType == JobTabType.TYRANT_PEN.type || tabType == JobTabType.SPECIAL_PERFORMANCE.type) {
            mBinding.llJobSift.isGone = true
            // Posted so the root's measured height is read after the visibility change has been
            // laid out.
            mBinding.nsvJobv2Root.post {
                if (!checkViewBinding()) return@post
                mBinding.vpJobv2.layoutParams =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mBinding.nsvJobv2Root.height - DensityUtils.dp2px(ac, 44f))
            }
        } else {
            mBinding.llJobSift.isVisible = true
            mBinding.nsvJobv2Root.post {
                if (!checkViewBinding()) return@post
                mBinding.vpJobv2.layoutParams =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mBinding.nsvJobv2Root.height - DensityUtils.dp2px(ac, 79f))
            }
        }
        getMainNSVScrollDistance()
    }

    /**
     * Preloads two background images with DiskCacheStrategy.DATA, which keeps the fetched source
     * data on disk so the recruitment-type exchange screen can load them from cache; called from
     * processLogic.
     */
    fun cacheRecruitTypeExchangeBGPic(){
        Glide.with(this)
            .load("https://static.appcdn.example/appcommon/app_pic/job/job_role_student.png")
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .preload()
        Glide.with(this)
            .load("https://static.appcdn.example/appcommon/app_pic/job/job_role_fulltime.png")
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .preload()
    }

    private fun resizeBannerView() {
        // Banner height is 130dp plus the status bar; at 3x density with a 72px status bar that is
        // 390 + 72 = 462px.
        mBinding.ivJobv2Root.layoutParams.height = DensityUtils.dp2px(ac, 130f) + StatusBarUtils.getStatusBarHeight(ac)
    }

    /**
     * Matches a child by tab id rather than by position, because the child fragment list is not
     * ordered by page. It returns null when the current item has no tab entry or no child carries
     * that id; the first match wins.
     */
    private fun getCurSubFragment(): BaseJobListFragment? {
        var result: BaseJobListFragment? = null
        val tabData = if(mViewModel.jobTabList.size > mBinding.vpJobv2.currentItem) mViewModel.jobTabList[mBinding.vpJobv2.currentItem] else null
        val tabId = tabData?.id
        if (tabData != null) {
            for (item in childFragmentManager.fragments) {
                val fragment = item as? BaseJobListFragment
                if (tabId == fragment?.getTabData()?.id) {
                    result = item as BaseJobListFragment
                    break
                }
            }
        }
        return result
    }

    /**
     * Two posts in sequence. First, once the root is laid out, the main scroll view is given the
     * root's full height. Then, after the ViewPager has been laid out in that space, its window y
     * coordinate is stored in rvLocation.
     */
    private fun getMainNSVScrollDistance() {
        // 先计算 nscrollview 的高度
        if(!checkViewBinding()) return
        mBinding.nsvJobv2Root.post {
            if(!checkViewBinding()) return@post
            mBinding.nsvJobv2Main.layoutParams =  LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mBinding.nsvJobv2Root.height)
            mBinding.vpJobv2.post {
                if(!checkViewBinding()) return@post
                val vals = IntArray(2)
                mBinding.vpJobv2.getLocationInWindow(vals)
                mViewModel.rvLocation = vals[1]
            }
        }
    }

    /**
     * Picks the first tab flagged defaultPosTab, or 0 when none is. It is posted so the selection
     * applies after the pager has taken the data that tabNotifyDataSetChanged just set. The
     * indicator and tabIndex are updated explicitly as well, not only through the page listener.
     */
    private fun locateDefaultPos() {
        val list = mViewModel.jobTabList
        var result = list.indexOfFirst { it.defaultPosTab == true }
        if (result < 0) result = 0
        val finalResult = result
        mBinding.vpJobv2.post {
            if (!checkViewBinding()) {
                return@post
            }

            // With an empty list, indexOfFirst gives -1, the result is coerced to 0, and since 0
            // is not less than 0 the else branch also selects 0.
            if(finalResult < list.size) {
                mBinding.vpJobv2.currentItem = finalResult
                mBinding.miJobv2.onPageSelected(finalResult)
                mViewModel.tabIndex = finalResult
            } else {
                mBinding.vpJobv2.currentItem = 0
                mBinding.miJobv2.onPageSelected(0)
                mViewModel.tabIndex = 0
            }
        }
    }

    /**
     * An empty jobCity parameter is sent as "全国". The search value extra is added only when a
     * non-empty value is passed; the default call from setListener sends none.
     */
    private fun gotoJobSearch(mCurrentSearchValue: String = "") {
        Gio.track("enterJobSearch", mapOf("searchSource_var" to (mSelectedJobType.name)))

        val intent = Intent(ac, JobSearchActivity::class.java)
        val jobCity = mViewModel.getJobListParam("jobCity")
        intent.putExtra("jobCity", if(jobCity.isEmpty()) "全国" else jobCity)
        intent.putExtra("selectedJobType", mSelectedJobType.value as Int)

        if(mCurrentSearchValue.isNotEmpty()) {
            intent.putExtra("jobCurrentSearchValue", mCurrentSearchValue)
        }
        startActivity(intent)
    }

    /**
     * The adapters must be updated first; locateDefaultPos and showAddJobTextLabel both read the
     * refreshed jobTabList.
     */
    private fun initJobItems() {
        tabNotifyDataSetChanged()
        // 定位默认 Tab 位置
        locateDefaultPos()
        // 检查加号位置的tag
        showAddJobTextLabel()
    }

    /**
     * The first callback ignores taps that do not change the tab or carry no data. Otherwise it
     * switches the job type, updates the global JobRecruitTypeManager and refreshes the lists. The
     * second callback only tracks the click. The head area is refreshed afterwards because
     * isSchoolRecruitment may have changed.
     */
    private fun initRecruitmentTab() {
        mBinding.wtlTab.addTabs(mViewModel.getRecruitmentTab(), { isChanged, tabData ->
            if (!isChanged) return@addTabs
            tabData ?: return@addTabs
            setMSelectedJobType(BottomSheetItem(tabData.tabText, tabData.recruitType))
            JobRecruitTypeManager.set(JobRecruitType.get(tabData.recruitType))
            refreshLists()
        }, {
            Gio.track("jobPageSwitch", hashMapOf("positionType_var" to it?.tabText, "jobType_var" to "点击-${it?.tabText}Tab"))
        })
        updateHeadArea()
    }

    /**
     * Replaces the pager's page-change listener and forwards every scroll callback to the
     * indicator, so the indicator follows swipes as well as tab clicks.
     */
    private fun initTabIndicator() {
        mBinding.miJobv2.navigator = mTabNavigator
        mBinding.vpJobv2.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                mBinding.miJobv2.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                mBinding.miJobv2.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                mBinding.miJobv2.onPageSelected(position)
                // Records the selected tab id as text and its index in the shared view model; the
                // child lists and PitManager read tabIndex.
                mViewModel.jobIdSelected = mViewModel.jobTabList[position].id.toString()
                mViewModel.tabIndex = position
                // Tracked only while resumed, so selections made during setup or in the background
                // are not reported.
                if (isResumed) {
                    Gio.track(
                        "wantJobSwitch",
                        mapOf(Pair("wantJobSwitch_var", if(mViewModel.jobTabList.size > position) mViewModel.jobTabList[position].name ?: "" else ""))
                    )
                }
                adjustRootViewHeight(position)
            }
        })
    }

    private fun refreshPage() {
        refreshLists()
    }

    /**
     * Tells every child list to reload by setting subFragmentRefreshLiveData, then passes the
     * current tab index to PitManager. If either step throws, it refetches the tab list instead.
     */
    private fun refreshLists() {
        try {
            mViewModel.subFragmentRefreshLiveData.value = true
            PitManager.updateLogMap(Gio.PageType.JOB, mViewModel.tabIndex)
        } catch (e: Exception) {
            mViewModel.getJobTabList_2()
        }
    }

    private fun resetRvJobV2TollsMargin() {
        // A 4dp top margin is used only for non-school recruitment; school recruitment uses 0. The
        // other margins are kept.
        val mRvTolsTopMargin = if (!isSchoolRecruitment) DensityUtils.dp2px(4f, requireContext()) else 0
        mBinding.rvJobv2Tools.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            setMargins(leftMargin, mRvTolsTopMargin, rightMargin, bottomMargin)
        }
    }

    /**
     * The text and its compound drawable get the same tint. A non-empty city without "全国" in it,
     * such as a single city name, turns green; an empty city or "全国" stays normal.
     */
    private fun setCityTintColor(city: String) {
        // 期望工作城市：面板未全国则变色
        val cityColor = if (city.isNotEmpty() && !city.contains("全国")) {
            R.color.common_green_text
        } else {
            R.color.standard_font_normal
        }

        mBinding.tvJobv2JobPlace.setTextColor(ValuesUtils.getColor(cityColor))
        TextViewCompat.setCompoundDrawableTintList(mBinding.tvJobv2JobPlace, ColorStateList.valueOf(ValuesUtils.getColor(cityColor)))
    }

    /**
     * Restyling and refreshing happen only when the value changes, so a second tap on the active
     * sort does nothing. sortType is assigned in every case; a value that matches neither constant
     * only updates sortType and refreshes.
     */
    private fun setSortType(value: Int) {
        if (sortType != value) {
            when (value) {
                SORT_TYPE_RECOMMEND -> {
                    mBinding.tvJobv2JobRecommend.setTextColor(ValuesUtils.getColor(com.elvovel.app.florida.R.color.standard_font_normal))
                    mBinding.tvJobv2JobRecommend.paint.isFakeBoldText = true
                    mBinding.tvJobv2JobLatest.setTextColor(ValuesUtils.getColor(com.elvovel.app.florida.R.color.standard_font_weak))
                    mBinding.tvJobv2JobLatest.paint.isFakeBoldText = false
                    mViewModel.updateJobListParam("order", "0")
                }

                SORT_TYPE_LATEST -> {
                    mBinding.tvJobv2JobRecommend.setTextColor(ValuesUtils.getColor(com.elvovel.app.florida.R.color.standard_font_weak))
                    mBinding.tvJobv2JobRecommend.paint.isFakeBoldText = false
                    mBinding.tvJobv2JobLatest.setTextColor(ValuesUtils.getColor(com.elvovel.app.florida.R.color.standard_font_normal))
                    mBinding.tvJobv2JobLatest.paint.isFakeBoldText = true
                    mViewModel.updateJobListParam("order", "1")
                }
            }
            refreshLists()
        }
        sortType = value
    }

    /**
     * One entry point for a recruitment type change. It stores the item here and in the view
     * model, recomputes the school flag (false only for value 3), syncs the tab widget, updates
     * the recruitType parameter, saves the choice for logged-in users and adjusts the tools
     * margin.
     */
    private fun setMSelectedJobType(mSelectedJobType: BottomSheetItem) {
        this.mSelectedJobType = mSelectedJobType
        mViewModel.recruitTypeItem = this.mSelectedJobType
        setSchoolRecruitment(this.mSelectedJobType.value as Int != 3)

        mBinding.wtlTab.exchangeTabState(JobWrapTab(this.mSelectedJobType.name, this.mSelectedJobType.value as Int, true))

        // 切换类型同时更换请求参数
        mViewModel.updateJobListParam("recruitType", mSelectedJobType.value.toString())
        // 登录状态下切换类型同时保存用户配置
        if (UserInfoManager2.isLogin()) {
            NPSaveUserConfig.save(mSelectedJobType.value as Int)
        }

        resetRvJobV2TollsMargin()
    }

    /**
     * Each call refetches the tab list and swaps the entrance grid rows to match the recruitment
     * type.
     */
    private fun setSchoolRecruitment(is_school: Boolean) {
        isSchoolRecruitment = is_school

        // 立即刷新 tab
        mViewModel.getJobTabList_2()
        // 切换特色入口列表
        mToolsAdapter.setData(mViewModel.entranceList(ac))
    }

    /**
     * Counts tabs that are JOB_NORMAL with an id above 0, or TYRANT_PEN; a null type counts as
     * JOB_NORMAL and a null id as 0. When none qualify, the add-job icon is tinted green and the
     * label is shown. For example, tabs with only id 0 and one SPECIAL_PERFORMANCE tab show the
     * label.
     */
    private fun showAddJobTextLabel() {
        val list = mViewModel.jobTabList
        val target = list.filter {
            val tabType = it.type ?: JobTabType.JOB_NORMAL.type
            when {
                tabType == JobTabType.JOB_NORMAL.type && (it.id ?: 0) > 0 -> true
                tabType == JobTabType.TYRANT_PEN.type -> true
                else -> false
            }
        }
        if (target.isNotEmpty()) {
            mBinding.ivAddJobIcon.backgroundTintList = null
            ViewUtils.gone(mBinding.tvAddJobLabel)
        } else {
            mBinding.ivAddJobIcon.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.common_green_text))
            ViewUtils.visible(mBinding.tvAddJobLabel)
        }
    }

    /**
     * A result with no Intent gives null and changes nothing. Otherwise true selects
     * jobTypeList[0] and false selects jobTypeList[2], and the recruitment tabs and head area are
     * rebuilt.
     */
    private fun startExchangeRecruitmentTypeActivity(result: ActivityResult) {
        val isSchoolRecruit = result.data?.getBooleanExtra("isSchoolRecruitment", false)
        if (isSchoolRecruit != null) {
            Gio.track("jobPageSwitch", hashMapOf("positionType_var" to mSelectedJobType.name, "jobType_var" to if (isSchoolRecruit) "切换-校招" else "切换-社招"))
            setMSelectedJobType(
                if (isSchoolRecruit) JobV2ViewModel.jobTypeList[0] else JobV2ViewModel.jobTypeList[2]
            )
            initRecruitmentTab()
        }
    }

    /**
     * The pager and indicator get the same list, so page and tab indices line up.
     */
    private fun tabNotifyDataSetChanged() {
        // 更新 viewPager 内容
        mViewPagerAdapter.setTabData(mViewModel.jobTabList)
        // 更新 tabIndicator 内容
        miAdapter.setTabData(mViewModel.jobTabList)
        // limit
        val length = mViewModel.jobTabList.size
        // The offscreen limit equals the tab count, so every tab page is kept alive; six tabs give
        // a limit of 6, and an empty list gives 1.
        val limit = if (length > 0) length else 1
        mBinding.vpJobv2.offscreenPageLimit = limit
    }

    /**
     * Sends the current school flag to the exchange screen; the chosen type comes back through
     * startExchangeRecruitmentTypeActivity.
     */
    private fun toggleJobType(isSchool: Boolean) {
        Gio.track("jobPageSwitch", hashMapOf("positionType_var" to mSelectedJobType.name, "jobType_var" to if (isSchool) "点击-校招" else "点击-社招"))
        val intent = Intent(ac, ExchangeRecruitmentTypeActivity::class.java)
        intent.putExtra("isSchoolRecruitment", isSchool)
        startExchangeRecruitmentTypeActivity.launch(intent)
    }

    /**
     * Acts only when a TabEvent asked for the special-performance tab (intendedPosition -1), tabs
     * are loaded, and the view model finds that tab. tabIndex is updated by the page listener when
     * the item actually changes.
     */
    private fun tryLocateSpecialPerTab() {
        val specialPerTabIdx = mViewModel.getSpecialPerformanceIdx()
        if (intendedPosition != null && intendedPosition == -1 && mViewModel.jobTabList.size > 0 && specialPerTabIdx >= 0) {
            mBinding.vpJobv2.currentItem = specialPerTabIdx
            mBinding.miJobv2.onPageSelected(specialPerTabIdx)
        }
    }

    /**
     * Only when the root scroll view is scrolled to at least its maxScrollDistance (the toolbar
     * height set in buildView) is the current list asked to refreshByClickBottomTab; otherwise
     * nothing happens.
     */
    private fun tryToBackTop() {
        if (mBinding.nsvJobv2Root.scrollY >= mBinding.nsvJobv2Root.maxScrollDistance) {
            val fragment = getCurSubFragment()
            fragment?.refreshByClickBottomTab()
        }
    }

    private fun updateEntranceState() {
        val items = mToolsAdapter.getData()
        val infoList = items.size
        // Looks for the last tool row whose name equals one fixed label; -1 when that row is
        // absent.
        val entranceIndex = items.indexOfLast { it.name == "牛客职播" }

        // Only in school recruitment does the row's pagPlaying flag follow the remote config's
        // liveInfo.hasLiveOn; a missing config counts as false. The row is redrawn only when the
        // flag actually changes.
        if (isSchoolRecruitment) {
            val isLiving = MainRemoteConfigManager.get().getRemoteConfigData()?.liveInfo?.hasLiveOn ?: false
            if (entranceIndex >= 0) {
                items[entranceIndex].let { currentRoleEntrance ->
                    if (entranceIndex < infoList && currentRoleEntrance.pagPlaying != isLiving) {
                        currentRoleEntrance.pagPlaying = isLiving
                        mToolsAdapter.notifyItemChanged(entranceIndex)
                    }
                }
            }
        }
    }

    /**
     * A login with user info reapplies the view model's school flag, which refetches tabs and
     * rebuilds the entrance rows for the logged-in user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LoginEvent) {
        // 登录消息 通知页面刷新入口和列表
        if (event.userInfo != null) {
            setSchoolRecruitment(mViewModel.isSchoolRecruitment)
        }
    }

    /**
     * Any GenericEvent triggers a tab list refetch, whatever its contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GenericEvent) {
        mViewModel.getJobTabList_2()
    }

    /**
     * Sends the level3 ids of the chosen jobs to updateCareerJob. syncedAfterUpdateCareerJob is
     * marked false first, which changes the flag the add-job click passes to
     * LoginUtils.ensureLoginDo. On completion, other lists are told to refresh, tabs are refetched
     * and the chosen names are tracked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SelectJobsEvent) {
        val careerJobIds = ArrayList<String>(3)
        event.jobsDetail.forEach {
            careerJobIds.add(it.level3.id.toString())
        }
        DialogUtil.startProgressDialog(ac)
        mViewModel.syncedAfterUpdateCareerJob = false
        mViewModel.updateCareerJob(UserInfoManager2.userId.toString(), careerJobIds) {
            EventBus.getDefault().post(RefreshJobListEvent())
            mViewModel.getJobTabList_2()

            val careerJobs = ArrayList<String>()
            event.jobsDetail.forEach {
                careerJobs.add(it.level3.name)
            }
            Gio.track(
                "wantJobIncrease",
                hashMapOf("positionType_var" to mSelectedJobType.name, "position_var" to mViewModel.getCareerJobString(careerJobs))
            )
        }
    }

    /**
     * Fired when the job bottom tab is tapped; see tryToBackTop for when that refreshes the
     * current list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: HomeTabEnumEvent) {
        if (event.tab === HomeTabEnum.JOB) {
            tryToBackTop()
        }
    }

    /**
     * Sticky, so a posted TabEvent can be delivered as soon as onCreate registers, before a view
     * exists. It is then parked in pendingTabEvent and replayed by processLogic.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: TabEvent) {
        if (_binding == null) {
            pendingTabEvent = event
            return
        }
        // 安全检查
        val params = event.params ?: return
        if (params["type"] == null) {
            return
        }
        // The "type" value must match a jobTypeList value, which selects that type and refreshes.
        // For example, {"type": 3, "tab": 0} selects the type with value 3, then requests the
        // special-performance tab.
        val type = params["type"] as Int
        JobV2ViewModel.jobTypeList.forEachIndexed { i, it ->
            if (it.value is Int && type == it.value as Int) {
                setMSelectedJobType(JobV2ViewModel.jobTypeList[i])
                JobRecruitTypeManager.set(JobRecruitType.get(mSelectedJobType.value as Int))
                // 切换类型同时更换请求参数
                refreshLists()
            }
        }

        if (!params.containsKey("tab") || params["tab"] == null) {
            return
        }
        val jobTab = params["tab"]?.toString()?.toInt()
        // Only a "tab" of 0 requests the special-performance tab; any other number clears the
        // request.
        intendedPosition = if (jobTab != null && jobTab == 0) {
            -1
        } else {
            null
        }
        tryLocateSpecialPerTab()
    }

    /**
     * Each filter entry's "code" is stored in targetRequestFilter under its own key. Four keys
     * also copy their "name" into gioParams under the tracking names mapped in gioMap. The filter
     * label is then updated and the lists reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MainJobFilterEvent) {
        mViewModel.filterClickKey = "jobScreenIndeed"
        mViewModel.jobFilter = event.jobFilter
        val gioMap = hashMapOf(
            "jobSalaryList" to "salaryQuery_var",
            "companyFinancing" to "financeQuery_var",
            "eduLevelList" to "educationQuery_var",
            "scaleList" to "staffQuery_var"
        )

        event.jobFilter.forEach { (jobFilterKey, filterItem) ->
            val tempMap: HashMap<String, Any?> = filterItem as HashMap<String, Any?>
            mViewModel.targetRequestFilter[jobFilterKey] = tempMap["code"].toString()
            if (gioMap.containsKey(jobFilterKey)) {
                mViewModel.gioParams[gioMap[jobFilterKey].toString()] = tempMap["name"].toString()
            }
        }
        updateFilterStatus()
        refreshLists()
    }

    /**
     * The label shows "筛选" with the normal color when curFilterCount is 0. Otherwise it is green
     * with the count appended; for example, 2 gives "筛选·2".
     */
    private fun updateFilterStatus() {
        val hasFilter = (mViewModel.curFilterCount != 0)
        mViewModel.gioParams["hasFilter"] = hasFilter.toString()
        val filterNum = mViewModel.curFilterCount

        mBinding.tvJobv2MoreOptions.setTextColor(ValuesUtils.getColor(if (hasFilter) R.color.common_green_text else R.color.standard_font_normal))
        mBinding.tvJobv2MoreOptions.text = if (filterNum == 0) "筛选" else "筛选·$filterNum"
        TextViewCompat.setCompoundDrawableTintList(
            mBinding.tvJobv2MoreOptions,
            ColorStateList.valueOf(ValuesUtils.getColor(if (hasFilter) R.color.common_green_text else R.color.standard_font_normal))
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CityChangeEvent) {
        // While the job tab is current, only events marked as coming from this fragment apply; the
        // city click listener sets CitySelectFragment.from to that name. Applying one locks in
        // jobCitySelected, and an empty city is shown as "全国".
        if (isCurrent) {
            if (event.from == JobV2Fragment::class.java.simpleName) {
                mViewModel.filterClickKey = "cityScreenIndeed"
                jobCitySelected = true
                mViewModel.updateJobListParam("jobCity", event.city)
                MainV2Activity.setUserWantCity(event.city)
                refreshLists()
                mBinding.tvJobv2JobPlace.text = if (event.city == "" || event.city == "全国") "全国" else event.city
            }
        } else {
            // While another tab is current, a non-empty city is adopted only if the user has not
            // yet chosen one here.
            if (!jobCitySelected && event.city.isNotEmpty()) {
                mViewModel.updateJobListParam("jobCity", event.city)
                MainV2Activity.setUserWantCity(event.city)
                refreshLists()
                mBinding.tvJobv2JobPlace.text = event.city
            }
        }

        // Tint and the stored last city are updated for every event, including ones ignored above.
        setCityTintColor(event.city)
        PrefUtils.setLastSelectedJobCity(event.city)

        // 需要时同步期望城市
        if (event.syncWantJobCity == 1 && event.city != "" && event.city != "全国") {
            mViewModel.syncWantJobCity(event.city)
        }
    }

    /**
     * isCurrent follows every home tab change. Entering the job tab also sets jobCitySelected for
     * good, so later background city events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: HomeTabChangeEvent) {
        isCurrent = event.tab == HomeTabEnum.JOB
        if (isCurrent) {
            jobCitySelected = true
        }
    }

    /**
     * Scrolls the current list back if collapsed, then moves the recruitment tab widget to the
     * event's tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ExchangeRecruitTabEvent) {
        tryToBackTop()
        mBinding.wtlTab.exchangeTabState(event.toTab)
    }

    /**
     * setSchoolRecruitment runs before initRecruitmentTab, so updateHeadArea sees the current
     * flag. pendingTabEvent is cleared before the replay; if the binding is still missing, onEvent
     * parks the event again instead of losing it.
     */
    override fun processLogic() {
        super.processLogic()
        // 一次 Tab 信息拉取
        setSchoolRecruitment(mViewModel.isSchoolRecruitment)
        initRecruitmentTab()
        cacheRecruitTypeExchangeBGPic()
        pendingTabEvent?.let {
            pendingTabEvent = null
            onEvent(it)
        }
    }

    /**
     * A null job type from the view model falls back to jobTypeList[0].
     */
    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.jobTypeLiveData.observe(this) { item ->
            setMSelectedJobType(item ?: JobV2ViewModel.jobTypeList[0])
        }
        // 拉取职位 tab 信息成功
        mViewModel.jobTabListLiveData.observe(this) {
            if (it == null || _binding == null) return@observe
            // Only status 0 with a non-empty list builds the tabs. Status 0 with an empty list
            // shows the no-data page, another status shows the connection message, and a null
            // status is passed as -1.
            if (it.first == 0 && !it.second.isNullOrEmpty()) {
                initJobItems()
            } else {
                emptyUI(it.first ?: -1)
            }
        }

        // Ends a running pull-to-refresh animation; the refresh listener starts the reload, and
        // this is the signal that ends it.
        mViewModel.stopRefreshLiveData.observe(this) {
            if (_binding == null) return@observe
            if (mBinding.refreshLayoutJobv2.isRefreshing)
                mBinding.refreshLayoutJobv2.finishRefresh()
        }

        mViewModel.targetRequestFilterLiveData.observe(this) {
            updateFilterStatus()
        }

        MainRemoteConfigManager.get().observe(this, object : MainRemoteConfigChangeObserver() {
            override fun onConfigChanged(config: RemoteConfigData) {
                // updateEntrance returns the changed row index; rows outside the adapter,
                // including -1, are not redrawn.
                val entrancePos = mViewModel.updateEntrance(ac, mToolsAdapter.getData())
                if (entrancePos >= 0 && entrancePos < mToolsAdapter.getData().size) {
                    mToolsAdapter.notifyItemChanged(entrancePos)
                }
            }
        })
    }

    /**
     * An errCode of 0 shows the no-data message, and any other code shows the connection-failure
     * message, over llSubData while hiding the indicator and page containers. Retry dismisses the
     * layout and refetches the tab list.
     */
    fun emptyUI(errCode: Int) {
        mErrorTip.showEmptyLayout(
            errCode == 0,
            true,
            mBinding.llSubData,
            arrayListOf(mBinding.llJobv2Mi, mBinding.llSubFragments),
            if(errCode != 0) "未连接到服务器，刷新一下试试" else "暂无数据",
            paddingTop = DensityUtils.dp2px(requireContext(), 66f)
        ) {
            mErrorTip.dismiss()
            mViewModel.getJobTabList_2()
        }
    }

    override fun setListener() {
        super.setListener()

        mBinding.ivSearch.setOnClickListener {
            gotoJobSearch()
        }
        mBinding.llSearch.setOnClickListener {
            gotoJobSearch()
        }
        mBinding.ivChange.setOnClickListener {
            toggleJobType(isSchoolRecruitment)
        }
        mBinding.llJobv2AddJob.setOnClickListener {
            Gio.track("wantJob", hashMapOf("positionType_var" to mSelectedJobType.name))

            // Joins the user's career job ids with commas, so ids 11 and 12 give "11,12"; a
            // missing user or an empty list gives "". The result is passed to the job/search route
            // as selectedIds.
            LoginUtils.ensureLoginDo(!mViewModel.syncedAfterUpdateCareerJob) { infos: UserInfoVo? ->
                val params = HashMap<String, String>()
                val selectedIds = StringBuilder("")
                if (infos != null && ExpandFunction.isNotNullAndNotEmpty(infos.careerJobs)) {
                    selectedIds.append(infos.careerJobs!![0].id)
                    for (i in 1 until infos.careerJobs!!.size) {
                        selectedIds.append(",").append(infos.careerJobs!![i].id)
                    }
                }

                params["selectedIds"] = selectedIds.toString()
                NCRouter.open("job/search", params, context)
            }
        }

        mBinding.tvJobv2JobPlace.setOnClickListener {
            Gio.track("cityScreen", hashMapOf("positionType_var" to mSelectedJobType.name))

            val params: HashMap<String, Any?> = HashMap()
            // Uses the current jobCity parameter when it is set or a city was already chosen here;
            // otherwise the user's workWantPlace, or "" when missing.
            val curCity = if (mViewModel.getJobListParam("jobCity").isNotEmpty() || jobCitySelected) {
                mViewModel.getJobListParam("jobCity")
            } else {
                UserInfoManager2.getUserInfo()?.hostAdditionInfo?.workWantPlace ?: ""
            }
            params["currentCity"] = curCity
            params["showAllCity"] = "true"
            params["recruitType"] = mSelectedJobType.value

            val citySelectFragment = NCFlutterBottomSheet.getInstance(CitySelectFragment::class.java, "city/search", params)
            WindowShowInjector.dialogFragmentShow(citySelectFragment, childFragmentManager, "citySelect")
            citySelectFragment.show(childFragmentManager, "citySelect")
            // Marks the picker's origin so the resulting CityChangeEvent passes the isCurrent
            // source check in onEvent.
            CitySelectFragment.from = JobV2Fragment::class.java.simpleName
        }

        mBinding.flJobv2MoreOptions.setOnClickListener {
            Gio.track("jobScreen", hashMapOf("positionType_var" to mSelectedJobType.name))

            // Recruit type "1", "2" and "3" each reopen their own stored filter map plus the
            // numeric recruitType; any other value opens the filter with no parameters.
            val params = when(mViewModel.getJobListParam("recruitType")) {
                "1" -> hashMapOf<String, Any?>().apply {
                    putAll(mViewModel.xiaoZhaoRequestFilter)
                    put("recruitType", 1)
                }

                "2" -> hashMapOf<String, Any?>().apply {
                    putAll(mViewModel.shiXiRequestFilter)
                    put("recruitType", 2)
                }

                "3" -> hashMapOf<String, Any?>().apply {
                    putAll(mViewModel.sheZhaoRequestFilter)
                    put("recruitType", 3)
                }
                else -> hashMapOf<String, Any?>()
            }
            val jobFilterFragment = NCFlutterBottomSheet.getInstance(JobFilterFragment::class.java, "job/filter", params)
            WindowShowInjector.dialogFragmentShow(jobFilterFragment, childFragmentManager, "jobFilter")
            jobFilterFragment.show(childFragmentManager, "jobFilter")
        }

        mBinding.tvJobv2JobRecommend.setOnClickListener {
            setSortType(SORT_TYPE_RECOMMEND)
            Gio.track("jobCategory", mapOf(Pair("jobCategory_var", "推荐")))
        }

        mBinding.tvJobv2JobLatest.setOnClickListener {
            setSortType(SORT_TYPE_LATEST)
            Gio.track("jobCategory", mapOf(Pair("jobCategory_var", "最新")))
        }

        mBinding.nsvJobv2Root.flingLiveData.observe(this, Observer {
            // 将外层的 fling 交给当前子列表
            getCurSubFragment()?.handleFling(it)
        })

        mBinding.nsvJobv2Root.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            var alpha = scrollY / (mBinding.nsvJobv2Root.maxScrollDistance * 0.85)
            if (alpha > 1.0) {
                alpha = 1.0
            }

            if (alpha in 0.0..1.0) {
                mBinding.clJobv2Toolbar.alpha = 1.0F - alpha.toFloat()
                mBinding.ivJobv2Root.alpha = 1.0F - alpha.toFloat()
            }
        })

        // User info is synced before the lists reload; stopRefreshLiveData ends the animation.
        mBinding.refreshLayoutJobv2.setOnRefreshListener { rq: RefreshLayout ->
            UserInfoManager2.syncUserInfo {
                refreshPage()
            }
        }
    }

    /**
     * Each resume refetches tabs and restarts the 25-second browsing task timer that onPause
     * stops. It also refreshes the live entrance and head area. The recruit-type guide pops up
     * only in non-school mode while FilterTagTransformer reports it not yet shown.
     */
    override fun onResume() {
        super.onResume()
        // 再次刷新 tab 信息
        mViewModel.getJobTabList_2()
        Gio.track("firstNavigation", hashMapOf(Pair("firstNavigation_var", "职位"), Pair("positionType_var", mSelectedJobType.name)))
        BeginnersTaskHelper.INSTANCE.taskId = "3"
        BeginnersTaskHelper.INSTANCE.taskName = "浏览职位25S"
        BeginnersTaskHelper.INSTANCE.targetTime = 25
        BeginnersTaskHelper.INSTANCE.start()

        updateEntranceState()

        Gio.track("APPpageView", mapOf(Pair("pageName_var", PageStackTracker.getThisPathName())))
        if (!isSchoolRecruitment && !FilterTagTransformer.getJobExchangeRecruitTypeGuide()) {
            JobRecruitTypeChangeGuide.popup(context, mBinding.ivChange)
        }
        updateHeadArea()
    }

    private fun updateHeadArea(){
        mBinding.llSearch.isVisible = !isSchoolRecruitment
        mBinding.ivSearch.isVisible = isSchoolRecruitment
        mBinding.wtlTab.isVisible = isSchoolRecruitment
    }

    override fun onPause() {
        super.onPause()
        BeginnersTaskHelper.INSTANCE.stop()
        // Visible time in minutes since pageViewStartTime; 90,000 ms gives 1.5.
        val upRate = (System.currentTimeMillis() - pageViewStartTime).toDouble() / 60000
        Gio.track("pageViewTime", mapOf(
            Pair("pageViewTime_var", upRate),
            Pair("pageName_var", "职位"),
            Pair("pageTab1_var", "")
        ))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registration happens before super.onCreate and is skipped if already registered, so a
        // recreated lifecycle never subscribes twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentJobv2Binding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * Clearing the binding here is what makes checkViewBinding return false for callbacks still
     * posted on the discarded views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * True only when a binding exists and ViewUtils.checkViewBinding accepts it; posted callbacks
     * call this before touching views.
     */
    fun checkViewBinding() : Boolean {
        val binding = _binding
        return binding != null && ViewUtils.checkViewBinding(binding)
    }
}
