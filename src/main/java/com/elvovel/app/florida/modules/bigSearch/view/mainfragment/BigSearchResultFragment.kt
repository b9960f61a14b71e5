/*
 * Shows search results as pages of a non-swipeable ViewPager, with a tab indicator above it, a
 * collapsing app bar and a default/newest sort bar that appears only on the ALL and QUESTION tabs.
 * buildView creates the adapter and assigns mViewPager, then calls initTabIndicator and
 * initHotNewSwitchBar; that order is needed because both read mViewPager. mTab gives the page
 * order for the pager, the indicator titles and every listener, and AISEARCH is appended to it
 * only when a jump to that tab is requested. The sort choice for each tab is kept in
 * tabSortStateMap and put back on the bar whenever that tab becomes current. The app bar's
 * collapse ratio decides whether the pager may be swiped.
 */
package com.elvovel.app.florida.modules.bigSearch.view.mainfragment

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.elvovel.app.aiCopilot.search.chat.vm.AISearchContainerVM
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.databinding.FragmentBigsearchResultBinding
import com.elvovel.app.florida.modules.bigSearch.SearchAllSort
import com.elvovel.app.florida.modules.bigSearch.SearchQuestionSort
import com.elvovel.app.florida.modules.bigSearch.action.JumpToSearchResultTabAction
import com.elvovel.app.florida.modules.bigSearch.adapter.BigSearchResultViewPagerAdapter
import com.elvovel.app.florida.modules.bigSearch.view.BigSearchBaseFragment
import com.elvovel.app.florida.modules.bigSearch.view.resultfragment.BigSearchResultAllFragment
import com.elvovel.app.florida.modules.bigSearch.view.resultfragment.BigSearchResultBaseFragment
import com.elvovel.app.florida.modules.bigSearch.view.resultfragment.BigSearchResultQuestionFragment
import com.elvovel.app.florida.modules.bigSearch.view.widget.NCHotNewOptionSwitchBar
import com.elvovel.app.florida.modules.bigSearch.viewmodel.BigSearchResultVM
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nowcoderuilibrary.widgets.NoSwipeViewPager
import com.elvovel.app.router.app.service.AppSearchService
import com.elvovel.app.router.app.service.AppSearchService.ResultTab
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import unnamed.NCRouter
import unnamed.TabTitleAdapter
import unnamed.generateViewModel

/**
 * description ：搜索结果 Fragment
 */
class BigSearchResultFragment : BigSearchBaseFragment<FragmentBigsearchResultBinding, BigSearchResultVM>() {

