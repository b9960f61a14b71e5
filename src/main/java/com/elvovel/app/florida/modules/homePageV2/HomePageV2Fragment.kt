/*
 * Drives a home screen inside a fragment: a header with avatar, clock-in button, rotating search
 * hints and a plus-button popup, above a tab strip bound to a ViewPager of child feed fragments,
 * plus a floating slot shared by a newbie-task icon and a remote-config ad icon. Loading goes
 * through HomeV2ViewModel: onResume and refreshPage request data, initLiveDataObserver routes each
 * LiveData to one onXxx handler, and onHomeHeadInfoChanged compares old and new head info to
 * rebuild the tab list before updateContent redraws the header and picks what fills the floating
 * slot. mHomePageTabList is the one list that both the tab navigator and the pager adapter read,
 * so a rebuild of it is followed by notifying both. EventBus, registered in onCreate and
 * unregistered in onDestroy, feeds refresh, login, task and tracking events into the same paths.
 */
package com.elvovel.app.florida.modules.homePageV2

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewFlipper
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.HybridBaseActivity
import com.elvovel.app.florida.activity.common.WebViewActivity
import com.elvovel.app.florida.activity.home.MainV2Activity
import com.elvovel.app.florida.common.BeginnersTaskHelper
import com.elvovel.app.florida.common.GioHybridHelper
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.common.appconfig.main.MainRemoteConfigManager
import com.elvovel.app.florida.common.event.JobSearchStatusEvent
import com.elvovel.app.florida.common.gio.GIOParams
import com.elvovel.app.florida.common.view.MourningFrameLayout
import com.elvovel.app.nc_core.common.indicator.tab.NCIndicatorV2
import com.elvovel.app.florida.common.view.PointerViewPager
import com.elvovel.app.nowcoderuilibrary.widgets.ShimmerLayout
import com.elvovel.app.florida.common.widget.NCCommonFeedItemProvider
import com.elvovel.app.florida.common.widget.NCCommonPostItemProvider
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.event.FloatAdEvent
import com.elvovel.app.florida.event.common.DoubleClickEvent
import com.elvovel.app.florida.event.login.NewRegisterTaskDialogEvent
import com.elvovel.app.florida.fragments.BaseFragment
import com.elvovel.app.florida.models.enums.FeedPubType
import com.elvovel.app.florida.modules.bigSearch.customview.CustomNestedScrollView
import com.elvovel.app.florida.modules.bigSearch.view.BigSearchV2Activity
import com.elvovel.app.florida.modules.feed.publish.PublishActivity
import com.elvovel.app.florida.modules.home.service.HomePopManager
import com.elvovel.app.florida.modules.home.service.NewbieTaskStrategy
import com.elvovel.app.florida.modules.homePage.event.HomePageRefreshEvent
import com.elvovel.app.florida.modules.homePageV2.bean.HomeHeadInfo
import com.elvovel.app.florida.modules.homePageV2.bean.HotQueryList
import com.elvovel.app.florida.modules.homePageV2.bean.UserCompleteGuideInfo
import com.elvovel.app.florida.modules.homePageV2.bean.UserJobTag
import com.elvovel.app.florida.modules.homePageV2.customView.HomeHeaderViewV2
import com.elvovel.app.florida.modules.homePageV2.customView.HomeRecruitmentView
import com.elvovel.app.florida.modules.homePageV2.dialog.PublishPopupWindow
import com.elvovel.app.florida.modules.homePageV2.subPages.HomeV2DiscussFragment
import com.elvovel.app.florida.modules.homePageV2.subPages.HomeV2FeedFragment
import com.elvovel.app.florida.modules.homePageV2.subPages.HomeV2JobFragment
import com.elvovel.app.florida.modules.homePageV2.subPages.HomeV2LatestFragment
import com.elvovel.app.florida.modules.homePageV2.subPages.HomeV2RecommendFragment
import com.elvovel.app.florida.modules.homePageV2.subPages.HomeV2TagFragment
import com.elvovel.app.florida.modules.hybridSpeed.PostSpeedFragment
import com.elvovel.app.florida.modules.newbie.NewbieTaskActivity
import com.elvovel.app.florida.modules.newbie.NewbieTaskCloseEvent
import com.elvovel.app.florida.modules.newbie.bean.NewbieQuestionList
import com.elvovel.app.florida.modules.userInfo.event.CompletionEvent
import com.elvovel.app.florida.modules.userInfo.event.JobsUpdateSuccessEvent
import com.elvovel.app.florida.network.NetUtil
import com.elvovel.app.florida.utils.CacheUtil
import com.elvovel.app.florida.utils.CommonUtil
import com.elvovel.app.florida.utils.DensityUtil
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.florida.utils.PrefUtils
import com.elvovel.app.florida.utils.StatusBarUtils
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.nc_core.common.view.CustomScaleTransitionPagerTitleView
import com.elvovel.app.nc_core.entity.account.UserInfoVo
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.utils.ABTest
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.umeng.analytics.MobclickAgent
import de.hdodenhof.circleimageview.CircleImageView
import kotlin.properties.Delegates
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule
import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppRouter
import unnamed.ImageLoader
import unnamed.LoginStateManager
import unnamed.LoginSuccessEvent
import net.lucode.hackware.magicindicator.ViewPagerHelper
import unnamed.PathTracker
import com.google.zxing.integration.android.IntentIntegrator
import unnamed.RefreshEvent
import unnamed.gone
import unnamed.visible

/**
 * Most view access goes through requireView(), which throws IllegalStateException when the
 * fragment has no view, so any handler that can run after onDestroyView needs the view to still
 * exist when it reaches such a call.
 */
class HomePageV2Fragment : BaseFragment() {

    /**
     * Assigned in buildView; reading it earlier throws UninitializedPropertyAccessException, which
     * is why homePageViewTimeReport checks isInitialized first.
     */
    private lateinit var mViewPager: PointerViewPager

    /**
     * Built on first use with getAc() as the ViewModelStoreOwner, so the instance lives in
     * getAc()'s store rather than this fragment's, and anything else asking that owner for
     * HomeV2ViewModel gets the same one.
     */
    private val mViewModel by lazy {
        ViewModelProvider(
            getAc(),
            ViewModelProvider.AndroidViewModelFactory.getInstance(
                getAc().application
            )
        ).get(HomeV2ViewModel::class.java)
    }

    /**
     * Tab model read by both the navigator adapter and HomePageV2PagerAdapter; index i here is
     * page i in the pager and title i in the strip. Filled on first read by getMHomePageTabList
     * and replaced wholesale by updateViewPager, after which both adapters have to be notified
     * together or the strip and pager disagree on the count.
     */
    private var mHomePageTabList = ArrayList<HomePageTabData>()

    /**
     * Uses childFragmentManager, so the tab pages are children of this fragment.
     */
    private val mViewPagerAdapter by lazy {
        HomePageV2PagerAdapter(childFragmentManager)
    }

    /**
     * Null means head info has never arrived: onResume then fetches it and refreshPage shows the
     * skeleton. Once onHomeHeadInfoChanged runs it is never null again, because a null delivery
     * stores an empty HomeHeadInfo().
     */
    private var mHomeHeadInfo: HomeHeadInfo? = null

    /**
     * Every assignment, null included, runs showUserCompleteDataCard; that method does nothing for
     * null, so dismissUserCompleteDataCard can clear the value through this same setter without
     * side effects.
     */
    private var mUserCompleteGuideInfo: UserCompleteGuideInfo? = null
        set(value) {
            field = value
            showUserCompleteDataCard()
        }

    /**
     * Set once getMHomePageTabList has built the default list, or when updateViewPager calls it;
     * after that the default builder never runs again, even if the list is later emptied.
     */
    private var hasLoadFragment = false
    private var hasLoadTitles = false
    private var skeletonShowing = false
    /**
     * Created on first access in initTabIndicator, where context is already attached.
     */
    private val mTabNavigator: CommonNavigator by lazy {
        CommonNavigator(context)
    }

    /**
     * Held only so refreshPage can dismiss a tip that is still on screen before reloading.
     */
    private var mPageErrorTip: ErrorTip? = null

    /**
     * Created on first use; its dismiss listener rotates the plus icon back, pairing with the
     * showMoreIvAnim(true) call made when it opens.
     */
    private val popWindow by lazy {
        PublishPopupWindow(getAc(), this).apply {
            setOnDismissListener {
                showMoreIvAnim(false)
            }
        }
    }

    /**
     * Set by pull-to-refresh and consumed by updateContent, which then calls displayTaskPop and
     * clears it; any head info delivery resets it, so only the first delivery after a pull can
     * trigger the popup.
     */
    private var ifFresh = false
    /**
     * True only while updateViewPager notifies the pager adapter; getItemPosition reads it to
     * decide which pages to drop and recreate.
     */
    var isTagFragmentNeedUpdate = false

    /**
     * Last bitmaps delivered by ImageLoader for the ad icon and the task icon; the slide runnables
     * set them on the icon again before each animation.
     */
    private var commonAdBitmap: Bitmap? = null

    private var beginnersBitmap: Bitmap? = null

    // 小于2时记录打开次数，达到2时弹出新人任务弹窗
    private var flagForNewGift = 0
    /**
     * Per-gesture flags for the scroll-driven slide: setted and adSetted make the start runnable
     * post once per drag, while stopRunnablePosted and stopRunnableAdPosted record a pending
     * delayed stop that a new drag cancels first. One pair serves newbieEnterIcon, the other
     * adIcon.
     */
    var setted = false
    var stopRunnablePosted = false
    var adSetted = false
    var stopRunnableAdPosted = false

