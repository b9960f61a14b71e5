/*
 * Runs a practice screen with a collapsing app bar that shows practice stats, a row of tabs, and a
 * ViewPager that holds one QuestionBankV2JobFragment per entry in userQuestionList. All data comes
 * from the shared QuestionbankV2ViewModel. processLogic, the login handler and the activity-result
 * handler request it, and the LiveData observers copy it into userQuestionList and
 * allBankCategory. notifyDataChanged then refreshes the pager adapter and the tab navigator
 * together, so the list must be updated before either is notified. userSelectedTab follows the
 * current page through tab clicks, page swipes and the category bottom sheet, and app bar
 * scrolling switches title and tab colours through two flags.
 */
package com.elvovel.app.florida.modules.question.specializedexercise.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.activity.profile.WrongQuestionViewActivity
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.common.gio.GioNewQuestionBankTrack
import com.elvovel.app.florida.common.view.NCBottomSheetV2
import com.elvovel.app.florida.common.view.NCFlutterBottomSheet
import com.elvovel.app.nc_core.common.indicator.tab.NCIndicator
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.commonlib.utils.getData
import com.elvovel.app.florida.commonlib.utils.putData
import com.elvovel.app.florida.databinding.ActivitySpecializedExerciseLayoutBinding
import com.elvovel.app.florida.flutter.utils.PageRouter
import com.elvovel.app.florida.modules.homeQuestionBankV2.QuestionBankV2JobFragment
import com.elvovel.app.florida.modules.homeQuestionBankV2.QuestionSettingFragment
import com.elvovel.app.florida.modules.homeQuestionBankV2.QuestionbankV2ViewModel
import com.elvovel.app.ncquestionbank.intelligent.bankpage.usercustom.entity.UserIntelligent
import com.elvovel.app.florida.modules.homeQuestionBankV2.cunsomView.QuestionBankV2VipGuideDialog
import com.elvovel.app.florida.modules.question.addquestionbank.view.UserCustomQuestionBankActivity
import com.elvovel.app.florida.utils.DensityUtil
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.florida.utils.ScreenAdaptationUtils
import com.elvovel.app.florida.utils.StatusBarUtils
import com.elvovel.app.nc_core.common.view.CustomScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.LoginStateManager
import unnamed.LoginSuccessEvent
import unnamed.NCBottomSheetItem
import unnamed.PayResultEvent
import unnamed.SpHelper.getUserCommonSP
import kotlin.math.abs

@Route(path = "/intelli/test")
class SpecializedExerciseActivity : BaseActivity() {

    /**
     * Built lazily through the AndroidViewModel factory; every request and observer in this screen
     * goes through this one instance.
     */
    val mViewModel by lazy {
        ViewModelProvider(
            ac,
            ViewModelProvider.AndroidViewModelFactory.getInstance(ac.application)
        ).get(QuestionbankV2ViewModel::class.java)
    }

    lateinit var mBinding: ActivitySpecializedExerciseLayoutBinding

    /**
     * Index i is both the title of tab i and the fragment at page i, so the pager adapter and the
     * tab adapter both take their count from this list's size.
     */
    val userQuestionList = mutableListOf<UserIntelligent>()

    /**
     * Matched to pages by index; every lookup by position first checks that this list is long
     * enough.
     */
    val allBankCategory = arrayListOf<NCBottomSheetItem>()

    // 用户选择的tab
    var userSelectedTab: NCBottomSheetItem? = null

    /**
     * Remembers the current tab strip colour so that setTabBackground runs only when the state
     * flips, not on every scroll callback.
     */
    private var tabBackgroundWhite = false

    /**
     * Same role for the back icon, settings icon and title colour, applied by
     * setTitleElementColor.
     */
    private var titleElementsBlack = false

    private val mViewPagerAdapter by lazy {
        SpecializedExerciseViewPagerAdapter(supportFragmentManager)
    }

