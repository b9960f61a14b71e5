/*
 * Shows a user's home page: a collapsing header with avatar, counts, identity and follow or chat
 * buttons over a tab strip and a pager of child pages. The owner or visitor form is chosen by
 * comparing the requested uid with the logged-in user id. processLogic asks the view model for
 * data, and the userPageInfo observer stores the head, tab and setting data before it builds the
 * pager, listeners, header and scroll behaviour. Follow, block and refresh results arrive through
 * further observers that flip local flags and redraw. EventBus events from child pages drive the
 * empty-content overlay, sub-tab tracking and reloads.
 */
package com.elvovel.app.florida.modules.userPage.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.WebViewActivity
import com.elvovel.app.florida.activity.login.ActiveRegisterActivity
import com.elvovel.app.florida.activity.message.ChatMessageActivity
import com.elvovel.app.florida.activity.profile.FollowListActivity
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotEmpty
import com.elvovel.app.florida.common.view.NCBottomSheetV2
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.FragmentUserPageV2Binding
import com.elvovel.app.florida.flutter.utils.PageRouter
import com.elvovel.app.florida.fragments.BaseFragment
import com.elvovel.app.florida.modules.userInfo.UserInfoActivity
import com.elvovel.app.florida.modules.userInfo.viewModel.NameHeaderUpdateViewModel
import com.elvovel.app.florida.modules.userPage.UserPageTipsView
import com.elvovel.app.florida.modules.userPage.bean.UserHeadInfo
import com.elvovel.app.florida.modules.userPage.bean.UserHomeInfo
import com.elvovel.app.florida.modules.userPage.bean.UserSettingVo
import com.elvovel.app.florida.modules.userPage.bean.UserTabNum
import com.elvovel.app.florida.modules.userPage.event.SecondTabReportEvent
import com.elvovel.app.florida.modules.userPage.event.UserShowEmptyEvent
import com.elvovel.app.florida.modules.userPage.event.UserViewPagerChangeEvent
import com.elvovel.app.florida.modules.userPage.scrolls.UserPageBehavior
import com.elvovel.app.florida.modules.userPage.viewModel.UserPageV2ViewModel
import com.elvovel.app.florida.network.NetUtil
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.florida.utils.PrefUtils
import com.elvovel.app.florida.utils.StatusBarUtils
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.florida.utils.UserNameColorUtil
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip.Companion.ErrorTipsType
import com.elvovel.app.nc_core.trace.Gio
import org.apache.commons.lang3.StringEscapeUtils
import org.apache.commons.lang3.StringUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import unnamed.BottomSheetItem
import unnamed.ColorExtractor
import unnamed.ConfirmDialog
import org.greenrobot.eventbus.EventBus
import com.bumptech.glide.load.resource.gif.GifDrawable
import unnamed.ImageLoader
import unnamed.LoginStateManager
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import unnamed.PathTracker
import unnamed.ServerConfig
import org.greenrobot.eventbus.Subscribe
import unnamed.UserInfoChangeEvent
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class UserPageV2Fragment : BaseFragment() {

    /**
     * Backing field for mBinding. It is non-null only from onCreateView until the end of
     * onDestroyView, and the null checks in delayed callbacks and animator listeners use it to
     * tell whether the view is gone.
     */
    private var _binding: FragmentUserPageV2Binding? = null

    /**
     * Privacy settings from the last load. It may be null, and the follower and following list
     * clicks treat null the same as a setting that forbids viewing.
     */
    private var mSetting: UserSettingVo? = null

    /**
     * Set when the avatar decoration page is opened and consumed in onResume, so one header
     * refresh is requested each time the user comes back from that page.
     */
    private var isNeedUpdateInfo: Boolean = false

    /**
     * User shown on this page, read from the "uid" argument in buildView; it stays 0 when no
     * argument was given.
     */
    internal var mUid = 0L

    /**
     * Set only by the view model observers. The reporting methods check isInitialized because they
     * can run before the first successful load.
     */
    private lateinit var mHeadInfo: UserHeadInfo

    /**
     * Per-tab counts that decide which tabs exist and which one opens first. A missing value from
     * the server is replaced with an empty UserTabNum before it is stored.
     */
    private lateinit var mTabInfo: UserTabNum

    /**
     * Created lazily with this fragment as the store owner, so the instance and its LiveData last
     * as long as the fragment itself.
     */
    internal val mViewModel: UserPageV2ViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(ac.application))
            .get(UserPageV2ViewModel::class.java)
    }

    private lateinit var followLoadAnimator: ValueAnimator
    private lateinit var followAnimator: ValueAnimator
    private lateinit var titleAnimator: ObjectAnimator

    /**
     * Throws if read before onCreateView or after onDestroyView, which is why callbacks that may
     * outlive the view check _binding first.
     */
    internal val mBinding: FragmentUserPageV2Binding get() = _binding!!

    /**
     * Lazy, so the no-network or data-error type is picked once, the first time the error page is
     * shown, and kept for later failures.
     */
    private val mErrorTip: ErrorTip by lazy {
        ErrorTip().gioExtraMessage("网络出错啦，耐心等一小会")
            .type(if (!NetUtil.hasNetwork(MobileApplication.myApplication)) {
                ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK
            } else {
                ErrorTipsType.ERROR_TIPS_TYPE_DATA_ERROR
            })
            .callback(ErrorTipCallback(this))
            .paddingTop(1)
            .into(mBinding.llFailed)
    }

    /**
     * Shortcut into mHeadInfo. Reading it before the first load throws because mHeadInfo is
     * lateinit.
     */
    internal val mUserHomeInfo: UserHomeInfo get() = mHeadInfo.userHomeInfo

    /**
     * Owner view when the requested uid equals the logged-in user id, visitor view otherwise.
     */
    private val isMySelf: Boolean get() = mUid == LoginStateManager.getUserId()

    private val mAdapter: UserPageV2Fragment.FragmentAdapter by lazy {
        FragmentAdapter()
    }

    /**
     * Tab titles, kept index for index in step with fragmentList because both use the same
     * conditions. Visiting a user with pubJobCount 3 gives 内容, 在招职位(3), 档案, 刷题; the owner gets 投递
     * in slot 1; a visitor with no jobs gets three tabs. The list is lazy and built from mTabInfo,
     * so it must not be read before the first load, and it keeps its first value after later
     * reloads.
     */
    internal val tabs: List<String> by lazy { buildList {
        add("内容")
        if (isMySelf) {
            add("投递")
        } else if (mTabInfo.pubJobCount > 0) {
            add("在招职位(${mTabInfo.pubJobCount})")
        }
        add("档案")
        add("刷题")
    } }

    /**
     * Child pages that match tabs position for position. The content page receives the
     * long-content, moment and comment counts, and the delivery page receives the résumé
     * completeness. Like tabs, the list is fixed at first access.
     */
    private val fragmentList: List<Fragment> by lazy { mutableListOf<Fragment>().apply {
        add(UserCreationV2Fragment.newInstance(mUid,
            mTabInfo.pubLongContentCount, mTabInfo.pubMomentCount,mTabInfo.pubCommentCount))
        if (isMySelf) add(UserDeliveryFragment.newInstance(mUid, mUserHomeInfo.resumeComplete))
        else if (mTabInfo.pubJobCount > 0) add(UserJobsFragment.newInstance(mUid))
        add(UserArchiveFragment.newInstance(mUid))
        add(UserStudyFragment.newInstance(mUid))
    } }

    private val miAdapter: CommonNavigatorAdapter by lazy {
        MiNavigatorAdapter(this)
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // A missing head block means the load failed, and the error page is shown. Otherwise the
        // head, tabs and settings are stored before showNormalInfo, because the pager and header
        // read them through mHeadInfo, mTabInfo and mSetting. The loading view is hidden in both
        // cases.
        mViewModel.userPageInfo.observe(this) {
            if (it.headInfo == null) {
                showNetErrorInfo()
            } else {
                // The tab counts default to an empty UserTabNum so that mTabInfo is always set and
                // the tab lists can be built.
                if (it.tabInfo == null) it.tabInfo = UserTabNum()
                mHeadInfo = it.headInfo!!
                mTabInfo = it.tabInfo!!
                mSetting = it.userSetting
                showNormalInfo(it.headInfo!!, it.tabInfo!!)
                // The tips overlay appears only on the owner's page, and only until the preference
                // records that it was shown.
                if (!PrefUtils.getUserTerminalTipsShowed() && isMySelf) showTips()
                reportNewUserPageView(mHeadInfo)
            }
            showLoadingPage(false)
        }

        // A successful request flips the local followed flag, and stopFollowLoading then redraws
        // the button from that new value. On failure the flag is left alone and only the spinner
        // is cleared.
        mViewModel.followState.observe(this) {
            if (it) {
                mUserHomeInfo.followed = !mUserHomeInfo.followed
                stopFollowLoading()
            } else {
                ToastUtils.showToast("操作失败")
                stopFollowLoading()
            }
        }

        // Flips the local blocked flag on success. The more-menu label is built on each tap, so it
        // offers the opposite action next time.
        mViewModel.blackSuccess.observe(this) {
            if (it) {
                mUserHomeInfo.blacked = !mUserHomeInfo.blacked
                if (mUserHomeInfo.blacked) {
                    ToastUtils.showToast("加入黑名单成功")
                } else {
                    ToastUtils.showToast("取消成功")
                }
            } else {
                ToastUtils.showToast("更新失败")
            }
        }

        // Partial refresh: replaces the head data and redraws the header only. Tabs and pages keep
        // the counts from the first load.
        mViewModel.headInfo.observe(this) {
            mHeadInfo = it
            showUserInfo()
        }
    }

    /**
     * Installs UserPageBehavior on the app bar and passes it every offset. The tab-bar flag
     * becomes true as soon as the bar leaves its expanded position, because any nonzero offset
     * gives a ratio above 0; for example, an offset of -1 over a range of 500 gives 0.002.
     */
    private fun addScrollBehavior() {
        val behavior = UserPageBehavior(mBinding.ivHeader, mBinding.viewHeader)
        (mBinding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior = behavior
        mBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, vero ->
            behavior.setTabBarChanged(abs(vero) / appBarLayout.totalScrollRange.toFloat() > 0)
            notifyAppBarChange(appBarLayout, vero)
        })
    }

    /**
     * Cancels every animator that is pending or running. It runs before _binding is cleared in
     * onDestroyView, because the lazy overlay animators are built from mBinding and may be created
     * here on first access. The lateinit animators are checked for initialization because they
     * exist only after their first use.
     */
    private fun clearAnimator() {
        if (startShowEmptyAnimator.isRunning || startShowEmptyAnimator.isStarted) {
            startShowEmptyAnimator.cancel()
        }
        if (revertShowEmptyAnimator.isRunning || revertShowEmptyAnimator.isStarted) {
            revertShowEmptyAnimator.cancel()
        }
        if (::followLoadAnimator.isInitialized && (followLoadAnimator.isStarted || followLoadAnimator.isRunning)) {
            followLoadAnimator.cancel()
        }
        if (::followAnimator.isInitialized && (followAnimator.isStarted || followAnimator.isRunning)) {
            followAnimator.cancel()
        }
        if (::titleAnimator.isInitialized && (titleAnimator.isStarted || titleAnimator.isRunning)) {
            titleAnimator.cancel()
        }
    }

    /**
     * Opens the first tab that has something to show. On the owner's page, any content count
     * selects 0; otherwise a nonzero delivery count selects 1 (投递), and failing that 2 (档案). On a
     * visitor's page, content selects 0; otherwise 1, which is the jobs tab when the user has job
     * posts and 档案 when not.
     */
    private fun goToInitPosition() {
        val item = if (isMySelf) {
            when {
                (mTabInfo.pubLongContentCount != 0) -> 0
                (mTabInfo.pubMomentCount != 0) -> 0
                (isMySelf && mTabInfo.pubCommentCount != 0) -> 0
                (mTabInfo.deliverCount != 0) -> 1
                else -> 2
            }
        } else {
            when {
                (mTabInfo.pubLongContentCount != 0) -> 0
                (mTabInfo.pubMomentCount != 0) -> 0
                else -> 1
            }
        }
        mBinding.viewPager.currentItem = item
        // Reported directly because setting the page already shown, such as 0, does not call
        // onPageSelected.
        reportPageUserTab(item)
    }

    /**
     * Fades the toolbar title in once the middle of the avatar scrolls past the top. The threshold
     * is the avatar's top plus half its height: with top 200 and height 120, the title enters when
     * the upward offset passes 260 px and leaves below it. The visibility checks keep each
     * animator from restarting on every offset callback.
     */
    private fun notifyAppBarChange(appBarLayout: AppBarLayout, offset: Int) {
        val infoHalfHigh = mBinding.info.headViewUser.height / 2
        val fadeInOffset = infoHalfHigh + mBinding.info.headViewUser.top
        when {
            mBinding.tvTitle.visibility == View.INVISIBLE && -offset > fadeInOffset -> {
                startTitleEnterAnimator()
            }
            mBinding.tvTitle.visibility == View.VISIBLE && -offset < fadeInOffset -> {
                startTitleExitAnimator()
            }
        }
    }

    /**
     * Shows the spinner, then passes the current followed flag and the user id to the view model.
     * The flag itself is only flipped in the followState observer.
     */
    private fun notifyFollowStatusChange() {
        mBinding.info.flAttention.apply {
            startFollowLoading()
        }
        mViewModel.followedUser(mUserHomeInfo.followed, mUserHomeInfo.userId)
        reportFollowClick()
    }

    /**
     * Users without a phone number are sent to ActiveRegisterActivity with type 1 instead of the
     * authentication web page.
     */
    private fun openUserAuthentication() {
        reportAuthenticationClick()

        if (StringUtils.isBlank(mUserHomeInfo.phone)) {
            val intent = Intent(context, ActiveRegisterActivity::class.java)
            intent.putExtra("type", 1)
            ac.startActivity(intent)
            return
        }
        val intent = Intent(ac, WebViewActivity::class.java)
        intent.putExtra("url", ServerConfig.getServerDomain() + "/user/authentication?channel=app_homepage")
        ac.startActivity(intent)
    }

    private fun reportAuthenticationClick() {
        Gio.track("authenticationclick", hashMapOf(
            "channel_var" to "app_homepage"
        ))
    }

    /**
     * Sends the click with the owner or visitor label, the visited uid, the previous page name,
     * the current follow state, and the visited user's long-content and moment counts as strings.
     */
    private fun reportChatClick() {
        Gio.track("sendMessageClick", hashMapOf(
            "accessState_var" to if (isMySelf) "主态" else "客态",
            "beVisitedUserID_var" to mUid.toString(),
            "userPageParentPage_var" to PathTracker.getLastPathName(),
            "followState_var" to if (mUserHomeInfo.followed) "已关注" else "未关注",
            "invitationNumber_var" to mHeadInfo.userStatistic.pubLongContentCount.toString(),
            "dynamicNumber_var" to mHeadInfo.userStatistic.pubMomentCount.toString()
        ))
    }

    private fun reportEditClick() {
        if (!::mHeadInfo.isInitialized) return
        Gio.track("editClick", hashMapOf(
            "userDataPerfection_var" to mUserHomeInfo.additionInfoCompleteRateNum.toDouble()
        ))
    }

    /**
     * followState_var gets the opposite label from the one the other reports use for the same
     * flag, and action_var reads 关注 only when the user is not yet followed. The counts are sent as
     * strings.
     */
    private fun reportFollowClick() {
        Gio.track("followUserClick", hashMapOf(
            "accessState_var" to if (isMySelf) "主态" else "客态",
            "beVisitedUserID_var" to mUid.toString(),
            "userPageParentPage_var" to PathTracker.getLastPathName(),
            "followState_var" to if (mUserHomeInfo.followed) "未关注" else "已关注",
            "action_var" to if (!mUserHomeInfo.followed) "关注" else "已关注",
            "invitationNumber_var" to mHeadInfo.userStatistic.pubLongContentCount.toString(),
            "dynamicNumber_var" to mHeadInfo.userStatistic.pubMomentCount.toString(),
            "userid" to LoginStateManager.getUserInfo()?.userId.toString(),
            "pageName_var" to PathTracker.getThisPathName(),
            "entranceType_var" to "关注按钮"
        ))
    }

    /**
     * Takes the follow state and counts from the freshly loaded infoV1 and sends the counts as
     * doubles. The guard returns early until mHeadInfo has been stored.
     */
    private fun reportNewUserPageView(infoV1: UserHeadInfo) {
        if (!::mHeadInfo.isInitialized) return
        Gio.track("newUserPageView", hashMapOf(
            "accessState_var" to if (isMySelf) "主态" else "客态",
            "beVisitedUserID_var" to mUid.toString(),
            "userPageParentPage_var" to PathTracker.getLastPathName(),
            "followState_var" to if (infoV1.userHomeInfo.followed) "已关注" else "未关注",
            "invitationNumber_var" to infoV1.userStatistic.pubLongContentCount.toDouble(),
            "dynamicNumber_var" to infoV1.userStatistic.pubMomentCount.toDouble()
        ))
    }

    /**
     * Maps the pager position to its title and drops the count from the jobs tab, so 在招职位(3) is
     * sent as 在招职位. Tabs and pages share indexes, so the position stays within tabs.
     */
    private fun reportPageUserTab(position: Int) {
        if (!::mHeadInfo.isInitialized) return
        val tabName = tabs[position]
        Gio.track("newUserPageTab1View", hashMapOf(
            "pageTab1_var" to if (tabName.startsWith("在招职位")) "在招职位" else tabName,
            "accessState_var" to if (isMySelf) "主态" else "客态",
            "beVisitedUserID_var" to mUid.toString(),
            "userPageParentPage_var" to PathTracker.getLastPathName(),
            "followState_var" to if (mUserHomeInfo.followed) "已关注" else "未关注",
            "invitationNumber_var" to mHeadInfo.userStatistic.pubLongContentCount.toDouble(),
            "dynamicNumber_var" to mHeadInfo.userStatistic.pubMomentCount.toDouble()
        ))
    }

    /**
     * Hides the error page and shows the loading view. The userPageInfo observer hides the loading
     * view when the result arrives.
     */
    internal fun requestUserInfo() {
        showErrorPage(false)
        showLoadingPage(true)
        mViewModel.loadData(mUid)
    }

    private fun setNormalPageListeners() {
        // The owner's menu offers one item with id 2. Visitors get a block or unblock item with id
        // 0, whose label follows the current blocked flag, and a report item with id 1. The ids go
        // to NormalPageSheetCallback.
        mBinding.flMore.setOnClickListener {
            val item = if (isMySelf) {
                arrayListOf(BottomSheetItem("更换主页背景", 2, false))
            } else {
                arrayListOf(
                    BottomSheetItem(if (mUserHomeInfo.blacked) "取消拉黑" else "加入黑名单", 0, false),
                    BottomSheetItem("举报", 1, false)
                )
            }

            NCBottomSheetV2.showListBottomSheet(ac,
                item,
                callback = NormalPageSheetCallback(this@UserPageV2Fragment)
            )
        }

        // Both the follow button and its alternate layout go through unFollowUser, which asks for
        // confirmation only when already following.
        mBinding.info.flAttention.setOnClickListener {
            unFollowUser()
        }

        mBinding.info.flEnterAttention.setOnClickListener {
            unFollowUser()
        }

        mBinding.info.llChat.setOnClickListener {
            reportChatClick()
            val intent = Intent(ac, ChatMessageActivity::class.java)
            val me = LoginStateManager.getUserId()
            val you = mUserHomeInfo.userId
            // 会话 id 由双方 uid 按小、大顺序拼接
            intent.putExtra("conversationId", "${min(me, you)}_${max(me, you)}")
            startActivity(intent)
        }

        mBinding.info.llEnterChat.setOnClickListener {
            reportChatClick()
            val intent = Intent(ac, ChatMessageActivity::class.java)
            val me = LoginStateManager.getUserId()
            val you = mUserHomeInfo.userId
            // Same id rule as above: users 42 and 7 both get 7_42, so either side opens the same
            // conversation.
            intent.putExtra("conversationId", "${min(me, you)}_${max(me, you)}")
            startActivity(intent)
        }

        // Opens the avatar decoration route with both image URLs URL-encoded as UTF-8, and marks
        // the header for a refresh on return.
        mBinding.info.headViewUser.setOnClickListener {
            val params = mutableMapOf<String, String>()
            params["userId"] = mUserHomeInfo.userId.toString()
            params["hostId"] = LoginStateManager.getUserId().toString()
            try {
                params["headerImage"] = URLEncoder.encode(mUserHomeInfo.headImgUrl, "utf-8")
                params["decorateUrl"] = URLEncoder.encode(mUserHomeInfo.headDecorateUrl, "utf-8")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                params["headerImage"] = ""
                params["decorateUrl"] = ""
            }

            PageRouter.openPageByUrl(ac, "ncflutter://header/decorate", params)
            isNeedUpdateInfo = true
        }

        mBinding.info.llUserFollowers.setOnClickListener {
            // A visitor can open the list only when the settings were loaded and allow it; the
            // owner always can. Type 1 is used for followers here, and type 0 for the followed
            // list below.
            if (!isMySelf && (mSetting == null || mSetting?.isAllowFollowView == false)) {
                ToastUtils.showToast("该用户已设置粉丝列表不可见", Toast.LENGTH_LONG)
                return@setOnClickListener
            }

            val intent = Intent(ac, FollowListActivity::class.java)
            intent.putExtra("uid", mUserHomeInfo.userId)
            intent.putExtra("type", 1)
            ac.startActivity(intent)
        }

        mBinding.info.llUserAttention.setOnClickListener {
            if (!isMySelf && (mSetting == null || mSetting?.isAllowAttentionView == false)) {
                ToastUtils.showToast("该用户已设置关注列表不可见", Toast.LENGTH_LONG)
                return@setOnClickListener
            }
            val intent = Intent(ac, FollowListActivity::class.java)
            intent.putExtra("uid", mUserHomeInfo.userId)
            intent.putExtra("type", 0)
            ac.startActivity(intent)
        }

        // The identity rows open authentication only on the owner's page; visitors' taps do
        // nothing.
        mBinding.info.llNotIdentity.setOnClickListener {
            if (isMySelf) openUserAuthentication()
        }
        mBinding.info.clIdentity.setOnClickListener {
            if (isMySelf) openUserAuthentication()
        }

        // Opens profile editing through mUserInfoLauncher, so a RESULT_OK return triggers a header
        // refresh.
        mBinding.info.flUserCompletion.setOnClickListener {
            reportEditClick()
            val intent = Intent(ac, UserInfoActivity::class.java)
            mUserInfoLauncher.launch(intent)
        }

        // Editing from the pen icon is only reachable on the owner's page.
        mBinding.info.ivEditIcon.setOnClickListener {
            if (!isMySelf) return@setOnClickListener
            val intent = Intent(ac, UserInfoActivity::class.java)
            mUserInfoLauncher.launch(intent)
        }
        // setOnClickListener makes the view clickable. showUserInfo runs after this in
        // showNormalInfo and resets clickability, so only an owner with an empty introduction can
        // tap through.
        mBinding.info.tvIntroduction.setOnClickListener {
            val intent = Intent(ac, UserInfoActivity::class.java)
            mUserInfoLauncher.launch(intent)
        }
    }

    /**
     * Binds the indicator and the pager, then selects the initial tab. An offscreen limit of 3
     * with at most four pages keeps every child page alive once it has been created.
     */
    private fun setRVAdapter() {
        mBinding.magicIndicator.run {
            CommonNavigator(this@UserPageV2Fragment.ac).apply {
                isAdjustMode = false
                adapter = miAdapter
                navigator = this
            }
        }
        mBinding.viewPager.run {
            adapter = mAdapter
            offscreenPageLimit = 3
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int,
                                            positionOffset: Float,
                                            positionOffsetPixels: Int
                ) {
                    // Hides the empty-content overlay once a swipe has moved more than 50 px, so
                    // it does not sit over the neighbouring page.
                    if (positionOffsetPixels > 50) {
                        showChildEmptyView(UserShowEmptyEvent(false))
                    }
                    // A zero offset means the pager rests on a page, and child pages learn which
                    // one through UserViewPagerChangeEvent.
                    if (positionOffset == 0F) {
                        EventBus.getDefault().post(UserViewPagerChangeEvent(position))
                    }
                }

                override fun onPageScrollStateChanged(state: Int) { }

                override fun onPageSelected(position: Int) {
                    reportPageUserTab(position)
                }
            })
        }
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager)
        goToInitPosition()
    }

    /**
     * The padding is applied in a post so that it runs after the container is attached and laid
     * out.
     */
    private fun setTabBar() {
        mBinding.llContainer.run {
            post {
                StatusBarUtils.setPaddingTop(ac, this)
            }
        }
    }

    /**
     * Fades the bottom placeholder in or out. Showing starts when the placeholder is hidden and
     * not already fading in, or when a fade-out is running, which is cancelled so the fade-in
     * takes over; hiding mirrors this. Tab 0 shows the tip layout only when both tip and title are
     * non-empty, and tab 1 shows the delivery layout; for other tabs the previous texts stay. The
     * click listener is replaced on each show.
     */
    private fun showChildEmptyView(showEvent: UserShowEmptyEvent) {
        if (showEvent.isShow) {
            if (((mBinding.clEmptyContainer.root.visibility != View.VISIBLE && !startShowEmptyAnimator.isRunning)
                        || revertShowEmptyAnimator.isRunning)) {
                if (revertShowEmptyAnimator.isRunning) {
                    revertShowEmptyAnimator.cancel()
                }
                mBinding.clEmptyContainer.apply {
                    if (showEvent.tab == 0 && showEvent.tip.isNotNullAndNotEmpty() && showEvent.title.isNotNullAndNotEmpty()) {
                        llTip.visibility = View.VISIBLE
                        llTipDeliver.visibility = View.INVISIBLE
                        llPost.background = ValuesUtils.getDrawableById(R.drawable.bg_user_page_v2_send)
                        tvTip.text = showEvent.tip
                        tvTitle.text = showEvent.title
                    } else if (showEvent.tab == 1) {
                        llTip.visibility = View.INVISIBLE
                        llTipDeliver.visibility = View.VISIBLE
                        llPost.background = ValuesUtils.getDrawableById(R.drawable.bg_user_page_v2_delivery)
                        tvTitle.text = showEvent.title
                    }
                }
                startShowEmptyAnimator.start()
                mBinding.clEmptyContainer.llPost.setOnClickListener(showEvent.onClickListener)
            }
        } else {
            if (((mBinding.clEmptyContainer.root.visibility == View.VISIBLE && !revertShowEmptyAnimator.isRunning)
                        || startShowEmptyAnimator.isRunning)) {
                if (startShowEmptyAnimator.isRunning) {
                    startShowEmptyAnimator.cancel()
                }
                revertShowEmptyAnimator.start()
            }
        }
    }

    /**
     * The back button padding is posted so that it is applied after layout. The error tip is shown
     * or dismissed together with its container.
     */
    private fun showErrorPage(isShow: Boolean) {
        mBinding.llFailedContainer.run {
            visibility = if (isShow) View.VISIBLE else View.GONE
        }
        mBinding.flFailedBack.run {
            post {
                StatusBarUtils.setPaddingTop(context, this)
            }
        }
        if (isShow) {
            mErrorTip.show()
        } else {
            mErrorTip.dismiss()
        }
    }

    /**
     * When hiding, the view is set to GONE and the GIF is stopped if it is still running.
     */
    private fun showLoadingPage(isShow: Boolean) {
        mBinding.llLoading.run {
            visibility = if (isShow) View.VISIBLE else View.GONE
        }
        if (isShow) {
            Glide.with(mBinding.llLoading.context)
                .asGif()
                .load(R.drawable.ic_loading_4)
                .into(mBinding.ivLoading)
            val drawable = mBinding.ivLoading.drawable

            if (drawable is GifDrawable && drawable.isRunning) {
                drawable.start()
            }
        } else {
            val drawable = mBinding.ivLoading.drawable

            if (drawable is GifDrawable && drawable.isRunning) {
                drawable.stop()
            }
        }
    }

    private fun showNetErrorInfo() {
        showLoadingPage(false)
        showErrorPage(true)
    }

    /**
     * Order matters: the background and pager are set up first, listeners are registered before
     * showUserInfo so its clickability settings win, and the scroll behaviour is added last. The
     * data comes from the stored fields rather than from the parameters.
     */
    private fun showNormalInfo(infoV1: UserHeadInfo, dataNum: UserTabNum) {
        updateBackgroundImg(mUserHomeInfo.userBgImgUrl)
        setRVAdapter()
        setNormalPageListeners()
        showUserInfo()
        addScrollBehavior()
    }

    /**
     * Waits 150 ms so the toolbar is laid out, and skips the work if the view was destroyed in the
     * meantime. The tips view is added to the window's decor view and removed through its finish
     * callback, and the preference is set so the tips are not shown again.
     */
    private fun showTips() {
        mBinding.llContainer.postDelayed({
            if (_binding == null) return@postDelayed
            val pos = intArrayOf(0, 0)
            mBinding.llToolbar.getLocationInWindow(pos)
            val layout = ac.window.decorView as FrameLayout
            val tipsView = UserPageTipsView(ac)
            tipsView.start(mBinding) {
                layout.removeView(tipsView)
            }
            layout.addView(tipsView)
            PrefUtils.setUserTerminalTipsShowed(true)
        }, 150)
    }

    /**
     * Redraws the header from mHeadInfo after the first load and after every partial refresh, so
     * each branch sets visibility both ways. The IP line is the exception: it keeps its old text
     * when the new location is empty.
     */
    private fun showUserInfo() {
        mBinding.info.run {
            headViewUser.setImg(
                mUserHomeInfo.headImgUrl,
                mUserHomeInfo.headDecorateUrl
            )
            tvNickname.text = Html.fromHtml(mUserHomeInfo.nickname)
            ivUserIdentity.setImageResource(UserNameColorUtil.getUserLevelDrawableID(mUserHomeInfo.honorLevel))

            // An empty gender hides the icon; 男 shows the male icon, and any other value shows the
            // female one.
            if (mUserHomeInfo.gender.isEmpty()) {
                ivUserSex.visibility = View.GONE
            } else {
                ivUserSex.visibility = View.VISIBLE
                ivUserSex.setImageResource(if (mUserHomeInfo.gender == "男") R.drawable.icon_user_page_v2_male else R.drawable.icon_user_page_v2_female)
            }

            // Only the last entry of the activity icon list is shown, the same one the click
            // handler in setListener opens.
            if (mUserHomeInfo.activityIconList.isNullOrEmpty()) {
                ivActivity.visibility = View.GONE
            } else {
                ivActivity.visibility = View.VISIBLE
                val icon = mUserHomeInfo.activityIconList.last()
                ImageLoader.displayImage(icon.imgUrl, ivActivity)
            }

            // A rate of 80 gives 编辑资料80%; at 100 the percentage is dropped.
            tvUserCompletion.text = if (mUserHomeInfo.additionInfoCompleteRateNum != 100) {
                "编辑资料${mUserHomeInfo.additionInfoCompleteRateNum}%"
            } else "编辑资料"

            // The counts go through getWNumber, and any uppercase W in the result is lowercased.
            tvUserLike.text = NCFeatureUtils.getWNumber(mHeadInfo.userStatistic.likeCount).replace("W", "w")
            tvUserFollowers.text = NCFeatureUtils.getWNumber(mHeadInfo.userStatistic.fansCount).replace("W", "w")
            tvUserAttention.text = NCFeatureUtils.getWNumber(mHeadInfo.userStatistic.followCount).replace("W", "w")

            viewUserInfo.setData(
                mUserHomeInfo.educationInfo,
                mUserHomeInfo.workTime,
                mUserHomeInfo.jobName
            )

            // Cleared first so that a view made clickable by an earlier draw or by
            // setOnClickListener is tappable only when the owner has no introduction.
            tvIntroduction.isClickable = false
            tvIntroduction.text = if (mUserHomeInfo.introduction.isEmpty()) {
                if (isMySelf) {
                    tvIntroduction.isClickable = true
                    "点击添加简介，让大家认识你"
                } else {
                    "未填写个人简介"
                }
            } else mUserHomeInfo.introduction

            // Followed users get the llEnterChatFollow layout. startFollowLoading and
            // stopFollowLoading read its visibility to decide whether to animate.
            if (mUserHomeInfo.followed) {
                llEnterChatFollow.visibility = View.VISIBLE
                llChatFollow.visibility = View.INVISIBLE
            } else {
                llEnterChatFollow.visibility = View.INVISIBLE
                llChatFollow.visibility = View.VISIBLE
            }

            if (isMySelf) {
                flChatFollowContainer.visibility = View.INVISIBLE
                flUserCompletion.visibility = View.VISIBLE
            } else {
                flChatFollowContainer.visibility = View.VISIBLE
                flUserCompletion.visibility = View.INVISIBLE
            }

            // With no identities, a placeholder is shown, with a call to action on the owner's
            // page. Otherwise the first identity's name, HTML-unescaped, and its icon are shown.
            if (mUserHomeInfo.identityList.isNullOrEmpty()) {
                clIdentity.visibility = View.INVISIBLE
                llNotIdentity.visibility = View.VISIBLE
                if (isMySelf) {
                    tvNotIdentity.text = "暂未认证，去认证"
                    ivNotIdentity.visibility = View.VISIBLE
                } else {
                    tvNotIdentity.text = "暂未认证"
                    ivNotIdentity.visibility = View.GONE
                }
            } else {
                clIdentity.visibility = View.VISIBLE
                ivIdentityRight.visibility = if (isMySelf) View.VISIBLE else View.GONE
                llNotIdentity.visibility = View.INVISIBLE
                tvIdentityName.text = StringEscapeUtils.unescapeHtml4(mUserHomeInfo.identityList[0].name)
                ivIdentity.setImageDrawable(
                    ValuesUtils.getDrawableById(
                    UserNameColorUtil.getIdentityIcon(mUserHomeInfo.identityList[0].identityNo)))
            }

            mBinding.tvTitle.text = mUserHomeInfo.nickname
            if (mUserHomeInfo.ip4Location.isNotNullAndNotEmpty()) {
                mBinding.tvIpPlace.text = String.format(getString(R.string.info_profile_ip_place), mUserHomeInfo.ip4Location)
            }

            if (mUserHomeInfo.member != null) {
                mBinding.info.ivVipHeaderTag.visibility = View.VISIBLE
            } else
                mBinding.info.ivVipHeaderTag.visibility = View.GONE
        }
    }

    /**
     * Skipped when the followed layout is showing, which leaves followLoadAnimator untouched.
     * Otherwise both states are hidden and the spinner turns 100 times over 10,000 ms, one turn
     * every 100 ms, until stopFollowLoading cancels it.
     */
    private fun startFollowLoading() {
        if (mBinding.info.llEnterChatFollow.visibility == View.VISIBLE) return
        mBinding.info.run {
            llFollowed.visibility = View.INVISIBLE
            llNotFollowed.visibility = View.INVISIBLE
            ivFollowedLoadding.visibility = View.VISIBLE
            followLoadAnimator = ValueAnimator.ofFloat(0f, 1f).also {
                it.duration = 10_000L
                it.addUpdateListener {
                    if (_binding == null) return@addUpdateListener
                    mBinding.info.ivFollowedLoadding.rotation = 360 * 100 * it.animatedFraction
                }
                it.start()
            }
        }
    }

    /**
     * Animates the follow button's width from its current value to 54 dp after a follow, or to 86
     * dp after an unfollow, over 300 ms, and shows the matching label right away. It reads the
     * flag after the observer has flipped it.
     */
    private fun startFollowedAnimator() {
        val followLayout = mBinding.info.flAttention
        followAnimator = if (mUserHomeInfo.followed) {
            ValueAnimator.ofInt(
                followLayout.width,
                DensityUtils.dp2px(54F, ac)
            ).also {
                mBinding.info.llFollowed.visibility = View.VISIBLE
                mBinding.info.llNotFollowed.visibility = View.INVISIBLE
                it.addUpdateListener { animator ->
                    val width = animator.animatedValue as Int
                    val params = followLayout.layoutParams
                    params.width = width
                    followLayout.layoutParams = params
                }
            }
        } else {
            ValueAnimator.ofInt(
                followLayout.width,
                DensityUtils.dp2px(86F, ac)
            ).also {
                mBinding.info.llFollowed.visibility = View.INVISIBLE
                mBinding.info.llNotFollowed.visibility = View.VISIBLE
                it.addUpdateListener { animator ->
                    val width = animator.animatedValue as Int
                    val params = followLayout.layoutParams
                    params.width = width
                    followLayout.layoutParams = params
                }
            }
        }.also {
            it.duration = 300L
            it.start()
        }
    }

    /**
     * Slides the title up from one toolbar height below into place at full opacity; a toolbar 56
     * px tall gives translationY from 56 to 0 in 300 ms. A running title animator is paused first
     * so the two do not overlap.
     */
    private fun startTitleEnterAnimator() {
        if (::titleAnimator.isInitialized && titleAnimator.isRunning) {
            titleAnimator.pause()
        }
        mBinding.tvTitle.apply {
            visibility = View.VISIBLE
            alpha = 1f
            titleAnimator = ObjectAnimator.ofFloat(this, "translationY",
                mBinding.llToolbar.height * 1F,0F)
                .also {
                    it.duration = 300
                }
            titleAnimator.start()
        }
    }

    /**
     * Fades the title to alpha 0 in 300 ms and makes it INVISIBLE on the last frame, which is what
     * lets notifyAppBarChange start the enter animation again.
     */
    private fun startTitleExitAnimator() {
        if (::titleAnimator.isInitialized && titleAnimator.isRunning) {
            titleAnimator.pause()
        }
        mBinding.tvTitle.apply {
            titleAnimator = ObjectAnimator.ofFloat(this, "alpha", 0f).also {
                it.duration = 300
                it.addUpdateListener { animator ->
                    if (animator.animatedFraction == 1F) {
                        visibility = View.INVISIBLE
                    }
                }
            }
            titleAnimator.start()
        }
    }

    /**
     * Must follow startFollowLoading under the same visibility. In the followed-layout case it
     * swaps that layout for llChatFollow without animating. Otherwise it cancels
     * followLoadAnimator, which exists only if startFollowLoading took that branch, and animates
     * the button to its new state.
     */
    private fun stopFollowLoading() {
        if (mBinding.info.llEnterChatFollow.visibility == View.VISIBLE) {
            mBinding.info.llEnterChatFollow.visibility = View.INVISIBLE
            mBinding.info.llChatFollow.visibility = View.VISIBLE
            return
        }
        mBinding.info.run {
            ivFollowedLoadding.visibility = View.INVISIBLE
            followLoadAnimator.cancel()
            startFollowedAnimator()
        }
    }

    /**
     * A follow needs no confirmation. An unfollow asks first: confirm sends the request, and
     * cancel only sends a followUserClick report with both labels set to 已关注.
     */
    private fun unFollowUser() {
        if (mUserHomeInfo.followed) {
            ConfirmDialog.with(ac)
                .title("取消关注")
                .content("确定不再关注此用户？")
                .confirm("确认") {
                    notifyFollowStatusChange()
                }
                .cancel("取消") {
                    Gio.track("followUserClick", hashMapOf(
                        "accessState_var" to if (isMySelf) "主态" else "客态",
                        "beVisitedUserID_var" to mUid.toString(),
                        "userPageParentPage_var" to PathTracker.getLastPathName(),
                        "followState_var" to "已关注",
                        "action_var" to "已关注",
                        "invitationNumber_var" to mHeadInfo.userStatistic.pubLongContentCount.toString(),
                        "dynamicNumber_var" to mHeadInfo.userStatistic.pubMomentCount.toString(),
                        "userid" to LoginStateManager.getUserInfo()?.userId.toString(),
                        "pageName_var" to PathTracker.getThisPathName(),
                        "entranceType_var" to "关注按钮"
                    ))
                }
                .dismissOnBtnClick(true)
                .show()
        } else {
            notifyFollowStatusChange()
        }
    }

    /**
     * Shows the header image and samples a strip over the status bar for its main colour. With a
     * 96 px status bar, the strip starts at 96 shr 2 = 24 and is 72 px tall, ending at 96. Its
     * width is the smaller of the bitmap and view widths, and a width of 0 skips sampling. The
     * strip is passed to ColorExtractor together with a BackgroundColorCallback.
     */
    private fun updateBackgroundImg(imgUrl: String) {
        ImageLoader.displayImage(imgUrl, mBinding.ivHeader, null) {
            val y = StatusBarUtils.getStatusBarHeight(ac) shr 2
            val height = StatusBarUtils.getStatusBarHeight(ac) - (y)
            val width = min(it.width, mBinding.ivHeader.width)
            val cut = if (width > 0) Bitmap.createBitmap(it, 0, y, width, height) else null
            if (cut != null) {
                ColorExtractor.getMainColorOfBitmap(cut, BackgroundColorCallback(this@UserPageV2Fragment))
            }
            mBinding.ivHeader.setImageBitmap(it)
        }

        // Stored so that later reads see the new URL, for example after a background change
        // through mBackgroundLauncher.
        mUserHomeInfo.userBgImgUrl = imgUrl
    }

    /**
     * mUid is read before the base call so that everything after it uses the requested user; a
     * missing argument gives 0.
     */
    override fun buildView() {
        mUid = arguments?.getLong("uid") ?: 0

        super.buildView()
        setTabBar()
    }

    /**
     * Registered before the base onCreate and released in onDestroy, so the subscription spans the
     * whole fragment lifetime rather than only the view's.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        registerEventBus()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = FragmentUserPageV2Binding.inflate(inflater)
        return mBinding.root
    }

    /**
     * Animators are cleared while the binding still exists, and _binding is dropped last.
     */
    override fun onDestroyView() {
        clearAnimator()
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus()
    }

    @Subscribe
    fun onEvent(showEvent: UserShowEmptyEvent) {
        showChildEmptyView(showEvent)
    }

    override fun onResume() {
        super.onResume()

        // True only after the avatar page has been visited. The flag is cleared so that returning
        // again without another visit does not refresh.
        if (isNeedUpdateInfo) {
            mViewModel.updateUserInfo(mUid)
            isNeedUpdateInfo = false
        }
    }

    /**
     * Registers the visit, then starts the load whose result the userPageInfo observer handles.
     */
    override fun processLogic() {
        super.processLogic()
        mViewModel.registerVisitCount(mUid)
        requestUserInfo()
    }

    override fun setListener() {
        super.setListener()
        mBinding.apply {
            flBack.setOnClickListener {
                ac.finish()
            }
            // Opens the discussion link of the last activity icon, the one shown in the header,
            // and does nothing when the link is empty.
            info.ivActivity.setOnClickListener {
                val icon = mUserHomeInfo.activityIconList.last()

                if (StringUtil.isEmpty(icon.discussLink)) return@setOnClickListener

                WebViewActivity.openUrl(
                    context,
                    icon.discussLink
                )
                Gio.track("activityInteractive", mutableMapOf(
                    "activityName_var" to StringUtil.check(icon.name),
                    "pageName_var" to PathTracker.getThisPathName()
                ))
            }

            info.ivUserIdentity.setOnClickListener {
                // The honor detail page URL is built from the server domain and the shown user's
                // uid.
                val url = "${ServerConfig.getServerDomain()}/profile-v2/${mUid}/honor-detail"
                WebViewActivity.openUrl(context, url)
            }
        }
    }

    /**
     * Reports a sub-tab view posted by a child page, with the same context fields as the
     * first-level tab report. It is ignored until the head data is loaded.
     */
    @Subscribe
    fun onEvent(event: SecondTabReportEvent) {
        if (!::mHeadInfo.isInitialized) return
        Gio.track("newUserPageTab2View", hashMapOf(
            "pageTab2_var" to event.tabName,
            "accessState_var" to if (isMySelf) "主态" else "客态",
            "beVisitedUserID_var" to mUid.toString(),
            "userPageParentPage_var" to PathTracker.getLastPathName(),
            "followState_var" to if (mUserHomeInfo.followed) "已关注" else "未关注",
            "invitationNumber_var" to mHeadInfo.userStatistic.pubLongContentCount.toDouble(),
            "dynamicNumber_var" to mHeadInfo.userStatistic.pubMomentCount.toDouble()
        ))
    }

    /**
     * Reloads the whole page on the owner's page when a nickname update is announced.
     */
    @Subscribe
    fun onEvent(event: NameHeaderUpdateViewModel.NicknameUpdateEvent) {
        if (isMySelf) mViewModel.loadData(mUid)
    }

    /**
     * Reloads the owner's page only when the announced avatar or nickname differs from what is
     * shown, so events that change nothing visible here are skipped.
     */
    @Subscribe
    fun onEvent(event: UserInfoChangeEvent) {
        if (!::mHeadInfo.isInitialized || !isMySelf) return
        val headImgOrBgChange = mHeadInfo.userHomeInfo.headImgUrl != event.userInfo.headImg
        val nicknameChange = mHeadInfo.userHomeInfo.nickname != event.userInfo.nickname
        if (headImgOrBgChange || nicknameChange) {
            mViewModel.loadData(mUid)
        }
    }

    /**
     * Registered as a field so it exists before the fragment is created, as the AndroidX result
     * API requires. A result without userBgImgUrl is ignored whatever its code; with RESULT_OK,
     * the new background is shown.
     */
    internal val mBackgroundLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {
            val bgImg = it.data?.getStringExtra("userBgImgUrl") ?: return@registerForActivityResult

            if (it.resultCode == Activity.RESULT_OK) {
                updateBackgroundImg(bgImg)
            }
    }

    /**
     * Refreshes the header when profile editing returns RESULT_OK; other results change nothing.
     */
    private val mUserInfoLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {
        if (Activity.RESULT_OK == it.resultCode) {
            mViewModel.updateUserInfo(mUid)
        }
    }

    // 空内容占位的渐显、渐隐动画
    private val startShowEmptyAnimator: ObjectAnimator by lazy {
        // Makes the container visible on the first frame so the fade-in can be seen, and skips
        // frames that arrive after the view is gone.
        ObjectAnimator.ofFloat(mBinding.clEmptyContainer.root, "alpha", 1f).also {
            it.duration = 100
            it.addUpdateListener {
                if (_binding == null) return@addUpdateListener
                if (mBinding.clEmptyContainer.root.visibility != View.VISIBLE) {
                    mBinding.clEmptyContainer.root.visibility = View.VISIBLE
                }
            }
        }
    }

    private val revertShowEmptyAnimator: ObjectAnimator by lazy {
        // Sets the container to GONE on the final frame, which is the state the visibility checks
        // in showChildEmptyView read.
        ObjectAnimator.ofFloat(mBinding.clEmptyContainer.root, "alpha", 0f).also {
            it.duration = 100
            it.addUpdateListener {
                if (it.animatedFraction == 1F) {
                    mBinding.clEmptyContainer.root.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The second argument, 1, is FragmentStatePagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
     * passed as a plain int, hence the lint suppression; only the visible page is resumed. Both
     * the count and the pages come from fragmentList.
     */
    @SuppressLint("WrongConstant")
    inner class FragmentAdapter :
        FragmentStatePagerAdapter(childFragmentManager, 1) {
        override fun getCount(): Int = fragmentList.size

        override fun getItem(position: Int): Fragment = fragmentList[position]
    }

    companion object {
        /**
         * Puts the uid in the arguments bundle under "uid", which buildView reads back.
         */
        fun newInstance(uid: Long): UserPageV2Fragment {
            return UserPageV2Fragment().apply {
                val bundle = Bundle()
                bundle.putLong("uid", uid)
                arguments = bundle
            }
        }
    }
}
