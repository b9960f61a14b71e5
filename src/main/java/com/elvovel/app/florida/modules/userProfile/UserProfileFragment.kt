/*
 * Shows the "me" page: avatar, VIP state, identity badge, counters, a resume-completion tip, an
 * activity banner and a grid of extra entries, or a login prompt when no user info is stored.
 * updateContent is the one routine that reads UserInfoManager2 and repaints those views. It runs
 * from buildView, from login, pay and refresh events, and after each user-info sync. The event bus
 * is registered in onCreateView and unregistered in onDestroyView, so the subscribers only run
 * while a view exists. Banner data arrives through the view model's activityVo LiveData, and
 * banner show and click events are sent to Gio only while the fragment is resumed.
 */
package com.elvovel.app.florida.modules.userProfile

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.DateUtil
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.databinding.FragmentUserProfileBinding
import com.elvovel.app.florida.fragments.CommonFFragmentDialog
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.util.RegisterProcessUtil
import com.elvovel.app.florida.modules.userPage.UserPageTypeEnum
import com.elvovel.app.florida.modules.userPage.entity.UserActivityVo.Items.ActivityItem
import com.elvovel.app.florida.modules.userProfile.adapter.UserProfileMoreActionAdapter
import com.elvovel.app.florida.modules.userProfile.viewModel.UserProfileViewModel
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.florida.utils.PrefUtils
import com.elvovel.app.florida.utils.StatusBarUtils
import com.elvovel.app.nc_core.entity.account.UserInfoVo
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.nc_core.utils.user.UserIdentityIconUtils
import com.elvovel.app.router.app.service.UrlDispatcherService
import com.elvovel.app.router.nowpick.service.NPRoleManageService
import com.stx.xhb.androidx.XBanner
import java.util.Date
import org.apache.commons.lang3.StringEscapeUtils
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import unnamed.EventMessage
import unnamed.ImageLoader2
import unnamed.LoginEvent
import unnamed.PageStackTracker
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ServiceRouter
import org.greenrobot.eventbus.Subscribe
import unnamed.DateAndVipUtils
import unnamed.UserInfoManager2
import unnamed.UserStatusEvent
import unnamed.gone
import unnamed.visible

