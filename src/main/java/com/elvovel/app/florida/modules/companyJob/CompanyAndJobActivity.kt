/*
 * Hosts a two-page screen with an ad banner above a tab bar and a pager of two fragments, all
 * inside a nested scroll view. buildView sets up the status bar, banner and tabs, and processLogic
 * then asks the view model for banner ads and batches, plus a preview ad when the intent requests
 * one. View-model LiveData shows or hides the banner and drives the pull-to-refresh spinner. The
 * current tab decides which right-side dropdown is shown, and a click on that dropdown is passed
 * to the matching fragment with the dropdown as its anchor. The time the screen is left is
 * recorded on pause and checked on resume to decide whether to refresh.
 */
package com.elvovel.app.florida.modules.companyJob

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvovel.app.company.home_company.banner.HomeCompanyBannerAdapter
import com.elvovel.app.company.home_company.entity.CompanyAdInfo
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.databinding.ActivityCompanyAndJobBinding
import com.elvovel.app.nc_core.common.indicator.tab.NCIndicatorLevel2
import com.elvovel.app.nc_core.common.view.CustomScaleTransitionPagerTitleView
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.picture.R
import com.elvovel.app.router.app.service.AppNPService
import com.zhpan.bannerview.BannerViewPager

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import unnamed.NightModeHelper
import unnamed.ServiceHub
import unnamed.TabNavigatorAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper

/**
 * Registers this activity under this route path, so it can be opened through the router instead of
 * by class.
 */
@Route(path = "/company/and/job")
class CompanyAndJobActivity : NCBaseActivity<ActivityCompanyAndJobBinding, CompanyAndJobViewModel>() {

    /**
     * Holds the tab requested by the intent; initTabs keeps 1 and maps any other value to 0.
     */
    private var tab = 0
    private val tabTitles = arrayOf("网申日历", "热门职位")

    /**
     * Both are assigned in initTabs, so the dropdown click handlers must not run before buildView.
     */
    private lateinit var calendarFragment: CompanyJobCalendarFragment
    private lateinit var hotJobFragment: CompanyJobHotJobFragment

    private lateinit var mBannerView: BannerViewPager<CompanyAdInfo>

    /**
     * Lets a page react to a tap on the toolbar dropdown, with the tapped view given as the popup
     * anchor.
     */
    interface OnRightDropdownClickListener {
        fun onRightDropdownClick(anchorView: View)
    }

