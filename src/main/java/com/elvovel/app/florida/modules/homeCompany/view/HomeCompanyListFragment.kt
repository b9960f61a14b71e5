/*
 * Shows one company tab as a card list with a horizontal filter strip and a login placeholder, and
 * reports exposure and click events for the cards. The fragment's own view model supplies the list
 * controller, the filter adapter and several LiveData events. The fragment observes these in
 * onCreate and turns each filter tap into a bottom sheet, a city picker or a hybrid panel page. A
 * refresh signal from the parent fragment's shared view model reloads this tab only while it is
 * resumed. Exposure reporting is driven by scrolling and by view-model events, with PitManager
 * keyed by page type and tab ordinal.
 */
package com.elvovel.app.florida.modules.homeCompany.view

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.elvovel.app.company.home_company.entity.CompanyCard
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.view.NCBottomSheetV2
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.databinding.FragmentHomeCompanyListBinding
import com.elvovel.app.florida.modules.homeCompany.constant.HomeCompanyConstant
import com.elvovel.app.florida.modules.homeCompany.entity.CompanyFilterData
import com.elvovel.app.florida.modules.homeCompany.entity.CompanyFilterEnum
import com.elvovel.app.florida.modules.homeCompany.entity.CompanyTabEnum
import com.elvovel.app.florida.modules.homeCompany.viewModel.HomeCompanyListViewModel
import com.elvovel.app.florida.modules.homeCompany.viewModel.HomeCompanyViewModel
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.florida.common.view.NCFlutterBottomSheet
import com.elvovel.app.flutterbusiness.fm.CitySelectFragment
import com.elvovel.app.nc_core.common.web.hybrid.NCHybridBiz
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.trace.PitManager
import com.elvovel.app.ncweb.common.NCWebConstants
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import kotlin.jvm.JvmStatic
import unnamed.PageStackTracker
import unnamed.ViewUtils
import unnamed.WebPageOptions

