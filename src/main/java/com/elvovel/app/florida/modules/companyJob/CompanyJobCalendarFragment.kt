/*
 * Shows a list of company cards in a calendar tab, with a filter indicator strip, a sort popup and
 * a batch dropdown supplied by the host activity. User choices (filter, sort, batch, closeEnd) are
 * written into the ViewModel, which then reloads the list through refreshList; the ViewModel
 * pushes filter tag state back through LiveData into the strip. Batch selection is shared with the
 * activity-scoped parent ViewModel, which also tells this tab when to refresh. Visibility tracking
 * runs from scrolling and from a ViewModel signal, and walks list positions past the PitManager
 * start index. An opening flag blocks repeated filter taps until onResume or a timeout clears it.
 */
package com.elvovel.app.florida.modules.companyJob

import android.app.Application
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.company.home_company.entity.CompanyCard
import com.elvovel.app.company.home_company.subpage.common.entity.CompanyFilterData
import com.elvovel.app.company.home_company.subpage.common.entity.CompanyListLocalFilter
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.databinding.FragmentCompanyJobCalendarBinding
import com.elvovel.app.nc_core.common.web.hybrid.NCHybridBiz
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.trace.PitManager
import com.elvovel.app.ncweb.common.NCWebConstants
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.CustomFilterIndicatorItem
import com.elvovel.app.nowcoderuilibrary.popup.menuPop.NCPopupMenuView
import com.elvovel.app.router.app.service.FlutterPageService
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.PopupMenuItem
import unnamed.WebPageOptions

/**
 * 求职日历 Tab Fragment
 * - 排序弹窗
 * - 筛选标签（职位/城市/更多/closeEnd）
 * - 列表 RecyclerView
 * - 右侧下拉切换批次（batchId）
 */