    override fun buildView() {
        super.buildView()
        // A "type" extra of 1 overrides "tab": type=1 with tab=1 still opens tab 0.
        tab = if (intent.getIntExtra("type", -1) == 1) {
            0
        } else {
            intent.getIntExtra("tab", 0)
        }
        // Dark status-bar icons are used only outside night mode, and titleBar pads the toolbar
        // below the transparent status bar.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(NightModeHelper.isNight().not())
            .titleBar(mBinding.llToolbar)
            .init()
        // mBannerView must be assigned here because the banner observer reads it.
        initBanner()
        initTabs()
        initNestedScroll()
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // A null or empty list hides the banner. After either branch the pager is resized 200 ms
        // later, since showing or hiding the banner moves the tab bar.
        mViewModel.bannerAdLiveData.observe(this, Observer { list ->
            if (list.isNullOrEmpty()) {
                mBannerView.visibility = View.GONE
            } else {
                mBannerView.create(list)
                mBannerView.removeDefaultPageTransformer()
                mBannerView.visibility = View.VISIBLE
            }
            sizeForNestedScroll(200L)
        })
        mViewModel.toggleRefreshLoadingLiveData.observe(this, Observer { loading ->
            if (loading != mBinding.refreshLayout.isRefreshing) {
                mBinding.refreshLayout.isRefreshing = loading ?: false
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Saved so that shouldAutoRefresh can compare it when the screen resumes.
        mViewModel.lastLeaveTimestamp = System.currentTimeMillis()
    }

    override fun onResume() {
        super.onResume()
        if (mViewModel.shouldAutoRefresh()) {
            mViewModel.refreshPage()
        }
    }

    override fun processLogic() {
        super.processLogic()
        mViewModel.getBannerAdList()
        mViewModel.getBatchList()
        tryRequestAdPreview()
    }


    override fun setListener() {
        super.setListener()
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.llSearch.setOnClickListener {
            // When no provider is registered the safe call skips the search launch.
            val npService = ServiceHub.getServiceProvider(AppNPService::class.java)
            npService?.launchNPSearchPage(this, "", 0)
        }
        mBinding.refreshLayout.setOnRefreshListener {
            mViewModel.refreshPage()
        }
        mBinding.llBatchDropdown.setOnClickListener {
            onBatchDropdownClick()
        }
        mBinding.llRecruitTypeDropdown.setOnClickListener {
            onRecruitTypeDropdownClick()
        }
    }

    private fun initBanner() {
        mBannerView = mBinding.bannerView as BannerViewPager<CompanyAdInfo>
        mBannerView.registerLifecycleObserver(lifecycle)
        mBannerView.setAdapter(HomeCompanyBannerAdapter())
        mBannerView.setIndicatorVisibility(View.GONE)
        // Only the position is passed, and the view model resolves which ad was tapped.
        mBannerView.setOnPageClickListener { _, position ->
            Logger.logE(TAG, "banner click, position = $position")
            mViewModel.onBannerAdClick(this, position)
        }
        // Margin and reveal width are given in dp and turned into pixels for this view's density.
        mBannerView.setPageMargin(DensityUtils.dp2px(5F, mBannerView.context))
        mBannerView.setRevealWidth(DensityUtils.dp2px(7F, mBannerView.context))
        mBannerView.setInterval(BANNER_INTERVAL)
        // Each page selection, including auto-scroll every BANNER_INTERVAL, reports a show for
        // that position.
        mBannerView.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mViewModel.reportBannerAdShow(position)
            }
        })
    }

    private fun initNestedScroll() {
        sizeForNestedScroll()
    }

    private fun initTabs() {
        calendarFragment = CompanyJobCalendarFragment.newInstance()
        hotJobFragment = CompanyJobHotJobFragment.newInstance()
        val fragments = listOf<Fragment>(calendarFragment, hotJobFragment)
        mBinding.vp.apply {
            // A limit of 2 covers both pages, so neither fragment's view is torn down when
            // switching tabs.
            offscreenPageLimit = 2
            adapter = CompanyAndJobPagerAdapter(supportFragmentManager, fragments, tabTitles.toList())
        }
        // Any value but 1 becomes 0: tab=5 gives 0.
        val safeTab = if (tab == 1) 1 else 0
        mViewModel.currentTab = safeTab

        val commonNavigator = CommonNavigator(this)
        // Tapping a title moves the pager, and ViewPagerHelper.bind makes the indicator follow
        // pager scrolls.
        commonNavigator.adapter = object : TabNavigatorAdapter(tabTitles, { index ->
            mBinding.vp.currentItem = index
        }) {
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = NCIndicatorLevel2(context)
                indicator.mFixedWidth = DensityUtils.dp2px(context, 64f)
                indicator.mYOffset = DensityUtils.dp2px(context, 0f).toFloat()
                indicator.indicatorHeight = DensityUtils.dp2px(context, 3f)
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val pagerTitleView = super.getTitleView(context, index)
                // Colors are set only when the title is a BadgePagerTitleView wrapping a
                // CustomScaleTransitionPagerTitleView; otherwise the title is returned unchanged.
                val title = pagerTitleView.takeIf { it is BadgePagerTitleView } as? BadgePagerTitleView
                val nextPager = (title?.innerPagerTitleView as? CustomScaleTransitionPagerTitleView)
                nextPager?.setNormalColor(ValuesUtils.getColor(R.color.common_content_text))
                nextPager?.setSelectedColor(ValuesUtils.getColor(2131099774))
                return pagerTitleView
            }
        }
        mBinding.mi.setNavigator(commonNavigator)
        ViewPagerHelper.bind(mBinding.mi, mBinding.vp)

