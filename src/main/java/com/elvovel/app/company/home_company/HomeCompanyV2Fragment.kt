/*
 * Builds a company home screen: an auto-scrolling ad banner, a block of elite company ads and a
 * tab strip bound to a ViewPager of sub pages, all inside nested scroll views. The view model's
 * LiveData drives the content, and the banner and elite observers redraw their views. A preview ad
 * is put at the front of whichever list its sourceType names. When the banner or elite view
 * changes visibility, a delayed pass reads measured sizes and resets the scroll limits and the
 * pager height. Scrolling the inner view fades the header background, and opening the COMING tab
 * clears its red point.
 */
package com.elvovel.app.company.home_company

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.gyf.immersionbar.ImmersionBar
import com.elvovel.app.company.R
import com.elvovel.app.company.databinding.FragmentHomeCompanyV2Binding
import com.elvovel.app.company.home_company.banner.HomeCompanyBannerAdapter
import com.elvovel.app.company.home_company.entity.CompanyAdInfo
import com.elvovel.app.company.home_company.entity.CompanyAdTypeEnum
import com.elvovel.app.company.home_company.entity.LastNotifyEntity
import com.elvovel.app.company.home_company.subpage.HomeCompanySubPageEnum
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.zhpan.bannerview.BannerViewPager
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import unnamed.NightModeHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.TabIndicatorAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import unnamed.ViewUtils

@Suppress("UNUSED_PARAMETER")
class HomeCompanyV2Fragment: NCBaseFragment<FragmentHomeCompanyV2Binding, HomeCompanyV2ViewModel>() {

    companion object {
        /**
         * Passed to setInterval as the banner's auto-scroll interval.
         */
        private const val bannerInterval = 3000

        fun getInstance(): HomeCompanyV2Fragment {
            return HomeCompanyV2Fragment()
        }
    }

    /**
     * Assigned in buildView; lateinit throws UninitializedPropertyAccessException if an observer
     * reaches it before then.
     */
    private lateinit var bannerView: BannerViewPager<CompanyAdInfo>

    /**
     * Lazy because requireContext() throws while the fragment is not attached; it is first read in
     * buildView.
     */
    private val commonNavigator by lazy {
        CommonNavigator(requireContext())
    }

    /**
     * Uses the same tab list as the pager adapter, so index i means the same sub page in the strip
     * and in the pager; a tapped title passes its index to selectPage.
     */
    private val tabAdapter by lazy {
        TabIndicatorAdapter(
            mViewModel.homeCompanySubPageTabList
        ) { selectPage(it) }
    }