    private val miAdapter by lazy {
        object : CommonNavigatorAdapter() {

            /**
             * A 12dp gap shared by the indicator's item padding and the horizontal padding of each
             * title.
             */
            val padding = DensityUtil.dip2px(ac, 12f)
            override fun getIndicator(context: Context): IPagerIndicator {
                return NCIndicator(context).apply {
                    mYOffset = DensityUtil.dip2px(ac, 7f)
                    itemPadding = padding
                }
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val frameLayout = BadgePagerTitleView(context)
                val ctpv = CustomScaleTransitionPagerTitleView(context, true).apply {
                    text = userQuestionList[index].name
                    textSize = 18f
                    minScale = 0.889f
                    // The first title gets no start padding, so it lines up with the strip's start
                    // edge.
                    setPadding(if (index == 0) 0 else padding, paddingTop, padding, paddingBottom)
                    normalColor = ValuesUtils.getColor(R.color.common_assist_text)
                    setSelectedColor(ValuesUtils.getColor(R.color.common_title_text))
                    // Tapping a title moves the pager and keeps the bottom sheet's selection on
                    // the same index.
                    setOnClickListener {
                        mBinding.vpSubFragment.currentItem = index
                        if (allBankCategory.isNotEmpty() && allBankCategory.size > index) {
                            userSelectedTab = allBankCategory[index]
                        }
                    }
                }
                frameLayout.innerPagerTitleView = ctpv
                return frameLayout
            }

            override fun getCount(): Int {
                return userQuestionList.size
            }

        }
    }

    override fun initLiveDataObserver() {
        mViewModel.userMadeQuestionDataLiveData.observe(this) {
            if (it != null) {
                // Counts of 10000 or more are shown in units of ten thousand with integer
                // division, so 23456 becomes "2w" and 9999 stays "9999".
                it.doneQuestionNum?.let { n ->
                    mBinding.ncTvTestedCount.text = "${(if (n.toInt() >= 10000) "${n.toInt() / 10000}w" else n)}"
                } ?: run {
                    mBinding.ncTvTestedCount.text = "--"
                }

                it.rightNum?.let { n ->
                    mBinding.ncTvRightAnswerCount.text = "${(if (n.toInt() >= 10000) "${n.toInt() / 10000}w" else n)}"
                } ?: run {
                    mBinding.ncTvRightAnswerCount.text = "--"
                }

                it.rightRatio?.let { n ->
                    mBinding.ncTvRightAnswerRate.text = n
                } ?: run {
                    mBinding.ncTvRightAnswerRate.text = "--"
                }
            } else {
                mBinding.ncTvTestedCount.text = "--"
                mBinding.ncTvRightAnswerCount.text = "--"
                mBinding.ncTvRightAnswerRate.text = "--"
            }
        }
        mViewModel.userIntelligentListLiveData.observe(this) {
            if (it != null) {
                // An empty list keeps the existing tabs, but the adapters are still refreshed.
                if (it.isNotEmpty()) {
                    supportFragmentManager.fragments.clear()
                    userQuestionList.clear()
                    userQuestionList.addAll(it)
                }
                notifyDataChanged()
            }
        }
        mViewModel.allBankCategoryLiveData.observe(this) {
            allBankCategory.clear()
            allBankCategory.addAll(it)
            // 设置当前选定的tab
            if (allBankCategory.isNotEmpty()) {
                // The default selection stores the current page index as value, which the bottom
                // sheet callback later reads back as an Int to move the pager.
                userSelectedTab = NCBottomSheetItem(
                    name = userQuestionList[mBinding.vpSubFragment.currentItem].name,
                    value = mBinding.vpSubFragment.currentItem
                )
                if (userQuestionList.isNotEmpty() && userQuestionList.size > mBinding.vpSubFragment.currentItem) {
                    GioNewQuestionBankTrack.questionBankTrack(
                        "专项练习页",
                        userQuestionList[mBinding.vpSubFragment.currentItem]
                    )
                }
            }
        }
    }

    override fun loadViewLayout() {
        mBinding = ActivitySpecializedExerciseLayoutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.vpSubFragment.adapter = mViewPagerAdapter
        initTabIndicator()
    }

    private fun initTabIndicator() {
        mBinding.miIndicator.run {
            val commonNavigator = CommonNavigator(ac)
            commonNavigator.adjustMode = false
            commonNavigator.adapter = miAdapter
            navigator = commonNavigator
        }
        ViewPagerHelper.bind(mBinding.miIndicator, mBinding.vpSubFragment)
    }

    /**
     * Shows the guide at most once per user, because the flag is written right after the dialog is
     * shown. If the SP helper returns null, s is null, so the dialog is not shown.
     */
    private fun judgeShowVipGuideDialog() {
        if (LoginStateManager.isCurrentUserCVip()) {
                val userCommonSP = getUserCommonSP(SPUtils)
                val s =
                    userCommonSP?.getData("questionBankVipGuide", false)
                if (s == false) {
                    // 会员引导弹窗只展示一次
                    val vipGuideDialog =
                        QuestionBankV2VipGuideDialog(ac)
                    vipGuideDialog.setDialogData(vipGuideDialog.defaultConfig)
                    vipGuideDialog.show()
                    val userCommonSP1 = getUserCommonSP(SPUtils)
                    userCommonSP1?.putData("questionBankVipGuide", true)
                }
        }
    }

