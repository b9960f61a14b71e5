/*
 * Hosts a screen of interview question banks with one ViewPager page per UserIntelligent entry and
 * a scrollable tab indicator bound to the pager. The tab list arrives through jotTabListLiveData
 * and refills userQuestionList, which both the pager adapter and the indicator adapter read for
 * their counts and titles. Filter choices come back as EventBus events and are stored per
 * questionJobId in the view model's interviewQueSift map, then forwarded to the fragment currently
 * on screen. App bar scrolling drives the title, tab and reminder colours and alphas. An optional
 * last-test reminder is inflated lazily from a ViewStub.
 */
package com.elvovel.app.florida.modules.question.interviewquestion.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ScreenAdaptationUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.ActivityInterviewQuestionBankV2LayoutBinding
import com.elvovel.app.florida.databinding.LayoutQuestionbankLastTestReminderBinding
import com.elvovel.app.florida.modules.question.addquestionbank.view.UserCustomQuestionBankActivity
import com.elvovel.app.florida.modules.question.interviewquestion.InterviewQuestionUtilsKt.convertInterviewQuestionSiftParams
import com.elvovel.app.florida.modules.question.interviewquestion.InterviewQuestionUtilsKt.convertSiftGioParams
import com.elvovel.app.florida.modules.question.interviewquestion.fragment.InterviewQuestionBankV2Fragment
import com.elvovel.app.florida.modules.question.interviewquestion.viewmodel.InterviewQuestionBankHomeViewModel
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.newgeneration.TopicTerminalGenerationActivity
import unnamed.RefreshEvent
import unnamed.RouterManager
import com.elvovel.app.florida.common.tracker.QuestionBankTracker
import com.elvovel.app.florida.network.NetUtil
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.florida.utils.StatusBarUtils
import com.elvovel.app.florida.common.view.NCFlutterBottomSheet
import com.elvovel.app.flutterbusiness.event.InterviewQueSiftData
import com.elvovel.app.flutterbusiness.event.InterviewQueSiftResultEvent
import com.elvovel.app.flutterbusiness.fm.InterviewQueBankSiftFragment
import com.elvovel.app.nc_core.common.indicator.tab.NCIndicatorV2
import com.elvovel.app.nc_core.common.view.CustomScaleTransitionPagerTitleView
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.ncquestionbank.intelligent.bankpage.usercustom.entity.UserIntelligent
import com.elvovel.app.picture.R
import com.elvovel.baselib.structure.mvvm.view.BaseMVVMActivity
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs

class InterviewQuestionBankV2Activity : BaseMVVMActivity<ActivityInterviewQuestionBankV2LayoutBinding, InterviewQuestionBankHomeViewModel>() {

    /**
     * Lazy, so supportFragmentManager is only read when buildView first assigns this adapter to
     * the pager.
     */
    private val mVpAdapter by lazy { InterviewQueBankViewPagerAdapter(supportFragmentManager) }
    /**
     * Assigned only inside the vsLastTest inflate listener, so every reader checks isInitialized
     * before touching it.
     */
    private lateinit var lastTestReminderBinding: LayoutQuestionbankLastTestReminderBinding
    /**
     * Shared by the pager adapter and the indicator adapter; it must be refilled before either is
     * notified, or counts and titles disagree.
     */
    val userQuestionList = mutableListOf<UserIntelligent>()

    // 白色背景，黑色背景
    private var tabBackgroundWhite = false
    /**
     * Both flags cache the colour state already applied, so the scroll listener calls
     * setTabBackground and setTitleElementColor only when the state flips, not on every offset
     * callback.
     */
    private var titleElementsBlack = false

    /**
     * One ErrorTip is reused for every error state and dismissed once a non-empty tab list
     * arrives.
     */
    private val mErrorTip by lazy { ErrorTip() }
    /**
     * Paired with ScreenAdaptationUtils.resetScreen in onDestroy.
     */
    override fun beforeOnCreate(savedInstanceState: android.os.Bundle?) {
        ScreenAdaptationUtils.adapterScreen(this)
    }
    /**
     * Reads userQuestionList on every call, so it has to be notified after the list changes (see
     * the jotTabListLiveData observer).
     */
    private val miAdapter by lazy {
        object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return userQuestionList.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return NCIndicatorV2(context).apply {
                    mYOffset = DensityUtils.dp2px(context, 8f).toFloat()
                }
            }