    private var homeHeadInfoLoaded = false

    // 记录页面尺寸是否已经设置
    private var mSizeInited = false

    /**
     * Cleared on every onResume, so the next refreshNormalAd that shows the ad icon sends ADShow
     * again, and later calls in the same visit don't.
     */
    private var hasLoadAd = false
    /**
     * Kept so a new plus-icon rotation cancels the one still running instead of both animating the
     * same view.
     */
    private var mMoreIvAnimator: ObjectAnimator? = null

    /**
     * Delegates.notNull throws IllegalStateException if these are read before buildView assigns
     * them.
     */
    private var dp4: Int by Delegates.notNull()
    private var dp5: Int by Delegates.notNull()

    /**
     * Becomes true the first time onResume counts an open toward flagForNewGift; from then on only
     * onResume counts, and onHomeHeadInfoChanged no longer does. Nothing here sets it back to
     * false.
     */
    private var ifFlagAdd = false

    /**
     * Arguments are an empty Bundle; the fragment reads nothing from them.
     */
    companion object {
        fun newInstance() = HomePageV2Fragment().apply {
            val args = Bundle()
            arguments = args
        }
    }

    // icon of beginner
    private var newbieEnter: View? = null
    /**
     * newbieEnter is the root inflated from the single ViewStub and shared by newbieEnterIcon and
     * adIcon; a ViewStub can only be inflated once, so both load methods check newbieEnter before
     * inflating.
     */
    private var newbieEnterIcon: ImageView? = null
    private var newbieQuestionList: NewbieQuestionList? = null
    private var userInfo: UserInfoVo? = null
    /**
     * Set by NewRegisterTaskDialogEvent and cleared by updateNewbieQuestion, which queues the
     * register dialog for it once the question list is present.
     */
    private var isNewRegister = false

    /**
     * Tracks whether MobclickAgent.onPageStart has been sent without a matching onPageEnd, so
     * visibility changes emit strictly alternating start and end calls.
     */
    private var isOpenRegister = false

    private var adIcon: ImageView? = null

    /**
     * Lets displayTaskPop queue the freshman popup at most once per fragment instance, however
     * many times its other conditions hold.
     */
    private var hasShowFreshDialog = false

    /**
     * Runs with the view already created: starts the skeleton shimmer, wires the pager and its
     * page listener, sizes the root and overlay below the status bar after layout, then builds the
     * tab strip and selects page 1 in both pager and strip.
     */
    override fun buildView() {
        super.buildView()

        // mStartSkeletonView was found in onCreateView; if the layout has no skeleton the shimmer
        // setup is skipped.
        mStartSkeletonView?.findViewById<ShimmerLayout>(R.id.sl_homepagev2)?.apply {
            setShimmerAnimationDuration(1000)
            setShimmerAngle(20)
            this.startShimmerAnimation()
        }

        dp4 = DensityUtil.dip2px(getAc(), 4F)
        dp5 = DensityUtil.dip2px(getAc(), 5F)

        // The later lookups of vp_homev2 by id return this same pager.
        mViewPager = requireView().findViewById(R.id.vp_homev2)
        requireView().findViewById<PointerViewPager>(R.id.vp_homev2).adapter = mViewPagerAdapter

        // 通过反射把 ViewPager 的初始页预先设为第 1 页
        try {
            // Writes ViewPager's private mCurItem through reflection on the superclass, so the
            // first page the adapter populates is index 1 rather than 0. Any failure, such as a
            // missing field, is only printed; the explicit currentItem = 1 at the end of buildView
            // still selects page 1.
            val field = mViewPager.javaClass.superclass?.getDeclaredField("mCurItem")
            field?.setAccessible(true)
            field?.setInt(mViewPager, 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }


        requireView().findViewById<PointerViewPager>(R.id.vp_homev2).apply {
            // Keeps up to four pages on each side of the current one alive, so switching among
            // nearby tabs doesn't recreate them.
            offscreenPageLimit = 4
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(p0: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    p1: Float,
                    p2: Int,
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Index 2 is the exclusive-job tab when showExclusiveJobTab is set, otherwise
                    // the first job-tag tab or the latest tab; on that index the header shadow is
                    // hidden.
                    if (position == 2) {
                        requireView().findViewById<View>(R.id.view_homev2_header_shadow).visibility = View.GONE
                    } else {
                        requireView().findViewById<View>(R.id.view_homev2_header_shadow).visibility = View.VISIBLE
                    }
                }

            })
        }

        // Posted so it runs after the first layout pass; the new FrameLayout params replace the
        // root's params and push it down by the status bar height.
        requireView().findViewById<LinearLayout>(R.id.ll_root_homev2).post {
            requireView().findViewById<LinearLayout?>(R.id.ll_root_homev2)?.layoutParams = FrameLayout.LayoutParams(
                MATCH_PARENT,
                MATCH_PARENT
            ).apply {
                topMargin = StatusBarUtils.getStatusBarHeight(context)
            }
        }

        // Overlay covers the status bar plus 48dp; if dip2px multiplies by a density of 3, a 72px
        // status bar gives 72 + 144 = 216px.
        requireView().findViewById<ImageView>(R.id.iv_homev2_overlay).post {
            requireView().findViewById<ImageView?>(R.id.iv_homev2_overlay)?.layoutParams = FrameLayout.LayoutParams(
                MATCH_PARENT,
                StatusBarUtils.getStatusBarHeight(context) + DensityUtil.dip2px(context, 48F)
            )
        }

        // The nested scroll view may only scroll until the tab strip reaches the top, so its limit
        // is the strip's top offset, which is known only after layout; updateNSVMaxScrollDistance
        // repeats this when the header content changes.
        requireView().findViewById<MagicIndicator>(R.id.mi_homev2).post {
            if (requireView().findViewById<CustomNestedScrollView?>(R.id.nsv_homev2) != null && requireView().findViewById<MagicIndicator?>(R.id.mi_homev2) != null) requireView().findViewById<CustomNestedScrollView>(R.id.nsv_homev2).setMaxScrollDistance(requireView().findViewById<MagicIndicator>(R.id.mi_homev2).top)
        }

        initRefreshLayout()

        initTabIndicator()

