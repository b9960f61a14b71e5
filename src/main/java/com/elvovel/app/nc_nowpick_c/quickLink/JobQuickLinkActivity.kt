/*
 * Shows a job quick-link page built from data the view model loads: a toolbar title, three
 * background images, and a ViewPager of tab pages with an optional title indicator. Each page-info
 * emission updates the title and images, sizes the pager after the next layout pass, and sets up
 * the tabs once. Pull-to-refresh asks the view model to reload, and the refresh animation ends
 * only when the load-finish event emits true. Header drag moves the front background down.
 * Scrolling fades that background out and shows the toolbar title in its place.
 */
package com.elvovel.app.nc_nowpick_c.quickLink

import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.nc_nowpick_c.databinding.ActivityJobQuickLinkBinding
import com.elvovel.app.nc_nowpick_c.quickLink.entity.QuickLinkPageInfo
import com.elvovel.app.nc_nowpick_c.quickLink.tab.QuickLinkPagerAdapter
import com.elvovel.app.router.app.service.AppNPService
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import kotlin.math.min
import unnamed.FilterTagTransformer
import unnamed.JobRecruitTypeManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.ServiceRouter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import unnamed.ViewUtils.gone
import unnamed.ViewUtils.visible
import unnamed.ImageLoader2
import com.scwang.smart.refresh.layout.api.RefreshHeader
import unnamed.TitleNavigatorAdapter
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener

/**
 * @Description: 招聘快速链接页
 */
@Route(path = "/nowpickC/job/quickLink")
class JobQuickLinkActivity : NCBaseActivity<ActivityJobQuickLinkBinding, JobQuickLinkViewModel>() {

    /**
     * Kept as a Lazy so the navigator is created only when setupTabs first reads it.
     */
    private val miNavigatorLazy = lazy { createNavigator() }
    private val miNavigator by miNavigatorLazy

    override fun buildView() {
        super.buildView()
        // Passes 58dp, converted to pixels for this screen, as the scroll view's maximum scroll
        // distance.
        mBinding.cnsv.setMaxScrollDistance(DensityUtils.dp2px(58f, this))
    }

    override fun getViewBelowStatusBar(): View? {
        return mBinding.flMain
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // Page info drives the whole layout, while load-finish only stops the refresh animation.
        mViewModel.getPageInfoLiveData().observe(this, ::onPageInfoChanged)
        mViewModel.getLoadFinishLiveData().observe(this, ::onLoadFinish)
    }

    private fun onPageInfoChanged(info: QuickLinkPageInfo?) {
        // A null value is what the view model posts when the request fails, so the toast appears
        // and the previous UI is left as it was.
        if (info == null) {
            Toaster.showToast("页面信息获取失败")
            return
        }
        // 显示顶部标题
        mBinding.tvToolbarTitle.text = info.name
        // 加载顶部背景图
        ImageLoader2.displayImage(info.backBgImg, mBinding.ivBackBg)
        ImageLoader2.displayImage(info.leftBgImg, mBinding.ivFrontLeftBg)
        ImageLoader2.displayImage(info.rightBgImg, mBinding.ivFrontRightBg)

        // 检查tab列表是否为空转换不同的ui
        if (info.tabList.isNullOrEmpty()) {
            Toaster.showToast("页面信息获取失败")
        } else {
            // 只有一个无名称的tab时，隐藏指示器
            if (info.tabList.size == 1 && info.tabList[0].tabName.isNullOrEmpty()) {
                mBinding.mi.gone()
                // Posted so the heights read inside are measured values from the finished layout
                // pass rather than zero.
                mBinding.vp.post {
                    adjustPagerHeight()
                }
            } else {
                mBinding.mi.visible()
                mBinding.vp.post {
                    adjustPagerHeightWithIndicator()
                }
            }
            // 刷新tab
            setupTabs(info)
        }
    }

    private fun onLoadFinish(isFinish: Boolean?) {
        if (isFinish == true) {
            // Only true ends the refresh, and false or null are ignored.
            mBinding.refreshLayout.finishRefresh()
        }
    }