            /**
             * Each title is wrapped in a BadgePagerTitleView so the navigator receives the badge
             * container rather than the bare title.
             */
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val badge = BadgePagerTitleView(context)
                val v = CustomScaleTransitionPagerTitleView(context, true).apply {
                    text = userQuestionList[index].name
                    textSize = 18f
                    // Unselected titles shrink to about 16sp (18 × 0.889 ≈ 16.0) while the
                    // selected one stays at 18sp.
                    minScale = 0.889f
                    setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
                    normalColor = ValuesUtils.getColor(R.color.pal_comment_tag_normal_bg)
                    selectedColor = ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_title_text)
                    // Tapping a tab jumps the pager and recolours the filter button for that
                    // bank's stored filter.
                    setOnClickListener {
                        mBinding.vpSubFragment.currentItem = index
                        siftBackgroundSetting()
                    }
                }
                badge.innerPagerTitleView = v
                return badge
            }
        }
    }

    /**
     * 注册Activity返回
     */
    private val customQuestionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The tabs are reloaded only when UserCustomQuestionBankActivity returns RESULT_OK with
        // bank_changed set to true; any other result leaves the current tabs as they are.
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.let { data ->
                if (data.getBooleanExtra("bank_changed", false)) {
                    mViewModel.getUserIntelligentList()
                }
            }
        }
    }

    /**
     * The status bar height is added as top padding so the content sits below the status bar under
     * the immersive layout.
     */
    override fun buildView() {
        //沉浸式状态栏加上状态栏高度的
        mBinding.run {
            this.ablAppBar.apply {
                setPadding(
                    paddingLeft,
                    paddingTop + StatusBarUtils.getStatusBarHeight(context),
                    paddingRight,
                    paddingBottom
                )
            }
            this.clTitle.apply {
                val statusBarHeight = StatusBarUtils.getStatusBarHeight(context)
                // The title grows by the same amount it is padded. For example, a 44px title with
                // a 24px status bar becomes 68px tall with 24px top padding, which keeps 44px for
                // its content.
                layoutParams.height = layoutParams.height + statusBarHeight
                setPadding(
                    paddingLeft,
                    paddingTop + statusBarHeight,
                    paddingRight,
                    paddingBottom
                )
            }
            vpSubFragment.apply {
                adapter = mVpAdapter
            }
            initTabIndicator()
        }
    }

    private fun initTabIndicator() {
        mBinding.miIndicator.apply {
            navigator = CommonNavigator(ac).apply {
                // With adjust mode off, tabs keep their own widths and scroll horizontally instead
                // of sharing the indicator width equally.
                isAdjustMode = false
                adapter = miAdapter
            }
        }
        // Links the indicator to the pager's scroll and selection callbacks so the indicator
        // follows swipes.
        ViewPagerHelper.bind(mBinding.miIndicator, mBinding.vpSubFragment)
    }

    /**
     * Picks the tip type in order: no network wins, then no data, then data error. With noData the
     * refresh button is hidden; otherwise refresh retries getUserIntelligentList. The pager inside
     * flContent is hidden while the tip shows.
     */
    fun showErrorLayout(noData: Boolean = false) {
        // Network state is read at the moment of the call, so a later reconnect does not change a
        // tip that is already shown.
        val isNoNet = !NetUtil.hasNetwork(MobileApplication.myApplication)
        mErrorTip.apply {
            if (noData) {
                showRefreshButton(false).callback {

                }
            } else {
                showRefreshButton(true).callback {
                    mViewModel.getUserIntelligentList()
                }
            }
        }.type(if (isNoNet) ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK else if (noData) ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA else ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_DATA_ERROR).paddingTop(DensityUtils.dp2px(ac, 50f)).into(mBinding.flContent).hide(
            arrayListOf(mBinding.vpSubFragment)
        ).show()
    }

    override fun onResume() {
        super.onResume()
        // The current page is tracked with its bank only when the pager index is inside the list.
        // Before tabs load, a plain page-view event is sent instead.
        if (userQuestionList.isNotEmpty() && (userQuestionList.size > mBinding.vpSubFragment.currentItem)) {
            QuestionBankTracker.questionBankTrack("面试题库列表页", userQuestionList[mBinding.vpSubFragment.currentItem])
        } else {
            Gio.track("APPpageView", mapOf("pageName_var" to "面试题库列表页"))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ScreenAdaptationUtils.resetScreen(this)
        // Clears the per-bank filters and unregisters from EventBus. takeIf skips unregistering
        // when processLogic never ran register.
        mViewModel.interviewQueSift.clear()
        EventBus.getDefault().takeIf { it.isRegistered(this) }?.unregister(this)
    }


    override fun setListener() {
        mBinding.run {
            ivBack.setOnClickListener {
                onBackPressed()
            }
        }
        mBinding.run {
            llcSift.setOnClickListener {
                // The sheet receives the current bank id plus that bank's saved filter, so it
                // opens pre-filled. The result comes back as InterviewQueSiftResultEvent. With no
                // tabs, the id is 0.
                val params = hashMapOf("questionJobId" to curQueJobId.toString())
                val siftParams = convertInterviewQuestionSiftParams(mViewModel.interviewQueSift[curQueJobId])
                if (siftParams != null) {
                    params.putAll(siftParams)
                }
                NCFlutterBottomSheet.getInstance(
                    InterviewQueBankSiftFragment::class.java,
                    "interviewQuestion/filter",
                    params
                ).show(supportFragmentManager, "InterviewQueBankSiftFragment")
            }
        }
        mBinding.run {
            nctvAddType.setOnClickListener {
                // The add-bank screen opens only through ensureLoginDo, and its result is handled
                // by customQuestionLauncher.
                LoginUtils.ensureLoginDo {
                    customQuestionLauncher.launch(
                        Intent(
                            ac,
                            UserCustomQuestionBankActivity::class.java
                        ).putExtra("type", 1)
                    )
                }
            }
        }
        mBinding.run {
            nctvInterviewQueBankSearch.setOnClickListener {
                // Joins every tab's questionJobId with commas, so ids 3, 7 and 9 give "3,7,9". An
                // empty list sends an empty string.
                val questionJobIdStrBuilder = StringBuilder()
                if (userQuestionList.isNotEmpty()) {
                    for (i in 0 until userQuestionList.size) {
                        questionJobIdStrBuilder.append(userQuestionList[i].questionJobId)
                        if (i != userQuestionList.size - 1) {
                            questionJobIdStrBuilder.append(",")
                        }
                    }
                }
                RouterManager.instance.open(
                    "interview/que-search",
                    hashMapOf("questionJobIds" to questionJobIdStrBuilder.toString()),
                    ac
                )
            }
        }
        mBinding.run {
            ablAppBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
                val top = abs(verticalOffset.toFloat())
                // verticalOffset runs from 0 when expanded to -totalScrollRange when fully
                // collapsed, so offset is the collapsed fraction from 0 to 1.
                val totalScrollRange = appBarLayout!!.totalScrollRange
                val offset: Float = top / totalScrollRange
                PalLog.printI(TAG, "offset $offset")
                // At offset 0 the app bar background is transparent. At exactly 1, both the title
                // and the tabs switch to their collapsed colours. From 0.95 up to 1 only the tabs
                // turn white. Below 0.95 the tabs revert to grey.
                if (offset == 0f) {
                    vAppBarBg.setAlpha(0f)
                } else if (offset == 1f) {
                    if (!titleElementsBlack) {
                        titleElementsBlack = true
                        setTitleElementColor()
                    }
                    if (!tabBackgroundWhite) {
                        tabBackgroundWhite = true
                        setTabBackground()
                    }
                } else if (offset in 0.95f..1.0f) {
                    if (!tabBackgroundWhite) {
                        tabBackgroundWhite = true
                        setTabBackground()
                    }
                } else if (tabBackgroundWhite) {
                    tabBackgroundWhite = false
                    setTabBackground()
                }
                // 标题栏背景比 AppBar 背景快五倍变为不透明
                var titleBgAlpha = offset * 5f
                // The title background reaches full opacity at offset 0.2. At offset 0.1 the alpha
                // is 0.5 and the title elements stay white. At 0.3 the value is 1.5, which is
                // clamped to 1, and the elements turn black.
                if (titleBgAlpha < 1) {
                    if (titleElementsBlack) {
                        titleElementsBlack = false
                        setTitleElementColor()
                    }
                } else {
                    titleBgAlpha = 1f
                    if (!titleElementsBlack) {
                        titleElementsBlack = true
                        setTitleElementColor()
                    }
                }
                vTitleBg.alpha = titleBgAlpha
                vAppBarBg.setAlpha(offset)
                // Only after the reminder is inflated and not closed by the user, it fades as the
                // bar collapses. For example, offset 0.4 gives alpha 0.6 and the reminder stays
                // visible; alpha 0 hides it with GONE.
                if (this@InterviewQuestionBankV2Activity::lastTestReminderBinding.isInitialized && mViewModel.isLastTestInfoShow) {
                    lastTestReminderBinding.root.apply {
                        alpha = 1 - offset
                        if (alpha > 0 && visibility != View.VISIBLE) {
                            visibility = View.VISIBLE
                        } else if (alpha == 0f && visibility != View.GONE) {
                            visibility = View.GONE
                        }
                    }
                }
            }
        }
        mBinding.run {
            vpSubFragment.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The bounds check skips tracking and recolouring while the list is empty or
                    // shorter than the selected position.
                    if (userQuestionList.isNotEmpty() && userQuestionList.size > position) {
                        QuestionBankTracker.questionBankTrack("面试题库列表页", userQuestionList[position])
                        siftBackgroundSetting()
                    }
                }
            })

        }
        mBinding.run {
            // Runs once, when showLastTestReminder first inflates the stub. Closing sets
            // isLastTestInfoShow to false so the scroll listener stops fading the reminder back
            // in. Tapping opens TopicTerminalGenerationActivity with the last test's ids.
            vsLastTest.setOnInflateListener { stub, inflated ->
                lastTestReminderBinding = LayoutQuestionbankLastTestReminderBinding.bind(inflated)
                lastTestReminderBinding.run {
                    this.ivClose.setOnClickListener {
                        mViewModel.isLastTestInfoShow = false
                        lastTestReminderBinding.root.visibility = View.GONE
                    }
                    this.root.setOnClickListener {
                        mViewModel.getLastTestInfo()?.let { it1 ->
                            startActivity(
                                Intent(ac, TopicTerminalGenerationActivity::class.java).apply {
                                    putExtra("taId", it1.questionJobId)
                                    putExtra("questionId", it1.questionId)
                                    putExtra("type", "1")
                                }
                            )
                        }
                    }
                }
                bindLastTestReminderData()
            }
        }

    }

    /**
     * Does nothing when getLastTestInfo returns null. The progress line is hidden when leftRate is
     * empty.
     */
    private fun bindLastTestReminderData() {
        mViewModel.getLastTestInfo()?.let { data ->
            lastTestReminderBinding.apply {
                this.tvTitle.text = String.format(
                    ValuesUtils.getString(com.elvovel.app.florida.R.string.question_bank_last_test_title_format), data.title
                )
                this.tvDesc.apply {
                    if (!StringUtil.isEmpty(data.leftRate)) {
                        this.text = String.format(
                            ValuesUtils.getString(com.elvovel.app.florida.R.string.question_bank_last_test_process_format),
                            data.leftRate
                        )
                        this.visibility = View.VISIBLE
                    } else {
                        this.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun processLogic() {
        // Both @Subscribe handlers below receive events only after this registration; onDestroy
        // undoes it.
        EventBus.getDefault().register(this)

    }

    override fun initLiveDataObserver() {
        mViewModel.run {
            // A null value leaves isEmpty true and falls through to the data-error check. A
            // non-null empty list shows the no-data tip. A non-empty list dismisses the tip and
            // refills the tabs.
            jotTabListLiveData.observe(this@InterviewQuestionBankV2Activity) {
                var isEmpty = true
                it?.let { data ->
                    isEmpty = false
                    supportFragmentManager.fragments.clear()
                    userQuestionList.clear()
                    if (data.isNotEmpty()) {
                        mErrorTip.dismiss()
                        userQuestionList.addAll(data)
                    } else {
                        showErrorLayout(true)
                    }
                    // Both adapters are notified after the list is refilled. Because
                    // getItemPosition returns POSITION_NONE, every page is rebuilt for the new
                    // tabs.
                    mVpAdapter.notifyDataSetChanged()
                    miAdapter.notifyDataSetChanged()
                    mBinding.vpSubFragment.apply {
                        currentItem = 0
                        // The offscreen limit is the tab count capped at 3, and never below 1: 2
                        // tabs give 2, 5 tabs give 3, no tabs give 1.
                        offscreenPageLimit = userQuestionList.size.takeIf { it > 0 }?.let { size ->
                            if (size > 3) 3 else size
                        } ?: 1
                    }
                }
                // Reached only when the LiveData delivered null. A failed refresh shows the error
                // only if no tabs were loaded earlier, so existing tabs stay on screen.
                if (isEmpty && userQuestionList.isEmpty()) {
                    showErrorLayout(false)
                }
            }
            lastTestReminderLiveData.observe(this@InterviewQuestionBankV2Activity) {
                showLastTestReminder()
            }
        }

    }

    /**
     * The first call inflates the stub, which triggers the inflate listener that binds the
     * reminder. Later calls only rebind the text.
     */
    private fun showLastTestReminder() {
        mViewModel.getLastTestInfo()?.let { data ->
            if (!::lastTestReminderBinding.isInitialized) {
                mBinding.vsLastTest.inflate()
            } else {
                mBinding.root.visibility = View.VISIBLE
                bindLastTestReminderData()
            }
        }
    }

    /**
     * Falls back to 0 when there is no current bank; this value keys interviewQueSift.
     */
    private val curQueJobId: Int
        get() {
            return (curQueJob?.questionJobId ?: 0)
        }

    /**
     * The bank under the pager's current position, or null while the list is empty or the position
     * is past its end.
     */
    private val curQueJob: UserIntelligent?
        get() {
            return if (userQuestionList.isNotEmpty() && userQuestionList.size > mBinding.vpSubFragment.currentItem) userQuestionList[mBinding.vpSubFragment.currentItem] else null
        }

    /**
     * Tints the indicator container and its shadow together: white while tabBackgroundWhite is
     * set, page grey otherwise.
     */
    private fun setTabBackground() {
        mBinding.run {
            ContextCompat.getColor(
                mContext, if (tabBackgroundWhite) com.elvovel.app.florida.R.color.white else R.color.common_page_gray_bg
            ).let { color ->
                flMagicIndicator.backgroundTintList = ColorStateList.valueOf(color)
                ivShadowMid.backgroundTintList = ColorStateList.valueOf(color)
            }
        }
    }

    /**
     * Black back icon and title for the collapsed bar, white over the expanded header.
     */
    private fun setTitleElementColor() {
        mBinding.run {
            ContextCompat.getColor(
                mContext,
                if (titleElementsBlack) com.elvovel.app.florida.R.color.font_black_normal else com.elvovel.app.florida.R.color.white
            ).let { color ->
                ivBack.backgroundTintList = ColorStateList.valueOf(color)
                tvTitle.setTextColor(color)
            }
        }
    }

    /**
     * An inner class, so it reads the activity's userQuestionList directly. With this behaviour
     * only the visible page's fragment reaches the resumed state.
     */
    @SuppressLint("WrongConstant")
    inner class InterviewQueBankViewPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            return userQuestionList.size
        }

        override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
            super.setPrimaryItem(container, position, obj)
            // Remembers the fragment on screen so a filter result can be forwarded to it in
            // onEvent.
            if (obj is InterviewQuestionBankV2Fragment) {
                currItem = obj
            }
        }

        var currItem: InterviewQuestionBankV2Fragment? = null
            private set

        /**
         * Builds a fragment from the bank's questionJobId and adds a source entry to the arguments
         * bundle that newInstance provides, if there is one.
         */
        override fun getItem(position: Int): Fragment {
            return InterviewQuestionBankV2Fragment.newInstance(userQuestionList[position].questionJobId.toString()).apply {
                arguments?.putString("source", "题库")
            }
        }

        override fun getItemPosition(obj: Any): Int {
            // Treats every existing page as gone, so notifyDataSetChanged recreates all fragments
            // when the tab list changes.
            return POSITION_NONE
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            super.destroyItem(container, position, obj)
            PalLog.printI(TAG, "destroyItem")
        }
    }

    // ######################## 筛选相关 ########################
    public fun siftBackgroundSetting() {
        // The filter button turns green when the current bank has a stored filter and grey when it
        // has none. An empty tab list looks up key 0.
        if (mViewModel.interviewQueSift[curQueJobId] == null) {
            mBinding.nctvSift.setTextColor(ContextCompat.getColor(mContext, R.color.pal_comment_tag_normal_bg))
            mBinding.ivSift.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.common_weakest_text))
        } else {
            mBinding.nctvSift.setTextColor(ContextCompat.getColor(mContext, R.color.common_green_text))
            mBinding.ivSift.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.common_green_text))
        }
    }

    private fun gioTrackSiftInfo(siftData: InterviewQueSiftData?) {
        // Filter tracking is sent only for non-null filter data, together with the current bank's
        // details.
        siftData?.let {
            Gio.track("filterinterviewquestionBank", convertSiftGioParams(curQueJob, siftData))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: InterviewQueSiftResultEvent) {
        // The result is stored under the bank on screen when the event arrives, then passed to
        // that page's fragment, followed by a button recolour and tracking.
        mViewModel.interviewQueSift[curQueJobId] = event.siftData
        if (mVpAdapter.currItem != null) {
            mVpAdapter.currItem!!.onSiftChange(event.siftData)
        }
        siftBackgroundSetting()
        gioTrackSiftInfo(event.siftData)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshEvent) {
        // Any RefreshEvent reloads the full tab list, which resets the pager to the first page.
        mViewModel.getUserIntelligentList()
    }
}
