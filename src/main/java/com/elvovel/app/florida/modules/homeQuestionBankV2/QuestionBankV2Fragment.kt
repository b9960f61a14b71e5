/*
 * Runs the question-bank home screen: a collapsing header with entry tiles, a tab indicator bound
 * to a ViewPager of per-category job pages, a "last practice" card and a promotional activity
 * image. processLogic and onResume ask the shared view model for data, and the LiveData observers
 * copy the results into mUserIntelligent and allBankCategory and then refresh both adapters. A
 * NestedScrollView listener fades the card and restyles the tab bar as the page scrolls. onResume
 * also runs the beginner guide overlay for the current A/B group, which leads into a one-time VIP
 * guide dialog. EventBus subscribers, registered in onCreate and removed in onDestroy, send
 * category switches, login, job changes and payment into these same paths.
 */
package com.elvovel.app.florida.modules.homeQuestionBankV2

import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.WebViewActivity
import com.elvovel.app.florida.common.MainThread
import com.elvovel.app.florida.common.QuestionBankActivityHelper
import com.elvovel.app.florida.common.event.DailyPracticeEmptyEvent
import com.elvovel.app.florida.common.event.JobUpdateSuccessEvent
import com.elvovel.app.florida.common.gio.GioNewQuestionBankTrack
import com.elvovel.app.florida.common.view.NCBottomSheetV2
import com.elvovel.app.florida.common.view.NCFlutterBottomSheet
import com.elvovel.app.florida.common.view.NCTextView
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.commonlib.utils.putData
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.FragmentQuestionbankV2Binding
import com.elvovel.app.florida.event.CommonEvent
import com.elvovel.app.florida.event.common.SwitchTabEvent
import com.elvovel.app.florida.flutter.activity.NCFlutterActivity
import com.elvovel.app.florida.flutter.utils.PageRouter
import com.elvovel.app.florida.fragments.BaseFragment
import com.elvovel.app.florida.modules.bigSearch.view.BigSearchV2Activity
import com.elvovel.app.florida.modules.homePageV2.service.HomeSrv
import com.elvovel.app.florida.modules.homeQuestionBankV2.bean.LatestTestInfo
import com.elvovel.app.ncquestionbank.intelligent.bankpage.usercustom.entity.UserIntelligent
import com.elvovel.app.florida.modules.homeQuestionBankV2.cunsomView.QuestionBankV2PopupWindow
import com.elvovel.app.florida.modules.homeQuestionBankV2.cunsomView.QuestionBankV2VipGuideDialog
import com.elvovel.app.florida.modules.question.doquestion.view.DoQuestionActivity
import com.elvovel.app.florida.modules.question.doquestion.view.TestResultActivity
import com.elvovel.app.florida.modules.question.interviewquestion.view.InterviewQuestionBankV2Activity
import com.elvovel.app.florida.utils.CacheUtil
import com.elvovel.app.florida.utils.DensityUtil
import com.elvovel.app.florida.utils.JobsUtils
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.florida.utils.PrefUtils
import com.elvovel.app.florida.utils.StatusBarUtils
import com.elvovel.app.florida.views.widgets.HighLightBgDrawable
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.utils.ABTest

import io.flutter.embedding.android.FlutterActivityLaunchConfigs

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.ImageLoader
import unnamed.BottomSheetItem
import unnamed.LoginStateManager
import unnamed.LoginSuccessEvent
import unnamed.PathTracker
import unnamed.VipPaySuccessEvent
import unnamed.getUserCommonSP

class QuestionBankV2Fragment : BaseFragment() {
    /**
     * Category currently marked in the "all types" bottom sheet; it is rebuilt from the visible
     * page when categories load and updated on page changes and sheet picks.
     */
    var userSelectedTab: BottomSheetItem? = null

    /**
     * Backing field for the view binding; it is set in onCreateView and cleared in onDestroyView.
     */
    private var _binding: FragmentQuestionbankV2Binding? = null
    /**
     * Throws if it is read outside the onCreateView..onDestroyView window, because it unwraps
     * _binding with !!.
     */
    val mBinding: FragmentQuestionbankV2Binding get() = _binding!!

    /**
     * Built lazily with ac as the ViewModelStoreOwner rather than this fragment, so the instance
     * lives in ac's store and not in this fragment's.
     */
    private val mViewModel: QuestionbankV2ViewModel by lazy {
        ViewModelProvider(ac, ViewModelProvider.AndroidViewModelFactory.getInstance(ac.application)).get(QuestionbankV2ViewModel::class.java)
    }

    /**
     * Last alpha given to the last-practice card by the scroll listener, kept so the LiveData
     * observer can restore the same fade when new data arrives.
     */
    private var latestAlpha = 1f

    /**
     * Set when the user taps the card's close button; it stops the card from showing again and
     * stops onResume and processLogic from refetching it, until a LoginSuccessEvent resets it.
     */
    private var latestTestClosed: Boolean = false

    /**
     * Latest test data from the view model; the scroll listener reads it to decide whether the
     * card may be shown at all.
     */
    private var mLatestTestInfo: LatestTestInfo? = null

    /**
     * 默认的下拉框选择. 进入之前页面带入过来他有就有, 就在创建时使用, 然后清空
     */
    private var mDefaultCategories : Int? = null

    /**
     * Sizes the pager, installs the scroll-driven header effects and picks which header group the
     * A/B test shows.
     */
    override fun buildView() {
        super.buildView()
        // Posted so the root has been measured; the pager gets the root height minus 96dp and the
        // status bar height, e.g. 2000px root, 288px (96dp at 3x) and 72px bar gives a 1640px
        // pager.
        mBinding.flQuestionbankv2Root.post {
            mBinding.flQuestionbankv2Root?.let {
                StatusBarUtils.setPaddingTop(ac, mBinding.flQuestionbankv2Root)
                mBinding.flQuestionbankv2Vp.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    mBinding.flQuestionbankv2Root.height - DensityUtil.dip2px(ac, 96f) - StatusBarUtils.getStatusBarHeight(ac)
                )
            }
        }
        // Scroll range of the collapsing header; half of it (shr 1) splits the scroll into two
        // phases, e.g. 94dp at 3x gives 282-2=280px, so the half is 140px.
        mBinding.nsvQuestionbankv2.maxScrollDistance = DensityUtil.dip2px(ac, 94f)-2
        // The adapter is lazy and reads mUserIntelligent, so it starts with zero pages until the
        // list observer fills it.
        mBinding.vpQuestionbankv2.adapter = mViewPagerAdapter

