/*
 * Shows interview question banks as swipeable pages with a matching tab strip, one page and one
 * tab per entry in userQuestionList. The view model's userIntelligentListLiveData fills that list,
 * and notifyDataChanged then refreshes both the pager adapter and the tab navigator, which
 * ViewPagerHelper keeps in step with the pager. Filter choices live in the view model's
 * interviewQueSift map, keyed by the questionJobId of the visible page. The filter sheet reports
 * back through an EventBus event, and siftBackgroundSetting recolours the filter button from that
 * map. An AppBarLayout offset listener fades the title and tab backgrounds as the header
 * collapses, and the binding is usable only between loadViewLayout and onDestroy.
 */
package com.elvovel.app.florida.modules.question.interviewquestion.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.growingio.android.sdk.autoburry.VdsAgent
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ScreenAdaptationUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.ActivityInterviewQuestionBankLayoutBinding
import com.elvovel.app.florida.modules.question.addquestionbank.view.UserCustomQuestionBankActivity
import com.elvovel.app.florida.modules.question.interviewquestion.fragment.InterviewQuestionBankFragment
import com.elvovel.app.florida.modules.question.interviewquestion.viewmodel.InterviewQuestionBankViewModel
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.florida.utils.StatusBarUtils
import com.elvovel.app.florida.common.view.NCFlutterBottomSheet
import com.elvovel.app.flutterbusiness.event.InterviewQueSiftResultEvent
import com.elvovel.app.flutterbusiness.fm.InterviewQueBankSiftFragment
import com.elvovel.app.ncquestionbank.intelligent.bankpage.usercustom.entity.UserIntelligent
import com.elvovel.app.nc_core.common.indicator.tab.NCIndicatorV2
import com.elvovel.app.nc_core.common.view.CustomScaleTransitionPagerTitleView
import unnamed.NCRouter
import com.elvovel.app.florida.common.tracker.QuestionBankTracker
import com.elvovel.app.florida.event.BankChangedEvent
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs

@Route(path = "/interview/question")
class InterviewQuestionBankActivity : BaseActivity() {

    /**
     * Set in loadViewLayout and nulled in onDestroy, so it is non-null only while the activity's
     * views exist.
     */
    private var _binding: ActivityInterviewQuestionBankLayoutBinding? = null

    /**
     * Throws if read before loadViewLayout or after onDestroy, which includes late callbacks
     * arriving after destruction.
     */
    private val mBinding get() = _binding!!

    /**
     * Created on first access with the activity as the ViewModelStoreOwner, so the same instance
     * backs the list, the filter map and the filter result for the activity's whole lifetime.
     */
    val mViewModel by lazy { ViewModelProvider(getAc(), ViewModelProvider.AndroidViewModelFactory.getInstance(getAc().application)).get(InterviewQuestionBankViewModel::class.java) }

    private val mViewPagerAdapter by lazy { InterviewQueBankViewPagerAdapter(supportFragmentManager) }

    /**
     * Shared by the pager adapter and the tab adapter, so index i is both page i and tab i. It is
     * refilled in place rather than reassigned, so both adapters keep reading the same list.
     */
    var userQuestionList: MutableList<UserIntelligent> = mutableListOf()
    /**
     * These two flags remember the colours last applied, so the scroll listener recolours views
     * only when a flag actually flips.
     */
    private var titleElementsBlack = false
    private var tabBackgroundWhite: Boolean = false

    /**
     * Returns the visible page's questionJobId, or 0 when the list is empty or the pager index is
     * past its end, for example before the first load. That 0 is then used as an ordinary key into
     * the filter map.
     */
    private fun getCurQueJobId() = if (userQuestionList.isNotEmpty() && userQuestionList.size > mBinding.vpSubFragment.currentItem) {
        userQuestionList[mBinding.vpSubFragment.currentItem].questionJobId
    } else {
        0
    }