    companion object {
        /**
         * defaultResultTab is stored under "defaultResultPage" only when it is non-null, and
         * initTabIndicator reads it to pick the first page; tagId is put even when null, and the
         * whole bundle is later handed to the pager adapter.
         */
        fun getInstance(
            defaultResultTab: AppSearchService.ResultTab? = null,
            tagId: String? = null
        ): BigSearchResultFragment {
            val bundle = Bundle()
            // 把定义的默认值存入 Bundle
            defaultResultTab?.let {
                bundle.putSerializable("defaultResultPage", it)
            }
            bundle.putString("tagId", tagId)
            val fragment = BigSearchResultFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    // 智搜ViewModel
    private val aiSearchContainerVM: AISearchContainerVM by lazy {
        // Lazy, so it is created on first use, which must happen while the fragment is attached,
        // since requireActivity throws otherwise.
        generateViewModel(
            requireActivity(), requireActivity().application, AISearchContainerVM::class.java
        )
    }

    private var mAdapter: BigSearchResultViewPagerAdapter? = null
    private var popWindow: PopupWindow? = null
    /**
     * Assigned in buildView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mViewPager: NoSwipeViewPager
    /**
     * The order here is the page index order: ALL=0, JOB=1, QUESTION=2, USER=3, with AISEARCH
     * appended at 4 if it is ever requested.
     */
    private val mTab: ArrayList<ResultTab> by lazy {
        arrayListOf<ResultTab>().apply {
            add(ResultTab.ALL)
            add(ResultTab.JOB)
            add(ResultTab.QUESTION)
            add(ResultTab.USER)
        }
    }

    /**
     * 记录每个Tab下选中的排序选项（key 是 Tab，value 是选项下标）
     */
    private val tabSortStateMap = mutableMapOf<ResultTab, Int>()

    /**
     * 热门与最新切换栏 初始化
     */
    private fun initHotNewSwitchBar() {

        // The list position of each option is the index kept in tabSortStateMap, so 0 means
        // default and 1 means newest.
        val options = listOf(
            NCHotNewOptionSwitchBar.OptionItem(
                title = "默认",
                identifier = "default"
            ),
            NCHotNewOptionSwitchBar.OptionItem(
                title = "最新",
                identifier = "new"
            )
        )

        mBinding.switchBarHotNew.setOptionData(options)

        // The chosen index is saved for every current tab, but only ALL and QUESTION forward a
        // sort type. An identifier of "new" maps to NEW and anything else to DEFAULT; if the page
        // fragment is not of the expected class, the as? cast yields null and no sort is set.
        mBinding.switchBarHotNew.onOptionChanged = { index, identifier ->

            // 当前的tab
            val currentTab = mTab[mViewPager.currentItem]
            val currentTabFragment = mAdapter?.getFragment(mViewPager.currentItem)
            tabSortStateMap[currentTab] = index

            // 设置排序条件
            when (currentTab) {
                ResultTab.ALL -> {
                    (currentTabFragment as? BigSearchResultAllFragment)?.let {
                        it.setSortType(
                            if (identifier == "new") {
                                SearchAllSort.NEW
                            } else {
                                SearchAllSort.DEFAULT
                            }
                        )
                    }
                }

                ResultTab.QUESTION -> {
                    (currentTabFragment as? BigSearchResultQuestionFragment)?.let {
                        it.setSortType(
                            if (identifier == "new") {
                                SearchQuestionSort.NEW
                            } else {
                                SearchQuestionSort.DEFAULT
                            }
                        )
                    }
                }

                else -> {}
            }
        }

        // 获取当前TAB
        val currentTab = mTab.getOrNull(mViewPager.currentItem)
        // The page change listener does not fire for a page that is already current, such as page
        // 0 at start, so the bar's visibility and saved option are set here for that page.
        if (currentTab == ResultTab.ALL || currentTab == ResultTab.QUESTION) {
            mBinding.switchBarHotNew.visibility = View.VISIBLE
            restoreTabSortState(currentTab)
        } else {
            mBinding.switchBarHotNew.visibility = View.GONE
        }
    }

    private fun initTabIndicator() {
        mBinding.miBigsearchResult.run {
            // A title click sends the tracking event before it changes currentItem, so
            // mLastPosition still holds the old page; onPageSelected then skips tracking because
            // manualDragging is false.
            navigator = CommonNavigator(ac).apply {
                isAdjustMode = false
                adapter = TabTitleAdapter(mTab.map {
                    it.value
                }.toTypedArray(), { tabIndex ->
                    trackTabManualToggle(tabIndex)
                    mViewPager.currentItem = tabIndex
                    // 智搜Tab 更新
                    if (mTab[tabIndex] == ResultTab.AISEARCH) {
                        aiSearchContainerVM.updateSearchFromLiveData.value = "智搜tab"
                        aiSearchContainerVM.updateInitQueryLiveData.value = acViewModel.keywordNow
                    }
                }).apply {
                    hPadding = DensityUtils.dp2px(10f, requireContext())
                }
            }
        }

        /**
         * ViewPager 滑动状态下埋点上报
         */
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // mLastPosition is updated only after tracking, so a drag from page 0 to page 2 sends
            // logid_var from page 0's fragment.
            override fun onPageSelected(position: Int) {
                // 仅手动拖动切换时上报
                if (manualDragging) {
                    trackTabManualToggle(position)
                    if (mTab[position] == ResultTab.AISEARCH) {
                        aiSearchContainerVM.updateSearchFromLiveData.value = "智搜tab"
                        aiSearchContainerVM.updateInitQueryLiveData.value = acViewModel.keywordNow
                    }
                }
                mLastPosition = position

                val currentTab = mTab[position]

                // 更新BigSearchViewModel中的tab和筛选条件
                acViewModel.switchSearchResultTab(currentTab.type)

                // 滑动Tab时，禁用掉ABL的滚动效果
                (mBinding.ctl.layoutParams as AppBarLayout.LayoutParams).apply {
                    // Clearing the flags stops the toolbar from collapsing on scroll, which leaves
                    // totalScrollRange at 0 in the offset listener below.
                    scrollFlags = 0
                }

                if (currentTab == ResultTab.AISEARCH) {
                    acViewModel.updateResultFeedbackVisibility(false)
                }

                // 只有全部和问题Tab有热门与全部
                if (currentTab == ResultTab.ALL || currentTab == ResultTab.QUESTION) {
                    mBinding.switchBarHotNew.visibility = View.VISIBLE
                    restoreTabSortState(currentTab)
                } else {
                    mBinding.switchBarHotNew.visibility = View.GONE
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Only DRAGGING sets the flag and only IDLE clears it, so a page selected while the
            // pager settles after a drag still counts as manual.
            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager.SCROLL_STATE_IDLE -> manualDragging = false
                    ViewPager.SCROLL_STATE_DRAGGING -> manualDragging = true
                }
            }
        })

        // Binds the indicator to the pager so it follows page scrolls and selections.
        ViewPagerHelper.bind(mBinding.miBigsearchResult, mViewPager)

        // 如果定义有默认Tab，则进行定位
        ((arguments?.getSerializable("defaultResultPage") as? ResultTab)?.let {
            // An index of 0 is already the current page, and -1 means the tab is not in mTab, so
            // both cases leave the pager where it is.
            val index = mTab.indexOf(it)
            if (index > 0) {
                mViewPager.currentItem = index
                if (it == ResultTab.AISEARCH) {
                    aiSearchContainerVM.updateSearchFromLiveData.value = "首页顶部"
                }
            }
        })
    }

