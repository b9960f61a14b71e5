/*
 * Builds the pre-search recommendation page: a search-history tag box, a hot-query tag box, a box
 * of replenish-ad tags, a tabbed pager of rank lists and a floating AI-search button. buildView
 * sets up the pager with its tab indicator, configures the two collapsible boxes and installs a
 * keyboard-animation callback. initLiveDataObserver ties three LiveData streams of the recommend
 * view model to setters that rebuild each box from scratch, and processLogic starts the three
 * loads that feed them. Every tag or button tap ends in searchResult on the activity-scoped
 * BigSearchViewModel, with a source label or result tab. The keyboard callback shares imeVisible,
 * imeHeight and navigationHeight between onStart and onProgress to slide the AI button above the
 * keyboard.
 */
package com.elvovel.app.florida.modules.bigSearch.recommendV2.fragment

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.elvovel.app.aiCopilot.search.chat.vm.AISearchContainerVM
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.databinding.FragmentBigsearchRecommendV2Binding
import com.elvovel.app.florida.modules.bigSearch.bean.SearchReplenishAdsEntity
import com.elvovel.app.florida.modules.bigSearch.customview.SearchReplenishAdsTagView
import com.elvovel.app.florida.modules.bigSearch.recommendV2.BigSearchRecommendUtils
import com.elvovel.app.florida.modules.bigSearch.recommendV2.adapter.BigSearchRecommendHotViewPagerAdapter
import com.elvovel.app.florida.modules.bigSearch.recommendV2.entity.BigSearchRecommendRank
import com.elvovel.app.florida.modules.bigSearch.recommendV2.viewmodel.BigSearchRecommendV2ViewModel
import com.elvovel.app.florida.modules.bigSearch.viewmodel.BigSearchRecommendViewModel
import com.elvovel.app.florida.modules.bigSearch.viewmodel.BigSearchViewModel
import com.elvovel.app.florida.modules.homePageV3.entity.SearchHotResult
import com.elvovel.app.florida.modules.hotRank.HotRankUtils
import com.elvovel.app.florida.modules.hotRank.view.HotRankActivity
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.trace.PitManager
import com.elvovel.app.nowcoderuilibrary.button.classes.NCTagButtonSizeEnum
import com.elvovel.app.nowcoderuilibrary.button.classes.tag.NCJumpTagButton
import com.elvovel.app.router.app.service.AppSearchService
import com.elvovel.app.router.app.service.UrlDispatcherService
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import unnamed.BadgeConfig as BadgeHelper
import unnamed.DialogUtil
import unnamed.RankTitleAdapter
import unnamed.ServiceRouter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import unnamed.generateViewModel
import unnamed.onClick
import kotlin.math.max

class BigSearchRecommendV2Fragment : NCBaseFragment<FragmentBigsearchRecommendV2Binding, BigSearchRecommendV2ViewModel>() {
    /**
     * Created lazily from the host activity, so the first access must happen while the fragment is
     * attached, or requireActivity throws IllegalStateException.
     */
    val mRecommendViewModel: BigSearchRecommendViewModel by lazy {
        val activity = requireActivity()
        activity.generateViewModel(activity.application, BigSearchRecommendViewModel::class.java)
    }
    private val aiSearchContainerVM: AISearchContainerVM by lazy {
        val activity = requireActivity()
        activity.generateViewModel(activity.application, AISearchContainerVM::class.java)
    }
    /**
     * Scoped to the activity's ViewModelProvider, so any other component asking the same activity
     * for BigSearchViewModel gets this same instance; it supplies searchResult, keywordNow, hint
     * and the stored history list.
     */
    val mCommonViewModel: BigSearchViewModel by lazy {
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
        ViewModelProvider(requireActivity(), factory)[BigSearchViewModel::class.java]
    }

