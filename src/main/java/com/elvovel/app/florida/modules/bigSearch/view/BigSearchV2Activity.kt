/*
 * Hosts the search screen: a search bar above one container that holds three fragments
 * (recommendations, suggestions and results), of which only one is shown at a time. Fragments are
 * created or restored in onInit before the base class builds the view, which loads all three and
 * shows the recommendation page. After that, the view model drives page changes, the keyword in
 * the box and URL jumps through LiveData observers. Text typed by the user asks for suggestions,
 * while text set by code is marked with changeManual so it asks for none. The app bar height is
 * animated to collapse the search bar on the AI search tab.
 */
package com.elvovel.app.florida.modules.bigSearch.view

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.fragment.app.loadFragment
import androidx.fragment.app.showFragmentAndHideOthers
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.elvovel.app.activities.annualRecruit.view.AnnualRecruitActivity
import com.elvovel.app.aiCopilot.resume.AIResumeCopilot
import com.elvovel.app.aiCopilot.search.chat.vm.AISearchContainerVM
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.SystemUtils
import com.elvovel.app.florida.databinding.ActivityBigsearchV2Binding
import com.elvovel.app.florida.modules.bigSearch.recommendV2.fragment.BigSearchRecommendV2Fragment
import com.elvovel.app.florida.modules.bigSearch.view.mainfragment.BigSearchKeywordFragment
import com.elvovel.app.florida.modules.bigSearch.view.mainfragment.BigSearchResultFragment
import com.elvovel.app.florida.modules.bigSearch.viewmodel.BigSearchRecommendViewModel
import com.elvovel.app.florida.modules.bigSearch.viewmodel.BigSearchViewModel
import com.elvovel.app.florida.modules.bigSearch.viewmodel.BigSearchViewModel.BigSearchPageType
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.trace.PitManager
import com.elvovel.app.nc_devutil.DevUtilAddItemMapManager
import com.elvovel.app.router.app.service.AppSearchService
import com.elvovel.app.router.app.service.UrlDispatcherService
import com.elvovel.app.router.vip.service.VIPService
import com.elvovel.baselib.structure.base.view.BaseActivity
import com.elvovel.baselib.utils.SystemBarHelper
import unnamed.DevUtilJumpItem
import unnamed.RouterServiceProvider
import unnamed.generateViewModel

@Route(path = "/main/search")
class BigSearchV2Activity : NCBaseActivity<ActivityBigsearchV2Binding, BigSearchViewModel>() {

    /**
     * Set just before the activity writes text into the box, and cleared by the next
     * afterTextChanged, so that text set by code does not ask for suggestions.
     */
    private var changeManual = false
    /**
     * Full app bar height, read on first use by showSearchBarHideAnimation; 0 means it has not
     * been measured yet.
     */
    private var searchBarHeight: Int = 0
    private var mDefaultKeyValue: String? = null
    /**
     * Assigned again on each call to startSearchAction, so it is never read before a search
     * action.
     */
    private lateinit var imm: InputMethodManager
    private lateinit var mRecommendFragment: BigSearchRecommendV2Fragment      // 首页推荐
    private lateinit var mResultFragment: BigSearchResultFragment              // 搜索结果页
    private lateinit var mKeywordFragment: BigSearchKeywordFragment            // 搜索sug页

    private val mRecommendViewModel: BigSearchRecommendViewModel by lazy {
        generateViewModel(this, application, BigSearchRecommendViewModel::class.java)
    }

    protected val aiSearchContainerVM: AISearchContainerVM by lazy {
        generateViewModel(this, application, AISearchContainerVM::class.java)
    }

    private val edge2edgeConfig = BaseActivity.Edge2edgeConfig(true)
    override fun getEdge2edgeConfig(): BaseActivity.Edge2edgeConfig {
        return edge2edgeConfig
    }