    /**
     * Sends nothing when the target page is the one already recorded, or when its fragment is
     * missing or not valid. searchType_var falls back to "" for an unknown type, and logid_var is
     * added only when the previous page's fragment is valid.
     */
    private fun trackTabManualToggle(position: Int) {
        if (position == mLastPosition) return
        val fragment = mAdapter?.getFragment(position) as? BigSearchResultBaseFragment<*>
        if (fragment != null && fragment.isValid()) {
            Gio.track("searchTabClick", mutableMapOf<String, Any?>().apply {
                put("searchType_var", ResultTab.getByType(fragment.getMType())?.value ?: "")
                put("sessionId_var", acViewModel.sessionId)
                put("searchFrom_var", acViewModel.searchSource)
                put("searchWord_var", acViewModel.keywordNow)
                // logId 取自切换前的Tab
                val lastFragment = mAdapter?.getFragment(mLastPosition) as? BigSearchResultBaseFragment<*>
                if (lastFragment != null && lastFragment.isValid()) {
                    put("logid_var", lastFragment.getLogId())
                }
            })
        }
    }

    /**
     * 根据 Tab 恢复之前保存的选项
     */
    private fun restoreTabSortState(tab: ResultTab) {

        // A tab with no saved entry starts on option 0, so QUESTION shows default until the user
        // picks newest there.
        val restoreIndex =
            tabSortStateMap[tab] ?: 0 // 默认选择第一个选项
        mBinding.switchBarHotNew.setDefaultSelected(restoreIndex, false)
    }

    override fun buildView() {
        super.buildView()

        mAdapter = BigSearchResultViewPagerAdapter(
            childFragmentManager, mTab, arguments, acViewModel.keywordNow
        )
        mBinding.vpBigsearchResult.let { viewPager ->
            viewPager.adapter = mAdapter
            // Five pages on each side stay alive, so with at most five tabs no page is destroyed
            // when the user switches tabs.
            viewPager.offscreenPageLimit = 5
            mViewPager = viewPager
        }
        // 初始化Tab下标
        initTabIndicator()

        // 热门与最新切换栏 初始化
        initHotNewSwitchBar()

    }

    fun expandABL() {
        mBinding.abl.setExpanded(true)
    }

    /**
     * Index of the last selected page; it starts at 0 to match the pager's initial page.
     */
    private var mLastPosition = 0

    /**
     * True between a user drag and the pager's return to idle.
     */
    private var manualDragging = false

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        acViewModel.run {
            // A type that maps to no tab in mTab gives an indexOf of -1 and is ignored.
            searchResultJumpIndexLiveData.observe(viewLifecycleOwner) {
                val index = ResultTab.getByType(it)
                // AISEARCH is not in the initial tab list; it is appended on the first jump
                // request for it, and the adapter is refreshed so the pager sees the new page
                // before the index lookup below. The indicator holds its own copy of the titles,
                // so it is given the new list too.
                if (index == ResultTab.AISEARCH && !mTab.contains(index)) {
                    mTab.add(index)
                    mAdapter?.notifyDataSetChanged()
                    ((mBinding.miBigsearchResult.navigator as? CommonNavigator)?.adapter as? TabTitleAdapter)
                        ?.setTitles(mTab.map { it.value }.toTypedArray())
                }
                val tabIndex = mTab.indexOf(index)
                if (tabIndex >= 0) {
                    mViewPager.currentItem = tabIndex
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onPageSelected does not fire on resume, so the view model is told again that AISEARCH is
        // the active tab when the fragment comes back to it.
        if (mTab[mViewPager.currentItem] == ResultTab.AISEARCH) {
            acViewModel.switchSearchResultTab(ResultTab.AISEARCH.type)
        }
    }

    /**
     * Returns to ALL; onPageSelected fires only if another page was current.
     */
    fun reset() {
        mViewPager.currentItem = 0
    }


    override fun setListener() {
        // The jump action is built from acViewModel and registered with this fragment passed as
        // the owner.
        NCRouter.instance.registerBizAction(JumpToSearchResultTabAction(acViewModel), this@BigSearchResultFragment)

        // Example: with totalScrollRange 200 and offset -120 the ratio is 0.6, so swiping is off
        // unless the current tab is AISEARCH; with offset -80 the ratio is 0.4 and swiping is on.
        mBinding.abl.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            // 动态获取滚动范围总高度
            val totalScrollRange = appBarLayout.totalScrollRange.toFloat()
            // 当前已滚动的绝对距离（绝对值）
            val currentScroll = kotlin.math.abs(offset.toFloat())
            // 计算偏移比例（0~1）；滚动范围为0时（如切换Tab后清掉了滚动标志）不可折叠，比例为0
            val offsetRatio = if (totalScrollRange > 0) currentScroll / totalScrollRange else 0f
            // ABL布局高度偏移比例小于0.5时（或处于智搜Tab），才能滑动tab item
            mViewPager.setCanSwipe(mTab[mViewPager.currentItem] == ResultTab.AISEARCH || offsetRatio < 0.5f)
        })
    }

}