    private fun notifyDataChanged() {
        mViewPagerAdapter.notifyDataSetChanged()
        // Keeps every page alive by setting the limit to the tab count, for example 5 with five
        // tabs. It never goes below 1 when the list is empty.
        mBinding.vpSubFragment.offscreenPageLimit =
            if (userQuestionList.size > 0) userQuestionList.size else 1
        miAdapter.notifyDataSetChanged() // 刷新标题
    }

    /**
     * The behavior flag is passed as the literal 1, the resume-only-current-fragment mode, which
     * is why the lint constant check is suppressed.
     */
    @SuppressLint("WrongConstant")
    inner class SpecializedExerciseViewPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, 1) {

        override fun getItem(position: Int): Fragment {

            // Every call builds a new fragment from the list entry at that position, and a null
            // orderNumber becomes 0.
            return QuestionBankV2JobFragment.newInstance(
                type = userQuestionList[position].questionJobId,
                name = userQuestionList[position].name,
                orderNumber = userQuestionList[position].orderNumber ?: 0,
                userIntelligent = userQuestionList[position]
            )
        }

        override fun getCount() = userQuestionList.size

        /**
         * Because of POSITION_NONE, notifyDataSetChanged makes the pager drop its pages and ask
         * getItem again, so fragments always reflect the current userQuestionList.
         */
        override fun getItemPosition(`object`: Any): Int {
            // 刷新时重建所有页面
            return PagerAdapter.POSITION_NONE
        }
    }

    private fun setTabBackground() {
        val color = ContextCompat
            .getColor(
                context,
                if (tabBackgroundWhite) {
                    R.color.white
                } else {
                    R.color.common_page_gray_bg
                }
            )
        // The tab strip and the shadow under it are tinted together, so they never show different
        // colours.
        mBinding.flMagicIndicator.backgroundTintList = ColorStateList.valueOf(
            color
        )
        mBinding.ivShadowMid.backgroundTintList = ColorStateList.valueOf(
            color
        )
    }

    private fun setTitleElementColor() {
        val color = ContextCompat
            .getColor(
                context,
                if (titleElementsBlack) {
                    R.color.font_black_normal
                } else {
                    R.color.white
                }
            )
        mBinding.ivBack.backgroundTintList = ColorStateList.valueOf(
            color
        )
        mBinding.ivSetting.backgroundTintList = ColorStateList.valueOf(
            color
        )
        mBinding.tvTitle.setTextColor(color)
    }

    /**
     * The screen adaptation is applied before super.onCreate, and onDestroy reverses it after
     * super.onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ScreenAdaptationUtils.adapterScreen(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        ScreenAdaptationUtils.resetScreen(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LoginSuccessEvent) {
        // After login, both the stats and the tab list are fetched again, and the observers
        // refresh the UI.
        mViewModel.getUserMadeQuestionData()
        mViewModel.getUserIntelligentList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayResultEvent) {
        // Only a successful VIP payment event hides the banner and may show the one-time guide.
        if (event.eventName == "ncPayVIPSuccess") {
            mViewModel.closeVipBanner(false)
            judgeShowVipGuideDialog()
        }
    }

    override fun onResume() {
        super.onResume()
        // The guard skips tracking when the list is empty or the pager index is past its end.
        if (userQuestionList.isNotEmpty() && userQuestionList.size > mBinding.vpSubFragment.currentItem) {
            GioNewQuestionBankTrack.questionBankTrack(
                "专项练习页",
                userQuestionList[mBinding.vpSubFragment.currentItem]
            )
        }

        judgeShowVipGuideDialog()

    }

    override fun processLogic() {
        mViewModel.getUserMadeQuestionData()
        // Reuses a list the view model already holds without fetching it again, and fetches only
        // when that list is empty.
        if (mViewModel.userQuestionList.isNotEmpty()) {
            userQuestionList.addAll(mViewModel.userQuestionList)
        } else {
            mViewModel.getUserIntelligentList()
        }
    }


    override fun setListener() {

        mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }

        mBinding.ivSetting.setOnClickListener {
            // Opens the settings screen as a Flutter-backed bottom sheet with an empty argument
            // map.
            val nCFlutterBottomSheet = NCFlutterBottomSheet.getInstance(
                QuestionSettingFragment::class.java, path = "question/setting", HashMap()
            )
            nCFlutterBottomSheet.show(supportFragmentManager, "QuestionSettingFragment")
        }
        // 错题本
        mBinding.clGotoWrongBook.setOnClickListener {
            val intent = Intent(ac, WrongQuestionViewActivity::class.java)
            ac.startActivity(intent)
        }

        // 考试
        mBinding.clGotoTestHistory.setOnClickListener {

            // Opening test history is wrapped in LoginUtils.ensureLoginDo, like adding question
            // types below.
            LoginUtils.ensureLoginDo {
                PageRouter.openPageByUrl(context, "ncflutter://user/tests", null)
            }
        }

        mBinding.flTypeAll.setOnClickListener {
            NCBottomSheetV2.showListBottomSheet(
                ac,
                allBankCategory,
                userSelectedTab
            ) {
                userSelectedTab = it
                // Moves the pager to the chosen item's value. A missing or non-Int value falls
                // back to page 0.
                mBinding.vpSubFragment.currentItem = userSelectedTab?.value as? Int ?: 0
            }
        }

        // 添加题
        mBinding.nctvAddType.setOnClickListener {
            LoginUtils.ensureLoginDo {
                // Request code 105 is matched in onActivityResult to reload the tab list when
                // banks changed.
                startActivityForResult(
                    Intent(ac, UserCustomQuestionBankActivity::class.java),
                    105
                )
            }
        }

        mBinding.ablAppBar.addOnOffsetChangedListener { it, verticalOffset ->
            val reset = 0.0F

            // Normalizes the scroll to 0..1. For example, verticalOffset -150 with
            // totalScrollRange 300 gives 0.5.
            val offset = abs(verticalOffset.toFloat()) / it!!.totalScrollRange
            PalLog.printI(TAG, "offset $offset")
            // Exactly 0 resets the app bar background. Exactly 1.0 (fully collapsed) turns the
            // title elements dark and the tabs white. Anything else at 0.95 or above turns only
            // the tabs white, and anything lower clears the white tabs.
            when (offset) {
                reset -> {
                    mBinding.vAppBarBg.alpha = offset
                }

                1.0F -> {
                    // 只改变一次
                    if (!titleElementsBlack) {
                        titleElementsBlack = true
                        setTitleElementColor()
                    }
                    if (!tabBackgroundWhite) {
                        tabBackgroundWhite = true
                        setTabBackground()
                    }
                }
                in 0.95F..1.0F -> {

                    if (!tabBackgroundWhite) {
                        tabBackgroundWhite = true
                        setTabBackground()
                    }
                }
                else -> {
                    if (tabBackgroundWhite) {
                        tabBackgroundWhite = false
                        setTabBackground()
                    }
                }
            }
            // 标题背景透明度随滚动变化，颜色只在状态变化时切换
            val alphaUI: Float = (offset * 5)
            val alpha = if (alphaUI < 1.0F) {
                if (titleElementsBlack) {
                    titleElementsBlack = false
                    setTitleElementColor()
                }
                alphaUI
            } else {
                if (!titleElementsBlack) {
                    titleElementsBlack = true
                    setTitleElementColor()
                }
                1.0F
            }
            mBinding.vTitleBg.alpha = alpha
            // The app bar background alpha follows the raw offset, so it is fully opaque only when
            // fully collapsed.
            mBinding.vAppBarBg.alpha = offset
        }
        mBinding.vpSubFragment.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Swipes keep userSelectedTab and page tracking in step with the visible page, under
            // the same length guards used elsewhere.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (allBankCategory.isNotEmpty() && allBankCategory.size > position) {
                    userSelectedTab = allBankCategory[position]
                }
                if (userQuestionList.isNotEmpty() && userQuestionList.size > position) {
                    GioNewQuestionBankTrack.questionBankTrack(
                        "专项练习页",
                        userQuestionList[position]
                    )
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The tab list is refetched only when request 105 returns RESULT_OK with bank_changed set
        // to true.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 105) {
                if (data.getBooleanExtra("bank_changed", false)) {
                    mViewModel.getUserIntelligentList()
                }
            }
        }
    }

    override fun setStatusBar() {
        super.setStatusBar()
        // The app bar's top padding grows by the status bar height, so its content sits below the
        // status bar.
        StatusBarUtils.setGradientColor(this, mBinding.clTitle)
        mBinding.ablAppBar.apply {
            updatePadding(
                top = paddingTop + StatusBarUtils.getStatusBarHeight(this.context)
            )
        }
    }

}