    // 改变输入框文案不会触发联想sug
    private fun changeInputetdKeywordManual(keyword: String) {
        // Writes only when the text differs. The flag is then set only for a real change, and the
        // watcher clears it on that same change.
        if (!TextUtils.equals(keyword, mBinding.searchLayout.text.toString())) {
            changeManual = true
            mBinding.searchLayout.text = keyword
            // Puts the cursor at the end of the new keyword; for "java" the selection index is 4.
            mBinding.searchLayout.editText.setSelection(keyword.length)
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // On restore, fragments are looked up by the keys written in onSaveInstanceState. A
            // fragment that was not saved because it was not yet added gets a fresh instance.
            mRecommendFragment = (supportFragmentManager.getFragment(savedInstanceState, KEY_FRAGMENT_RECOMMEND) as? BigSearchRecommendV2Fragment) ?: BigSearchRecommendV2Fragment()
            mKeywordFragment = (supportFragmentManager.getFragment(savedInstanceState, KEY_FRAGMENT_KEYWORD) as? BigSearchKeywordFragment) ?: BigSearchKeywordFragment()
            mResultFragment = (supportFragmentManager.getFragment(savedInstanceState, KEY_FRAGMENT_RESULT) as? BigSearchResultFragment) ?:  BigSearchResultFragment()
        } else {
            mRecommendFragment = BigSearchRecommendV2Fragment()
            mKeywordFragment = BigSearchKeywordFragment()
            // data为进入搜索结果页需要的数据 负责搜索结果页的实例化
            val data: Bundle = intent.extras ?: Bundle()
            // A string tab name wins over a serialized tab. launch only writes
            // "defaultResultPage", so the name key comes from other callers. With neither key
            // present, the result page opens on ResultTab.ALL.
            val resultTab = if (data.containsKey("defaultResultPageName")) {
                AppSearchService.ResultTab.getByType(data.getString("defaultResultPageName"))
            } else if (data.containsKey("defaultResultPage")) {
                data.getSerializable("defaultResultPage") as? AppSearchService.ResultTab
            } else {
                null
            }
            mResultFragment = BigSearchResultFragment.getInstance(
                resultTab ?: AppSearchService.ResultTab.ALL,
                data.getString("tagId")
            )
        }
        // The base class builds the view, which loads these fragments: they are made first.
        super.onInit(savedInstanceState)
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // Null page values are ignored; switchPage itself skips a page that is already current.
        mViewModel.switchPageLiveData.observe(this) { it?.let { switchPage(it) } }
        // 输入框里的字符数据
        mViewModel.keywordLiveData.observe(this) { it?.let { changeInputetdKeywordManual(it) } }
        // 搜索结果成功时机
        mViewModel.searchResultSuccessLiveData.observe(this) {
            // A successful search refreshes the history on the recommendation page, so that page
            // shows the new query when the user goes back to it.
            mRecommendViewModel.getSearchHistory()
        }
        // 跳转url
        mViewModel.searchJumpLiveData.observe(this) {
            RouterServiceProvider.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(this, it)
        }

        mViewModel.resultFeedbackVisibilityLiveData.observe(this) {
            mBinding.vFeedback.root.isVisible = it
        }

        // The second value of the pair is compared with the AI search tab type: that tab collapses
        // the search bar and shows the background image, and every other tab expands the bar and
        // hides the image.
        mViewModel.searchResultTagLiveData.observe(this) {
            if (it.second == AppSearchService.ResultTab.AISEARCH.type) {
                showSearchBarHideAnimation(false)
                mBinding.ivBg.isVisible = true
            } else {
                showSearchBarHideAnimation(true)
                mBinding.ivBg.isVisible = false
            }
        }
    }

    override fun adapterStatusBar(statusBarHeight: Int) {
        super.adapterStatusBar(statusBarHeight)
        mBinding.clBigsearchRoot.apply {
            // Adds the status bar height to the existing top padding, so the root content starts
            // below the status bar in edge-to-edge mode.
            setPadding(paddingLeft, paddingTop + statusBarHeight, paddingRight, paddingBottom)
        }
    }