        initTabIndicator()

        val bgGray = ValuesUtils.getColor(R.color.common_page_gray_bg)
        val bgWhite = ValuesUtils.getColor(R.color.common_white_bg)
        // First phase (0..half): fades the last-practice card. Second phase (above half): blends
        // the tab bar from gray to white and swaps the shadows.
        mBinding.nsvQuestionbankv2.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->

            mLatestTestInfo?.run {
                // finish == true 或者用户主动关闭, 那么消失
                if (this.finish || this@QuestionBankV2Fragment.latestTestClosed) {
                    mBinding.clQuestionbankv2Lasttime.visibility = View.GONE
                } else {
                    // testId <= 0 不展示
                    if (this.testId > 0 && scrollY <= (mBinding.nsvQuestionbankv2.maxScrollDistance shr 1  )) {
                        // Linear fade over the first half, e.g. scrollY 70 with half 140 gives
                        // progress 0.5 and alpha 0.5; at exactly 140 progress is 1 and the card is
                        // hidden.
                        val progress = scrollY.toDouble() / (mBinding.nsvQuestionbankv2.maxScrollDistance shr 1 )
                        if (progress >= 1) {
                            mBinding.clQuestionbankv2Lasttime.visibility = View.GONE
                        } else {
                            mBinding.clQuestionbankv2Lasttime.visibility = View.VISIBLE
                            setLatestAlpha(1f - progress.toFloat())
                        }
                    } else {
                        mBinding.clQuestionbankv2Lasttime.visibility = View.GONE
                    }
                }
            } ?: run {
                mBinding.clQuestionbankv2Lasttime.visibility = View.GONE
            }