    /**
     * Written in onStart of each keyboard animation and read in every onProgress frame that
     * follows it.
     */
    private var imeVisible = false
    /**
     * Both heights only grow through maxOf, so a later animation start that reports a smaller
     * bottom inset still uses the largest value seen so far.
     */
    private var imeHeight = 0
    private var navigationHeight = 0

    /**
     * Builds tracking params for the item at index i, which must be within list or this throws.
     * The position is 1-based, so index 0 reports "1". Filtered extraInfo is merged last, so any
     * keys it shares with the fixed ones overwrite them.
     */
    private fun hotListMap(i: Int,list: MutableList<SearchHotResult>): MutableMap<String, Any> {
        val paramsForGio = mutableMapOf<String, Any>(
            "listName_var" to "热搜榜",
            "contentName_var" to list[i].query,
            "pit_var" to (i + 1).toString(),
            "logid_var" to PitManager.getLogId(Gio.PageType.SEARCH_HOT_QUERY)
        )
        // The cast is unchecked; a null map or a null or empty filter result leaves only the four
        // fixed params.
        val sourceData = Gio.filterTrackParams(list[i].extraInfo as Map<String, *>?)
        if(sourceData != null && sourceData.isNotEmpty()){
            paramsForGio.putAll(sourceData)
        }
        return paramsForGio
    }

    /**
     * 初始化FlexboxLayout
     */
    private fun initFlexBox() {
        // 历史记录
        mBinding.flexboxHistory.apply {
            // History starts collapsed to one line. expandedView is the toggle shown while
            // collapsed: it expands the box and tracks buttonType "history". The separate
            // shrinkView collapses it again, and show() runs after all of this is set.
            this.isExpanded = false
            //收起行数
            this.shrinkLineCount = 1
            //非展开态的收起样式
            this.expandedView = BigSearchRecommendUtils.generateRecommendSearchBoxToggleView(
                this.context,
                true
            )
            this.expandedView?.setOnClickListener {
                this.toggle(true)
                Gio.track(
                    "bigSearchHistoryExpendClick",
                    mutableMapOf("buttonType" to "history")
                )
            }
            //展开态的收起样式
            val shrinkViewSearchHistory =
                BigSearchRecommendUtils.generateRecommendSearchBoxToggleView(
                    this.context,
                    false
                )
            shrinkViewSearchHistory.onClick {
                this.toggle(false)
            }
            this.shrinkView = shrinkViewSearchHistory
            this.show()
        }

        // 热搜榜单
        mBinding.flexboxBigsearchHotQuery.apply {
            //收起行数
            this.shrinkLineCount = 2
            //非展开态的收起样式
            if (mViewModel.guessSearchAB.isShowGuessSearch()) {
                // Only with the guess-search AB on does the hot box collapse to two lines with its
                // own toggle pair, tracked as "hotSearch". Otherwise it stays expanded and no
                // toggle views are set.
                this.isExpanded = false
                this.expandedView = BigSearchRecommendUtils.generateRecommendSearchBoxToggleView(
                    this.context,
                    true
                )
                this.expandedView?.setOnClickListener {
                    this.toggle(true)
                    Gio.track(
                        "bigSearchHistoryExpendClick",
                        mutableMapOf("buttonType" to "hotSearch")
                    )
                }
                //展开态的收起样式
                val shrinkViewHotQuery =
                    BigSearchRecommendUtils.generateRecommendSearchBoxToggleView(
                        this.context,
                        false
                    )
                shrinkViewHotQuery.onClick {
                    this.toggle(false)
                }
                this.shrinkView = shrinkViewHotQuery
            } else {
                this.isExpanded = true
            }
            this.show()
        }
    }