        // Selecting page 1 on both the pager and the strip keeps the highlighted title matched to
        // the page on first display.
        requireView().findViewById<PointerViewPager>(R.id.vp_homev2).currentItem = 1
        requireView().findViewById<MagicIndicator>(R.id.mi_homev2).onPageSelected(1)
    }

    /**
     * Counts opens toward the freshman popup, fetches head info and hot queries only while none is
     * held, and refreshes the unread-feed flag, avatar, tracking and the popup check on each
     * resume.
     */
    override fun onResume() {
        super.onResume()

        // Worked case for a logged-in user whose head info has showFreshmanBox: on the first
        // resume head info is still null, so nothing is counted here; when it arrives while
        // resumed, onHomeHeadInfoChanged raises flagForNewGift to 1. The next resume raises it to
        // 2, sets ifFlagAdd and calls displayTaskPop. Later resumes stop counting at 2 but still
        // reach the check below, where hasShowFreshDialog keeps the popup from being queued again.
        if (LoginStateManager.isLogin() &&
            mHomeHeadInfo != null &&
            mHomeHeadInfo!!.showFreshmanBox &&
            flagForNewGift < 2
        ) {
            flagForNewGift++
            ifFlagAdd = true
            // 记录打开次数，若第二次打开，需要弹窗弹出接新人弹框
            if (flagForNewGift == 2) {
                displayTaskPop()
            }
        }


        // After the first load, head info and hot queries are reloaded only through refreshPage or
        // events.
        if (mHomeHeadInfo == null) {
            mViewModel.getHeadInfo()
            mViewModel.getHotQueryList()
        }

        // Runs on every resume; a true result adds the red dot on the first tab through
        // onFeedHasUnread.
        mViewModel.getHasUnreadFeed()

        if (userVisibleHint) {
            PathTracker.setPath(TAG)
        }

        // Logged-out state hides the task icon; updateContent does the same when head info
        // arrives.
        if (!LoginStateManager.isLogin() || LoginStateManager.getUserInfo() == null) {
            newbieEnterIcon?.visibility = View.GONE
        }

        homeUserHeader()

        hasLoadAd = false
        reportPageView()
        // The same condition is checked again here, only while no open has been counted yet.
        // displayTaskPop is guarded by hasShowFreshDialog, so the popup is queued at most once.
        if (!ifFlagAdd &&
            LoginStateManager.isLogin() &&
            mHomeHeadInfo != null &&
            mHomeHeadInfo!!.showFreshmanBox &&
            flagForNewGift < 2
        ) {
            flagForNewGift++
        }

        // 记录打开次数，若第二次打开，需要弹窗弹出接新人弹框
        if (flagForNewGift == 2) {
            displayTaskPop()
        }
    }

    /**
     * Re-reads the logged-in user on each call, so the avatar follows login changes on every
     * resume; a missing user or head image falls back to the logged-out drawable.
     */
    private fun homeUserHeader() {
        userInfo = LoginStateManager.getUserInfo()
        requireView().findViewById<CircleImageView>(R.id.iv_user_entrance_homev2).apply {
            if (userInfo != null && userInfo?.headImg != null) {
                ImageLoader.displayImage(userInfo!!.headImg, this)
            } else {
                setImageDrawable(ValuesUtils.getDrawableById(R.drawable.ic_home_head_user_unlogin))
            }
            // ensureLoginDo runs the refresh only once logged in; the click is tracked either way,
            // since Gio.track sits outside that block.
            setOnClickListener {
                LoginUtils.ensureLoginDo {
                    this@HomePageV2Fragment.refreshPage(true)
                }
                Gio.track(
                    "APPhomeClick",
                    mapOf(
                        "pageArea1_var" to "头像",
                    ),
                )
            }
        }
    }

    /**
     * Builds the tab strip from getMHomePageTabList, so titles reflect whatever list exists when
     * the navigator asks; after updateViewPager or onFeedHasUnread, notifyDataSetChanged on this
     * adapter rebuilds every title view and re-evaluates the badge.
     */
    private fun initTabIndicator() {
        mTabNavigator.run {
            isAdjustMode = false // 自适应模式
            adapter = object : CommonNavigatorAdapter() {

                override fun getCount(): Int {
                    return getMHomePageTabList().size
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    return NCIndicatorV2(context).apply {
                        mYOffset = DensityUtil.dip2px(getAc(), 6F).toFloat()
                    }
                }

                override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                    val badgePagerTitleView = BadgePagerTitleView(context)
                    val customScaleTransitionPagerTitleView = CustomScaleTransitionPagerTitleView(context).apply {
                        setPadding(DensityUtil.dip2px(getAc(), 12F), 0, DensityUtil.dip2px(getAc(), 12F), 0)
                        text = getMHomePageTabList()[index].name
                        textSize = 18F
                        // With textSize 18F, a minScale of 0.889 works out to about 16 (18 ×
                        // 0.889) at the smallest scale.
                        minScale = 0.889F

                        normalColor = ValuesUtils.getColor(R.color.common_assist_text, getAc())
                        selectedColor = ValuesUtils.getColor(R.color.common_title_text, getAc())

                        // Tapping a title moves the pager directly and drops this title's badge at
                        // once.
                        setOnClickListener {
                            // 点击
                            mViewPager.currentItem = index
                            badgePagerTitleView.apply {
                                badgeView = null
                            }
                        }
                    }

                    badgePagerTitleView.apply {
                        innerPagerTitleView = customScaleTransitionPagerTitleView
                    }

                    // 如果是关注 Tab 且有角标，且没停留在关注页，角标
                    // 因为角标需要定位在title上方，必须依赖一个pagertitleview。这里使用badgepagertitleview的角标属性，但是把真正的title包装到另一个view
                    if (index == 0 && mViewModel.showFeedRed && mViewPager.currentItem != 0) {
                        // Reached only for index 0, while showFeedRed is set and the pager is on
                        // another page. The badge is anchored 4dp inside the title content's right
                        // edge and 2dp below its top, and sized 6×6dp.
                        val badgeView = LayoutInflater.from(getAc()).inflate(R.layout.layout_home_feed_red, null)

                        /**
                         * 设置Badge偏移
                         */
                        badgePagerTitleView.apply {
                            xBadgeRule = BadgeRule(BadgeAnchor.CONTENT_RIGHT, DensityUtils.dp2px(-4F, getAc()))
                            yBadgeRule = BadgeRule(BadgeAnchor.CONTENT_TOP, DensityUtils.dp2px(2F, getAc()))
                            this.badgeView = badgeView

                            this.badgeView!!.layoutParams = FrameLayout.LayoutParams(
                                DensityUtils.dp2px(6F, getAc()),
                                DensityUtils.dp2px(6F, getAc())
                            )

                        }

                    } else { // 默认角标不显示
                        badgePagerTitleView.apply {
                            badgeView = null
                        }
                    }

                    // 设置badgepagertitleview 点击的时候自动消费角标（这样逻辑就是，点击一个tab，所有角标都消失，有新数据过来后一个个小红点就出现。当然也可以是只有关注tab有小红点，可以自己制定策略）
                    badgePagerTitleView.isAutoCancelBadge = true

                    return badgePagerTitleView
                }
            }

            // ViewPagerHelper.bind forwards the pager's scroll and page-selected callbacks to the
            // indicator, so the strip follows swipes as well as taps.
            requireView().findViewById<MagicIndicator>(R.id.mi_homev2).setNavigator(this)

            ViewPagerHelper.bind(
                requireView().findViewById(R.id.mi_homev2),
                mViewPager,
            )
        }
    }

    /**
     * The isRegistered check matters because EventBus throws if the same subscriber registers
     * twice. Registering here rather than with the view means events can arrive while no view
     * exists; the sticky JobsUpdateSuccessEvent handler checks view for that.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun setListener() {
        super.setListener()
        // Tracks whether today's clock-in is done as a yes/no value from mHomeHeadInfo (no when
        // head info is missing), then opens the clock page only for logged-in users.
        requireView().findViewById<FrameLayout>(R.id.fl_action_clock_homev2).setOnClickListener {
            Gio.track("punchcardClick", mapOf(
                "pageName_var" to PathTracker.getThisPathName(),
                "isfinished_var" to (if (mHomeHeadInfo?.clockToday == true) "是" else "否"),
            ))

            Gio.track("APPhomeClick", mapOf(
                "pageArea1_var" to "打卡"
            ))

            LoginUtils.ensureLoginDo {
                this@HomePageV2Fragment.gotoClockPage()
            }
        }

        // Drops the popup 121dp to the left and 8dp below the plus button and starts the rotation
        // that its dismiss listener later reverses.
        requireView().findViewById<FrameLayout>(R.id.fl_more_options_homev2).setOnClickListener {
            popWindow.showAsDropDown(
                requireView().findViewById(R.id.fl_more_options_homev2),
                DensityUtil.dip2px(getAc(), -121F),
                DensityUtil.dip2px(getAc(), 8F),
            )
            showMoreIvAnim(true)

            Gio.track("APPhomeClick", mapOf(
                "pageArea1_var" to "加号"
            ))
        }

        requireView().findViewById<LinearLayout>(R.id.ll_homev2_search).setOnClickListener {
            // search
            MobclickAgent.onEvent(getAc(), "click_searchbtn_home")

            val intent = Intent(getAc(), BigSearchV2Activity::class.java)
                .putExtra("entrySource", PathTracker.getThisPathName())
            startActivity(intent)
        }

        requireView().findViewById<ImageView>(R.id.iv_homev2_floating_publish).setOnClickListener {
            PublishActivity.launch(requireContext(), "首页底部")
        }

        // Tracking reads mUserCompleteGuideInfo before dismissUserCompleteDataCard clears it; in
        // the other order nothing would be tracked.
        requireView().findViewById<View>(R.id.cl_home_guide).setOnClickListener {
            mUserCompleteGuideInfo?.also {
                Gio.track("userinfoPopupClick", GIOParams().put("cardType_var", it.cardType.cardName).get())
            }
            dismissUserCompleteDataCard()
            AppRouter.route("/account/user/completion", null, getAc())
        }

        requireView().findViewById<FrameLayout>(R.id.fl_home_guide_close).setOnClickListener {
            mUserCompleteGuideInfo?.also {
                Gio.track("userinfoPopupClose", GIOParams().put("cardType_var", it.cardType.cardName).get())
            }
            // The close report falls back to CardType.ERROR when no card info is held. Both
            // reports run before dismissUserCompleteDataCard, which sets mUserCompleteGuideInfo to
            // null.
            mViewModel.userInfoCompleteGuideExposureReport(
                UserCompleteGuideInfo.ReportType.CLOSE_CARD,
                mUserCompleteGuideInfo?.cardType ?: UserCompleteGuideInfo.CardType.ERROR
            )
            showGuideAnimation(true)
            dismissUserCompleteDataCard()
        }
    }

    /**
     * Rotates the plus icon between 0° and 45° over 200ms: showing goes 0→45, hiding 45→0. The run
     * block starts the animator and returns it, so mMoreIvAnimator holds the running instance for
     * the next cancel.
     */
    private fun showMoreIvAnim(show: Boolean) {
        // 加号按钮旋转动画
        mMoreIvAnimator?.cancel()
        mMoreIvAnimator =
            ObjectAnimator.ofFloat(
                requireView().findViewById<ImageView>(R.id.iv_more_options_homev2),
                "rotation",
                if (show) 0F else 45F,
                if (show) 45F else 0F,
            )
                .apply {
                    duration = 200L
                }
                .run {
                    start()
                    this
                }
    }

    /**
     * Reloads head info, hot queries and the recommend feed, clears any error tip and records
     * homeView; isToTop is passed straight to the view model's refreshPage.
     */
    private fun refreshPage(isToTop: Boolean) {
        // Throttled: when CommonUtil.isFastDoubleClick(2000L) is true or the recommend feed is
        // still loading, only an active pull-to-refresh spinner is finished, so a pull gesture
        // doesn't stay spinning with no request behind it.
        if (CommonUtil.isFastDoubleClick(2000L) || mViewModel.isRecommendLoading) {
            if (requireView().findViewById<SmartRefreshLayout?>(R.id.refresh_layout_homev2) != null && requireView().findViewById<NCRefreshLayout>(R.id.refresh_layout_homev2).isRefreshing) {
                requireView().findViewById<NCRefreshLayout>(R.id.refresh_layout_homev2)?.finishRefresh()
            }
            return
        }
        //首次加载时，预加载 skeleton
        if (mHomeHeadInfo == null) {
            // Inflates the skeleton layout into fl_root_homev2 only when none is held and no head
            // info has arrived; after the first delivery mHomeHeadInfo is never null, so this
            // block no longer runs.
            if (mStartSkeletonView == null) {
                LayoutInflater.from(getAc()).inflate(R.layout.layout_homepagev2_skeleton, requireView().findViewById<MourningFrameLayout>(R.id.fl_root_homev2))
                mStartSkeletonView = requireView().findViewById<MourningFrameLayout>(R.id.fl_root_homev2).findViewById(R.id.ncrl_homepagev2_skeleton)
            }
            mStartSkeletonView?.isVisible = true
            mStartSkeletonView?.findViewById<ShimmerLayout>(R.id.sl_homepagev2)?.apply {
                setShimmerAnimationDuration(1000)
                setShimmerAngle(20)
                startShimmerAnimation()
            }
        }
        mViewModel.getHeadInfo()
        mViewModel.getHotQueryList()
        mViewModel.refreshPage(isToTop)
        mPageErrorTip?.also {
            it.dismiss()
        }
        mPageErrorTip = null

        homeView()
    }

    //记录首页埋点
    public fun homeView() {
        // Sends two homeView exposure events from one map: bitPosition_var 0 with bitName[0], then
        // 1 with bitName[1]. floorLevel1_var is overwritten before the first send, so its initial
        // value here is never the one tracked.
        val commonGio = mutableMapOf(
            "floorLevel1_var" to "功能区",
            "floorLevel2_var" to "",
            "floorPosition_var" to "主栏",
            "tabType_var" to "",
            "pageName_var" to PathTracker.getThisPathName(),
            "isLogin_var" to (if (LoginStateManager.isLogin()) "是" else "否"),
            "operationType_var" to "",//曝光就为空
        )

        val bitName = arrayOf("招聘信息", "公司大图")

        for (i in 0 until 2) {
            commonGio.put("floorLevel1_var", "招聘进行中")
            commonGio.put("bitPosition_var", i.toString())
            commonGio.put("bit_var", bitName[i])

            Gio.track("homeView", commonGio)
        }
    }

    override fun processLogic() {
        super.processLogic()
    }

    override fun onDestroyView() {
        // Dismissed while the view still exists, as the dismiss listener animates a view in it.
        if (popWindow.isShowing) {
            popWindow.dismiss()
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Mirrors the registration in onCreate, so events keep arriving between onDestroyView and
        // onDestroy, while no view exists.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DoubleClickEvent) {
        // Only position 0 refreshes, with isToTop false; every other position is ignored.
        when (event.position) {
            0 -> refreshPage(false)
            else -> return
        }
    }

    /**
     * Set from the inflated layout in onCreateView, set to null once onHomeHeadInfoChanged removes
     * the skeleton, and re-inflated by refreshPage only before head info first arrives.
     */
    private var mStartSkeletonView: ViewGroup? = null

    /**
     * Sends the time since pageViewStartTime in minutes: 90,000 ms gives 1.5. The tab name is
     * empty unless the pager is initialized and its index lies inside the tab list.
     */
    private fun homePageViewTimeReport() {
        Gio.track(
            "pageViewTime",
            mapOf(
                "pageViewTime_var" to ((System.currentTimeMillis() - pageViewStartTime).toDouble() / 60000),
                "pageName_var" to "首页",
                "pageTab1_var" to if (this::mViewPager.isInitialized && mViewPager.currentItem < getMHomePageTabList().size) getMHomePageTabList()[mViewPager.currentItem].name else "",
            ),
        )
    }

    /**
     * Time is reported on every pause; in this class the start time is reset only by the
     * MainV2CloseDrawerEvent handler.
     */
    override fun onPause() {
        super.onPause()
        homePageViewTimeReport()
    }

    val expandBgColor = ValuesUtils.getColor(R.color.common_page_gray_bg)

    val foldBgColor = ValuesUtils.getColor(R.color.home_fold_bg)

    val expandSearchBgColor = ValuesUtils.getColor(R.color.home_search_bg)

    val foldSearchBgColor = ValuesUtils.getColor(R.color.home_search_fold_bg)

    /**
     * Run when a scroll starts: in the new_user_task_A group the loaded bitmap is set again and
     * the icon slides 33dp to the right; in other groups the icon swaps to its hide drawable.
     * Nothing happens while the icon isn't visible.
     */
    val startScrollRunnable by lazy {
        Runnable {
            run {
                if (newbieEnterIcon?.visibility == View.VISIBLE) {
                    if (ABTest.getAbBeginnersTask() == "new_user_task_A") {
                        newbieEnterIcon?.also {
                            it.setImageBitmap(beginnersBitmap)
                            startAnimation(DensityUtil.dip2px(it.context, 33F))
                        }
                    } else {
                        newbieEnterIcon?.also {
                            it.setImageDrawable(ValuesUtils.getDrawableById(R.drawable.icon_newbie_study_enter_hide))
                        }
                    }
                }
            }
        }
    }

    /**
     * Counterpart run about one second after scrolling stops: the icon slides back to translation
     * 0, or gets its normal drawable outside the new_user_task_A group.
     */
    val stopScrollRunnable by lazy {
        Runnable {
            run {
                if (newbieEnterIcon?.visibility == View.VISIBLE) {
                    if (ABTest.getAbBeginnersTask() == "new_user_task_A") {
                        newbieEnterIcon?.also {
                            it.setImageBitmap(beginnersBitmap)
                            startAnimation(DensityUtil.dip2px(it.context, 0F))
                        }
                    } else {
                        newbieEnterIcon?.also {
                            it.setImageDrawable(ValuesUtils.getDrawableById(R.drawable.icon_newbie_study_enter))
                        }
                    }
                }
            }
        }
    }


    /**
     * Inflates the shared stub on first need and attaches the scroll-state observer once, since
     * later calls find newbieEnterIcon set and skip the whole block. The observer is tied to the
     * fragment's lifecycle, not the view's.
     */
    fun loadBeginnersTaskEnter() {
        if (newbieEnterIcon == null) {
            if (newbieEnter == null) {
                newbieEnter = requireView().findViewById<ViewStub>(R.id.vs_homev2_newbie_enter).inflate()
            }
            newbieEnterIcon = newbieEnter!!.findViewById(R.id.iv_newbie_enter)

            // Worked sequence: a drag (1) posts startScrollRunnable and sets setted; settling (2)
            // is ignored because setted is already true; idle (0) schedules stopScrollRunnable
            // 1000ms later and clears setted. A new drag inside that second removes the pending
            // stop before posting the start, so the icon doesn't slide back mid-scroll.
            mViewModel.scrollStateLiveData.observe(this, {
                when (it) {
                    0 -> {
                        newbieEnterIcon?.postDelayed(stopScrollRunnable, 1000)
                        stopRunnablePosted = true
                        // 重置 做任务位置开始动画的标志
                        setted = false
                    }
                    1, 2 -> {
                        if (!setted) {
                            // 滑动前的停止任务还没走。就先走这个
                            if (stopRunnablePosted) {
                                newbieEnterIcon?.removeCallbacks(stopScrollRunnable)
                                stopRunnablePosted = false
                            }
                            newbieEnterIcon?.post(startScrollRunnable)
                            setted = true
                        }
                    }
                }
            })
        }
    }

    /**
     * Same shape as loadBeginnersTaskEnter but for adIcon and its own flag pair; both observers
     * can be attached to scrollStateLiveData at once, each moving only its own icon.
     */
    private fun loadAdEnter() {
        if (adIcon == null) {
            if (newbieEnter == null) {
                newbieEnter = requireView().findViewById<ViewStub>(R.id.vs_homev2_newbie_enter).inflate()
            }
            adIcon = newbieEnter!!.findViewById(R.id.iv_ad_enter)

            mViewModel.scrollStateLiveData.observe(this, {
                when (it) {
                    0 -> {
                        adIcon?.postDelayed(stopAdRunnable, 1000)
                        stopRunnableAdPosted = true
                        adSetted = false
                    }
                    1, 2 -> {
                        if (!adSetted) {
                            if (stopRunnableAdPosted) {
                                adIcon?.removeCallbacks(stopAdRunnable)
                                stopRunnableAdPosted = false
                            }
                            adIcon?.post(startAdRunnable)
                            adSetted = true
                        }
                    }
                }
            })
        }
    }

    /**
     * startAnimation gets adIcon explicitly here; without it the default argument would move
     * newbieEnterIcon instead.
     */
    val startAdRunnable by lazy {
        Runnable {
            run {
                if (adIcon?.visibility == View.VISIBLE) {
                    adIcon?.also {
                        it.setImageBitmap(commonAdBitmap)
                        startAnimation(DensityUtil.dip2px(it.context, 33F), it)
                    }
                }
            }
        }
    }

    val stopAdRunnable by lazy {
        Runnable {
            run {
                if (adIcon?.visibility == View.VISIBLE) {
                    adIcon?.also {
                        it.setImageBitmap(commonAdBitmap)
                        startAnimation(DensityUtil.dip2px(it.context, 0F), it)
                    }
                }
            }
        }
    }

    /**
     * Shows the ad icon for a configured home ad whose time window contains now, unless the host
     * reports a float ad, the task icon is visible or isHiddenIcon asks to hide. getAc() has to be
     * a MainV2Activity, as the cast throws otherwise.
     */
    private fun refreshNormalAd(isHiddenIcon: Boolean = false) {
        if ((getAc() as MainV2Activity).isFloatAdShowing || newbieEnterIcon?.visibility == View.VISIBLE || isHiddenIcon) {
            adIcon?.visibility = View.GONE
            return
        }
        // A null config or ad list leaves the icon as it was, as does a list with no matching
        // entry; the return inside the inline also leaves refreshNormalAd itself on an empty list.
        MainRemoteConfigManager.get().getRemoteConfigData()?.floatAdArr?.also {
            if (!it.isNotEmpty()) return
            // Each entry with page home is checked; both bounds are exclusive, so with startTime
            // 1000 and endTime 2000 the ad shows only for a current time from 1001 to 1999. If
            // several entries match, each rebinds the same icon and the click listener of the last
            // one stays.
            it.forEachIndexed { index, _ ->
                if (it[index].page == "home") {
                    if (it[index].ad.startTime < System.currentTimeMillis() &&
                        it[index].ad.endTime > System.currentTimeMillis()) {
                        loadAdEnter()
                        adIcon?.apply {
                            // hasLoadAd limits ADShow to the first matching entry per resume.
                            if (!hasLoadAd) {
                                Gio.track(
                                    "ADShow",
                                    hashMapOf(
                                        "activityName_var" to it[index].ad.title,
                                        "ADType_var" to "首页icon",
                                    ),
                                )
                                hasLoadAd = true
                            }

                            ImageLoader.displayImage(it[index].ad.image, this, 0) { bitmap: Bitmap ->
                                commonAdBitmap = bitmap
                                this@apply.setImageDrawable(BitmapDrawable(commonAdBitmap))
                            }

                            // The cast needs the icon's parent to give it
                            // FrameLayout.LayoutParams; the icon is sized 50×50dp with an 8dp end
                            // margin, the same as the task icon.
                            val layoutParams = (adIcon?.layoutParams as FrameLayout.LayoutParams)
                            layoutParams.width = DensityUtil.dip2px(adIcon!!.context, 50F)
                            layoutParams.height = DensityUtil.dip2px(adIcon!!.context, 50F)
                            layoutParams.marginEnd = DensityUtil.dip2px(adIcon!!.context, 8F)
                            adIcon?.layoutParams = layoutParams
                            this.setOnClickListener { _ ->
                                Gio.track(
                                    "ADClick",
                                    hashMapOf(
                                        "activityName_var" to it[index].ad.title,
                                        "ADType_var" to "首页icon",
                                    ),
                                )
                                WebViewActivity.openUrl(this@apply.context, it[index].ad.url)
                            }
                        }
                        adIcon?.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: HomePageRefreshEvent) {
        refreshPage(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FloatAdEvent) {
        // When a float ad appears while the task icon shows, both icons are hidden: the first call
        // hides adIcon outright and the second re-runs the normal checks.
        if (event.isShow && newbieEnterIcon?.visibility == View.VISIBLE) {
            newbieEnterIcon?.visibility = View.GONE
            refreshNormalAd(isHiddenIcon = true)
            refreshNormalAd()
            return
        }
        // When the float ad goes away, displayTaskBox may bring the task icon back and ends by
        // hiding adIcon; the refreshNormalAd below then returns early while the task icon is
        // visible, so the ad reappears only if the task icon stayed hidden.
        if (!event.isShow && mHomeHeadInfo != null && mHomeHeadInfo!!.showFreshmanBox && LoginStateManager.isLogin()) {
            displayTaskBox()
        }
        refreshNormalAd()
    }

    /**
     * 任务相关的：根据配置，显示隐藏 或者 展示弹窗
     */
    fun displayTaskBox() {
        // 根据配置，显示隐藏 或者 展示弹窗
        if (ABTest.getAbBeginnersTask() == "new_user_task_A") {
            // Logged-in users in group new_user_task_A get the task icon loaded from
            // FreshmanBoxImgUrl (empty when missing) with a click that opens FreshmanBoxUrl; the
            // icon is hidden instead while the host reports a float ad.
            if (LoginStateManager.isLogin()) {
                // 登录用户，显示任务盒子
                PalLog.printI("beginner icon 显示 ")
                loadBeginnersTaskEnter()
                (newbieEnterIcon)?.let {
                    it.apply {
                        if (!(getAc() as MainV2Activity).isFloatAdShowing) {
                            val freshmanBoxImgUrl = mHomeHeadInfo?.FreshmanBoxImgUrl ?: ""
                            ImageLoader.displayImage(freshmanBoxImgUrl, this, 0) { bitmap: Bitmap ->
                                beginnersBitmap = bitmap
                                setImageDrawable(BitmapDrawable(beginnersBitmap))
                            }

                            val layoutParams = (it.layoutParams as FrameLayout.LayoutParams)
                            layoutParams.width = DensityUtil.dip2px(it.context, 50F)
                            layoutParams.height = DensityUtil.dip2px(it.context, 50F)
                            layoutParams.marginEnd = DensityUtil.dip2px(it.context, 8F)
                            it.layoutParams = layoutParams
                            it.setOnClickListener {
                                WebViewActivity.openUrl(it.context, mHomeHeadInfo?.FreshmanBoxUrl ?: "")
                            }

                            PalLog.printI("用户登录 beginner icon 显示 ")
                            it.visibility = View.VISIBLE
                        } else {
                            it.visibility = View.GONE
                        }
                    }
                }
                // isReportTask follows the icon's final visibility, true only when it ended up
                // visible.
                BeginnersTaskHelper.INSTANCE.isReportTask =
                    newbieEnterIcon != null && newbieEnterIcon!!.visibility == View.VISIBLE
            } else {
                PalLog.printI("非登录用户 beginner icon 不显示显示 ")
                newbieEnterIcon?.visibility = View.GONE
            }
        } else {
            // 展示弹窗
            mViewModel.newBieTask(mHomeHeadInfo?.freshmanBoxPaperType.toString(), "1")
        }
        // Every path ends by hiding adIcon, leaving the slot to the task icon until a later
        // refreshNormalAd decides otherwise. In the branch above, freshmanBoxPaperType.toString()
        // passes the text null when head info is missing.
        refreshNormalAd(isHiddenIcon = true)
    }

    /**
     * 拉起接新人样式的任务弹窗
     */
    fun displayTaskPop() {
        // 条件：未展示过新人任务弹窗、页面可见、需要展示新人盒子、本次启动后还没显示过
        if (!PrefUtils.getNewBeginnerTaskDialog() &&
            isResumed &&
            mHomeHeadInfo != null &&
            mHomeHeadInfo!!.showFreshmanBox &&
            !hasShowFreshDialog
        ) {
            // Setting hasShowFreshDialog before queuing means a repeated call won't add another
            // strategy to HomePopManager.
            PalLog.printI("用户登录无缓存 beginner dialog 显示 ")
            hasShowFreshDialog = true
            val strategy = NewbieTaskStrategy(getAc(), taskUrl = mHomeHeadInfo?.FreshmanBoxUrl ?: "")
            HomePopManager.INSTANCE.add(strategy)
        }
    }

    fun updateNewbieQuestion() {
        // Needs both an attached fragment and a question list; the list arrives through
        // onNewbieQuestionListChanged and the register flag through NewRegisterTaskDialogEvent, in
        // either order.
        if (!isAdded || newbieQuestionList == null) {
            return
        }
        // Consumes isNewRegister whether or not the dialog can be queued now, so a register event
        // that arrived while paused leads to no dialog from this path later.
        if (isNewRegister) {
            isNewRegister = false
            if (userInfo != null && isResumed && !PrefUtils.getNewBeginnerTaskDialog()) {
                val strategy = NewbieTaskStrategy(getAc(), userInfo?.nickname ?: "", questionList = newbieQuestionList!!)
                HomePopManager.INSTANCE.add(strategy)
            }
        }
        // A completed list leaves the icon as it was, without hiding it.
        if (newbieQuestionList!!.isComplete) {
            return
        }

        // Incomplete lists show the task icon with its normal drawable; a click calls newBieTask2,
        // and onNewbieQuestionList2Changed separately opens NewbieTaskActivity for an incomplete
        // list.
        loadBeginnersTaskEnter()

        // 做任务逻辑
        newbieEnterIcon?.setImageDrawable(ValuesUtils.getDrawableById(R.drawable.icon_newbie_study_enter))
        newbieEnterIcon?.setOnClickListener {
            mViewModel.newBieTask2(mHomeHeadInfo?.freshmanBoxPaperType.toString(), "1")
        }

        // Same float-ad rule as displayTaskBox: the host's float ad wins over the task icon.
        if (!(getAc() as MainV2Activity).isFloatAdShowing) {
            newbieEnterIcon?.visibility = View.VISIBLE
        } else {
            newbieEnterIcon?.visibility = View.GONE
        }
    }

    private fun initRefreshLayout() {
        // ifFresh is set before refreshPage so updateContent knows the next head info follows a
        // pull; it stays set even if refreshPage is throttled.
        requireView().findViewById<NCRefreshLayout>(R.id.refresh_layout_homev2).setOnRefreshListener {
            ifFresh = true
            refreshPage(false)
        }
    }

    /**
     * The first tab and page filters come from GioHybridHelper's shared values, not from this
     * fragment's pager.
     */
    private fun reportPageView() {
        // 设置pageView
        Gio.track(
            "APPpageView",
            mapOf(
                "pageName_var" to "首页",
                "isLogin_var" to if (LoginStateManager.isLogin()) "登录" else "未登录",
                "pageTab1_var" to GioHybridHelper.tabLevel1,
                "pageFilter1_var" to GioHybridHelper.pageFilter1,
                "pageFilter2_var" to GioHybridHelper.pageFilter2,
            ),
        )
    }

    /**
     * Inflates with LayoutInflater.from(context) rather than the supplied inflater, and grabs the
     * skeleton included in the layout so buildView can start its shimmer.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_home_page_v2, container, false) as ViewGroup
        mStartSkeletonView = view.findViewById(R.id.ncrl_homepagev2_skeleton)
        return view
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NewRegisterTaskDialogEvent) {
        // If the question list is already here the dialog is queued now; otherwise the flag waits
        // for updateNewbieQuestion. The stored user is replaced only in the first case.
        isNewRegister = true
        if (newbieQuestionList != null) {
            userInfo = event.userInfo
            if (isResumed && !PrefUtils.getNewBeginnerTaskDialog()) {
                val strategy = NewbieTaskStrategy(getAc(), event.userInfo.nickname, questionList = newbieQuestionList!!)
                HomePopManager.INSTANCE.add(strategy)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NewbieTaskCloseEvent) {
        // 这个事件 5 项任务完成才走
        if (newbieEnterIcon != null && event.completedPosition >= 5) {
            // Reached only when five or more tasks are completed and the icon exists; hiding it
            // frees the slot, and refreshNormalAd may then show the ad icon.
            newbieEnterIcon!!.visibility = View.GONE
            refreshNormalAd()
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Results other than RESULT_OK are ignored, including a cancelled scan.
        if (resultCode != Activity.RESULT_OK) return
        when  (requestCode) {
            // 102 is the code gotoClockPage gives launchMomentPublish; reloading head info updates
            // clockToday and the clock icon. This case returns, while 36 reloads and still falls
            // through to scan parsing.
            102 -> {
                mViewModel.getHeadInfo()
                return
            }
            36 -> mViewModel.getHeadInfo()
        }
        // parseActivityResult returns null for request codes other than the scanner's own, so
        // other results stop here.
        val scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (scanResult != null) {
            val text = scanResult.contents
            if (StringUtils.isBlank(text)) {
                ToastUtils.showToast("二维码中无任何内容", Toast.LENGTH_SHORT)
                return
            }

            // Scan payloads: the scan prefix followed by code=<value> routes to login
            // confirmation, so prefix + code=ab12 gives code ab12, prefix + code= with nothing
            // after shows the format toast, and prefix + anything else shows the unrecognised
            // toast. http and https links open in WebViewActivity; any other text gets the
            // unrecognised toast.
            if (text.startsWith("nowcoder-scan://")) {
                val splits = text.substring("nowcoder-scan://".length)
                if (!splits.startsWith("code=")) {
                    ToastUtils.showToast("无法识别", Toast.LENGTH_SHORT)
                    return
                }
                val code = splits.substring("code=".length)
                if (StringUtils.isBlank(code)) {
                    ToastUtils.showToast("格式不正确,请刷新网页后重试", Toast.LENGTH_SHORT)
                    return
                }
                val bundle = Bundle()
                bundle.putString("code", code)
                AppRouter.route("/nclogin/scan/confirm", bundle, getAc())
            } else if (text.startsWith("http://") || text.startsWith("https://")) {
                // 直接打开
                WebViewActivity.openUrl(getAc(), text)
            } else {
                ToastUtils.showToast("无法识别", Toast.LENGTH_SHORT)
            }
        }
    }

    /**
     * The sticky subscription also delivers a JobsUpdateSuccessEvent posted before registration,
     * which causes one refresh on register once the view exists.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: JobsUpdateSuccessEvent) {
        if (view == null) return
        refreshPage(true)
    }

    /**
     * Profile completion refreshes the page and hides the guide card, which also resets the
     * recommend position count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CompletionEvent) {
        refreshPage(true)
        dismissUserCompleteDataCard()
    }

    /**
     * Login only reloads head info; the new info then goes through onHomeHeadInfoChanged, where a
     * logged-in user with no previous tags forces a tab rebuild.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LoginSuccessEvent) {
        mViewModel.getHeadInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshEvent) {
        refreshPage(true)
    }

    //点开帖子，记录阅读器埋点
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NCCommonPostItemProvider.HomePostQuickOpenEve) {
        homePageViewTimeReport()
    }

    //点开动态，记录阅读器埋点
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NCCommonFeedItemProvider.HomeFeedQuickOpenEve) {
        homePageViewTimeReport()
    }

    //关闭阅读器，记录主页面埋点
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PostSpeedFragment.MainV2CloseDrawerEvent) {
        // Closing the reader drawer starts a new timing window and sends a fresh page view,
        // matching the time report sent when the reader opened.
        pageViewStartTime = System.currentTimeMillis()
        reportPageView()
    }

    /**
     * Animates translationX from its current value to offset over 200ms; only the end value is
     * given, so offset 0 returns the icon from wherever it is. The default img is evaluated at
     * call time, so a null newbieEnterIcon makes the call a no-op.
     */
    @SuppressLint("ObjectAnimatorBinding")
    fun startAnimation(offset: Int, img: ImageView? = newbieEnterIcon) {
        img ?: return
        val animator = ObjectAnimator.ofFloat(
            img,
            "translationX",
            offset.toFloat(),
        )
        animator.duration = 200
        animator.start()
    }

    /**
     * Visible sets the tracker path; onPageStart and onPageEnd are gated by isOpenRegister, so
     * repeated true calls send one start and false calls send an end only after a start.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            PathTracker.setPath(TAG)
        }
        if (isVisibleToUser && !isOpenRegister) {
            MobclickAgent.onPageStart(HomePageV2Fragment::class.java.name)
            isOpenRegister = true
        } else if (!isVisibleToUser && isOpenRegister) {
            MobclickAgent.onPageEnd(HomePageV2Fragment::class.java.name)
            isOpenRegister = false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: JobSearchStatusEvent) {
    }

    /**
     * Builds the default tabs on first read from whatever head info is held: feed and recommend,
     * the exclusive-job tab at index 2 when enabled, then one tab per job tag, or a latest tab
     * when the tag list is empty. With the exclusive flag and tags A and B the list is feed,
     * recommend, exclusive, A, B. With no head info it is only feed and recommend, and stays so
     * until updateViewPager replaces it.
     */
    private fun getMHomePageTabList(): ArrayList<HomePageTabData> {
        if (mHomePageTabList.size == 0 && !hasLoadFragment) {
            val list = arrayListOf(
                HomePageTabData(
                    "关注",
                    HomePageTabData.HomePageTabDataTypeEnum.FEED,
                    null,
                ),
                HomePageTabData(
                    "推荐",
                    HomePageTabData.HomePageTabDataTypeEnum.RECOMMEND,
                    null,
                ),
            )
            mHomeHeadInfo?.run {
                if (showExclusiveJobTab) {
                    list.add(
                        2,
                        HomePageTabData(
                            "专属职位",
                            HomePageTabData.HomePageTabDataTypeEnum.EXCLUSIVE_JOB,
                            null,
                        ),
                    )
                }
            }
            mHomeHeadInfo?.userJobTags?.apply {
                if (isNotEmpty()) {
                    forEach {
                        list.add(
                            HomePageTabData(
                                it.jobName,
                                HomePageTabData.HomePageTabDataTypeEnum.USER_JOB,
                                it,
                            ),
                        )
                    }
                } else {
                    list.add(
                        HomePageTabData(
                            "最新",
                            HomePageTabData.HomePageTabDataTypeEnum.LATEST,
                            null,
                        ),
                    )
                }
            }

            mHomePageTabList = list
            hasLoadFragment = true
        }
        return mHomePageTabList
    }

    /**
     * Handles each head info delivery: sizes the pager area once, removes the skeleton, caches the
     * info, rebuilds tabs against the previous value, counts a freshman-box open and redraws
     * through updateContent.
     */
    private fun onHomeHeadInfoChanged(info: HomeHeadInfo?): kotlin.Unit {
        if (!mSizeInited) {
            // After layout, the pager area gets the root height minus the tab strip height and the
            // scroll view gets the full root height; a 2000px root and 120px strip give an 1880px
            // pager, which fills the space below the strip once the header has scrolled away.
            requireView().findViewById<LinearLayout>(R.id.ll_root_homev2).post {
                requireView().findViewById<FrameLayout?>(R.id.fl_vp_homev2)?.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    requireView().findViewById<LinearLayout>(R.id.ll_root_homev2).height - requireView().findViewById<MagicIndicator>(R.id.mi_homev2).height
                )
                requireView().findViewById<CustomNestedScrollView?>(R.id.nsv_homev2)?.layoutParams = SmartRefreshLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    requireView().findViewById<LinearLayout>(R.id.ll_root_homev2).height
                )
            }

            mSizeInited = true
        }

        // 如果骨骼屏还没消失，就强制消失 骨骼屏
        mStartSkeletonView?.let { skeletonView ->
            skeletonView.postDelayed({
                // Removal runs 80ms after the delivery and then clears mStartSkeletonView, so a
                // later refreshPage finds no skeleton held.
                skeletonView.findViewById<ShimmerLayout>(R.id.sl_homepagev2).stopShimmerAnimation()
                requireView().findViewById<MourningFrameLayout?>(R.id.fl_root_homev2)?.removeView(skeletonView)
                mStartSkeletonView = null
            }, 80)
        }

        info?.also {
            // 存到缓存
            try {
                // Cache failures are logged and don't stop the update.
                CacheUtil.cacheObj("cache", "/home/personal-v2", info) }
            catch (e: Exception) { PalLog.printE(e.message)
            }

            // Runs before mHomeHeadInfo is replaced, because updateViewPager compares the previous
            // tags and flags with the new ones.
            updateViewPager(mHomeHeadInfo, it)
            mHomeHeadInfo = it
            // Counts an open only while onResume hasn't counted one yet, and only while resumed.
            if(!ifFlagAdd){
                if (it.showFreshmanBox && isResumed) {
                    flagForNewGift++
                }
            }

            updateContent()
        } ?: kotlin.run {
            // A null delivery still stores an empty HomeHeadInfo, so the page leaves the
            // first-load state and updateContent runs on default values; no tab rebuild happens in
            // this case.
            mHomeHeadInfo = HomeHeadInfo()
            updateContent()
        }
        return kotlin.Unit
    }

    /**
     * Ends an active pull-to-refresh spinner whatever value arrives.
     */
    private fun onStopRefresh(b: Boolean?): kotlin.Unit {
        if (requireView().findViewById<SmartRefreshLayout?>(R.id.refresh_layout_homev2) != null && requireView().findViewById<NCRefreshLayout>(R.id.refresh_layout_homev2).isRefreshing) {
            requireView().findViewById<NCRefreshLayout>(R.id.refresh_layout_homev2)?.finishRefresh()
        }
        return kotlin.Unit
    }

    private fun onNewbieQuestionListChanged(list: NewbieQuestionList?): kotlin.Unit {
        newbieQuestionList = list
        updateNewbieQuestion()
        return kotlin.Unit
    }

    /**
     * Only an incomplete list opens NewbieTaskActivity, with the list passed as the questionInfo
     * extra; a null or complete list does nothing.
     */
    private fun onNewbieQuestionList2Changed(list: NewbieQuestionList?): kotlin.Unit {
        if (isAdded) {
            list?.also {
                if (!it.isComplete) {
                    val intent = Intent(activity, NewbieTaskActivity::class.java)
                    intent.putExtra("questionInfo", list)
                    startActivity(intent)
                }
            }
        }
        return kotlin.Unit
    }

    private fun onShowNewbieTask(b: Boolean): kotlin.Unit {
        // A true flag queues the freshman popup only in the newuser_backpop_A group, still subject
        // to displayTaskPop's own checks.
        if (b && ABTest.getAbNewUserBackPop() == "newuser_backpop_A") {
            displayTaskPop()
        }
        return kotlin.Unit
    }

    private fun onShowGuide(b: Boolean?): kotlin.Unit {
        if (b == true) {
            showUserCompleteDataCard()
        } else {
            dismissUserCompleteDataCard()
        }
        return kotlin.Unit
    }

    private fun onDisplayGuideCard(it: UserCompleteGuideInfo?): kotlin.Unit {
        if (it != null) {
            PalLog.printD("首页推荐用户信息完善引导", "完善卡片信息请求成功，有要完善的卡片信息 $it")
        } else {
            PalLog.printD("首页推荐用户信息完善引导", "完善卡片信息请求成功，没有要完善的卡片信息")
        }
        // Goes through the setter, which tries to show the card at once; it only appears if the
        // recommend feed position has already reached 5.
        mUserCompleteGuideInfo = it
        return kotlin.Unit
    }

    /**
     * Same measurement as in buildView, repeated whenever the header content may have changed
     * height.
     */
    private fun updateNSVMaxScrollDistance() {
        requireView().findViewById<MagicIndicator?>(R.id.mi_homev2)?.post {
            if (requireView().findViewById<CustomNestedScrollView?>(R.id.nsv_homev2) != null && requireView().findViewById<MagicIndicator?>(R.id.mi_homev2) != null) requireView().findViewById<CustomNestedScrollView>(R.id.nsv_homev2).setMaxScrollDistance(requireView().findViewById<MagicIndicator>(R.id.mi_homev2).top)
        }
    }

    /**
     * Opens the clock page when today's clock-in is done, otherwise the moment publisher in clock
     * mode with code 102, whose OK result reloads head info in onActivityResult.
     */
    fun gotoClockPage() {
        if (mHomeHeadInfo?.clockToday == true) {
            val intent = Intent(getAc(), HybridBaseActivity::class.java)
            intent.putExtra("path", "clock/clock")
            startActivity(intent)
        } else {
            PublishActivity.launchMomentPublish(requireContext(), "首页顶部", type = FeedPubType.CLOCK, resultCode = 102)
        }
    }

    private fun onFeedHasUnread(it: Boolean?): kotlin.Unit {
        // Only a true value acts: it sets showFeedRed and rebuilds the titles so index 0 gets its
        // dot. A false value doesn't clear showFeedRed here; tapping the title removes the badge
        // view instead.
        if (it == true) {
            this@HomePageV2Fragment.mViewModel.run {
                this.showFeedRed = true
                // navigator 中 刷新Tab
                mTabNavigator.adapter.notifyDataSetChanged()
            }
        }
        return kotlin.Unit
    }

    /**
     * Each hot query becomes a TextView in the ViewFlipper, showing the query as its hint; tapping
     * one opens search with that hint as the preset value. A null or empty list adds nothing.
     */
    private fun onSearchHotQueryList(it: HotQueryList?): kotlin.Unit {
        it?.also {
            if (it.hotQuery.isNotEmpty()) {
                it.hotQuery.forEach {
                    TextView(getAc()).also { hintView ->
                        hintView.hint = it.query
                        hintView.textSize = 14F
                        hintView.setTextColor(ValuesUtils.getColor(R.color.common_assist_text, getAc()))
                        hintView.setOnClickListener {
                            // search
                            MobclickAgent.onEvent(getAc(), "click_searchbtn_home")

                            val intent = Intent(getAc(), BigSearchV2Activity::class.java)
                                .putExtra("HomeCurrentSearchValue", hintView.hint.toString())
                                .putExtra("entrySource", PathTracker.getThisPathName())
                            startActivity(intent)
                        }
                        hintView.gravity = Gravity.CENTER_VERTICAL
                        hintView.setWidth(MATCH_PARENT)
                        hintView.setHeight(MATCH_PARENT)
                        requireView().findViewById<ViewFlipper>(R.id.view_flipper_homev2).addView(hintView)
                    }
                }
            }
        }
        return kotlin.Unit
    }

    /**
     * Every observer uses the fragment as owner; a null showNewbieTaskLiveData value counts as
     * false.
     */
    override fun initLiveDataObserver() {
        mViewModel.homeHeadInfo.observe(this) { this.onHomeHeadInfoChanged(it) }
        mViewModel.stopRefreshLiveData.observe(this) { this.onStopRefresh(it) }
        mViewModel.newbieQuestionList.observe(this) { this.onNewbieQuestionListChanged(it) }
        mViewModel.newbieQuestionList2.observe(this) { this.onNewbieQuestionList2Changed(it) }
        mViewModel.showNewbieTaskLiveData.observe(this) { this.onShowNewbieTask(it == true) }
        mViewModel.showGuideLiveData.observe(this) { this.onShowGuide(it) }
        mViewModel.displayGuideCardLiveData.observe(this) { this.onDisplayGuideCard(it) }
        mViewModel.feedHasUnreadLiveData.observe(this) { this.onFeedHasUnread(it) }
        mViewModel.searchHotQueryListLiveData.observe(this) { this.onSearchHotQueryList(it) }

    }

    /**
     * 不展示用户信息完善引导卡片
     */
    private fun dismissUserCompleteDataCard() {
        // Resetting curRecPosition to 0 means the card can only return once the recommend feed
        // position climbs back to 5. Clearing the info through its setter calls
        // showUserCompleteDataCard, which does nothing for null.
        if (requireView().findViewById<View>(R.id.cl_home_guide).isVisible) {
            requireView().findViewById<View>(R.id.cl_home_guide).gone()
        }
        mViewModel.curRecPosition = 0
        mUserCompleteGuideInfo = null
    }

    /**
     * 展示用户信息完善引导卡片
     */
    private fun showUserCompleteDataCard() {
        mUserCompleteGuideInfo?.also {
            // Shown only while the card is hidden and the recommend feed position is at least 5;
            // info that arrives earlier waits for a later call, such as one from
            // showGuideLiveData.
            if (requireView().findViewById<View>(R.id.cl_home_guide).isGone && mViewModel.curRecPosition >= 5) {
                PalLog.printD("首页推荐用户信息完善引导", "首页推荐信息流已浏览5条，显示完善卡片信息")
                requireView().findViewById<TextView>(R.id.tv_home_guide_title).text = it.title
                requireView().findViewById<TextView>(R.id.tv_home_guide_content).text = it.desc
                // The card picture is picked by image level, using the info's type value as the
                // level.
                requireView().findViewById<AppCompatImageView>(R.id.iv_complete_guide_pic).setImageLevel(it.type)
                requireView().findViewById<View>(R.id.cl_home_guide).visible()
                showGuideAnimation(false)
                mViewModel.userInfoCompleteGuideExposureReport(UserCompleteGuideInfo.ReportType.EXPOSURE_UP_LIMIT, it.cardType)
                Gio.track("userinfoPopupView", GIOParams().put("cardType_var", it.cardType.cardName).get())
                Gio.track("informationSubmission", hashMapOf("pageName_var" to "首页弹窗"))
            }
        }
    }

    private fun showPageErrorTip(msg: String) {
        ErrorTip()
            .type(if (NetUtil.hasNetwork(MobileApplication.myApplication)) {
                ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_DATA_ERROR
            } else {
                ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK
            }
            )
            .message(msg)
            .callback { refreshPage(true) }
            .backgroundColor(ValuesUtils.getColor(R.color.common_page_gray_bg))
            .into(requireView().findViewById<MourningFrameLayout>(R.id.fl_root_homev2))
            .hide(arrayListOf())
            .also {
                mPageErrorTip = it
            }
            .let {
                it?.show()
            }
    }

    /**
     * 展示或隐藏 用户信息完善引导卡片
     */
    private fun showGuideAnimation(isClose: Boolean) {
        // Slides the guide card vertically by its height plus 12dp while fading, over 200ms.
        // Closing with a 300px card and 36px margin, halfway gives translationY 168 and alpha 0.5,
        // and the card is set gone on the last frame. Opening runs the same path backwards, from
        // full offset and alpha 0 to rest.
        ValueAnimator.ofFloat(0F, 1F).also {
            it.duration = 200L
            val margin = DensityUtil.dip2px(getAc(), 12f)
            if (isClose) {
                it.addUpdateListener { valueAnimator ->
                    val fraction = valueAnimator.animatedFraction
                    requireView().findViewById<View?>(R.id.cl_home_guide)?.apply {
                        this.translationY = (height + margin) * fraction
                        this.alpha = 1 - fraction
                        if (fraction == 1F) {
                            this.gone()
                        }
                    }
                }
            } else {
                it.addUpdateListener { valueAnimator ->
                    val fraction = 1 - valueAnimator.animatedFraction
                    requireView().findViewById<View?>(R.id.cl_home_guide)?.apply {
                        this.translationY = fraction * (height + margin)
                        this.alpha = valueAnimator.animatedFraction
                    }
                }
                Gio.track("infoPerfectView", mapOf(
                    "platform_var" to "app",
                    "infoPerfectArea_var" to "信息流浮窗",
                ))
            }
        }.also {
            it.start()
        }
    }

    /**
     * Redraws header views from mHomeHeadInfo and decides the floating slot: the freshman-box path
     * for logged-in users when showFreshmanBox is set, otherwise the task icon is hidden and the
     * ad gets a chance.
     */
    private fun updateContent() {
        mHomeHeadInfo?.run {
            requireView().findViewById<HomeHeaderViewV2>(R.id.home_header_view_homev2).setHomeHeaderInfo(this, getAc())
            requireView().findViewById<HomeRecruitmentView>(R.id.home_recruitment_view_homev2).apply {
                // Once the recruitment view has its data, the scroll limit is measured right away
                // and again 100ms later.
                setHomeHeaderInfo(this@run, getAc()) {
                    updateNSVMaxScrollDistance()
                    requireView().findViewById<MagicIndicator?>(R.id.mi_homev2)?.postDelayed({
                        updateNSVMaxScrollDistance()
                    }, 100L)
                }
            }

            // 更新当前用户信息
            this@HomePageV2Fragment.userInfo = LoginStateManager.getUserInfo()

            // Clock icon state comes from clockToday; after a clock-in post returns with code 102,
            // head info reloads and this swaps to the done icon.
            requireView().findViewById<ImageView>(R.id.iv_action_clock_homev2).setImageResource(if (clockToday) R.drawable.ic_homev2_clock_done else R.drawable.ic_homev2_clock_undo)
            if (!LoginStateManager.isLogin()) {
                if (newbieEnterIcon?.visibility == View.VISIBLE) {
                    newbieEnterIcon?.visibility = View.GONE
                }
            }
            if (showFreshmanBox && LoginStateManager.isLogin()) {
                displayTaskBox()
                // 第一次下拉刷新，展示 首页弹窗
                if (ifFresh) {
                    displayTaskPop()
                }
            } else {
                newbieEnterIcon?.visibility = View.GONE
                refreshNormalAd()
            }

            // Cleared after every delivery, so a pull-to-refresh triggers displayTaskPop for at
            // most the next head info.
            ifFresh = false
        }
    }

    /**
     * Decides whether the tab list must be rebuilt by comparing the previous head info with the
     * new one, rebuilds it, and refreshes the pager and strip together.
     */
    private fun updateViewPager(info: HomeHeadInfo?, it: HomeHeadInfo) {
        val oldTags = info?.userJobTags ?: arrayListOf()
        val newTags = it.userJobTags

        // Rebuild when the tag count changes, the exclusive flag differs, or a logged-in user had
        // no previous tags; on the first delivery info is null, so info?.showExclusiveJobTab is
        // null and never equals the new flag, and a rebuild always happens. Otherwise tags are
        // compared by jobId in order: old A(1), B(2) against new A(1), C(3) differ at index 1 and
        // rebuild, while a name-only change does not.
        if (oldTags.size != newTags.size ||
            info?.showExclusiveJobTab != it.showExclusiveJobTab ||
            (oldTags.isEmpty() && LoginStateManager.isLogin())
        ) {
            isTagFragmentNeedUpdate = true
        } else {
            for (i in newTags.indices) {
                if (newTags[i].jobId != oldTags[i].jobId) {
                    isTagFragmentNeedUpdate = true
                    break
                }
            }
        }

        if (isTagFragmentNeedUpdate) {
            // Calling getMHomePageTabList here also sets hasLoadFragment if it wasn't set, so the
            // default builder never overwrites the rebuilt list. The new order is feed, recommend,
            // then tags or latest, with the exclusive-job tab inserted at index 2 afterwards.
            getMHomePageTabList().clear()
            mHomePageTabList = arrayListOf(
                HomePageTabData(
                    "关注",
                    HomePageTabData.HomePageTabDataTypeEnum.FEED,
                    null,
                ),
                HomePageTabData(
                    "推荐",
                    HomePageTabData.HomePageTabDataTypeEnum.RECOMMEND,
                    null,
                ),
            )
            if (newTags.isNotEmpty()) {
                newTags.forEach { tag ->
                    getMHomePageTabList().add(
                        HomePageTabData(
                            tag.jobName,
                            HomePageTabData.HomePageTabDataTypeEnum.USER_JOB,
                            tag,
                        ),
                    )
                }
            } else {
                getMHomePageTabList().add(
                    HomePageTabData(
                        "最新",
                        HomePageTabData.HomePageTabDataTypeEnum.LATEST,
                        null,
                    ),
                )
            }
            if (it.showExclusiveJobTab) {
                getMHomePageTabList().add(
                    2,
                    HomePageTabData(
                        "专属职位",
                        HomePageTabData.HomePageTabDataTypeEnum.EXCLUSIVE_JOB,
                        null,
                    ),
                )
            }
            // Both adapters are notified while isTagFragmentNeedUpdate is still true, which is
            // what makes getItemPosition drop the old tag, latest and job pages.
            mViewPagerAdapter.notifyDataSetChanged()
            mTabNavigator.adapter.notifyDataSetChanged()

            // A present exclusive-job tab is selected after each rebuild; otherwise the pager
            // keeps its current index.
            if (it.showExclusiveJobTab) {
                mViewPager.setCurrentItem(2)
            }
            isTagFragmentNeedUpdate = false
        }
    }

    /**
     * Uses BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the selected page reaches RESUMED and
     * the others stop at STARTED. Pages are created from the tab list's contents at creation time,
     * so a position's fragment type follows the list as it was then.
     */
    @SuppressLint("WrongConstant")
    inner class HomePageV2PagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        //通过position生成fragment
        override fun getItem(position: Int): Fragment {
            // The tab type at this position picks the page; a job tag without data falls back to
            // an empty name and id 0.
            val curItem = getMHomePageTabList()[position]
            return when (curItem.type) {
                HomePageTabData.HomePageTabDataTypeEnum.FEED -> HomeV2FeedFragment()
                HomePageTabData.HomePageTabDataTypeEnum.RECOMMEND -> HomeV2RecommendFragment()
                HomePageTabData.HomePageTabDataTypeEnum.DISCUSS -> HomeV2DiscussFragment()
                HomePageTabData.HomePageTabDataTypeEnum.LATEST -> HomeV2LatestFragment()
                HomePageTabData.HomePageTabDataTypeEnum.EXCLUSIVE_JOB -> HomeV2JobFragment()
                HomePageTabData.HomePageTabDataTypeEnum.USER_JOB -> HomeV2TagFragment.newInstance(curItem.userJobTag?.jobName ?: "", curItem.userJobTag?.jobId ?: 0)
            }
        }

        /**
         * 重新加载 position 及Tag不一样的 Fragment。
         */
        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE makes FragmentStatePagerAdapter destroy the page and recreate it
            // through getItem. Only tag, latest and exclusive job pages are dropped this way; feed
            // and recommend pages keep their instances.
            return if (isTagFragmentNeedUpdate && (`object` is HomeV2TagFragment || `object` is HomeV2LatestFragment || `object` is HomeV2JobFragment)) {
                POSITION_NONE
            } else {
                super.getItemPosition(`object`)
            }
        }

        //返回fragment的数量
        override fun getCount(): Int = getMHomePageTabList().size
    }

    /**
     * Tab entry whose userJobTag is set only for USER_JOB tabs built from head info; the enum's
     * int codes 1 to 6 are exposed through getType().
     */
    data class HomePageTabData(val name: String, val type: HomePageTabDataTypeEnum, val userJobTag: UserJobTag? = null) {
        enum class HomePageTabDataTypeEnum(private val type: Int) {
            FEED(1), RECOMMEND(2), DISCUSS(3), LATEST(4), EXCLUSIVE_JOB(5), USER_JOB(6);
            fun getType(): Int {
                return type
            }
        }
    }

}