    private val miAdapter by lazy {
        object : CommonNavigatorAdapter() {

            override fun getIndicator(context: Context): IPagerIndicator {
                // The indicator under the selected tab is shifted vertically by 8dp, converted to
                // pixels for the current density.
                return NCIndicatorV2(context).also {
                    it.setMYOffset(
                            DensityUtils.dp2px(
                                    context,
                                    8f)
                    )
                }
            }

            override fun getCount(): Int = userQuestionList.size

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                return BadgePagerTitleView(context).also {
                    it.innerPagerTitleView = CustomScaleTransitionPagerTitleView(context, true).apply {
                        text = userQuestionList[index].name
                        textSize = 18f
                        minScale = 0.889f
                        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
                        normalColor = ValuesUtils.getColor(R.color.common_assist_text)
                        selectedColor = ValuesUtils.getColor(R.color.common_title_text)
                        // A tab tap switches the page and recolours the filter button at once;
                        // onPageSelected does the same again when the page really changes.
                        setOnClickListener {
                            mBinding.vpSubFragment.setCurrentItem(index)
                            siftBackgroundSetting()
                        }
                    }
                }
            }
        }
    }

    /**
     * 初始化题库的 Tab 栏
     */
    private fun initTabIndicator() {
        mBinding.miIndicator.also {
            val commonNavigator = CommonNavigator(getAc()).also {
                // With adjust mode off, tabs keep their own widths and the strip can scroll
                // sideways instead of dividing the width equally.
                it.isAdjustMode = false
                it.adapter = miAdapter
            }
            it.navigator = commonNavigator
        }
        // Forwards the pager's scroll and selection events to the indicator so the highlighted tab
        // follows swipes.
        ViewPagerHelper.bind(mBinding.miIndicator, mBinding.vpSubFragment)
    }

    /**
     * 刷新 ViewPager 与指示器的数据
     */
    private fun notifyDataChanged() {
        // Because getItemPosition returns POSITION_NONE, this discards every existing page
        // fragment and builds new ones from the current list.
        mViewPagerAdapter.notifyDataSetChanged()
        // Keeps every bank page alive once created: 5 banks gives a limit of 5, and an empty list
        // falls back to 1.
        mBinding.vpSubFragment.offscreenPageLimit = if (userQuestionList.size > 0) {
            userQuestionList.size
        } else {
            1
        }
        miAdapter.notifyDataSetChanged()
    }

    /**
     * Tints the tab strip and its middle shadow white once the header is almost collapsed, and
     * grey otherwise. It is called only when tabBackgroundWhite changes.
     */
    private fun setTabBackground() {
        val color = if (tabBackgroundWhite) {
            ContextCompat.getColor(context, R.color.white)
        } else {
            ContextCompat.getColor(context, R.color.common_page_gray_bg)
        }
        mBinding.flMagicIndicator.backgroundTintList = ColorStateList.valueOf(color)
        mBinding.ivShadowMid.backgroundTintList = ColorStateList.valueOf(color)
    }

    /**
     * Switches the back icon and the title text between black on a collapsed header and white on
     * the expanded one.
     */
    private fun setTitleElementColor() {
        val color = if (titleElementsBlack) {
            ContextCompat.getColor(context, R.color.font_black_normal)
        } else {
            ContextCompat.getColor(context, R.color.white)
        }
        mBinding.ivBack.backgroundTintList = ColorStateList.valueOf(color)
        mBinding.tvTitle.setTextColor(color)
    }

    /********************************************************************************* override-START*/
    override fun loadViewLayout() {
        // Must run before any other mBinding access. The pager gets its adapter before
        // initTabIndicator binds the indicator to it.
        _binding = ActivityInterviewQuestionBankLayoutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.vpSubFragment.adapter = mViewPagerAdapter
        initTabIndicator()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 105 is the request code used when nctvAddType launches the custom bank screen. The list
        // reloads only when the returned intent carries bank_changed set to true.
        if (resultCode == RESULT_OK && data != null && requestCode == 105) {
            if (data.getBooleanExtra("bank_changed", false)) {
                mViewModel.getUserIntelligentList(1)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Screen adaptation is applied before super.onCreate so views inflated during creation use
        // it; onDestroy resets it.
        ScreenAdaptationUtils.adapterScreen(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        ScreenAdaptationUtils.resetScreen(this)
        // Drops the per-bank filter choices kept in the view model, then releases the binding
        // last.
        mViewModel.interviewQueSift.clear()
        _binding = null
    }

    /**
     * EventBus delivers this on the main thread; any BankChangedEvent reloads the bank list with
     * the same argument processLogic uses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BankChangedEvent) {
        mViewModel.getUserIntelligentList(1)
    }

    override fun onResume() {
        super.onResume()
        // Same bounds guard as getCurQueJobId, so nothing is tracked while the list is empty.
        if (userQuestionList.isNotEmpty() && userQuestionList.size > mBinding.vpSubFragment.currentItem) {
            QuestionBankTracker.questionBankTrack("专项练习页", userQuestionList[mBinding.vpSubFragment.currentItem])
        }
    }

    override fun setListener() {
        mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        mBinding.llcSift.setOnClickListener {
            // The stored filter may be null for a bank that has none. interviewQueSiftParams turns
            // it into string entries that are merged after questionJobId; the result comes back as
            // an InterviewQueSiftResultEvent.
            val sift = mViewModel.interviewQueSift[getCurQueJobId()]
            val params = hashMapOf("questionJobId" to getCurQueJobId().toString())
            params.putAll(mViewModel.interviewQueSiftParams(sift))
            // The bottom sheet hosts the Flutter page at route interviewQuestion/filter and
            // receives the parameters built above.
            val bottomSheetDialogFragment: DialogFragment = NCFlutterBottomSheet.getInstance(
                    InterviewQueBankSiftFragment::class.java, "interviewQuestion/filter", params
            )
            bottomSheetDialogFragment.show(supportFragmentManager, "InterviewQueBankSiftFragment")
            VdsAgent.showDialogFragment(
                    bottomSheetDialogFragment,
                    supportFragmentManager,
                    "InterviewQueBankSiftFragment"
            )
        }
        mBinding.nctvAddType.setOnClickListener {
            // The custom bank screen opens only after login is ensured, with type 1. Its result is
            // handled in onActivityResult under code 105.
            LoginUtils.ensureLoginDo {
                startActivityForResult(Intent(getAc(), UserCustomQuestionBankActivity::class.java).apply {
                    putExtra("type", 1)
                }, 105)
            }
        }
        mBinding.nctvInterviewQueBankSearch.setOnClickListener {
            // Joins every bank id with commas: ids 3, 7 and 9 give "3,7,9", and an empty list
            // gives an empty string.
            var tem = StringBuilder()
            if (userQuestionList.isNotEmpty()) {
                repeat(userQuestionList.size) {
                    tem.append(userQuestionList[it].questionJobId)
                    if (it != userQuestionList.size - 1) tem.append(",")
                }
            }
            NCRouter.open("interview/que-search", hashMapOf(
                    "questionJobIds" to tem.toString()
            ), getAc())
        }
        mBinding.ablAppBar.addOnOffsetChangedListener(
                AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                    val offset = abs(verticalOffset.toFloat())
                    val scrollTarget: Int = appBarLayout?.totalScrollRange!!
                    // Fraction of the header that is collapsed: 0 when fully expanded and 1 when
                    // fully collapsed. For example, an offset of -150 with a range of 300 gives
                    // 0.5.
                    val parentHeightOffset = offset / scrollTarget
                    PalLog.printI(TAG, "offset $parentHeightOffset")

                    // Branches are checked in order, so exactly 1.0 takes the second branch before
                    // the range. The tab background turns white from 0.95 up and returns to grey
                    // below that.
                    when (parentHeightOffset) {
                        0.0f -> {
                            // 透明
                            mBinding.vAppBarBg.alpha = 0f
                        }

                        1.0f -> {
                            if (!titleElementsBlack) {
                                titleElementsBlack = true
                                setTitleElementColor()
                            }
                            if (!tabBackgroundWhite) {
                                tabBackgroundWhite = true
                                setTabBackground()
                            }
                        }

                        in 0.95f..1f -> {
                            if (!tabBackgroundWhite) {
                                tabBackgroundWhite = true
                                setTabBackground()
                            }
                        }

                        else -> {
                            // 避免重复同值赋值
                            if (tabBackgroundWhite) {
                                tabBackgroundWhite = false
                                setTabBackground()
                            }
                        }
                    }

                    // 标题背景的透明度随滚动比例变化
                    val ivTitleAlpha = parentHeightOffset * 5
                    if (ivTitleAlpha < 1) {
                        if (titleElementsBlack) {
                            titleElementsBlack = false
                            setTitleElementColor()
                        }
                    } else {
                        if (!titleElementsBlack) {
                            titleElementsBlack = true
                            setTitleElementColor()
                        }
                    }
                    mBinding.vTitleBg.alpha = if (ivTitleAlpha < 1) ivTitleAlpha else 1f
                    // The app bar background follows the fraction directly, so at 0 this repeats
                    // the transparency set in the first branch.
                    mBinding.vAppBarBg.alpha = parentHeightOffset
                })
        mBinding.vpSubFragment.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Fires on swipes and on tab taps that change the page; it logs the page view and
            // refreshes the filter button for the new bank.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (userQuestionList.isNotEmpty() && userQuestionList.size > position) {
                    QuestionBankTracker.questionBankTrack(
                            "面试题库列表页", userQuestionList[position])
                    siftBackgroundSetting()
                }
            }
        })
    }

    override fun setStatusBar() {
        super.setStatusBar()
        // Adds the status bar height to the app bar's top padding, and to the title bar's height
        // and top padding, so content sits below the status bar. Each call adds the height again.
        StatusBarUtils.setGradientColor(this, mBinding.ablAppBar)
        mBinding.ablAppBar.setPadding(
                mBinding.ablAppBar.paddingLeft,
                mBinding.ablAppBar.paddingTop + StatusBarUtils.getStatusBarHeight(mBinding.ablAppBar.context),
                mBinding.ablAppBar.paddingRight,
                mBinding.ablAppBar.paddingBottom
        )
        val sbHeight = StatusBarUtils.getStatusBarHeight(mBinding.clTitle.context)
        // 标题栏高度与顶部内边距加上状态栏高度
        mBinding.clTitle.layoutParams.height += sbHeight
        mBinding.clTitle.setPadding(
                mBinding.clTitle.paddingLeft,
                mBinding.clTitle.paddingTop + sbHeight,
                mBinding.clTitle.paddingRight,
                mBinding.clTitle.paddingBottom
        )
    }

    override fun initLiveDataObserver() {
        // Null emissions are ignored. An empty list keeps the old pages but still refreshes both
        // adapters.
        mViewModel.userIntelligentListLiveData.observe(this) {
            if (it != null) {
                if (it.isNotEmpty()) {
                    supportFragmentManager.fragments.clear()
                    userQuestionList.clear()
                    userQuestionList.addAll(it)
                }
                notifyDataChanged()
            }
        }
    }

    override fun processLogic() {
        // Starts the first load; the result arrives through the observer set in
        // initLiveDataObserver.
        mViewModel.getUserIntelligentList(1)
    }

    /********************************************************************************* override-END*/

    fun siftBackgroundSetting() {
        val sift = mViewModel.interviewQueSift[getCurQueJobId()]
        if (sift == null) {
            mBinding.nctvSift.setTextColor(ContextCompat.getColor(context, R.color.common_assist_text))
            mBinding.ivSift.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.common_weakest_text))
        } else {
            mBinding.nctvSift.setTextColor(ContextCompat.getColor(context, R.color.common_green_text))
            mBinding.ivSift.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.common_green_text))
        }
    }

    // 筛选回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: InterviewQueSiftResultEvent) {
        // Stores the sheet's result under the bank visible when the event arrives, then publishes
        // that id through interviewQueSiftResult and recolours the filter button.
        mViewModel.interviewQueSift[getCurQueJobId()] = event.siftData
        mViewModel.interviewQueSiftResult.value = getCurQueJobId()
        siftBackgroundSetting()
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED, while the
     * others stay at most STARTED.
     */
    @SuppressLint("WrongConstant")
    inner class InterviewQueBankViewPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Each page is a new fragment built only from its bank's questionJobId.
         */
        override fun getItem(position: Int) = InterviewQuestionBankFragment.newInstance(userQuestionList[position].questionJobId)

        override fun getCount() = userQuestionList.size

        /**
         * POSITION_NONE marks every existing page as stale on notifyDataSetChanged, so pages are
         * rebuilt whenever the list changes.
         */
        override fun getItemPosition(obj: Any): Int {
            return POSITION_NONE
        }

    }
}