    override fun buildView() {
        super.buildView()
        //状态栏
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(!NightModeHelper.isNight()).titleBar(mBinding.nsvRoot).init()

        //banner初始化设置
        bannerView = (mBinding.bannerViewPager as BannerViewPager<CompanyAdInfo>).apply {
            this.registerLifecycleObserver(lifecycle)
            setAdapter(HomeCompanyBannerAdapter())
            setIndicatorVisibility(View.GONE)
            // The position is an index into the list last given to create, which may start with a
            // preview ad.
            setOnPageClickListener { view, position -> onBannerClick(this, view, position) }
            setPageMargin(DensityUtils.dp2px(5f, context))
            setRevealWidth(DensityUtils.dp2px(7f, context))
            setInterval(bannerInterval)
            // Reports a show for every page the banner selects, by that page's index in the
            // current data.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    Logger.logE("vp2Test", "onPageSelected - position = $position")
                    mViewModel.reportBannerAdShow(position)
                }
            })
        }

        //tab 设置内容对应的页面
        mBinding.viewPager.offscreenPageLimit = 3
        // offscreenPageLimit 3 keeps up to three pages on each side of the current one alive.
        mBinding.viewPager.adapter = HomeCompanyV2PagerAdapter(childFragmentManager, mViewModel.homeCompanySubPageTabList)
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Opening the COMING tab while its red point is set clears the flag and asks the view
            // model to erase the dot message. The redPoint check stops repeat erases on later
            // visits.
            override fun onPageSelected(position: Int) {
                val tabItem = mViewModel.homeCompanySubPageTabList[position]
                if (tabItem.subPageEnum == HomeCompanySubPageEnum.COMING && tabItem.redPoint) {
                    tabItem.redPoint = false
                    mViewModel.eraseDotMessage()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        //tab 标签栏设置
        commonNavigator.adapter = tabAdapter
        // Adjust mode spreads the titles across the full width instead of letting the strip
        // scroll.
        commonNavigator.setAdjustMode(true)
        mBinding.magicIndicator.navigator = commonNavigator
        // Dividers go only between titles, inset 12dp at both ends.
        commonNavigator.titleContainer.apply {
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            dividerPadding = DensityUtils.dp2px(12f, requireContext()!!)
            dividerDrawable = ValuesUtils.getDrawableById(R.drawable.bg_company_tab_divider)
        }
        // Binding moves the indicator on swipes; taps on titles reach the pager through selectPage
        // instead.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager)

        //调整滚动布局的参数
        scheduleLayout()
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.bannerAdLiveData.observe(requireLifecycleOwner(), ::onBannerListChanged)
        mViewModel.eliteAdLiveData.observe(requireLifecycleOwner(), ::onEliteListChanged)
        mViewModel.previewAdLiveData.observe(requireLifecycleOwner(), ::onPreviewAdChanged)
        mViewModel.switchTabLiveData.observe(requireLifecycleOwner(), ::onSwitchTab)
        mViewModel.toggleRefreshLoadingLiveData.observe(requireLifecycleOwner(), ::onRefreshingChanged)
        mViewModel.refreshDotLiveData.observe(requireLifecycleOwner(), ::onRefreshDotChanged)
        mViewModel.ablExpandLiveData.observe(requireLifecycleOwner(), ::onAblExpandChanged)
        // The outer scroll view's fling distances are handed to the child pages through the view
        // model.
        mBinding.nsvRoot.flingLiveData.observe(requireLifecycleOwner(), ::onFlingChanged)
    }

    /**
     * Results come back through bannerAdLiveData and eliteAdLiveData, which are observed in
     * initLiveDataObserver.
     */
    override fun onLazyInit() {
        super.onLazyInit()
        mViewModel.getBannerAdList()
        mViewModel.getEliteCompanyAdList()
    }

    override fun setListener() {
        super.setListener()
        mBinding.llSearch.setOnClickListener(::onSearchClick)
        mBinding.refreshLayout.setOnRefreshListener(::onRefresh)
        mBinding.nsvMain.setOnScrollChangeListener(::updateTitleAlpha)
    }

    /**
     * 描述：根据滚动距离更新背景的透明度
     */
    private fun updateTitleAlpha(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Example: max distance 400 gives a threshold of 340; scrollY 170 gives ratio 0.5 and
        // alpha 0.5, and scrollY 340 or more is clamped to 1, giving alpha 0. With max distance 0
        // and scrollY 0 the ratio is NaN, fails the range check and leaves alpha unchanged.
        var ratio = scrollY / (mBinding.nsvMain.getMaxScrollDistance() * 0.85)
        if (ratio > 1) ratio = 1.0
        if (ratio in 0.0..1.0) {
            mBinding.viewMiBg.alpha = 1 - ratio.toFloat()
        }
    }

    /**
     * 描述：安排更新嵌套布局的参数，主要是固定在底部的布局与顶部布局之间的间隙
     */
    private fun scheduleLayout(delay: Long = 0) {
        // Posting defers the work until queued layout has run, so measured sizes are set when
        // adjustScrollLayout reads them.
        mBinding.nsvRoot.postDelayed(::adjustScrollLayout, delay)
    }

    /**
     * 描述：调整嵌套布局的参数，主要是固定在底部的布局与顶部布局之间的间隙
     */
    private fun adjustScrollLayout() {
        // The posted call can run well after it was scheduled, so validity is checked at run time.
        if (isValid()) {
            // The outer view may scroll by at most the toolbar height, and the inner view stops
            // where the indicator container begins.
            mBinding.nsvRoot.maxScrollDistance = mBinding.llToolbar.measuredHeight
            mBinding.nsvMain.setMaxScrollDistance(mBinding.flMiContainer.y.toInt())
            mBinding.nsvMain.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                mBinding.nsvRoot.height
            )
            // Example: root 1800px and indicator container 120px give a 1680px pager, so tabs plus
            // pager fill the root's height.
            mBinding.viewPager.layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    mBinding.nsvRoot.measuredHeight - mBinding.flMiContainer.measuredHeight
                )
        }
    }

    private fun onBannerClick(vp: BannerViewPager<CompanyAdInfo>, view: View, position: Int) {
        Logger.logE("HomeCompanyFragment", "banner click, position = $position")
        mViewModel.onBannerAdClick(vp.context, position)
    }

    /**
     * A null list and an empty list are handled differently. Null shows only a banner-type preview
     * ad and otherwise keeps the old pages; empty leaves the pages as they were and only sets the
     * background.
     */
    private fun onBannerListChanged(bannerList: ArrayList<CompanyAdInfo>?) {
        val oldVisibility = bannerView.visibility
        if (bannerList != null) {
            // A banner-type preview ad always goes first, ahead of the loaded banners. It is added
            // to the list itself, whose positions the view model's click and show reports read,
            // and only once, so a redelivered list keeps a single copy.
            if (mViewModel.previewAdLiveData.value?.sourceType == CompanyAdTypeEnum.BANNER.value &&
                bannerList.firstOrNull() !== mViewModel.previewAdLiveData.value) {
                bannerList.add(0, mViewModel.previewAdLiveData.value!!)
            }
            // With no banners, the background behind the ads stays only while the elite view is
            // shown.
            if (bannerList.isEmpty()) {
                if (mBinding.eliteCompanyView.visibility == View.GONE) {
                    ViewUtils.gone(mBinding.viewMiBg)
                } else {
                    ViewUtils.visible(mBinding.viewMiBg)
                }
            } else {
                // Position 0 is reported here directly after create.
                bannerView.create(bannerList)
                mViewModel.reportBannerAdShow(0)
                bannerView.removeDefaultPageTransformer()
                ViewUtils.visible(mBinding.viewMiBg)
            }
        } else {
            if (mViewModel.previewAdLiveData.value?.sourceType == CompanyAdTypeEnum.BANNER.value) {
                bannerView.create(arrayListOf(mViewModel.previewAdLiveData.value!!))
                bannerView.removeDefaultPageTransformer()
                ViewUtils.visible(mBinding.viewMiBg)
            }
        }
        // Visibility follows the data the banner holds, not the incoming list, so a null list with
        // no preview ad keeps earlier pages visible.
        if (bannerView.data.isNotEmpty()) {
            ViewUtils.visible(bannerView)
        } else {
            ViewUtils.gone(bannerView)
        }
        // Only a visibility flip reschedules layout, because it shifts flMiContainer and so the
        // scroll limits.
        if (bannerView.visibility != oldVisibility) {
            scheduleLayout(200)
        }
    }

    private fun onEliteListChanged(eliteList: ArrayList<CompanyAdInfo>?) {
        val oldVisibility = mBinding.eliteCompanyView.visibility
        if (eliteList != null) {
            if (eliteList.isEmpty()) {
                if (bannerView.visibility == View.GONE) {
                    ViewUtils.gone(mBinding.viewMiBg)
                } else {
                    ViewUtils.visible(mBinding.viewMiBg)
                }
            } else {
                // The copy means adding the preview ad never changes the list held by
                // eliteAdLiveData, so each delivery starts from the loaded ads alone.
                val eliteList = ArrayList(eliteList)
                if (mViewModel.previewAdLiveData.value?.sourceType == CompanyAdTypeEnum.ELITE.value) {
                    eliteList.add(0, mViewModel.previewAdLiveData.value!!)
                }
                mBinding.eliteCompanyView.setData(eliteList)
                ViewUtils.visible(mBinding.viewMiBg)
            }
        } else {
            if (mViewModel.previewAdLiveData.value?.sourceType == CompanyAdTypeEnum.ELITE.value) {
                mBinding.eliteCompanyView.setData(arrayListOf(mViewModel.previewAdLiveData.value!!))
                ViewUtils.visible(mBinding.viewMiBg)
            }
        }
        // Visibility follows the view's own data size, which may include a preview ad set from
        // onPreviewAdChanged.
        if (mBinding.eliteCompanyView.dataSize > 0) {
            ViewUtils.visible(mBinding.eliteCompanyView)
        } else {
            ViewUtils.gone(mBinding.eliteCompanyView)
        }
        if (mBinding.eliteCompanyView.visibility != oldVisibility) {
            scheduleLayout(200)
        }
    }

    /**
     * A banner preview goes through the view model. An elite preview is put at the front of a copy
     * of the current elite list and given to the view; its visibility is not updated here. Other
     * sourceType values are ignored.
     */
    private fun onPreviewAdChanged(info: CompanyAdInfo) {
        when (info.sourceType) {
            CompanyAdTypeEnum.BANNER.value -> {
                mViewModel.insertToBannerList(info)
            }
            CompanyAdTypeEnum.ELITE.value -> {
                mBinding.eliteCompanyView.setData(
                    ArrayList(mViewModel.eliteAdLiveData.value ?: arrayListOf<CompanyAdInfo>()).apply { this.add(0, info) }
                )
            }
        }
    }

    /**
     * Called from tab title taps; onSwitchTab does the same for view-model requests.
     */
    private fun selectPage(pos: Int) {
        mBinding.viewPager.currentItem = pos
    }

    private fun onSwitchTab(dataPos: Int) {
        mBinding.viewPager.currentItem = dataPos
    }

    private fun onSearchClick(view: View) {
        // Reports the click to GrowingIO autotrack before handling it.
        ViewClickInjector.viewOnClick(null, view)
        // Returns without navigating when the fragment has no context.
        val context = context ?: return
        mViewModel.gotoJobSearch(context)
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.refreshPage()
    }

    /**
     * The value is used as the wanted refreshing state, and null counts as false. The comparison
     * skips setting a state the layout already has.
     */
    private fun onRefreshingChanged(isFinish: Boolean?) {
        if (isFinish != mBinding.refreshLayout.isRefreshing) {
            mBinding.refreshLayout.isRefreshing = isFinish ?: false
        }
    }

    /**
     * The COMING tab's red point is set when any message of that tab type has lastUpdatedNotify,
     * and cleared when none has. notifyDataSetChanged then redraws the titles.
     */
    private fun onRefreshDotChanged(messages: List<LastNotifyEntity>) {
        val lastCome = messages.firstOrNull {
            it.type == HomeCompanySubPageEnum.COMING.tabValue && it.lastUpdatedNotify
        }
        mViewModel.homeCompanySubPageTabList.firstOrNull {
            it.subPageEnum == HomeCompanySubPageEnum.COMING
        }?.redPoint = lastCome != null
        tabAdapter.notifyDataSetChanged()
    }

    private fun onAblExpandChanged(it: Boolean?) {
        if (it != null) {
            // Null is ignored; otherwise the scroll runs 800 ms later.
            mBinding.nsvMain.postDelayed({ scrollAppBar(it) }, 800)
        }
    }

    /**
     * The call is posted with a delay, so validity is checked again when it runs.
     */
    private fun scrollAppBar(expand: Boolean) {
        if (isValid()) {
            //展开时target等于0,收起时target等于mBinding.nsvMain.maxScrollDistance
            val target = when (expand) {
                true -> 0
                false -> mBinding.nsvMain.getMaxScrollDistance()
            }
            mBinding.nsvMain.smoothScrollTo(0, target)
        }
    }
    /**
     * The fling distance is passed on unchanged.
     */
    private fun onFlingChanged(distance: Int) {
        mViewModel.notifyChildFragmentHandleFling(distance)
    }
}