    private fun adjustPagerHeightWithIndicator() {
        if (isValid()) {
            mBinding.vp.layoutParams = mBinding.vp.layoutParams.apply {
                // The pager fills the refresh area below the indicator and the list's top padding,
                // e.g. 1800 - 120 - 30 = 1650 px. This is skipped when isValid() returns false.
                height = mBinding.refreshLayout.height - mBinding.mi.height -
                        mBinding.llList.paddingTop
            }
        }
    }

    private fun adjustPagerHeight() {
        if (isValid()) {
            mBinding.vp.layoutParams = mBinding.vp.layoutParams.apply {
                height = mBinding.refreshLayout.height - mBinding.llList.paddingTop
            }
        }
    }

    private fun setupTabs(info: QuickLinkPageInfo) {
        // Tabs are built only once. A later refresh changes the title and images but keeps the
        // existing pages.
        if (info.tabList.isNullOrEmpty() || ((mBinding.vp.adapter?.count ?: 0) != 0)) return
        mBinding.vp.adapter = QuickLinkPagerAdapter(info.tabList, info, supportFragmentManager)
        // A null name becomes an empty title, so the title array stays index-aligned with the tab
        // pages.
        val titleList = info.tabList.map { it.tabName ?: "" }
        // Tapping a title calls selectTab with its index. The indicator line is offset 9dp
        // vertically.
        miNavigator.adapter = TitleNavigatorAdapter(titleList.toTypedArray(), ::selectTab).apply {
            indicatorYOffset = DensityUtils.dp2px(9f, this@JobQuickLinkActivity)
        }
        mBinding.mi.setNavigator(miNavigator)
        // Binding keeps the indicator in sync when the user swipes the pager.
        ViewPagerHelper.bind(mBinding.mi, mBinding.vp)
    }

    private fun selectTab(index: Int) {
        mBinding.vp.currentItem = index
    }

    private fun createNavigator(): CommonNavigator {
        return CommonNavigator(this)
    }

    override fun setListener() {
        super.setListener()
        mBinding.ivBack.setOnClickListener(::onBackClick)
        mBinding.ivSearch.setOnClickListener(::onSearchClick)
        mBinding.refreshLayout.setOnRefreshListener(::onRefresh)
        mBinding.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onHeaderMoving(
                header: RefreshHeader?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
                // The header's pull offset becomes the top margin, so the front background moves
                // down by the same distance as the header.
                mBinding.flFrontBg.layoutParams = (mBinding.flFrontBg.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    setMargins(0, offset, 0, 0)
                }
            }
        })
        mBinding.cnsv.setOnScrollChangeListener(::onScrollChanged)
    }

    private fun onBackClick(v: View) {
        processBackEvent()
    }

    private fun onSearchClick(v: View) {
        // The call does nothing when no provider is registered. The search opens with the cached
        // last-selected city and the current recruit type.
        ServiceRouter.getServiceProvider(AppNPService::class.java)?.launchNPSearchPage(
            this,
            FilterTagTransformer.getCachedLastSelectedJobCity(),
            JobRecruitTypeManager.get().getType()
        )
    }

    private fun onRefresh(it: RefreshLayout) {
        // The spinner keeps going until the view model's load-finish event emits true.
        mViewModel.refreshPage()
    }

    private fun onScrollChanged(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // The fade runs over 75% of the list's top margin. For example, with a 200 px margin it
        // spans 150 px, so scrollY 75 gives alpha 0.5 and any scrollY of 150 or more gives 0.
        val maxTransparentDistance = (mBinding.llList.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin?.times(0.75f)
            ?: 0f
        val alpha = 1 - (min(scrollY.toFloat(), maxTransparentDistance) / maxTransparentDistance)
        mBinding.flFrontBg.alpha = alpha
        // The title appears only once the front background is fully transparent. The visibility
        // checks mean each toggle happens once per crossing.
        if (alpha > 0 && mBinding.tvToolbarTitle.visibility == View.VISIBLE) {
            mBinding.tvToolbarTitle.gone()
        } else if (alpha <= 0 && mBinding.tvToolbarTitle.visibility == View.GONE) {
            mBinding.tvToolbarTitle.visible()
        }
    }
}