class HomeCompanyListFragment :
    NCBaseFragment<FragmentHomeCompanyListBinding, HomeCompanyListViewModel>() {

    /**
     * Resolved against the parent fragment, so every tab under the same parent shares one
     * HomeCompanyViewModel. requireParentFragment throws if this fragment is not nested, and lazy
     * defers that lookup until initChildLiveDataObserver first touches it in onCreate.
     */
    private val mParentViewModel by lazy {
        ViewModelProvider(
            requireParentFragment(),
            ViewModelProvider.AndroidViewModelFactory.getInstance(MobileApplication.myApplication)
        )[HomeCompanyViewModel::class.java]
    }

    /**
     * Set when the view is destroyed so that the next onResume repeats the initial load for the
     * recreated view.
     */
    private var loadAgain = false

    private fun checkItemViewClickTrack(entity: CompanyCard, position: Int) {
        Gio.instance.track(
            "companyCardClick",
            getCompanyTrackMap(entity, position)
        )
    }

    private fun checkItemViewTrack(state: Int? = null) {
        // Only calls from itemViewTrackLiveData pass a state, and only a drag start updates
        // PitManager's log for this tab before counting; scroll callbacks pass null and skip this
        // step.
        if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
            PitManager.instance.updateLogMap(Gio.PageType.HOME_COMPANY_LIST, mViewModel.tabType.ordinal)
        }
        val datas = (mViewModel as HomeCompanyListViewModel).cementListController.dataList
        val lm = mBinding.rvLoadMore.layoutManager as LinearLayoutManager
        val lastPosition = lm.findLastCompletelyVisibleItemPosition()
        // Reporting runs from one past PitManager's position through the last fully visible item.
        // For example, a start of 3 and a last visible position of 7 reports items 4 to 7, with
        // one addPit per item. When nothing new is visible, the range is empty.
        val pitPosition = PitManager.instance.startPit(Gio.PageType.HOME_COMPANY_LIST, mViewModel.tabType.ordinal) + 1
        for (i in pitPosition until lastPosition + 1) {
            // Stops at the end of the loaded data, so a visible position beyond dataList is never
            // indexed.
            if (datas.isEmpty() || datas.size <= i) {
                break
            }
            // Cards with rank tags also report a collection-entry view, named by the first tag's
            // content or by an empty string.
            if (!datas[i].rankTagList.isNullOrEmpty()) {
                val extraParam = hashMapOf(
                    "QHYXposition_var" to "公司卡片",
                    "collectionName_var" to (datas[i].rankTagList
                        ?.firstOrNull()?.content ?: ""),
                )
                Gio.instance.track("collectionEntryView", extraParam)
            }
            Gio.instance.track(
                "companyCardView",
                getCompanyTrackMap(datas[i], i)
            )
            PitManager.instance.addPit(Gio.PageType.HOME_COMPANY_LIST, mViewModel.tabType.ordinal)
        }
    }

    private fun checkLoginPage() {
        if (mViewModel.checkLogin()) {
            // 显示登录页面
            ViewUtils.gone(mBinding.llContentContainer)
            ViewUtils.visible(mBinding.llLoginContainer.root)
        } else {
            ViewUtils.visible(mBinding.llContentContainer)
            // This check must run before the login container is hidden below, so the page
            // refreshes only when it switches from the login placeholder to content, not on every
            // resume.
            if (mBinding.llLoginContainer.root.visibility == View.VISIBLE) {
                mViewModel.refreshCurPage(false)
            }
            ViewUtils.gone(mBinding.llLoginContainer.root)
        }
    }

    private fun dispatchFilterTap(data: CompanyFilterData) {
        // Filter types not listed here fall into else and do nothing.
        when (data.filterType) {
            CompanyFilterEnum.JOB_STATUS -> {
                // 岗位状态
                showJobStatusBottomSheet(data)
            }
            CompanyFilterEnum.LOCATION -> {
                // 工作地点
                showLocationFilter(data)
            }
            CompanyFilterEnum.JOB -> {
                // 岗位
                showJobFilter(data)
            }
            CompanyFilterEnum.INDUSTRY -> {
                // 行业
                showIndustryFilter(data)
            }
            CompanyFilterEnum.NATURE -> {
                // 性质
                showNatureFilter(data)
            }
            else -> {}
        }
    }

    /**
     * Builds the parameters shared by card view and card click events. pit_var is the adapter
     * position as text, and ifRecruiting is "是" only when the card has a tip.
     */
    private fun getCompanyTrackMap(entity: CompanyCard, position: Int): Map<String, Any?> {
        val map = mutableMapOf<String, Any?>(
            "companyName_var" to entity.companyShortName,
            "companyID_var" to entity.companyId,
            "pageTab1_var" to mViewModel.tabType.title,
            "pit_var" to position.toString(),
            "positionNumber_var" to entity.companyJobCount.toString(),
            "pageName_var" to PageStackTracker.instance.getThisPathName(),
            "ifQuery_var" to (if (mViewModel.hasFilterSuccess()) "是" else "否"),
            "ifRecruiting" to (if (entity.tip == null) "否" else "是")
        )
        // Card-specific extras are merged last, so a key in them overwrites a base key of the same
        // name; a null result adds nothing.
        Gio.instance.filterTrackParams(entity.extraInfo)?.let {
            map += it
        }
        return map
    }

    /**
     * Observers use the fragment as lifecycle owner and are registered once per fragment instance.
     * refreshObserver is a property initialised at construction, so it already exists here.
     * Because it is registered with observeForever, it stays attached until onDestroy removes it.
     */
    private fun initChildLiveDataObserver() {
        initLiveDataObserver()
        (mViewModel as HomeCompanyListViewModel).apply {
            // 处理筛选tap点击
            filterTapLiveData.observe(this@HomeCompanyListFragment) { data ->
                data?.let { dispatchFilterTap(it) }
            }
            // 处理 status 更改, 重新获取列表数据
            mParentViewModel.childStartRefreshLiveData.observeForever(refreshObserver)
            // 处理 列表item tracker
            itemViewTrackLiveData.observe(this@HomeCompanyListFragment) { datas ->
                checkItemViewTrack(datas?.first)
            }
            // 处理 列表item click tracker
            itemClickLiveData.observe(this@HomeCompanyListFragment) { datas ->
                datas?.let {
                    // first is the clicked card and second its list position.
                    checkItemViewClickTrack(it.first, it.second)
                }
            }
            // scroll to top
            scrollToTopLiveData.observe(this@HomeCompanyListFragment) {
                // Jumps to the top without animation.
                mBinding.rvLoadMore.scrollToPosition(0)
            }
        }
    }

    /**
     * Opens the industry filter as a titleless panel page, seeded with the current filter map.
     */
    private fun showIndustryFilter(data: CompanyFilterData) {
        (mViewModel as HomeCompanyListViewModel).startHybridPage(
            "filter/industryFilter",
            data.getHybridFilterMap(),
            NCHybridBiz.NOWCODER_C,
            WebPageOptions.Builder()
                .hideTitle(true)
                .openModel(NCWebConstants.OpenModel.PANEL)
                .get()
        )
    }

    /**
     * Opens the career filter as a panel page, using the same options as the industry filter.
     */
    private fun showJobFilter(data: CompanyFilterData) {
        (mViewModel as HomeCompanyListViewModel).startHybridPage(
            "filter/careerFilter",
            data.getHybridFilterMap(),
            NCHybridBiz.NOWCODER_C,
            WebPageOptions.Builder()
                .hideTitle(true)
                .openModel(NCWebConstants.OpenModel.PANEL)
                .get()
        )
    }

    private fun showJobStatusBottomSheet(data: CompanyFilterData) {
        val list = HomeCompanyConstant.INSTANCE.jobStatusFilterList()
        // Falls back to the first option when the current name matches none; an empty list would
        // throw here.
        val selected = list.find { it.name == data.name } ?: list[0]
        // ac!! throws if the host activity reference is null; the chosen option is written back
        // into data.statusFilter.
        NCBottomSheetV2.showListBottomSheet(
            ac!!, list, selected
        ) {
            data.statusFilter = it
        }
    }

    private fun showLocationFilter(data: CompanyFilterData) {
        val paramMap = HashMap<String, Any>()
        // A null cityFilter is sent as an empty current city; showAllCity is passed as the string
        // "true".
        paramMap["currentCity"] = data.cityFilter ?: ""
        paramMap["showAllCity"] = "true"
        val showJobLocationSelectDialog =
            NCFlutterBottomSheet.getInstance(CitySelectFragment::class.java, "city/search", paramMap)
        // The tracking injector is told about the dialog under the same tag before it is shown.
        WindowShowInjector.dialogFragmentShow(showJobLocationSelectDialog, childFragmentManager, "citySelect")
        showJobLocationSelectDialog.show(childFragmentManager, "citySelect")
    }

    /**
     * Opens the property filter as a panel page, using the same options as the other hybrid
     * filters.
     */
    private fun showNatureFilter(data: CompanyFilterData) {
        (mViewModel as HomeCompanyListViewModel).startHybridPage(
            "filter/propertyFilter",
            data.getHybridFilterMap(),
            NCHybridBiz.NOWCODER_C,
            WebPageOptions.Builder()
                .hideTitle(true)
                .openModel(NCWebConstants.OpenModel.PANEL)
                .get()
        )
    }

    override fun buildView() {
        super.buildView()
        mBinding.apply {
            rvLoadMore.run {
                // Adds 12-unit transparent gaps between cards before the view model attaches its
                // list controller to this RecyclerView.
                addItemDecoration(
                    NCDividerDecoration.Builder(context)
                        .height(12f)
                        .color(R.color.transparent)
                        .build()
                )
                // 初始化 CementListController
                (mViewModel as HomeCompanyListViewModel).initListController(this)
            }
            rvFilter.run {
                addItemDecoration(
                    NCDividerDecoration.Builder(context)
                        .orientation(RecyclerView.HORIZONTAL)
                        .height(17f)
                        .color(R.color.transparent)
                        .build()
                )
                this.adapter = mViewModel.filterTagAdapter
            }
            // The collection tab indents the filter strip by 12dp and other tabs by 16dp.
            // Reassigning layoutParams makes the new margin take effect.
            rvFilter.layoutParams = (rvFilter.layoutParams as LinearLayoutCompat.LayoutParams).also {
                it.setMarginStart(
                    if (mViewModel.tabType == CompanyTabEnum.COLLECTION)
                        DensityUtils.dp2px(12f, context)
                    else
                        DensityUtils.dp2px(16f, context)
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate rather than buildView, so observers are not duplicated when the view is
        // recreated.
        initChildLiveDataObserver()
    }

    override fun onDestroy() {
        // Required because observeForever has no lifecycle; without this call the parent view
        // model would keep calling into a destroyed fragment.
        mParentViewModel.childStartRefreshLiveData.removeObserver(refreshObserver)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loadAgain = true
    }

    override fun onLazyInit() {
        super.onLazyInit()
        // Loads the current page, passing true.
        mViewModel.refreshCurPage(true)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the login page swaps the placeholder for
        // content.
        checkLoginPage()
        // After a view recreation, the initial load is repeated once and the flag is cleared.
        if (loadAgain) {
            onLazyInit()
            loadAgain = false
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.apply {
            rvLoadMore.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Every scroll movement rechecks exposure with no state, so only newly visible
                    // cards are reported.
                    checkItemViewTrack()
                }
            })
            llLoginContainer.gotoLoginBtn.setOnClickListener {
                // Reports the click to the tracking injector before the login page opens.
                ViewClickInjector.viewOnClick(null, it)
                LoginUtils.showLoginPage()
            }
        }
    }

    /**
     * Refresh signals arriving while the tab is not resumed are ignored; when resumed, the page
     * reloads with its filter tags.
     */
    private val refreshObserver: Observer<Boolean> = Observer {
        if (isResumed) {
            mViewModel.refreshCurPage(refreshTags = true)
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(type: CompanyTabEnum) = HomeCompanyListFragment().apply {
            arguments = bundleOf(
                "type" to type
            )
        }
    }
}