class UserProfileFragment :
    NCBaseFragment<FragmentUserProfileBinding, UserProfileViewModel>() {
    private var fFragmentDialog: CommonFFragmentDialog? = null

    /**
     * Built once on first use; the order of this list is the order handed to
     * UserProfileMoreActionAdapter in buildView.
     */
    private val moreActionData: List<UserProfileConstants.UserMoreAction> by lazy {
        arrayListOf(
            UserProfileConstants.UserMoreAction.NC_LIVE,
            UserProfileConstants.UserMoreAction.ERROR_BOOK,
            UserProfileConstants.UserMoreAction.SALARY_SEARCH,
            UserProfileConstants.UserMoreAction.AI_MOCK_INTERVIEW,
            UserProfileConstants.UserMoreAction.RESUME_REVIEW,
            UserProfileConstants.UserMoreAction.STUDY_COURSES,
            UserProfileConstants.UserMoreAction.OFFER_SHOW,
            UserProfileConstants.UserMoreAction.INTER_REVIEW_HOME,
            UserProfileConstants.UserMoreAction.WALLET,
            UserProfileConstants.UserMoreAction.SHOP,
            UserProfileConstants.UserMoreAction.PURCHASE,
            UserProfileConstants.UserMoreAction.DOWNLOAD,
            UserProfileConstants.UserMoreAction.ANSWER,
            UserProfileConstants.UserMoreAction.FEEDBACK,
            UserProfileConstants.UserMoreAction.INTERVIEW_COLLECTION,
            UserProfileConstants.UserMoreAction.RECRUITING,
        )
    }

    /**
     * A cached copy only; updateContent reloads it from UserInfoManager2 before every repaint, so
     * later reads in updateResumeView see the latest value.
     */
    private var userInfo: UserInfoVo? = UserInfoManager2.getUserInfo()
    /**
     * A getter, not a stored view: every access reinstalls the click and image-loading callbacks.
     * It is only read in the activityVo observer, so the callbacks are set again each time new
     * banner data arrives.
     */
    private val xBanner: XBanner get() {
        return mBinding.xBanner.apply {
            setOnItemClickListener { _, model, _, position ->
                (model as ActivityItem?) ?.let {
                    // Click reporting is skipped when the fragment is not resumed; navigation
                    // through UrlDispatcherService still happens either way.
                    if (isResumed) reportActivityClick(it, position)
                    ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)
                        ?.openUrl(context, it.jumpUrl)
                }
            }
            loadImage { _, model, view, position ->
                bannerPosition = position
                val ivImage = view?.findViewById<ImageView>(R.id.iv_image)
                (model as ActivityItem?) ?.let {
                    if (ivImage != null) {
                        if (isResumed) reportActivityShow(it, position)
                        ImageLoader2.displayImage(it.xBannerUrl.toString(), ivImage)
                    }
                }
                // set position bar width
                val positionBar = mBinding.viewActivityBar
                val params = positionBar.layoutParams
                // The progress bar fills in proportion to the page, using integer math: with
                // llProgressBar 300 px wide and realCount 4, position 1 gives 300 * 2 / 4 = 150
                // px.
                params.width = mBinding.llProgressBar.width * (position + 1) / realCount
                positionBar.layoutParams = params
            }
        }
    }

    companion object {
        fun newInstance(): UserProfileFragment {
            return UserProfileFragment()
        }
    }

    /**
     *  屏幕小于375dp时边距缩小到20dp
     */
    private fun changeInfoMarginInScreen() {
        val displayMetrics = resources.displayMetrics
        val density = displayMetrics.density
        // The width in dp, e.g. 1080 px / 3.0 density = 360 dp, which is under 375 and so triggers
        // the narrower margin.
        val screenWidth = displayMetrics.widthPixels / density
        val landRequireWidth = 375f

        // 屏幕宽度小于规定的最低宽度时，缩短左边距
        if (screenWidth < landRequireWidth) {
            val margin = 20f
            val marginPx = DensityUtils.dp2px(margin, context)
            for (it in arrayListOf(
                mBinding.llFollowedLayout,
                mBinding.llAttentionLayout,
                mBinding.llAchievementLayout,
            )) {
                // Each layout is given the same 20 dp left margin; wider screens keep whatever
                // margin the layout file defines.
                val params = it.layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = marginPx
                it.layoutParams = params
            }
        }
    }

    private var bannerPosition = 0

    /**
     * Sends a show event for the banner item at bannerPosition. This covers a return to the page,
     * since the load callback only reports while resumed.
     */
    private fun checkBannerGio() {
        val activityVo = mViewModel.activityVo.value ?.result ?. activityList
        val activityList = activityVo ?: arrayListOf()
        // A missing result counts as an empty list; the bounds check skips reporting when the list
        // is empty or now shorter than the stored position.
        if (bannerPosition < activityList.size) {
            reportActivityShow(activityList[bannerPosition], bannerPosition)
        }
    }

    /**
     * Runs the action only once LoginUtils reports a logged-in user, repainting the page first so
     * it no longer shows the login prompt.
     */
    private fun ensureLogin(onLoggedIn: () -> Unit) {
        LoginUtils.ensureLoginDo {
            userInfo = it // 更新个人信息
            updateContent() // 更新内容
            onLoggedIn()
        }
    }

    /**
     * Shared by every login-related event handler: it reloads the cached user and repaints.
     */
    private fun logInStatusChanged() {
        userInfo = UserInfoManager2.getUserInfo()
        updateContent()
    }

    /**
     * With a user, it syncs from the server, then repaints and stops the pull-to-refresh spinner.
     * Without one, it shows a toast, ends the refresh and repaints into the login-prompt state.
     */
    private fun refreshUserInfo() {
        if (UserInfoManager2.isLogin()) {
            UserInfoManager2.syncUserInfo {
                userInfo = UserInfoManager2.getUserInfo()

                // The sync callback can arrive after the fragment has gone, so it returns before
                // touching any views.
                if (isDetached) return@syncUserInfo // 如果Fragment已经被杀掉直接返回
                updateContent()
                // updateContent has its own isValid check, but the refresh-layout access below
                // needs its own guard.
                if (!isValid()) return@syncUserInfo
                if (mBinding.refreshLayoutContainer.isRefreshing) {
                    mBinding.refreshLayoutContainer.isRefreshing = false
                }
            }
        } else {
            showToast("请登录")
            if (!isValid()) return
            mBinding.refreshLayoutContainer.finishRefresh(1)
            updateContent()
        }
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    private fun updateContent() {
        userInfo = UserInfoManager2.getUserInfo()
        if (!isValid()) return

        // With no user the page switches to the login prompt and returns early, so everything
        // below runs with a non-null userInfo.
        if (userInfo == null) {
            // 展示登录版本
            mBinding.llContainer.visibility = View.GONE
            mBinding.llGotoLogin.visibility = View.VISIBLE
            mBinding.ivBackground.visibility = View.INVISIBLE
            mBinding.llToggle.visibility = View.GONE
            return
        } else {
            mBinding.llContainer.visibility = View.VISIBLE
            mBinding.llGotoLogin.visibility = View.GONE
            mBinding.ivBackground.visibility = View.VISIBLE
            mBinding.llToggle.visibility = View.VISIBLE
        }

        userInfo?.let { userInfo ->
            // 用户头像的图片地址
            mBinding.headViewImg.setImg(userInfo.headImg ?: "", userInfo.headDecorateUrl)
        } ?: let {
            mBinding.headViewImg.setUnlogin()
        }
        // VIP views need both a member record and UserInfoManager2 confirming VIP status; a
        // missing expireTime becomes 0, the epoch, when formatted.
        if (userInfo ?. member != null && UserInfoManager2.isCurrentUserCVip()) {
            mBinding.clGotoOpenVip.visibility = View.GONE
            mBinding.ivVipHeaderTag.visibility = View.VISIBLE
            mBinding.clNowcoderVip.visibility = View.VISIBLE
            mBinding.tvVipExpireTime.text = "到期时间：${DateAndVipUtils.formatYMD(Date(userInfo ?. member ?. expireTime ?: 0))}"
        } else {
            mBinding.clGotoOpenVip.visibility = View.VISIBLE
            mBinding.ivVipHeaderTag.visibility = View.GONE
            mBinding.clNowcoderVip.visibility = View.GONE
        }
        mBinding.tvNickname.text = userInfo?.nickname ?: ""
        mBinding.ivUserIdentity.setImageResource(
            UserIdentityIconUtils.getUserLevelDrawableID(
                userInfo?.honorLevel ?: 0
            )
        )
        // 认证视图
        if (userInfo?.identity.isNullOrEmpty()) {
            // 显示前往认证
            mBinding.llAuthenticationLayout.visibility = View.GONE
            mBinding.tvGoAuthentication.visibility = View.VISIBLE
        } else {
            // 显示头像icon和认证名称
            mBinding.llAuthenticationLayout.visibility = View.VISIBLE
            mBinding.tvGoAuthentication.visibility = View.GONE
            // Only the first identity's name is shown, with HTML entities decoded, so "A&amp;B"
            // displays as "A&B".
            mBinding.tvAuthenticationText.text =
                StringEscapeUtils.unescapeHtml4(userInfo?.identity?.get(0)?.name ?: "")
            UserIdentityIconUtils.setIdentityIcon(
                mBinding.ivAuthenticationIcon,
                userInfo!!.identity,
                ac
            )
        }
        // Missing counts show as 0; formatting is left to NCFeatureUtils.getWNumber.
        mBinding.tvLikeCount.text = NCFeatureUtils.getWNumber(userInfo?.likedCount ?: 0)
        mBinding.tvFollowedCount.text = NCFeatureUtils.getWNumber(userInfo?.followedCount ?: 0)
        mBinding.tvAttentionCount.text = NCFeatureUtils.getWNumber(userInfo?.followingCount ?: 0)
        mBinding.tvAchievementCount.text = NCFeatureUtils.getWNumber(userInfo?.honorScore ?: 0)
        // Runs last because the tip depends on the userInfo reloaded at the top of this method.
        updateResumeView()
    }

    /**
     * Sets up views once per view creation: status-bar padding, narrow-screen margins, the action
     * grid, the lifecycle-bound message and banner boxes, then a first repaint.
     */
    override fun buildView() {
        super.buildView()
        mBinding.clStatusBar.apply {
            // Deferred through the view's queue so the padding is applied after the current layout
            // pass.
            post {
                StatusBarUtils.setPaddingTop(ac, this)
            }
        }

        changeInfoMarginInScreen()

        // 初始化更多功能入口
        mBinding.llMoreTools.apply {
            setAdapter(UserProfileMoreActionAdapter(moreActionData))
        }
        // 初始化消息展示
        mBinding.msgBox.apply {
            bindLifecycleOwner(viewLifecycleOwner)
        }
        // 初始化官方横幅
        mBinding.officialReplenishBannerBox.apply {
            bindLifecycleOwner(viewLifecycleOwner)
        }

        updateContent()
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.apply {
            // An empty activity list hides the whole section. Otherwise the banner gets the list,
            // and the "more" link shows only when viewMoreUrl is not blank.
            activityVo.observe(this@UserProfileFragment) { userActivityVo ->
                if (userActivityVo.result.activityList.isEmpty()) {
                    mBinding.llActivityContainer.visibility = View.GONE
                } else {
                    mBinding.llActivityContainer.visibility = View.VISIBLE
                    xBanner.setBannerData(R.layout.item_user_activity_banner, userActivityVo.result.activityList)
                    mBinding.llMoreActivity.visibility = if (userActivityVo.result.viewMoreUrl.isNotBlank()) View.VISIBLE else View.GONE
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // Registered before the view is inflated and paired with the unregister in onDestroyView.
        registerEventBus()
        return super.onCreateView(inflater, group, bundle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterEventBus()
    }

    @Subscribe
    fun onEvent(event: UserStatusEvent?) {
        logInStatusChanged()
    }


    /**
     * Each time the page becomes visible it resyncs the user, logs a page view tagged with
     * membership, reports the current banner and lets the action adapter report its visible items.
     */
    override fun onResume() {
        super.onResume()
        refreshUserInfo()
        // The labels sent are "member" or "non-member", based on the same VIP check updateContent
        // uses.
        val userIdentity = if (UserInfoManager2.isCurrentUserCVip()) "会员" else "非会员"
        Gio.track(
            "APPpageView",
            mapOf(
                "pageName_var" to PageStackTracker.thisPathName,
                "userIdentity_var" to userIdentity,
            ),
        )
        checkBannerGio()
        mBinding.llMoreTools.apply {
            (adapter as? UserProfileMoreActionAdapter) ?.onShow(layoutManager as GridLayoutManager)
        }
    }

    /**
     * The isRegistered check makes repeated calls harmless, since EventBus will not register the
     * same subscriber twice.
     */
    fun registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * pit_var carries the banner page index, so analytics can tell which slot was clicked.
     */
    fun reportActivityClick(activity: ActivityItem, position: Int) {
        Gio.track(
            "operationActivityClick",
            hashMapOf(
                "pageName_var" to "我" ,
                "activity_var" to activity.id,
                "linkAddress_var" to activity.jumpUrl,
                "pit_var" to position
            )
        )
    }

    /**
     * Same payload as reportActivityClick under the show event name; called from the banner loader
     * and from checkBannerGio.
     */
    fun reportActivityShow(activity: ActivityItem, position: Int) {
        Gio.track(
            "operationActivityShow",
            hashMapOf(
                "pageName_var" to "我" ,
                "activity_var" to activity.id,
                "linkAddress_var" to activity.jumpUrl,
                "pit_var" to position
            )
        )
    }



    /**
     * Most taps go straight to the view model. Only the delivery entry requires login first, and
     * the VIP and toggle entries navigate directly.
     */
    override fun setListener() {
        super.setListener()

        mBinding.ivSetting.setOnClickListener {
            mViewModel.onSettingClick()
        }

        mBinding.llInfoHead.setOnClickListener {
            mViewModel.onInfoLayoutClick(UserPageTypeEnum.PUBLISH)
        }

        mBinding.llResumeLayout.setOnClickListener {
            // The tip is hidden at once on tap. Nothing here records a dismissal time, so
            // updateResumeView can show it again on the next repaint.
            mBinding.tvResumeCompleteTipLabel.gone()
            mViewModel.onResumeClick()
        }

        mBinding.llDeliverLayout.setOnClickListener {
            // Sending a user who is not logged in through login first, and only then opening
            // delivery.
            ensureLogin { mViewModel.onDeliverClick() }
        }

        mBinding.llHistoryLayout.setOnClickListener {
            mViewModel.onViewHistoryClick()
        }

        mBinding.llCollection.setOnClickListener {
            mViewModel.onCollectionClick(null)
        }

        mBinding.tvGoAuthentication.setOnClickListener {
            mViewModel.onUserAuthenticationClick()
        }

        mBinding.llGotoUserPage.setOnClickListener {
            mViewModel.onUserPageButtonClick()
        }

        mBinding.llFollowedLayout.setOnClickListener {
            mViewModel.onMyFollowClick()
        }
        mBinding.llAttentionLayout.setOnClickListener {
            mViewModel.onMyAttentionClick()
        }

        mBinding.llAchievementLayout.setOnClickListener {
            mViewModel.gotoLevelDetail()
        }

        mBinding.ivUserIdentity.setOnClickListener {
            mViewModel.gotoLevelDetail()
        }

        // Pull-to-refresh reloads both the user profile and the activity banner data.
        mBinding.refreshLayoutContainer.setOnRefreshListener {
            refreshUserInfo()
            mViewModel.loadActivity()
        }
        mBinding.tvGotoLogin.setOnClickListener {
            LoginUtils.showLoginPage()
        }

        mBinding.llMoreActivity.setOnClickListener {
            mViewModel.onMoreActivityClick()
        }

        mBinding.clGotoOpenVip.setOnClickListener {
            ac?.let { DateAndVipUtils.openVIPH5Page(it, "我") }
        }

        mBinding.clNowcoderVip.setOnClickListener {
            ac?.let { DateAndVipUtils.openVIPH5Page(it, "我") }
        }

        mBinding.llToggle.setOnClickListener {
            ARouter.getInstance().navigation(NPRoleManageService:: class.java).gotoTogglePage(context, "app_mine_nav")
        }

    }

    /**
     * 取消注册事件
     */
    fun unregisterEventBus() {
        // Guarded the same way as registerEventBus, so unregistering twice does nothing.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    fun updateResumeView() {
        // 判断是否要展示简历填写完善提醒
        if (userInfo ?. isResumeIsDone == false || userInfo ?. hostAdditionInfo ?. workWantPlace.isNullOrEmpty()) {
            val lastCacheTime = PrefUtils.getLastCacheResumeCompleteDismissTime()
            val currentTime = System.currentTimeMillis()
            val dateLast = Date(lastCacheTime)
            val dateCurrent = Date(currentTime)
            try {
                // Shown only if at least 3 days have passed since the stored dismissal time:
                // dismissed 2 days ago keeps it hidden, while 3 days shows it.
                val dayDiffer = DateUtil.getDayDiffer(dateLast, dateCurrent)
                if (dayDiffer >= 3) {
                    mBinding.tvResumeCompleteTipLabel.visible()
                } else {
                    mBinding.tvResumeCompleteTipLabel.gone()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // If the day difference cannot be computed, the tip is shown instead of hidden.
                mBinding.tvResumeCompleteTipLabel.visible()
            }
        } else {
            mBinding.tvResumeCompleteTipLabel.gone()
        }
    }

    /**
     * 登陆事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LoginEvent) {
        // After login, the page repaints and the banner reloads, since the activity list is
        // fetched separately from the user info.
        logInStatusChanged()
        mViewModel.loadActivity()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        // Only the VIP payment-success event is handled here; every other event name is ignored.
        when(event.eventName) {
            "ncPayVIPSuccess" -> {
                val type = ((event.params as? JSONObject) ?.getString("type"))
                // A missing type or "vip" triggers a repaint to show the new VIP state; other
                // purchase types leave the page as is.
                if (type.isNullOrEmpty() || type == "vip") {
                    updateContent()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RegisterProcessUtil.RefreshUserInfoEvent) {
        // Handled the same way as a login event: reload the cached user, repaint and refetch
        // activities.
        logInStatusChanged()
        mViewModel.loadActivity()
    }
}