    private fun initTabIndicator() {
        mBinding.miRank.apply {
            // adjustMode false lets tabs take their own width instead of splitting the bar evenly.
            // Titles follow BigSearchRecommendRank.entries order, and a click at index i sets
            // pager page i; this holds because initVP hands the pager adapter the same entries
            // list.
            this.navigator = CommonNavigator(ac).apply {
                adjustMode = false
                adapter = RankTitleAdapter(BigSearchRecommendRank.entries.map { it.title }.toTypedArray()) {
                    mBinding.vpHot.currentItem = it
                }.apply {
                    hPadding = DensityUtils.dp2px(12f,AppKit.context)
                    //对于creation tab，如果没有Viewed过badge，显示首次出现badge
                    if (!HotRankUtils.isHotRankViewed(HotRankActivity.Companion.RankTab.HOT_CREATOR, "search")) {
                        // The dot is placed at CREATION's index in entries and appears only while
                        // the hot-creator rank has not been marked viewed for "search".
                        setBadges(listOf(
                            BadgeHelper.createL1DotBadge(requireContext(),
                                BigSearchRecommendRank.entries.indexOf(BigSearchRecommendRank.CREATION))))
                    }
                }
            }
        }
    }

    private fun initVP() {
        // Must run before ViewPagerHelper.bind so miRank already has its navigator when
        // page-scroll events are forwarded to it.
        initTabIndicator()
        mBinding.vpHot.apply {
            // Keeps two pages on each side of the current one alive, so switching between nearby
            // ranks does not rebuild them.
            this.offscreenPageLimit = 2
            this.adapter = BigSearchRecommendHotViewPagerAdapter(
                childFragmentManager,
                BigSearchRecommendRank.entries
            )
            this.pageMargin = DensityUtils.dp2px(12f,AppKit.context)
            ViewPagerHelper.bind(mBinding.miRank, this)
        }
    }

    /**
     * 大搜推荐热搜榜Flexbox
     * @param list MutableList<SearchHotResult>?
     */
    private fun setHotSearchQuery(list: MutableList<SearchHotResult>?) {
        // Null or empty hides the whole section; the early return skips removeAllViews, so earlier
        // tags stay inside the hidden box.
        if (list.isNullOrEmpty()) {
            mBinding.clHotQuery.setVisibility(View.GONE)
            return
        }
        // Each emission rebuilds the box completely, so tags never pile up across reloads.
        mBinding.flexboxBigsearchHotQuery.removeAllViews()
        // Tags are built only while the fragment has an activity, yet the section is made visible
        // afterwards either way.
        activity?.let {
            list.forEachIndexed { index, searchHotQuery ->
                val tag = NCJumpTagButton(it)
                // The index is stored on the view and read back in the click handler; the third
                // tag stores 2 and reports pit "3".
                tag.setTag(index)
                tag.setData(searchHotQuery.query, NCTagButtonSizeEnum.NORMAL)
                tag.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                tag.setMaxTextWidth(DensityUtils.dp2px(tag.context, 120f))
                tag.onClick {
                    // Runs the search through the shared model, labelled with the hot-search
                    // source string.
                    mCommonViewModel.searchResult(searchHotQuery.query,"牛客热搜")
                    val i = (it.getTag() as Int)
                    Gio.track("hotSearchListClick",hotListMap(i,list))
                }
                mBinding.flexboxBigsearchHotQuery.addView(tag)
                // A view event is tracked and one pit added for each tag as it is inserted, so a
                // list of 10 produces 10 of each per rebuild.
                Gio.track("hotSearchListView",hotListMap(index,list))
                PitManager.addPit(Gio.PageType.SEARCH_HOT_QUERY)
            }
            mBinding.flexboxBigsearchHotQuery.show()
        }
        mBinding.clHotQuery.setVisibility(View.VISIBLE)
    }