    override fun adapterNavigationBar(systemBarHeight: Int, vNavigationBottomHeight: Int) {
        // Passes the navigation bar height plus 20dp to the AI search container; for example, 48px
        // + 60px at density 3 gives 108px.
        aiSearchContainerVM.bottomNavAreaHeightLiveData.value =
            systemBarHeight + DensityUtils.dp2px(20f, AppKit.getContext())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // putFragment throws for a fragment that the FragmentManager does not hold, so only added
        // fragments are saved.
        if (mRecommendFragment.isAdded) {
            supportFragmentManager.putFragment(outState, KEY_FRAGMENT_RECOMMEND, mRecommendFragment)
        }
        if (mKeywordFragment.isAdded) {
            supportFragmentManager.putFragment(outState, KEY_FRAGMENT_KEYWORD, mKeywordFragment)
        }
        if (mResultFragment.isAdded) {
            supportFragmentManager.putFragment(outState, KEY_FRAGMENT_RESULT, mResultFragment)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * 初始化View
     */
    override fun buildView() {
        // The check uses both the manager's list and isAdded, so restored fragments are not added
        // a second time into the shared container.
        if (!supportFragmentManager.fragments.contains(mRecommendFragment)) {
            if (!mRecommendFragment.isAdded) {
                this.loadFragment(R.id.fcv_bigsearch_v2, mRecommendFragment)
            }
        }
        if (!supportFragmentManager.fragments.contains(mKeywordFragment)) {
            if (!mKeywordFragment.isAdded) {
                this.loadFragment(R.id.fcv_bigsearch_v2, mKeywordFragment)
            }
        }
        if (!supportFragmentManager.fragments.contains(mResultFragment)) {
            if (!mResultFragment.isAdded) {
                this.loadFragment(R.id.fcv_bigsearch_v2, mResultFragment)
            }
        }
        // 首页推荐
        showFragmentAndHideOthers(mRecommendFragment, listOf(mRecommendFragment, mKeywordFragment, mResultFragment))
        mBinding.abl.setExpanded(true)
        setTitleFoldEnable(false)
        // Kept in step with the visible fragment, because switchPage returns early when the
        // requested page equals currentPage.
        currentPage = BigSearchPageType.Recommend
        // 头部猜你想搜placeholder
        val expectedInputContent = intent?.getStringExtra("searchPlaceholder") // 预期输入内容
        setMDefaultKeyValue(expectedInputContent)
        // Posted so that it runs after layout. The feedback bar then gets bottom padding equal to
        // the navigation bar height, but only when that height is positive.
        mBinding.vFeedback.flContainer.post {
            if (SystemBarHelper.navigationHeight > 0) {
                mBinding.vFeedback.flContainer.setPadding(
                    mBinding.vFeedback.flContainer.paddingLeft,
                    mBinding.vFeedback.flContainer.paddingTop,
                    mBinding.vFeedback.flContainer.paddingRight,
                    SystemBarHelper.navigationHeight
                )
            }
        }

        //AI搜索入口监听
        mBinding.searchLayout.showAISearch(mViewModel.aiSearchAB.isShowAiSearch) {
            // Picks the AI search query from the first non-empty value among the typed keyword,
            // the placeholder hint and the first hot query, and falls back to an empty string.
            // With an empty keyword and the hint "Java", the query is "Java".
            aiSearchContainerVM.updateInitQueryLiveData.value = mViewModel.keywordNow
            val aiSearchQuery = listOf(
                mViewModel.keywordNow, // vm中存储的输入框输入内容
                mViewModel.hint,       // vm中存储的输入框placeholder内容
                mRecommendViewModel.searchHotQueryListLiveData.value?.hotQuery?.firstOrNull()?.query // vm中hotQuery接口下发的第一个热词
            ).firstOrNull {
                !it.isNullOrEmpty()
            } ?: ""
            mViewModel.searchResult(
                keyword = aiSearchQuery,
                tab = AppSearchService.ResultTab.AISEARCH
            )
            // Records the top navigation bar as the source of the AI search.
            aiSearchContainerVM.updateSearchFromLiveData.value = "顶部导航栏"
        }
    }

    override fun processLogic() {
        val entranceFrom = intent.getStringExtra("entrySource")     // 入口来源
        val topId = intent.getStringExtra("topId")
        val topType = intent.getStringExtra("topType")
        // Top parameters are stored before any search below, so the automatic search can use them.
        mViewModel.setTopParams(topId, topType)
        val galileoHint = intent.getStringExtra("defaultSearchValue")
        // Without a preset keyword the box takes focus for typing. With one, a search runs at
        // once, and its source defaults to "自动触发" when no entry source was passed.
        if (galileoHint.isNullOrEmpty()) {
            //如果外面没有传入galileoHint则自动聚焦输入框
            mBinding.searchLayout.editText.requestFocus()
        } else {
            // 外面传入的值触发一次搜索
            mViewModel.searchResult(keyword = galileoHint, searchSource = entranceFrom ?: "自动触发")
            // 默认结果页为ai搜索tab时收起搜索栏，否则展示搜索栏
            val defaultResultPageType = intent.getSerializableExtra("defaultResultPage") as? AppSearchService.ResultTab
            // Posted to the app bar so it has been measured before showSearchBarHideAnimation
            // reads its height; the bar stays visible unless the default tab is AI search.
            mBinding.abl.post { showSearchBarHideAnimation(defaultResultPageType != AppSearchService.ResultTab.AISEARCH) }
        }
        // 有入口来源时上报
        if (!entranceFrom.isNullOrEmpty()) {
            // Reports the entry only when a source was given, tagged with the view model's session
            // id.
            Gio.track(
                "searchClick",
                mapOf(
                    "pageName_var" to entranceFrom,
                    "sessionId_var" to mViewModel.sessionId
                )
            )
        }
        // Registers jump entries under group keys, "Pay" and "GL", in DevUtilAddItemMapManager;
        // each entry has a label and an action that runs with a context.
        DevUtilAddItemMapManager.addItem(
            "Pay", DevUtilJumpItem(
                label = "支付",
                jumpAction = { context ->
                    ARouter.getInstance().build("/pay/test").navigation(context)
                },
                activity = ac
            )
        )
        DevUtilAddItemMapManager.addItem(
            "Pay", DevUtilJumpItem(
                label = "会员",
                jumpAction = {
                    RouterServiceProvider.getServiceProvider(VIPService::class.java)?.showVIPDialog(ac, null)
                },
                activity = ac
            )
        )
        DevUtilAddItemMapManager.addItem(
            "GL", DevUtilJumpItem(
                label = "AI简历代写",
                jumpAction = {
                    AIResumeCopilot.launch(ac, "0")
                },
                activity = ac
            )
        )
        DevUtilAddItemMapManager.addItem(
            "GL", DevUtilJumpItem(
                label = "年度招聘活动",
                jumpAction = {
                    startActivity(Intent(ac, AnnualRecruitActivity::class.java))
                },
                activity = ac
            )
        )
    }

    override fun setListener() {
        super.setListener()
        // The keyboard action returns the result of startSearchAction, which is true only when
        // both the keyword and the placeholder are empty.
        mBinding.searchLayout.editText.setOnEditorActionListener { view, i, keyEvent ->
            if (
                startSearchAction()
            ) {
                return@setOnEditorActionListener true
            } else
                return@setOnEditorActionListener false
        }
        mBinding.searchLayout.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                if (editable != null) {
                    //外部调用setText方法可能导致不必要的搜索，根据changeManual标记来确定是否需要搜索
                    if (changeManual) {
                        changeManual = false
                    } else if (!TextUtils.equals(
                            editable.toString(),
                            mViewModel.keywordNow
                        )
                    ) {
                        // 自己输入的请求 联想Sug
                        mViewModel.searchSuggestKeyword(editable.toString())
                    }
                    // The stored keyword is updated after the comparison above, so that comparison
                    // always sees the previous keyword.
                    mViewModel.keywordNow = editable.toString()
                    if (editable.isEmpty()) {
                        // An emptied box reports its logs under the suggestion page type.
                        PitManager.updateLogMap(Gio.PageType.SEARCH_SUG)
                    }
                }
            }
        })
        mBinding.ivBack.setOnClickListener { processBackEvent() }
        mBinding.tvSearchStart.setOnClickListener { startSearchAction() }
        // Tapping the feedback bar sends an event to open the feedback page, then hides the bar
        // with forceClose.
        mBinding.vFeedback.root.setOnClickListener {

            mViewModel.gotoFeedbackPageLiveData.value = ""
            mViewModel.updateResultFeedbackVisibility(visible = false, forceClose = true)
        }
        mBinding.vFeedback.ivFeedbackClose.setOnClickListener {

            // The hint toast about where feedback lives is shown once per install, tracked by a
            // stored boolean flag.
            if (SPUtils.getBoolean("feedbackCloseToastShowed", false).not()) {
                Toaster.showToast("在[我的->意见反馈]找到我~")
                SPUtils.putData("feedbackCloseToastShowed", true)
            }
            mViewModel.updateResultFeedbackVisibility(false, forceClose = true)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only a touch-down is checked, so a drag that starts inside the box does not close the
        // keyboard when it moves out.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isHideSoftKeyboard(v, ev)) {
                SystemUtils.hideKeyboard(this)
                v?.clearFocus()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 点击EditText之外的区域关闭键盘
     */
    private fun isHideSoftKeyboard(v: View?, event: MotionEvent): Boolean {
        // Returns true when a focused EditText is touched outside its bounds in window
        // coordinates; edge points count as outside. For a box at (16, 200) of size 300x40, right
        // is 316 and bottom is 240, so a touch at (100, 250) returns true.
        if (v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            return event.x <= left || event.x >= right || event.y <= top || event.y >= bottom
        }
        return false
    }

    private fun setMDefaultKeyValue(mDefaultKeyValue: String?) {
        this.mDefaultKeyValue = mDefaultKeyValue
        // A null value shows a fixed fallback hint and leaves the view model's hint as it was; a
        // non-null value is both shown and stored for the AI search query.
        if (mDefaultKeyValue == null) {
            mBinding.searchLayout.setHint("搜索你感兴趣的内容")
        } else {
            mBinding.searchLayout.setHint(mDefaultKeyValue)
            mViewModel.hint = mDefaultKeyValue
        }
    }

    private fun setTitleFoldEnable(enable: Boolean) {
        // Sets the scroll flags of the app bar's first child to 0, so that child does not scroll
        // or collapse with the content.
        val child: View = mBinding.abl.getChildAt(0)
        val lp = child.layoutParams as? AppBarLayout.LayoutParams
        lp?.scrollFlags = 0
        child.layoutParams = lp
    }

    override fun onPause() {
        super.onPause()
        // Time on the page in minutes: 90,000 ms since the page view started gives 1.5.
        val data = (System.currentTimeMillis() - getPageViewStartTime()).toDouble() / 60000
        Gio.track(
            "pageViewTime",
            mapOf(
                "pageViewTime_var" to data,
                "pageName_var" to "搜索结果页",
                "pageTab1_var" to ""
            )
        )
    }

    // 处理系统返回事件
    override fun processBackEvent() {
        // On the result and suggestion pages, back clears the search text instead of leaving. The
        // cleared text passes through afterTextChanged like any other edit. Only the other pages
        // hand back to the base class.
        when (currentPage) {
            BigSearchPageType.Result, BigSearchPageType.Keyword -> {
                mBinding.searchLayout.text = ""
            }
            else -> super.processBackEvent()
        }
    }


    // 执行搜索动作
    private fun startSearchAction(): Boolean {
        imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With an empty keyword and no placeholder, nothing happens and true is returned. With a
        // placeholder, that text is first written into the box as a manual change and then
        // searched with the source "底纹". With a keyword, the view model searches what it has
        // already stored.
        if (StringUtil.isEmpty(mViewModel.keywordNow)) {
            if (StringUtil.isEmpty(mDefaultKeyValue)) {
                return true
            } else {
                val mDefaultKeyValue = mDefaultKeyValue
                if (mDefaultKeyValue != null) {
                    changeInputetdKeywordManual(mDefaultKeyValue)
                }
                if (mDefaultKeyValue != null) {
                    mViewModel.searchResult(keyword = mDefaultKeyValue, searchSource = "底纹")
                }
            }
        } else {
            mViewModel.searchResult()
        }
        // The keyboard is hidden after both kinds of search. The method returns false, which
        // leaves the editor action unconsumed.
        imm.hideSoftInputFromWindow(
            mBinding.searchLayout.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
        return false
    }

    private var currentPage = BigSearchPageType.Recommend
    private fun switchPage(pageType: BigSearchPageType) {
        // Returns early when the page is already shown, so observers that repeat the same value
        // cause no extra work.
        if (currentPage == pageType) return
        when (pageType) {
            BigSearchPageType.Recommend -> {
                showFragmentAndHideOthers(
                    mRecommendFragment,
                    listOf(mRecommendFragment, mKeywordFragment, mResultFragment)
                )
                mBinding.abl.setExpanded(true)
                setTitleFoldEnable(false)
                // Coming back to recommendations reloads the search history.
                mRecommendViewModel.getSearchHistory()
                showSearchBarHideAnimation(true)
                mBinding.ivBg.isVisible = false
            }
            BigSearchPageType.Keyword -> {
                showFragmentAndHideOthers(
                    mKeywordFragment,
                    listOf(mRecommendFragment, mKeywordFragment, mResultFragment)
                )
                mBinding.abl.setExpanded(true)
                setTitleFoldEnable(false)
                showSearchBarHideAnimation(true)
                mBinding.ivBg.isVisible = false
            }
            BigSearchPageType.Result -> {
                showFragmentAndHideOthers(
                    mResultFragment,
                    listOf(mRecommendFragment, mKeywordFragment, mResultFragment)
                )
                // The result branch leaves the search bar and background alone: those follow the
                // tab through searchResultTagLiveData.
                setTitleFoldEnable(true)
                mResultFragment.expandABL()
                SystemUtils.hideKeyboard(this@BigSearchV2Activity)
            }
        }
        currentPage = pageType
        // Every real page change hides the result feedback bar without forcing it closed.
        mViewModel.updateResultFeedbackVisibility(visible = false)
    }

    private fun showSearchBarHideAnimation(flag: Boolean) {
        // The first call caches the measured bar height. If the bar measures 0 at that point, the
        // cache stays 0 and is read again on the next call.
        if (searchBarHeight == 0) {
            searchBarHeight = mBinding.abl.measuredHeight
        }
        // Animates only when the bar is not already in the target state. For example, with a
        // cached 150px, collapsing from 150 runs 150→0, while expanding when the bar is already
        // 150 does nothing.
        if (
            (!flag && mBinding.abl.measuredHeight != 0) ||
            (flag && mBinding.abl.measuredHeight != searchBarHeight)
        ) {
            // Always starts from fully open or fully closed, not from the current height, and sets
            // the app bar height on each 200ms frame.
            ValueAnimator.ofInt(
                if (flag) 0 else searchBarHeight,
                if (flag) searchBarHeight else 0
            ).apply {
                duration = 200
                addUpdateListener {
                    val value = it.animatedValue as Int
                    mBinding.abl.layoutParams = mBinding.abl.layoutParams.apply {
                        height = value
                    }
                }
                start()
            }
        }

    }

    companion object {
        private const val KEY_FRAGMENT_RECOMMEND = "keyFragmentRecommend"
        private const val KEY_FRAGMENT_RESULT = "keyFragmentResult"
        private const val KEY_FRAGMENT_KEYWORD = "keyFragmentKeyword"

        fun launch(
            context: Context?,
            defaultSearchValue: String? = null,
            searchPlaceholder: String? = null,
            entrySource: String? = null,
            tagId: String? = null,
            tab: AppSearchService.ResultTab? = null,
            topId: String? = null,
            topType: String? = null
        ) {
            // Uses the same path as the @Route on this activity; each argument becomes an extra
            // that onInit, buildView or processLogic reads.
            ARouter.getInstance().build("/main/search")
                .withString("defaultSearchValue", defaultSearchValue)
                .withString("searchPlaceholder", searchPlaceholder)
                .withString("entrySource", entrySource)
                .withString("tagId", tagId)
                .withString("topId", topId)
                .withString("topType", topType)
                .withSerializable("defaultResultPage", tab)
                .navigation(context)
        }
    }
}