            // Second phase only runs past the half; below it the tab bar keeps whatever styling it
            // last had.
            if (scrollY > (mBinding.nsvQuestionbankv2.maxScrollDistance shr 1 )) {
                // Progress over the second half, clamped to 1, e.g. scrollY 210 with half 140
                // gives (210-140)/140 = 0.5.
                var progress = (scrollY - (mBinding.nsvQuestionbankv2.maxScrollDistance shr 1 )).toDouble() / (mBinding.nsvQuestionbankv2.maxScrollDistance shr 1 )
                if (progress > 1) {
                    progress = 1.0
                }
                if (progress !in 0.0..1.0) return@OnScrollChangeListener
                // At progress 0.5 the background is halfway between the gray and white page
                // colors.
                mBinding.flQuestionbankv2Mi.setBackgroundColor(NCFeatureUtils.getCurrentColor(progress.toFloat(), bgGray, bgWhite))
                mBinding.miQuestionbankv2.setPadding(0, mBinding.miQuestionbankv2.paddingTop, mBinding.miQuestionbankv2.paddingRight, mBinding.miQuestionbankv2.paddingBottom)
                val lp = mBinding.miQuestionbankv2.layoutParams as LinearLayoutCompat.LayoutParams
                // Shifts the indicator left by up to 4dp as progress goes to 1, e.g. 0.5 gives
                // -2dp.
                lp.marginStart = DensityUtil.dip2px(ac, -(progress * 4).toFloat())
                mBinding.miQuestionbankv2.layoutParams = lp
                // The header shadow fades in while the indicator shadow fades out, so their alphas
                // always add up to 1.
                mBinding.viewQuestionbakv2HeaderShadow.alpha = progress.toFloat()

                mBinding.ivQuestionbankv2MiShadow.alpha = (1 - progress).toFloat()
            }
        }))

        // Only the exact value "interview_question_test_new" shows the interview entry; any other
        // value, null included, shows the mock-exam entry. interviewQueBankEntranceVisibility
        // repeats this check on every resume.
        if(ABTest.getAbInterviewQueBank() == "interview_question_test_new"){
            mBinding.layoutHeader.groupInterviewquebank.visibility = View.VISIBLE
            mBinding.layoutHeader.groupXingcemokao.visibility = View.GONE
        } else {
            mBinding.layoutHeader.groupInterviewquebank.visibility = View.GONE
            mBinding.layoutHeader.groupXingcemokao.visibility = View.VISIBLE
        }
    }

    /**
     * Guards the two-step guide so that repeated onResume calls do not stack several overlays on
     * the decor view while one is on screen.
     */
    private var isTipShowing = false
    /**
     * In the new A/B group, shows a two-step guide (the interview entry, then the add-type button)
     * unless the new-guide flag is set. Other groups use the single-step handleTips. Each path
     * ends in judgeShowVipGuideDialog.
     */
    private fun handleTipsABTest() {
        if(ABTest.getAbInterviewQueBank() != "interview_question_test_new"){
            handleTips()
            return
        }
        if (PrefUtils.getQuestionBankBeginnerNewGuide()) {
            judgeShowVipGuideDialog()
            return
        }
        if(isTipShowing){
            return
        }
        isTipShowing = true
        // Posted so the anchor has a window location and a measured size before the highlight
        // rectangle is computed.
        mBinding.layoutHeader.tvQuestionbankv2Interviewquebank.post {
            mBinding.layoutHeader.tvQuestionbankv2Interviewquebank?.let { anchorView ->
                var containerView: FrameLayout = ac.window.decorView as FrameLayout // 高亮bg展示的
                val bgContainerView = FrameLayout(context)
                bgContainerView.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
                )
                val loc = IntArray(2)
                mBinding.layoutHeader.tvQuestionbankv2Interviewquebank.getLocationInWindow(loc)

                // The cut-out is widened around the anchor: 4dp left, 45dp up, 5dp right and 6dp
                // down, rounded by 6dp.
                val left = loc[0] - DensityUtils.dp2px(4f, ac)
                val top = loc[1] - DensityUtils.dp2px(45f, ac)
                val right = loc[0] + DensityUtils.dp2px(5f, ac) + mBinding.layoutHeader.tvQuestionbankv2Interviewquebank.measuredWidth
                val bottom = loc[1] + DensityUtils.dp2px(6f, ac) + mBinding.layoutHeader.tvQuestionbankv2Interviewquebank.measuredHeight
                bgContainerView.background = HighLightBgDrawable(HighLightBgDrawable.RectangleStrategy(left, top, right, bottom, DensityUtil.dip2px(ac, 6f).toFloat()))

                var tips = LayoutInflater.from(ac).inflate(R.layout.layout_question_bank_custom_tips_new, bgContainerView, false) as LinearLayoutCompat
                // Puts the tip bubble 122dp left of the anchor and just below it; the top offset
                // uses the measured height of the Bianchengtiku label, not the interview label.
                tips.setPadding(loc[0] - DensityUtils.dp2px(122f, ac), loc[1] + mBinding.layoutHeader.tvQuestionbankv2Bianchengtiku.measuredHeight + DensityUtils.dp2px(4f, ac), 0, 0)

                bgContainerView.removeAllViews()
                bgContainerView.addView(tips)

                // An empty listener still consumes taps, so touches outside the tip never reach
                // the page underneath.
                bgContainerView.setOnClickListener {
                    // 拦截引导层外的点击
                }
                // First "know" tap. It marks the new guide as seen. If the older add-type guide
                // was already seen, the overlay is closed and the flow stops there; otherwise the
                // same overlay moves on to step two.
                tips.findViewById<NCTextView>(R.id.nctvKnow).setOnClickListener {
                    PrefUtils.setQuestionBankBeginnerNewGuide()
                    Gio.track("clickGetbutton")
                    if (PrefUtils.getQuestionBankBeginnerGuide()) {
                        containerView.removeView(bgContainerView)
                        return@setOnClickListener
                    }
                    // From step two on, the overlay uses a plain translucent background, which the
                    // highlight drawable below then replaces.
                    bgContainerView.setBackgroundColor(Color.parseColor("#b2000000"))
                    mBinding.nctvAddType.post {
                        mBinding.nctvAddType?.let {
                            val loc = IntArray(2)
                            mBinding.nctvAddType.getLocationInWindow(loc)
                            val left = loc[0]
                            val top = loc[1]
                            val right = loc[0] + mBinding.nctvAddType.measuredWidth
                            val bottom = loc[1] + mBinding.nctvAddType.measuredHeight
                            bgContainerView.background = HighLightBgDrawable(HighLightBgDrawable.RectangleStrategy(left, top, right, bottom, DensityUtil.dip2px(ac, 6f).toFloat()))

                            tips = LayoutInflater.from(ac).inflate(R.layout.layout_question_bank_custom_tips, bgContainerView, false) as LinearLayoutCompat

                            // Step two places its tip directly under the add-type button.
                            tips.setPadding(0, loc[1] + mBinding.nctvAddType.measuredHeight, 0, 0)
                            // 替换为下一步的提示
                            bgContainerView.removeAllViews()
                            bgContainerView.addView(tips)

                            bgContainerView.setOnClickListener {
                                // 拦截引导层外的点击
                            }
                            // Final "know" tap closes the overlay, records the older guide flag
                            // and clears isTipShowing so a later resume may check again.
                            tips.findViewById<NCTextView>(R.id.nctvKnow).setOnClickListener {
                                containerView.removeView(bgContainerView)
                                PrefUtils.setQuestionBankBeginnerGuide()
                                judgeShowVipGuideDialog()
                                isTipShowing = false
                            }
                        }
                    }
                }
                // Added last, after all content and listeners are in place, so the overlay appears
                // complete.
                containerView.addView(bgContainerView)
            }
        }
    }

    /**
     * Single-step guide for the add-type button. It skips straight to the VIP dialog when the
     * fragment is not resumed or the guide was already seen.
     */
    private fun handleTips() {
        if (!isResumed() || PrefUtils.getQuestionBankBeginnerGuide()) {
            judgeShowVipGuideDialog()
            return
        }
        // Posted so the button's window position and measured size are final before the cut-out
        // rectangle is taken from them.
        mBinding.nctvAddType.post {
            mBinding.nctvAddType?.let {
                var containerView: FrameLayout = ac.window.decorView as FrameLayout // 高亮bg展示的

                val bgContainerView = FrameLayout(context)
                bgContainerView.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
                )
                val loc = IntArray(2)
                mBinding.nctvAddType.getLocationInWindow(loc)
                val left = loc[0]
                val top = loc[1]
                val right = loc[0] + mBinding.nctvAddType.measuredWidth
                val bottom = loc[1] + mBinding.nctvAddType.measuredHeight
                bgContainerView.background = HighLightBgDrawable(HighLightBgDrawable.RectangleStrategy(left, top, right, bottom, DensityUtil.dip2px(ac, 6f).toFloat()))

                val tips = LayoutInflater.from(ac).inflate(R.layout.layout_question_bank_custom_tips, bgContainerView, false) as LinearLayoutCompat

                // The tip starts right below the highlighted button, padded from the top of the
                // full-screen overlay.
                tips.setPadding(0, loc[1] + mBinding.nctvAddType.measuredHeight, 0, 0)
                bgContainerView.removeAllViews()
                bgContainerView.addView(tips)

                bgContainerView.setOnClickListener {
                    // 拦截引导层外的点击
                }
                // Removing the overlay and saving the flag together means the guide is shown at
                // most once per stored preference.
                tips.findViewById<NCTextView>(R.id.nctvKnow).setOnClickListener {
                    containerView.removeView(bgContainerView)
                    PrefUtils.setQuestionBankBeginnerGuide()
                    judgeShowVipGuideDialog()
                }
                containerView.addView(bgContainerView)
            }
        }
    }

    /**
     * Shows the VIP guide dialog once, to users with CVip status only. The "questionBankVipGuide"
     * flag in the user common preferences records that it was shown.
     */
    private fun judgeShowVipGuideDialog(){
        if(!LoginStateManager.isCurrentUserCVip()){
            // 是vip的时才展示
            return
        }
        // If getUserCommonSP() returns null, the comparison with false fails and no dialog is
        // shown.
        if(SPUtils.getUserCommonSP()?.getBoolean("questionBankVipGuide",false) == false){
            val dialog = QuestionBankV2VipGuideDialog(ac)
            dialog.setDialogData(dialog.defaultConfig)
            dialog.show()
            SPUtils.getUserCommonSP()?.putData("questionBankVipGuide",true)
        }
    }

    /**
     * Every alpha change to the card goes through here so latestAlpha stays in step with the view.
     */
    private fun setLatestAlpha(alpha: Float) {
        mBinding.clQuestionbankv2Lasttime.alpha = alpha
        latestAlpha = alpha
    }

    /**
     * Job items searched by value to match the category from a SwitchTabEvent or from
     * refreshByUserInfoChanged.
     */
    private val mAllJobsList = arrayListOf<BottomSheetItem>()

    /**
     * Currently applied job item; its name is sent as position_var in the click tracking, and
     * setMUserSelectedJobItem compares against its value to skip reloads that would change
     * nothing.
     */
    private var mUserSelectedJobItem: BottomSheetItem? = null

    /**
     * Kept so a running rotation of the options icon can be cancelled before a new one starts.
     */
    private var mMoreIvAnimator: ObjectAnimator? = null

    private var bankActivityEnter: ImageView? = null
    private var bankActivityBitmap: Bitmap? = null

    /**
     * True while a delayed stopScrollRunnable is queued on the entry view, so a new scroll can
     * remove it first.
     */
    private var stopRunnablePosted = false
    /**
     * True once the slide-out for the current scroll gesture has been posted, so DRAGGING followed
     * by SETTLING posts it only once.
     */
    private var setted = false

    /**
     * Slides the activity entry 33dp to the right while the list scrolls; it does nothing when the
     * entry is missing or not visible.
     */
    private val startScrollRunnable by lazy {
        Runnable {
            if (bankActivityEnter != null && bankActivityEnter!!.visibility == View.VISIBLE) {
                bankActivityEnter?.let { view ->
                    startAnimation(DensityUtil.dip2px(view.context,33f))
                }
            }
        }
    }

    /**
     * Slides the entry back to translationX 0; it is queued one second after scrolling goes idle.
     */
    private val stopScrollRunnable by lazy {
        Runnable {
            if (bankActivityEnter != null && bankActivityEnter!!.visibility == View.VISIBLE) {
                bankActivityEnter?.let { view ->
                    startAnimation(DensityUtil.dip2px(view.context,0f))
                }
            }
        }
    }

    @SuppressLint("ObjectAnimatorBinding")
    fun startAnimation(x : Int){
        // Only the end value is given, so the animation starts from the current translationX and
        // 200ms runs smoothly even when it interrupts another slide.
        val animator: ObjectAnimator = ObjectAnimator.ofFloat(bankActivityEnter, "translationX", x.toFloat())
        animator.duration = 200
        animator.start()
    }

    val allBankCategory: ArrayList<BottomSheetItem> = arrayListOf()

    /**
     * Shows or hides the floating activity entry from QuestionBankActivityHelper's config, and on
     * the first call attaches its slide behaviour to scroll state. It runs on each onResume.
     */
    fun tryDisplayActivityEnter() {
        val activityConfig = QuestionBankActivityHelper.INSTANCE.activityConfig
        if (activityConfig != null) {
            // A config with isStart 0, or a current time at or after endTime, hides the entry and
            // skips everything below, the scroll observer included.
            val isStart = activityConfig.getIntValue("isStart")
            val endTime = activityConfig.getLongValue("endTime")

            // endTime holds epoch milliseconds, as QuestionBankActivityHelper's sample payload
            // shows, and is compared with the current wall-clock time.
            if (isStart == 0 || System.currentTimeMillis() >= endTime) {
                bankActivityEnter?.visibility = View.GONE
                return
            }
        }

        // The observer is attached only on the first pass through here, so later resumes do not
        // add duplicate observers.
        if (bankActivityEnter == null) {
            bankActivityEnter = mBinding.ivQuestionBankActivity
            mViewModel.scrollStateLiveData.observe(this){ state ->
                when (state) {
                    // Example: drag then fling gives DRAGGING then SETTLING, but only the first
                    // one posts the slide-out, because setted stays true until IDLE.
                    RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING->{
                        if (!setted) {
                            // 取消还没执行的停止动画
                            if (stopRunnablePosted) {
                                // A scroll that restarts within the 1s idle delay drops the
                                // pending slide-back, so the entry stays out.
                                bankActivityEnter?.removeCallbacks(stopScrollRunnable)
                                stopRunnablePosted = false
                            }

                            bankActivityEnter?.post(startScrollRunnable)
                            setted = true
                        }
                    }
                    RecyclerView.SCROLL_STATE_IDLE->{
                        // 滑动停止 1 秒后复位入口
                        bankActivityEnter?.postDelayed(stopScrollRunnable, 1000)
                        // IDLE clears setted, so the next gesture can slide the entry out again.
                        stopRunnablePosted = true
                        setted = false
                    }else -> {}
                }
            }
        }

        // With no config both strings are empty, so the entry is hidden below.
        val scheme = activityConfig?.getString("indexUrl") ?: ""
        val imageUrl = activityConfig?.getString("imageUrl") ?: ""

        bankActivityEnter?.let { view ->
            if (StringUtil.isEmpty(scheme)) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE

                // The image loads asynchronously; the callback keeps the bitmap and sets it as the
                // entry's drawable.
                ImageLoader.displayImage(imageUrl, view, 0) { bitmap ->
                    bankActivityBitmap = bitmap
                    view.setImageDrawable(BitmapDrawable(bankActivityBitmap))
                }

                view.setOnClickListener {
                    // needLogin true routes the open through the login check; anything else opens
                    // the url directly.
                    if (activityConfig?.getBoolean("needLogin") == true) {
                        LoginUtils.ensureLoginDo {
                            WebViewActivity.openUrl(view.context, scheme)
                        }
                    } else {
                        WebViewActivity.openUrl(view.context, scheme)
                    }

                    Gio.track("activityItemClick", mapOf("activityName_var" to "APP12月刷题活动", "pageName_var" to "题库"))
                }

                // Sent on every call that shows the entry, so each resume with a valid url records
                // one view.
                Gio.track("activityItemView", mapOf("activityName_var" to "APP12月刷题活动", "pageName_var" to "题库"))
            }
        }
    }

    /**
     * Lazy, so childFragmentManager is only read the first time the pager needs the adapter.
     */
    private val mViewPagerAdapter by lazy {
        QuestionBankV2ViewPagerAdapter(childFragmentManager)
    }
    /**
     * Source list for both the pager pages and the tab titles; 10 is only the starting capacity,
     * not a limit.
     */
    val mUserIntelligent = ArrayList<UserIntelligent>(10)

    /**
     * Tab indicator adapter; it is given this fragment and is refreshed together with the pager
     * adapter.
     */
    private val miAdapter by lazy {
        QuestionBankTabAdapter(this@QuestionBankV2Fragment)
    }
    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // Replaces the tab list only when the new list is non-empty, so a null or empty result
        // keeps the old pages; the pull-to-refresh spinner is stopped in every case.
        mViewModel.userIntelligentListLiveData.observe(this) { userIntelligentList ->
            if (userIntelligentList != null && userIntelligentList.isNotEmpty()) {
                mUserIntelligent.clear()
                mUserIntelligent.addAll(userIntelligentList)
                // The pager adapter returns POSITION_NONE, so this rebuilds every page from the
                // new list.
                mViewPagerAdapter.notifyDataSetChanged()
                miAdapter.notifyDataSetChanged()
            }
            // 刷新或者初始化完成, 隐藏动画
            mBinding.refreshQuestionbankv2.finishRefresh()
        }
        // Copies the categories. When both they and the pages exist, it rebuilds userSelectedTab
        // from the current page's name and index, and tracks that page only while the fragment is
        // resumed.
        mViewModel.allBankCategoryLiveData.observe(this) {
            allBankCategory.clear()
            allBankCategory.addAll(it)
            if(allBankCategory.isNotEmpty()){
                if(mUserIntelligent.isNotEmpty()){
                    userSelectedTab = BottomSheetItem(
                        mUserIntelligent[mBinding.vpQuestionbankv2.currentItem].name,
                        mBinding.vpQuestionbankv2.currentItem
                    )
                }
                // Indexes userQuestionList by the pager's current item, so tracking only happens
                // when that list is long enough, e.g. currentItem 3 needs at least 4 entries.
                if(mViewModel.userQuestionList !=null && mViewModel.userQuestionList!!.isNotEmpty() && mViewModel.userQuestionList!!.size > mBinding.vpQuestionbankv2.currentItem){
                    if (isResumed) {
                        GioNewQuestionBankTrack.questionBankTrack("题库首页", mViewModel.userQuestionList!![mBinding.vpQuestionbankv2.currentItem])
                    }
                }
            }
        }

        // false means no list refresh follows, so the spinner is stopped here; any other value
        // leaves it for the list observer.
        mViewModel.refreshLiveData.observe(this) { needListRefresh ->
            if (false == needListRefresh) {
                mBinding.refreshQuestionbankv2.finishRefresh()
            }
        }


        // Fills the last-practice card and shows it only for a test that is unfinished, has testId
        // above 0 and was not closed by the user.
        mViewModel.latestTestInfoLiveData.observe(this) {
            this.mLatestTestInfo = it
            if (!it.finish && !latestTestClosed && it.testId > 0) {
                mBinding.tvQuestionbankv2LasttimeTitle.text = "上次练习：" + it.paperName
                // Shows the remaining share, e.g. progress 30 is shown as 剩余70%.
                mBinding.tvQuestionbankv2LasttimeProgress.text = "剩余${100 - it.progress}%"
                mBinding.clQuestionbankv2Lasttime.setOnClickListener { _ ->
                    LoginUtils.ensureLoginDo { _ ->
                        val intent = Intent(ac, DoQuestionActivity::class.java)
                        intent.putExtra("tid", it.testId)
                        intent.putExtra("testName", it.paperName)
                        ac.startActivity(intent)
                    }
                    val map = mutableMapOf<String, Any?>()
                    map["pageName_var"] = PathTracker.getThisPathName()
                    map["position_var"] = mUserSelectedJobItem?.name ?: ""
                    val userInfo = LoginStateManager.getUserInfo() 
                    userInfo?.let {
                        // A work status of 0 is reported as 在上学 and any other value as 已工作.
                        map["schoolstatus_var"] = if(JobsUtils.getWorkStatus(it.workTime) == 0) "在上学" else "已工作"
                        map["graduationTime_var"] = "${it.hostAdditionInfo!!.workTime}年"
                    }
                    Gio.track("continueClick", map)
                }

                // 上次练习的关闭按钮
                mBinding.flQuestionbankv2LasttimeClose.setOnClickListener { _ ->
                    latestTestClosed = true
                    mBinding.clQuestionbankv2Lasttime.visibility = View.GONE
                }
                // Shown only within the first scroll phase, with the stored alpha; beyond it the
                // scroll listener decides visibility.
                if (mBinding.nsvQuestionbankv2.scrollY < (mBinding.nsvQuestionbankv2.maxScrollDistance shr 1 )) {
                    mBinding.clQuestionbankv2Lasttime.alpha = latestAlpha
                    mBinding.clQuestionbankv2Lasttime.visibility = View.VISIBLE
                }
            } else {
                mBinding.clQuestionbankv2Lasttime.visibility = View.GONE
            }
        }
        // The emitted id is converted with toInt() and opens the mock exam as testType 1.
        mViewModel.xingcemokaoLiveData.observe(this){
            val intent = Intent(ac, DoQuestionActivity::class.java)
            intent.putExtra("tid", it.toInt())
            intent.putExtra("testName", "行测综合模拟考试")
            intent.putExtra("testType", 1)
            ac.startActivity(intent)
        }
        // The pair's first flag picks the target: true opens DoQuestionActivity for the paper,
        // false opens the Flutter practice-result page. A null second value does nothing.
        mViewModel.makePaperLiveData.observe(this){
            if (it != null) {
                if(it.first){
                    it.second?.let { result ->
                        val intent = Intent(ac, DoQuestionActivity::class.java)
                        intent.putExtra("tid", result.testId ?: 0)
                        intent.putExtra("testName", result.paperName)
                        intent.putExtra("testType", 1)
                        ac.startActivity(intent)
                    }
                }else{
                    it.second?.let { result ->
                        val initParams = mapOf("tid" to (result.testId ?: ""), "themeMode" to (if (PrefUtils.getNightModeInPages()) "1" else "0"))
                        startActivity(
                            NCFlutterActivity.withCachedEngine(TestResultActivity::class.java)
                                .url("intelliTest/practiceResult")
                                .urlParams(initParams)
                                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                                .build(ac)
                        )
                    }
                }
            }
        }
    }

    /**
     * Asks HomeSrv for the latest test info, only after the login check passes; called from the
     * daily-practice tile and from the delayed "daily_test" event.
     */
    private fun onDailyTest() {
        LoginUtils.ensureLoginDo {
            HomeSrv(ac).getLatestTestInfo()
        }
    }


    @SuppressLint("WrongConstant")
    inner class QuestionBankV2ViewPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            return mUserIntelligent.size
        }

        /**
         * Each page is a QuestionBankV2JobFragment built from the entry at the same index; a null
         * orderNumber is passed as 0.
         */
        override fun getItem(position: Int): Fragment {
            val userIntelligent = mUserIntelligent[position]
            return QuestionBankV2JobFragment.newInstance(
                userIntelligent.questionJobId,
                userIntelligent.name,
                userIntelligent.orderNumber ?: 0,
                userIntelligent,
            )
        }

        /**
         * Reports every page as gone, so notifyDataSetChanged drops and recreates all of them
         * instead of keeping pages for old data.
         */
        override fun getItemPosition(obj: Any): Int {
            return POSITION_NONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads the category list only for request code 105 with an OK result and bank_changed
        // set to true.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == 105 && data.getBooleanExtra("bank_changed", false)) {
            mViewModel.getUserIntelligentList()
        }
    }

    /**
     * Registers before super.onCreate and setCategories; a sticky SwitchTabEvent is delivered
     * during register, so its categories value is already in mDefaultCategories when setCategories
     * runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        EventBus.getDefault().run {
            if (!isRegistered(this@QuestionBankV2Fragment))
                register(this@QuestionBankV2Fragment)
        }
        super.onCreate(savedInstanceState)
        setCategories()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentQuestionbankV2Binding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * The popup is dismissed while the binding still exists, because its dismiss listener animates
     * a bound view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (popWindow.isShowing) {
            popWindow.dismiss()
        }
        _binding = null
    }

    /**
     * Unregistered only here, so events keep arriving between onDestroyView and onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy();
        EventBus.getDefault().run {
            if (isRegistered(this@QuestionBankV2Fragment))
                unregister(this@QuestionBankV2Fragment)
        }
    }

    override fun onPause() {
        super.onPause()
        // Time since pageViewStartTime converted to minutes, e.g. 90000ms is sent as 1.5.
        Gio.track(
            "pageViewTime",
            mapOf(
                "pageViewTime_var" to (System.currentTimeMillis() - pageViewStartTime).toDouble() / 60000,
                "pageName_var" to "题库",
                "pageTab1_var" to ""
            )
        )
    }

    /**
     * Refreshes the parts that can change while the page is away: the latest test, the path, the
     * activity entry, the A/B entry tiles and the guides.
     */
    override fun onResume() {
        super.onResume()
        if (!latestTestClosed) {
            mViewModel.getLatestTestInfo()
        }
        // The path is recorded only when userVisibleHint is true.
        if (userVisibleHint) PathTracker.setPath(TAG)

        tryDisplayActivityEnter()

        interviewQueBankEntranceVisibility()

        handleTipsABTest()
    }

    private fun interviewQueBankEntranceVisibility(){
        if(ABTest.getAbInterviewQueBank() == "interview_question_test_new"){
            mBinding.layoutHeader.groupInterviewquebank.visibility = View.VISIBLE
            mBinding.layoutHeader.groupXingcemokao.visibility = View.GONE
        } else {
            mBinding.layoutHeader.groupInterviewquebank.visibility = View.GONE
            mBinding.layoutHeader.groupXingcemokao.visibility = View.VISIBLE
        }
    }

    /**
     * Initial load of the tab list and, unless the card was closed, the latest test;
     * LoginSuccessEvent runs it again.
     */
    override fun processLogic() {
        super.processLogic()
        mViewModel.getUserIntelligentList()
        if (!latestTestClosed) {
            mViewModel.getLatestTestInfo()
        }
    }

    /**
     * One popup per fragment; closing it by any means rotates the options icon back.
     */
    private val popWindow by lazy {
        QuestionBankV2PopupWindow(ac).apply {
            setOnDismissListener {
                showMoreIvAnim(false)
            }
        }
    }

    override fun setListener() {
        super.setListener()

        // Opens the popup 121dp left of and 8dp below the options frame and rotates the icon to 45
        // degrees.
        mBinding.ivQuestionbankv2Options.setOnClickListener {
            val popWindow = popWindow
            popWindow.showAsDropDown(
                mBinding.flQuestionbankv2Options,
                DensityUtil.dip2px(ac, -121f),
                DensityUtil.dip2px(ac, 8f),
            )
            showMoreIvAnim(true)

            Gio.track("fuchuangClick", mapOf("pageName_var" to PathTracker.getThisPathName()))
        }
        // Asks the view model to refresh the pages; when there are no tabs yet it also refetches
        // the tab list, whose observer stops the spinner.
        mBinding.refreshQuestionbankv2.setOnRefreshListener {
            mViewModel.notifyRefresh()
            if (mUserIntelligent.isEmpty()) {
                mViewModel.getUserIntelligentList()
            }
        }

        mBinding.tvQuestionbankv2Search.setOnClickListener {
            ac.startActivity(
                Intent(ac, BigSearchV2Activity::class.java)
                    .putExtra("entrySource", PathTracker.getThisPathName())
            )
        }
        // Each header tile below opens its target, sends a tracking event with the shared page,
        // position and school-status fields, and reports the label text through reportHomeClick.
        mBinding.layoutHeader.flQuestionbankv2Meiriyilian.setOnClickListener {
            onDailyTest()

            val map = mutableMapOf<String, Any?>()
            map["pageName_var"] = PathTracker.getThisPathName()
            map["position_var"] = mUserSelectedJobItem?.name ?: ""
            val userInfo = LoginStateManager.getUserInfo()
            userInfo?.let {
                map["schoolstatus_var"] = if(JobsUtils.getWorkStatus(it.workTime) == 0) "在上学" else "已工作"
                map["graduationTime_var"] = "${it.hostAdditionInfo!!.workTime}年"
            }
            Gio.track("exerciseeverydayClick", map)
            reportHomeClick(mBinding.layoutHeader.tvQuestionbankv2Meiriyilian.text.toString())
        }
        mBinding.layoutHeader.flQuestionbankv2Gongsizhenti.setOnClickListener {
            PageRouter.openPageByUrl(ac, "ncflutter://paper/paperList", null)

            val map = mutableMapOf<String, Any?>()
            map["pageName_var"] = PathTracker.getThisPathName()
            map["position_var"] = mUserSelectedJobItem?.name ?: ""
            val userInfo = LoginStateManager.getUserInfo()
            userInfo?.let {
                map["schoolstatus_var"] = if(JobsUtils.getWorkStatus(it.workTime) == 0) "在上学" else "已工作"
                map["graduationTime_var"] = "${it.hostAdditionInfo!!.workTime}年"
            }
            Gio.track("companyQuestionClick", map)
            reportHomeClick(mBinding.layoutHeader.tvQuestionbankv2Gongsizhenti.text.toString())
        }
        mBinding.layoutHeader.flQuestionbankv2Xingcemokao.setOnClickListener {
            // 题库-行测模拟考
            mViewModel.makeXingcemokaoPaper()

            val map = mutableMapOf<String, Any?>()
            map["pageName_var"] = PathTracker.getThisPathName()
            map["position_var"] = mUserSelectedJobItem?.name ?: ""
            val userInfo = LoginStateManager.getUserInfo()
            userInfo?.let {
                map["schoolstatus_var"] = if(JobsUtils.getWorkStatus(it.workTime) == 0) "在上学" else "已工作"
                map["graduationTime_var"] = "${it.hostAdditionInfo!!.workTime}年"
            }
            Gio.track("xingceExam", map)
            reportHomeClick(mBinding.layoutHeader.tvQuestionbankv2Xingcemokao.text.toString())
        }
        mBinding.layoutHeader.flQuestionbankv2Interviewquebank.setOnClickListener {
            val intent = Intent(ac, InterviewQuestionBankV2Activity::class.java)
            ac.startActivity(intent)
            Gio.track("interviewQuestionClick")
            reportHomeClick(mBinding.layoutHeader.tvQuestionbankv2Interviewquebank.text.toString())
        }
        mBinding.layoutHeader.flQuestionbankv2Bianchengtiku.setOnClickListener {
            PageRouter.openPageByUrl(context, "ncflutter://program/topic", null)

            val map = mutableMapOf<String, Any?>()
            map["pageName_var"] = PathTracker.getThisPathName()
            map["position_var"] = mUserSelectedJobItem?.name ?: ""
            val userInfo = LoginStateManager.getUserInfo()
            userInfo?.let {
                map["schoolstatus_var"] = if(JobsUtils.getWorkStatus(it.workTime) == 0) "在上学" else "已工作"
                map["graduationTime_var"] = "${it.hostAdditionInfo!!.workTime}年"
            }
            Gio.track("onlineprogramClick", map)
            reportHomeClick(mBinding.layoutHeader.tvQuestionbankv2Bianchengtiku.text.toString())
        }
        // The setting sheet is shown on the parent fragment manager under the tag
        // "mianjingFilter".
        mBinding.ivQuestionbankv2Setting.setOnClickListener {
            // 题库设置, 底部弹出的 flutter 页面
            NCFlutterBottomSheet.getInstance(QuestionSettingFragment::class.java, "question/setting", hashMapOf()).run {
                show(parentFragmentManager, "mianjingFilter")
            }

        }
        // The chosen item is stored and matched by name to a page; the first match is shown
        // without smooth scrolling, and with no match the page stays as it is.
        mBinding.flTypeAll.setOnClickListener {
            NCBottomSheetV2.showListBottomSheet(
                ac,
                allBankCategory,
                userSelectedTab
            ) { selectedItem ->
                userSelectedTab = selectedItem
                for(i in mUserIntelligent.indices){
                    if(selectedItem.name == mUserIntelligent[i].name){
                        mBinding.vpQuestionbankv2.setCurrentItem(i,false)
                        break
                    }
                }
            }
        }
        // Reloads the tab list after the login check.
        mBinding.nctvAddType.setOnClickListener {
            LoginUtils.ensureLoginDo {
                mViewModel.getUserIntelligentList()
            }
        }

        mBinding.vpQuestionbankv2.addOnPageChangeListener(object :ViewPager.SimpleOnPageChangeListener(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Takes the category at the same index as the page, and tracks the page when
                // userQuestionList has an entry there.
                if(allBankCategory.isNotEmpty() && allBankCategory.size > position){
                    userSelectedTab = allBankCategory[position]
                }
                if(mViewModel.userQuestionList != null && mViewModel.userQuestionList!!.isNotEmpty() && mViewModel.userQuestionList!!.size > position){
                    GioNewQuestionBankTrack.questionBankTrack("题库首页",mViewModel.userQuestionList!![position])
                }
            }
        })

    }

    /**
     * Reports which header tile was tapped, using its visible label as bit_var.
     */
    private fun reportHomeClick(bit: String){
        Gio.track("homeClick", hashMapOf("pageName_var" to PathTracker.getThisPathName(), "bit_var" to bit))
    }

    /**
     * 根据带入的默认值或用户已选岗位设置题库分类
     */
    private fun setCategories() {
        // A value from SwitchTabEvent is used once and then cleared. Otherwise a logged-in user
        // with jobs gets the parentId of the first job; everyone else gets 0.
        if(mDefaultCategories != null) {
            mViewModel.categories = mDefaultCategories!!
            mDefaultCategories = null
        } else {
            val userInfo = CacheUtil.getUserInfo()
            mViewModel.categories = if (LoginStateManager.isLogin() && userInfo != null && !userInfo.selectedJobs.isNullOrEmpty()) userInfo.selectedJobs!![0].parentId else 0
        }
    }

    /**
     * 事件处理: 切换到题库并带入分类
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: SwitchTabEvent) {
        // The cast gives null when "categories" is missing or is not an Int, leaving nothing
        // pending.
        event.params?.let { params ->
            mDefaultCategories = params["categories"] as? Int
            // When a job is already applied, a matching item is applied at once and the pending
            // value is cleared; otherwise the value waits for the next setCategories.
            if(mUserSelectedJobItem != null && mDefaultCategories != null) {
                for (um in mAllJobsList) {
                    if(um.value == mDefaultCategories) {
                        mDefaultCategories = null
                        setMUserSelectedJobItem(um)
                        break
                    }
                }
            }
        }
        // Removing the sticky event stops it from being delivered again on a later registration.
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * 事件处理: 重新显示上次练习并刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LoginSuccessEvent) {
        // A new login clears the user's earlier close, so the card can come back.
        latestTestClosed = false
        processLogic()
    }

    /**
     * 事件处理: 岗位变更后更新分类选择
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: JobUpdateSuccessEvent) {
        refreshByUserInfoChanged()
    }

    /**
     * 事件处理: 滚动回顶部
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DailyPracticeEmptyEvent) {
        scrollToTop()
    }

    /**
     * Recomputes the category from the user info, then applies the first job item with that value;
     * with no match the applied item stays unchanged.
     */
    private fun refreshByUserInfoChanged() {
        setCategories()
        for (um in mAllJobsList) {
            if(um.value == mViewModel.categories) {
                setMUserSelectedJobItem(um)
                break
            }
        }
    }

    /**
     * Sticky, so a "daily_test" event posted before registration still triggers the daily
     * practice, 400ms after delivery; other names are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: CommonEvent?) {
        when (event?.name) {
            "daily_test" -> {
                MainThread.postDelay({
                    onDailyTest()
                }, 400)
            }

            else -> {
            }
        }
    }

    /**
     * 事件处理: 开通会员成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: VipPaySuccessEvent) {
        // Only the "ncPayVIPSuccess" name counts; the VIP dialog is offered only while this page
        // is resumed.
        if (event.eventName == "ncPayVIPSuccess") {
            mViewModel.closeVipBanner(false)
            if(isResumed){
                judgeShowVipGuideDialog()
            }
        }
    }

    /**
     * Reloads level-2 paper info only when the new item's value differs from the applied one, e.g.
     * choosing the same job again just stores it. The value must be an Int for the cast.
     */
    private fun setMUserSelectedJobItem(jobUm: BottomSheetItem?) {
        if (jobUm != null && jobUm.value != mUserSelectedJobItem?.value) {
            mViewModel.categories = jobUm.value as Int
            mViewModel.getPaperMenuLevel2Info(mViewModel.categories)
        }

        // Stored in every case, null included, which clears the applied item.
        mUserSelectedJobItem = jobUm
    }

    /**
     * Rotates the options icon 0 to 45 degrees when opening and back when closing, cancelling any
     * rotation still running so they don't overlap.
     */
    private fun showMoreIvAnim(show: Boolean) {
        mMoreIvAnimator?.cancel()

        val anim = ObjectAnimator.ofFloat(mBinding.ivQuestionbankv2Options, "rotation", if (show) 0f else 45f, if (show) 45f else 0f)
            .setDuration(200)
        anim.start()

        mMoreIvAnimator = anim
    }

    /**
     * 滑动到顶部
     */
    private fun scrollToTop() {
        // Last animated value; each frame scrolls only the difference from it, so the total
        // movement equals the animated range.
        var preValue = 0
        mBinding.nsvQuestionbankv2?.let { nsv ->
            ValueAnimator.ofInt(0, nsv.maxScrollDistance - nsv.scrollY).run {
                duration = 300
                addListener(object : AnimatorListenerAdapter() {})
                addUpdateListener {
                    nsv.scrollBy(0, (animatedValue as Int) - preValue)
                    preValue = animatedValue as Int
                }
                start()
            }
        }
    }

    /**
     * A non-adjust navigator keeps each tab at its own width instead of splitting the width
     * evenly; binding forwards the pager's scroll and selection to the indicator.
     */
    private fun initTabIndicator() {
        val commonNavigator = CommonNavigator(ac)
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = miAdapter
        mBinding.miQuestionbankv2.navigator = commonNavigator

        ViewPagerHelper.bind(mBinding.miQuestionbankv2, mBinding.vpQuestionbankv2)
    }
}