        mBinding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

            // Keeps currentTab in step with swipes, because updateRightDropdownText reads it to
            // pick a label.
            override fun onPageSelected(position: Int) {
                mViewModel.currentTab = position
                updateRightDropdown(position)
            }

            override fun onPageScrollStateChanged(state: Int) = Unit
        })
        // Page 0 is already the default item, so only a nonzero tab needs to be set.
        if (safeTab != 0) {
            mBinding.vp.currentItem = safeTab
        }
        // Called directly because staying on page 0 triggers no onPageSelected, which would leave
        // the dropdowns unset.
        updateRightDropdown(safeTab)
    }

    private fun tryRequestAdPreview() {
        // A preview is requested only for SOURCE_TYPE_BANNER_PREVIEW with a non-blank adId; a
        // missing adId becomes empty and is skipped.
        val sourceType = intent.getIntExtra("sourceType", 0)
        val adId = intent.getStringExtra("adId").orEmpty()
        if (sourceType == SOURCE_TYPE_BANNER_PREVIEW && adId.isNotBlank()) {
            mViewModel.requestAdForPreview(adId)
        }
    }

    private fun updateRightDropdown(position: Int) {
        // Positions other than 0 and 1 leave both dropdowns as they are.
        when (position) {
            0 -> {
                mBinding.llBatchDropdown.visibility = View.VISIBLE
                mBinding.llRecruitTypeDropdown.visibility = View.GONE
                mBinding.tvBatchDropdown.text = mViewModel.selectedBatchName
            }

            1 -> {
                mBinding.llBatchDropdown.visibility = View.GONE
                mBinding.llRecruitTypeDropdown.visibility = View.VISIBLE
                mBinding.tvRecruitTypeDropdown.text = mViewModel.selectedRecruitTypeName
            }
        }
    }

    private fun onBatchDropdownClick() {
        // The dropdown view is passed so the fragment can anchor its popup to it.
        calendarFragment.onRightDropdownClick(mBinding.llBatchDropdown)
    }

    private fun onRecruitTypeDropdownClick() {
        hotJobFragment.onRightDropdownClick(mBinding.llRecruitTypeDropdown)
    }

    // Caps nested scrolling at the tab bar and sizes the pager to fill the remaining height.
    private fun sizeForNestedScroll(delayMills: Long = 0L) {
        // Posting runs the sizing after layout, so measured sizes and y are ready; the guard skips
        // work once the activity is going away.
        mBinding.nsvMain.postDelayed({
            if (isFinishing || isDestroyed) {
                return@postDelayed
            }
            // Scrolling stops once the tab bar reaches the top, and the pager fills the rest of
            // the viewport: a 1800 px viewport with a 120 px tab bar gives a 1680 px pager.
            mBinding.nsvMain.setMaxScrollDistance(mBinding.flTabContainer.y.toInt())
            mBinding.vp.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                mBinding.nsvMain.measuredHeight - mBinding.flTabContainer.measuredHeight,
            )
        }, delayMills)
    }

    /**
     * For tab 1 the name is also stored in the view model, so updateRightDropdown shows it again
     * after a tab switch; for tab 0 only the label changes.
     */
    fun updateRightDropdownText(text: String) {
        when (mViewModel.currentTab) {
            0 -> {
                mBinding.tvBatchDropdown.text = text
            }

            1 -> {
                mBinding.tvRecruitTypeDropdown.text = text
                mViewModel.selectedRecruitTypeName = text
            }
        }
    }

    companion object {
        /**
         * Auto-scroll interval in milliseconds.
         */
        private const val BANNER_INTERVAL = 3000
        /**
         * The sourceType value that asks for an ad preview.
         */
        private const val SOURCE_TYPE_BANNER_PREVIEW = 201
    }
}