    /**
     * 大搜推荐补位素材Flexbox
     * @param list MutableList<SearchReplenishAdsEntity>?
     */
    private fun setReplenishAds(list: MutableList<SearchReplenishAdsEntity>?) {
        // Only entries passing isValid are shown; a list whose entries are all invalid hides the
        // section just like an empty one.
        val validItems = list?.filter { it.isValid() }
        if (validItems.isNullOrEmpty()) {
            mBinding.clReplenishAds.setVisibility(View.GONE)
            return
        }
        mBinding.flexboxBigsearchReplenishAds.removeAllViews()
        activity?.let {
            validItems.forEach { adsData ->
                SearchReplenishAdsTagView(it).apply {
                    data = adsData
                    this.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                    // Opens the item's jumpUrl through the router's UrlDispatcherService; if no
                    // provider is returned, the tap does nothing.
                    onItemClicked = {
                        ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(context, adsData.jumpUrl)
                    }
                    mBinding.flexboxBigsearchReplenishAds.addView(this)
                }
            }
            mBinding.flexboxBigsearchReplenishAds.show()
        }
        mBinding.clReplenishAds.setVisibility(View.VISIBLE)
    }

    /**
     * 搜索历史Flexbox
     * @param list MutableList<String>?
     */
    private fun setSearchHistory(list: MutableList<String>?) {
        // The shared model receives the list before the visibility check, as an empty list for
        // null, so a cleared history also reaches it.
        mCommonViewModel.setSearchHistoryList(list ?: ArrayList())
        if (list.isNullOrEmpty()) {
            mBinding.clHistory.setVisibility(View.GONE)
            return
        }
        mBinding.clHistory.setVisibility(View.VISIBLE)
        // Old tags are removed only when there is something to show; an empty list just hides the
        // section.
        mBinding.flexboxHistory.removeAllViews()
        ac?.let {
            list.forEach { value ->
                val tag = NCJumpTagButton(it)
                tag.setData(value, NCTagButtonSizeEnum.NORMAL)
                tag.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                tag.setMaxTextWidth(DensityUtils.dp2px(tag.context, 120f))
                tag.onClick {
                    mCommonViewModel.searchResult(value,"历史搜索")
                }
                mBinding.flexboxHistory.addView(tag)
            }
            mBinding.flexboxHistory.show()
        }
    }

    /**
     * 监听键盘动画以调整AI搜索按钮位置
     */
    private fun setUpIMEWatcher() {
        // 注册IME监听回调（处理动画过程）
        (context as? Activity)?.let { activity ->
            activity.window?.let { window ->
                ViewCompat.setWindowInsetsAnimationCallback(window.decorView,
                    object : WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP) {
                        // Takes the first running animation whose type mask includes ime. The
                        // margin is imeHeight times the fraction while showing, or one minus it
                        // while hiding, plus navigationHeight, floored at 0. Example: imeHeight
                        // 800, navigation 100, showing at 0.5 gives 500 and bottomMargin 546;
                        // hiding at 0.25 gives 700 and 746.
                        override fun onProgress(insets: WindowInsetsCompat, runningAnimations: MutableList<WindowInsetsAnimationCompat>): WindowInsetsCompat {
                            // 查找键盘动画
                            val imeAnimation = runningAnimations.firstOrNull { it.typeMask and WindowInsetsCompat.Type.ime() != 0 }
                            // 应用动画逻辑
                            imeAnimation?.let { animation ->
                                // 计算最终安全边距（动画值 + 安全区）
                                val targetMargin = max(0f, imeHeight * (if (imeVisible) animation.interpolatedFraction else (1 - animation.interpolatedFraction)) + navigationHeight)
                                // 设置AI搜索悬浮按钮的marginBottom
                                val layoutParams = mBinding.ivAiSearchFloat.layoutParams as? FrameLayout.LayoutParams
                                layoutParams?.let {
                                    // 更新布局参数
                                    it.bottomMargin = targetMargin.toInt() + 46
                                    // Assigning the params back makes the button lay out again
                                    // with the new margin.
                                    mBinding.ivAiSearchFloat.layoutParams = it
                                }
                            }
                            // Insets pass through unchanged; only the button's margin is adjusted.
                            return insets
                        }

                        // DISPATCH_MODE_STOP keeps this callback's animation events from reaching
                        // the decor view's children.
                        override fun onEnd(animation: WindowInsetsAnimationCompat) {
                            super.onEnd(animation)
                        }

                        // Records whether the keyboard is visible from the decor view's root
                        // insets at the start of each animation, which fixes the direction
                        // onProgress uses; null root insets leave the previous values in place.
                        override fun onStart(animation: WindowInsetsAnimationCompat, bounds: WindowInsetsAnimationCompat.BoundsCompat): WindowInsetsAnimationCompat.BoundsCompat {
                            val rootInsets = ViewCompat.getRootWindowInsets(window.decorView)
                            rootInsets?.let {
                                // 当前键盘是否可见
                                imeVisible = it.isVisible(WindowInsetsCompat.Type.ime())
                                // 键盘高度
                                imeHeight = maxOf(imeHeight, rootInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom)
                                // 导航栏高度
                                navigationHeight = maxOf(navigationHeight, rootInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
                            }
                            return bounds
                        }
                    })
            }
        }
    }