class CompanyJobCalendarFragment : NCBaseFragment<FragmentCompanyJobCalendarBinding, CompanyJobCalendarViewModel>(),
    CompanyAndJobActivity.OnRightDropdownClickListener {

    /**
     * Scoped to the activity, so the same instance is shared with the activity and any other
     * fragment that asks for it there; lazy, so requireActivity only runs on first access, which
     * must happen while the fragment is attached.
     */
    private val parentViewModel: CompanyAndJobViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.AndroidViewModelFactory.getInstance(AppKit.context.applicationContext as Application),
        )[CompanyAndJobViewModel::class.java]
    }

    /**
     * Both popups are built on first use and then reused; their click listeners capture the
     * activity that was current when they were built.
     */
    private var sortPopupMenu: NCPopupMenuView? = null
    private var batchPopupMenu: NCPopupMenuView? = null

    /**
     * The layout manager must stay a LinearLayoutManager, because checkItemViewTrack casts it to
     * that type; the decoration and layout manager are set before the list controller is given the
     * RecyclerView.
     */
    override fun buildView() {
        super.buildView()
        mBinding.fiFilter.setItemSpacing(1F)
        mBinding.rv.apply {
            addItemDecoration(
                NCDividerDecoration.Builder(context)
                    .height(10f)
                    .color(R.color.transparent)
                    .build()
            )
            layoutManager = LinearLayoutManager(context)
        }
        // 初始化列表构建器
        mViewModel.initListController(mBinding.rv)

        // RecyclerView 滚动监听：埋点
        mBinding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Called with no argument, so the dragging branch that updates the PitManager log
                // map never runs from here; only the visible-range walk does.
                checkItemViewTrack()
            }
        })

        // 筛选标签回调
        mBinding.fiFilter.setOnItemClickCallback { _, _, item ->
            // 筛选页面正在打开中，忽略多次点击
            if (isFilterPageOpening) return@setOnItemClickCallback
            // Tags that are not CustomFilterIndicatorItem are ignored. "more" and "closeEnd" are
            // matched by fixed ids, and only the page-opening branches set the opening flag.
            val indicatorItem = item as? CustomFilterIndicatorItem ?: return@setOnItemClickCallback
            when (indicatorItem.id) {
                "more" -> {
                    markFilterOpening()
                    showMoreFilter()
                }

                "closeEnd" -> {
                    mViewModel.toggleCloseEndFilter()
                    // closeEnd opens no page: it flips the ViewModel state and writes the new
                    // selected state straight back to the strip.
                    mBinding.fiFilter.updateCustom("closeEnd", mViewModel.isCloseEndSelected)
                }

                else -> {
                    // 职位/城市筛选
                    val filterData = indicatorItem.value as? CompanyFilterData ?: return@setOnItemClickCallback
                    // Any id other than the JOB or CITY filter ids falls through and does nothing.
                    when (indicatorItem.id) {
                        CompanyListLocalFilter.JOB.id -> {
                            markFilterOpening()
                            showJobFilter(filterData)
                        }

                        CompanyListLocalFilter.CITY.id -> {
                            markFilterOpening()
                            showCityFilter(filterData)
                        }
                    }
                }
            }
        }
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()

        // 父页面刷新指令
        parentViewModel.childRefreshLiveData.observe(viewLifecycleOwner) {
            // Only the visible tab reloads on the parent's signal; a tab that is not resumed
            // instead reloads in onResume, and only if its list is empty.
            if (isResumed) {
                mViewModel.refreshList()
            }
        }

        // 列表项点击
        mViewModel.itemClickLiveData.observe(viewLifecycleOwner) { pair ->
            pair?.let { checkItemViewClickTrack(it.first, it.second) }
        }

        // 可见项埋点
        mViewModel.itemViewTrackLiveData.observe(viewLifecycleOwner) { position ->
            checkItemViewTrack(position)
        }

        // 筛选标签列表（ID、选中状态、文案全由 ViewModel 准备好）
        mViewModel.filterTagsLiveData.observe(viewLifecycleOwner) { tags ->
            mBinding.fiFilter.setData(tags)
            // 同步排序显示
            mBinding.tvSort.text = if (mViewModel.sortType == 3) "最新" else "推荐"
        }

        // 筛选标签单项更新
        mViewModel.filterUpdateLiveData.observe(viewLifecycleOwner) { data ->
            mBinding.fiFilter.updateCustom(data.filterType.id, data.isSelected, data.name)
        }

        // 更多筛选指示器（选中状态 + 文案由 ViewModel 定）
        mViewModel.moreFilterIndicatorLiveData.observe(viewLifecycleOwner) { pair ->
            pair?.let {
                // The "more" id must match the id checked in the strip click callback above.
                mBinding.fiFilter.updateCustom("more", it.first, it.second)
            }
        }
    }

    override fun setListener() {
        super.setListener()

        // 排序按钮
        mBinding.llSort.setOnClickListener { view ->
            showSortMenu(view)
        }
    }

    /**
     * Clearing the flag here lets a filter page that just closed be opened again. The reload runs
     * only when the list controller exists, holds no data and no refresh is in flight, which
     * avoids duplicate requests. A page-view event is sent on every resume.
     */
    override fun onResume() {
        super.onResume()
        // 切换回日历 Tab 时重置，允许再次打开筛选
        isFilterPageOpening = false
        // Tab 切换回来时，如果列表为空且没有正在刷新的任务，触发刷新
        if (mViewModel.isListInitialized() && mViewModel.cementListController.isDataEmpty() && !mViewModel.isRefreshing) {
            mViewModel.refreshList()
        }
        // 埋点：页面浏览
        Gio.track(
            "APPpageView",
            mapOf(
                "pageName_var" to "求职",
                "pageTab1_var" to "网申日历"
            )
        )
    }

    /**
     * Returns without showing anything if the host is not CompanyAndJobActivity or the parent has
     * no batch items. A selected item whose value is not an Int becomes batch 0; the choice is
     * written to the parent ViewModel and the activity label first, then to this ViewModel, before
     * the reload and the cache save.
     */
    override fun onRightDropdownClick(anchor: View) {
        val activity = activity as? CompanyAndJobActivity ?: return

        // 从父 ViewModel 获取 batch 数据
        val menuItems = parentViewModel.buildBatchMenuItems()
        if (menuItems.isEmpty()) return

        if (batchPopupMenu == null) {
            batchPopupMenu = NCPopupMenuView(activity)
                .setAutoWidth()
                .setOnItemClickListener { _, item ->
                    val batchId = item.value as? Int ?: 0
                    parentViewModel.selectedBatchId = batchId
                    parentViewModel.selectedBatchName = item.name
                    activity.updateRightDropdownText(item.name)

                    // 更新本 ViewModel 的 batchId/batchName 并刷新列表
                    mViewModel.batchId = batchId
                    mViewModel.batchName = item.name
                    mViewModel.refreshList()

                    // 缓存
                    mViewModel.saveToCache()
                }
        }
        // Data is reset on every show, so the menu always reflects the parent's current batch
        // list.
        batchPopupMenu?.setData(menuItems)?.showAtAnchor(
            anchor = anchor,
            gravity = android.view.Gravity.END
        )
    }

    private fun showSortMenu(anchor: android.view.View) {
        val activity = activity as? CompanyAndJobActivity ?: return

        // Sort values are 1 for recommend and 3 for latest, with the current sortType marked as
        // selected; the filter tag observer uses the same mapping, showing "最新" only for 3. A
        // non-Int value falls back to 1.
        val menuItems = listOf(
            PopupMenuItem("recommend", "推荐", 1, mViewModel.sortType == 1),
            PopupMenuItem("latest", "最新", 3, mViewModel.sortType == 3),
        )

        if (sortPopupMenu == null) {
            sortPopupMenu = NCPopupMenuView(activity)
                .setAutoWidth()
                .setOnItemClickListener { _, item ->
                    val value = item.value as? Int ?: 1
                    mViewModel.sortType = value
                    mBinding.tvSort.text = item.name
                    mViewModel.refreshList()
                    // 缓存
                    mViewModel.saveToCache()
                }
        }
        sortPopupMenu?.setData(menuItems)?.showAtAnchor(
            anchor = anchor,
            gravity = android.view.Gravity.END
        )
    }

    /**
     * 筛选页面正在打开中（防多次点击重复触发）
     * 在 onResume 或超时后重置
     */
    private var isFilterPageOpening = false

    /**
     * 打开高级筛选页面
     */
    private fun showMoreFilter() {
        // The panel opens on tab 1 with source "calendar"; the last more-filter JSON is added only
        // when the ViewModel holds one, so a first open carries no filterParams key.
        val data = hashMapOf<String, Any>(
            "tab" to 1,
            "filterSource" to "calendar",
        )
        val filterParams = mViewModel.lastMoreFilterParamsJson
        if (filterParams != null) {
            data["filterParams"] = filterParams
        }
        mViewModel.startHybridPage(
            "filter/companyJobMoreFilter",
            params = data,
            hybridBiz = NCHybridBiz.NOWCODER_C,
            extra = WebPageOptions.Builder()
                .openModel(NCWebConstants.OpenModel.PANEL)
                .hideTitle(true)
                .get(),
        )
    }

    /**
     * 标记筛选页面正在打开中（防多次点击），并设置超时保护
     */
    private fun markFilterOpening() {
        // If the view is already gone, no reset is posted, and the flag stays set until the next
        // onResume. Otherwise it clears after FILTER_OPENING_TIMEOUT, which is 1000 ms.
        isFilterPageOpening = true
        // 超时自动重置，防止永久锁死
        view?.postDelayed({ isFilterPageOpening = false }, FILTER_OPENING_TIMEOUT)
    }

    /**
     * 打开职位筛选页面（Hybrid 面板）
     */
    private fun showJobFilter(data: CompanyFilterData) {
        mViewModel.startHybridPage(
            "filter/careerFilter",
            params = data.hybridFilterMap,
            hybridBiz = NCHybridBiz.NOWCODER_C,
            extra = WebPageOptions.Builder()
                .openModel(NCWebConstants.OpenModel.PANEL)
                .hideTitle(true)
                .get(),
        )
    }

    /**
     * 打开城市筛选页面（Flutter 筛选面板）
     */
    private fun showCityFilter(data: CompanyFilterData) {
        // This map shadows the data parameter. A null cityFilter is sent as an empty string, and
        // showAllCity is sent as the string "true", not a Boolean.
        val data = hashMapOf<String, Any>(
            "currentCity" to (data.cityFilter ?: ""),
            "showAllCity" to "true",
        )
        // If ARouter returns no FlutterPageService, nothing opens, and the opening flag stays set
        // until the timeout clears it.
        ARouter.getInstance().navigation(FlutterPageService::class.java)
            ?.launchCityFilter(childFragmentManager, data)
    }

    /**
     * Every click sends a card click with the given pit; an ad click is sent as well only when the
     * card has adInfo.
     */
    private fun checkItemViewClickTrack(companyCard: CompanyCard, pit: Int) {
        // 埋点：点击公司卡片
        Gio.track(
            "companyCardClick",
            getCompanyTrackMap(companyCard, pit)
        )
        // 埋点：广告点击
        companyCard.adInfo?.let {
            Gio.track(
                "ADClick",
                hashMapOf(
                    "ADType_var" to "204-移动端名企公司列表",
                    "companyID_var" to companyCard.companyId,
                    "pageSource_var" to "网申日历",
                    "mainADType_var" to (it.mainADType_var ?: ""),
                )
            )
        }
    }

    /**
     * 检测当前可见项埋点，并为每个可见 CompanyCard 发送浏览事件
     */
    private fun checkItemViewTrack(onScrollStateChangeValue: Int? = null) {
        // Only a caller that passes SCROLL_STATE_DRAGGING updates the PitManager log map; the
        // scroll listener passes nothing.
        if (onScrollStateChangeValue != null && onScrollStateChangeValue == RecyclerView.SCROLL_STATE_DRAGGING) {
            PitManager.updateLogMap(Gio.PageType.COMPANY_JOB_CALENDAR)
        }
        if (!mViewModel.isListInitialized()) return
        val dataList = mViewModel.cementListController.dataList
        val last = (mBinding.rv.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        // Walks from one past the PitManager start index up to the last fully visible position,
        // inclusive. For example, startPit 2 and last 5 visit 3, 4 and 5. If no item is fully
        // visible, last is -1 and the range is empty.
        for (i in (PitManager.startPit(Gio.PageType.COMPANY_JOB_CALENDAR) + 1)..<(last + 1)) {
            // Skips indices beyond the loaded data; addPit still runs for every index that exists,
            // even when that item is not a CompanyCard.
            if (dataList.isNotEmpty() && dataList.size > i) {
                dataList[i].let { item ->
                    (item as? CompanyCard)?.let {
                        // 埋点：集合入口浏览
                        val rankTagList = it.rankTagList
                        // The collection entry event uses only the first rank tag's content, or an
                        // empty string when that content is null.
                        if (!rankTagList.isNullOrEmpty()) {
                            Gio.track(
                                "collectionEntryView",
                                hashMapOf(
                                    "QHYXposition_var" to "公司卡片",
                                    "collectionName_var" to (rankTagList.firstOrNull()?.content ?: ""),
                                )
                            )
                        }
                        // 埋点：公司卡片浏览
                        Gio.track("companyCardView", getCompanyTrackMap(it, i))
                        // 埋点：广告展示
                        it.adInfo?.let { adInfo ->
                            Gio.track("AdCompanyShow", hashMapOf(
                                "ADType_var" to "204-移动端名企公司列表",
                                "companyID_var" to it.companyId,
                                "pageSource_var" to "网申日历",
                                "mainADType_var" to (adInfo.mainADType_var ?: ""),
                            ))
                        }
                    }
                }
                PitManager.addPit(Gio.PageType.COMPANY_JOB_CALENDAR)
            }
        }
    }

    /**
     * The job count and pit are sent as strings; ifRecruiting is "是" only when tip is non-null,
     * and ifQuery follows hasFilterActive.
     */
    private fun getCompanyTrackMap(companyCard: CompanyCard, pit: Int): Map<String, Any?> {
        val map = mutableMapOf<String, Any?>(
            "companyName_var" to companyCard.companyShortName,
            "companyID_var" to companyCard.companyId,
            "positionNumber_var" to companyCard.companyJobCount.toString(),
            "ifRecruiting" to (if (companyCard.tip != null) "是" else "否"),
            "pageTab1_var" to "网申日历",
            "pit_var" to pit.toString(),
            "pageName_var" to "求职",
            "pageSource_var" to "求职",
            "ifQuery_var" to (if (mViewModel.hasFilterActive()) "是" else "否"),
        )
        // 追加 extraInfo 中的附加埋点参数
        Gio.filterTrackParams(companyCard.extraInfo)?.let { map.putAll(it) }
        // Keys from extraInfo are merged after the base keys, so a key present in both takes the
        // extraInfo value.
        return map
    }

    /**
     * newInstance takes no arguments, so a new fragment starts with whatever sort, batch and
     * filter state its ViewModel loads.
     */
    companion object {
        /** 筛选页面打开超时时间（毫秒） */
        private const val FILTER_OPENING_TIMEOUT = 1000L
        fun newInstance() = CompanyJobCalendarFragment()
    }
}