    override fun buildView() {
        initVP()
        initFlexBox()
        //AI搜索悬浮框展示
        if (mCommonViewModel.aiSearchAB.isShowAiSearch()) {
            mBinding.ivAiSearchFloat.setVisibility(View.VISIBLE)
        } else {
            mBinding.ivAiSearchFloat.setVisibility(View.GONE)
        }
        //IME监听
        setUpIMEWatcher()
    }

    /**
     * Observers use the fragment as lifecycle owner. Null hot-query or ads emissions are ignored,
     * while a null history goes on to setSearchHistory, which stores an empty list and hides the
     * section.
     */
    override fun initLiveDataObserver() {
        mRecommendViewModel.searchHistoryLiveData.observe(this) {
            setSearchHistory(it)
        }
        mRecommendViewModel.searchHotQueryListLiveData.observe(this) {
            it ?: return@observe
            setHotSearchQuery(it.hotQuery.toMutableList())
        }
        mRecommendViewModel.replenishAdsListLiveData.observe(this) {
            it ?: return@observe
            setReplenishAds(it.toMutableList())
        }
    }

    /**
     * Starts the three loads whose results the observers above turn into the three boxes.
     */
    override fun processLogic() {
        mRecommendViewModel.getSearchHistory()
        mRecommendViewModel.getHotQueryList()
        mRecommendViewModel.getReplenishAds()
    }

    override fun setListener() {
        mBinding.ivHistoryClear.setOnClickListener { _ ->
            DialogUtil.createAlertDialogWithButtonTitle(requireActivity(),0,"删除历史记录","确认清除历史记录？","取消","确认",object : DialogUtil.DialogCallback {
                override fun onDialogOK(dialogId: Int) {
                    mRecommendViewModel.deleteSearchHistory()
                }

                override fun onDialogCancel(dialogId: Int) {

                }
            }).show()
        }
        //AI搜索悬浮按钮
        mBinding.ivAiSearchFloat.setOnClickListener {
            val keywordNow = mCommonViewModel.keywordNow
            val searchKeyword = mCommonViewModel.hint
            val hotQuery = mRecommendViewModel.searchHotQueryListLiveData.value?.hotQuery?.firstOrNull()?.query

            // Takes the first non-empty of the current keyword, the hint and the first hot query,
            // falling back to "". Example: keywordNow "" and hint "abc" give "abc".
            val keyword = listOf(keywordNow, searchKeyword, hotQuery).firstOrNull { !it.isNullOrEmpty() } ?: ""

            // Opens the result on the AI-search tab, then records the right-side icon as the
            // source in the AI container model.
            mCommonViewModel.searchResult(keyword, tab = AppSearchService.ResultTab.AISEARCH)

            // 点击按钮后进行埋点上报，来源为页面右侧icon
            aiSearchContainerVM.updateSearchFromLiveData.value = "页面右侧icon"
        }
    }

}
