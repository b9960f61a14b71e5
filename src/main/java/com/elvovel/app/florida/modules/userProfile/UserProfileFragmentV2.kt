/*
 * Builds the "me" tab of the app: a profile header (avatar, nickname, level, identity, VIP card,
 * counters), an activity banner with a progress bar, a grid of tool entries, and many shortcut
 * entries. buildView prepares the status bar, the unread bubbles, the tool adapter and the
 * background images, then fills the header through updateContent. setListener wires the clicks,
 * pull-to-refresh, scroll fading and the VIP tip observer, and initLiveDataObserver binds the
 * ViewModel's LiveData. onResume and the EventBus handlers keep the shared userInfo field current
 * by re-reading UserInfoManager2 and calling updateContent again.
 */
package com.elvovel.app.florida.modules.userProfile

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.message.MsgType
import com.elvovel.app.florida.common.message.UnreadMsgManager
import com.elvovel.app.florida.commonlib.utils.DateUtil
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.FragmentUserProfileV2Binding
import com.elvovel.app.florida.modules.nowpick.chat.NPConvsActivity
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.util.RegisterProcessUtil
import com.elvovel.app.florida.modules.userPage.UserPageTypeEnum
import com.elvovel.app.florida.modules.userPage.entity.UserActivityVo
import com.elvovel.app.florida.modules.userProfile.adapter.UserProfileMoreActionAdapter
import com.elvovel.app.florida.modules.userProfile.viewModel.UserProfileViewModel
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.florida.utils.PrefUtils
import com.elvovel.app.florida.utils.StatusBarUtils
import com.elvovel.app.nc_core.entity.account.UserInfoVo
import com.elvovel.app.nc_core.route.service.login.LoginService
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.utils.ABTest
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.nc_core.utils.user.UserIdentityIconUtils
import com.elvovel.app.ncquestionbank.wrongquestionbook.WrongQuestionActivity
import com.elvovel.app.ncquestionbank.wrongquestionbook.WrongQuestionConstant
import com.elvovel.app.nowcoderuilibrary.entity.NCImageURL
import com.elvovel.app.router.app.service.AppCollectionService
import com.elvovel.app.router.app.service.UrlDispatcherService
import com.elvovel.app.router.businessOperations.biz.entity.NCBusinessOperation
import com.elvovel.app.router.businessOperations.service.BusinessOperationsService
import com.elvovel.app.router.nowpick.service.NPRoleManageService
import com.elvovel.app.router.qrcode.service.QRCodeService
import com.elvovel.app.router.questionBank.service.QuestionBankService
import com.elvovel.app.setting.settingpage.darkMode.view.DarkModeSettingActivity
import com.stx.xhb.androidx.XBanner
import org.apache.commons.lang3.StringEscapeUtils
import org.greenrobot.eventbus.ThreadMode
import java.util.Date
import unnamed.ColorStringUtils
import unnamed.DateAndVipUtils
import unnamed.EventMessage
import unnamed.GradientImageUrls
import unnamed.ImageLoader2
import unnamed.LoginEvent
import unnamed.NCRouter
import unnamed.NightModeHelper
import unnamed.PageStackTracker
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ServiceRouter
import org.greenrobot.eventbus.Subscribe
import unnamed.UserInfoManager2
import unnamed.UserInfoRefreshEvent
import unnamed.ViewUtils

/**
 * Base class supplies mBinding, mViewModel, isValid(), ac and the lifecycle hooks buildView,
 * setListener and initLiveDataObserver that this class overrides.
 */
class UserProfileFragmentV2 :
    NCBaseFragment<FragmentUserProfileV2Binding, UserProfileViewModel>() {

    /**
     * Image URL constants are NCImageURL pairs: the first argument is the day image, the second
     * the night one, and get() is called at load time in setBgImgs.
     */
    companion object {
        /**
         * Plain factory with no arguments; the fragment takes all its state from UserInfoManager2
         * and the ViewModel.
         */
        fun newInstance(): UserProfileFragmentV2 {
            return UserProfileFragmentV2()
        }

        /**
         * 明亮/暗黑
         */
        private val URL_IMG_VIP_BG = NCImageURL(
            "https://static.example/files/user_profile_vip_bg.png",
            "https://static.example/files/user_profile_vip_bg_night.png"
        )

        /**
         * 明亮/暗黑
         */
        private val URL_IMG_VIP_BRAND = NCImageURL(
            "https://static.example/files/user_profile_vip_band.png",
            "https://static.example/files/user_profile_vip_band_night.png"
        )

        /**
         * Shared background for the community box and the deliver box; setBgImgs loads it into
         * both with the same rounding arguments.
         */
        private val URL_IMG_FUNCTION_BOX_BG = NCImageURL(
            "https://static.example/files/user_profile_function_box_bg.png",
            ""
        )

        /**
         * 明亮/暗黑
         */
        private val URL_PROFILE_STATUSBAR_BG = NCImageURL(
            "https://static.example/files/user_profile_statusbar_header_bg.png",
            "https://static.example/files/user_profile_statusbar_header_bg_night.png"
        )
    }

    /**
     * Holds the last position handed to the banner's loadImage callback. checkBannerGio reads it
     * on resume to report that item's exposure again, because loadImage skips reporting while the
     * fragment is not resumed.
     */
    private var bannerPosition = 0

    /**
     * 用户信息
     */
    private var userInfo: UserInfoVo? = UserInfoManager2.getUserInfo()

    /**
     * eventbus是否开启
     */
    override fun isEventBusEnable() = true
    /**
     * Built while the fragment is being constructed and shared by both scan buttons (llScan and
     * ivScanStatusBar) in setListener.
     */
    private var scanLauncher: ActivityResultLauncher<Intent> =
        ARouter.getInstance().navigation(QRCodeService::class.java).registerScanLauncherWithDefaultHandler(context, this)

    /**
     * Built once, on first access, when buildView creates the tool adapter. The fixed order below
     * sets the grid order, and any later change to this list after the adapter exists is not
     * reflected unless the adapter is told.
     */
    private val moreActionData: MutableList<UserProfileConstants.UserMoreAction> by lazy {
        val result = arrayListOf<UserProfileConstants.UserMoreAction>(
            UserProfileConstants.UserMoreAction.NC_LIVE,
            UserProfileConstants.UserMoreAction.SALARY_SEARCH,
            UserProfileConstants.UserMoreAction.STUDY_COURSES,
            UserProfileConstants.UserMoreAction.AI_MOCK_INTERVIEW,
            UserProfileConstants.UserMoreAction.RESUME_REVIEW,
            UserProfileConstants.UserMoreAction.OFFER_SHOW,
            UserProfileConstants.UserMoreAction.WALLET,
            UserProfileConstants.UserMoreAction.SHOP,
            UserProfileConstants.UserMoreAction.DOWNLOAD,
            UserProfileConstants.UserMoreAction.INTERVIEW_COLLECTION,
            UserProfileConstants.UserMoreAction.INTER_REVIEW_HOME,
            UserProfileConstants.UserMoreAction.FEEDBACK,
            UserProfileConstants.UserMoreAction.SETTING,
            UserProfileConstants.UserMoreAction.RECRUITING,
        )


        // The AB test is registered against the fragment lifecycle. Because the list is lazy, its
        // result is read only once per fragment instance, so a later change in the experiment does
        // not add or remove the entry.
        val abTest = OldDriverEnterAB()
        ABTest.register(abTest, lifecycle = this.lifecycle)
        if (abTest.showOldDriverEnter()) {
            // Index 0 places the OLD_DRIVER entry first in the grid, ahead of NC_LIVE.
            result.add(0, UserProfileConstants.UserMoreAction.OLD_DRIVER)
        }
        result
    }

    /**
     * Each read of this property attaches the click and loadImage callbacks to mBinding.xBanner
     * again before returning it. The activityVo observer reads it every time new activity data
     * arrives.
     */
    private val xBanner: XBanner
        get() {
        val view = mBinding.xBanner
        return view.apply {
            setOnItemClickListener { _, model: Any?, _, i ->
                (model as UserActivityVo.Items.ActivityItem?)?.let {
                    if (isResumed) {
                        // Click tracking is sent only while resumed, but the jump below is opened
                        // whether or not the click was reported.
                        reportActivityClick(it, i)
                    }
                    ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(view.context, it.jumpUrl)
                }
            }
            // Called for each page the banner shows. It records the position for checkBannerGio
            // and loads the item's xBannerUrl into the page's iv_image.
            loadImage { _, model, view, position ->
                bannerPosition = position
                val imageView = view?.findViewById<ImageView>(R.id.iv_image)
                (model as UserActivityVo.Items.ActivityItem?)?.let {
                    imageView?.let { iv ->
                        if (isResumed) {
                            // Exposure is reported only while resumed; pages loaded before resume
                            // are covered later by checkBannerGio.
                            reportActivityShow(it, position)
                        }
                        ImageLoader2.displayImage(it.xBannerUrl.toString(), iv)
                    }
                }
                // 进度条宽度随当前页位置增长
                val activityBar = mBinding.viewActivityBar
                val barParams = activityBar.layoutParams
                // Multiplying before the integer division keeps precision. Example: llProgressBar
                // 300px wide, realCount 5, position 1 gives 300 * 2 / 5 = 120px, and the last page
                // (position 4) fills the full 300px.
                barParams.width = mBinding.llProgressBar.width * (position + 1) / mBinding.xBanner.realCount
                activityBar.layoutParams = barParams
            }
        }
    }

    /**
     * Reports the exposure of the banner item at bannerPosition, taken from the ViewModel's
     * current activity list.
     */
    private fun checkBannerGio() {
        val activityList = mViewModel.activityVo.value?.result?.activityList ?: arrayListOf()
        // The bounds check covers an empty or missing list (defaulted to an empty one above) and a
        // list that shrank after the position was recorded.
        if (bannerPosition < activityList.size) {
            reportActivityShow(activityList[bannerPosition], bannerPosition)
        }
    }

    /**
     * 设置登录状态
     */
    private fun logInStatusChanged() {
        //将用户信息获取出来
        userInfo = UserInfoManager2.getUserInfo()
        // 设置内容
        updateContent()
    }

    /**
     * Shows or hides the tip on the VIP card from the first operation delivered for the
     * "home_mine_vip_banner" position. A missing operation, missing uiPack or empty text hides the
     * tip.
     */
    private fun onVipBannerTip(operation: NCBusinessOperation?) {
        val uiPack = operation?.uiPack
        if (uiPack == null) {
            ViewUtils.gone(mBinding.tvVipTip)
        } else {
            val text = uiPack.getString("text")
            if (text.isNullOrEmpty()) {
                ViewUtils.gone(mBinding.tvVipTip)
            } else {
                mBinding.tvVipTip.text = text
                val textColor = uiPack.getString("textColor")
                if (!textColor.isNullOrEmpty()) {
                    // common_red is passed as the default argument to parseColor. When textColor
                    // is absent the view keeps whatever text color it had before.
                    mBinding.tvVipTip.setTextColor(
                        ColorStringUtils.parseColor(
                            textColor,
                            ValuesUtils.getColor(R.color.common_red)
                        )
                    )
                }
                val backgroundColor = uiPack.getString("backgroundColor")
                if (!backgroundColor.isNullOrEmpty()) {
                    // The background is applied as a tint, so the drawable's shape is kept. When
                    // backgroundColor is absent the previous tint stays in place.
                    mBinding.tvVipTip.setBackgroundTintList(
                        ColorStateList.valueOf(
                            ColorStringUtils.parseColor(
                                backgroundColor,
                                ValuesUtils.getColor(R.color.common_ff_white)
                            )
                        )
                    )
                }
                // The view is made visible only after its text and colors are set, so it never
                // appears with stale text.
                ViewUtils.visible(mBinding.tvVipTip)
            }
        }
    }

    /**
     * 刷新用户信息
     */
    private fun refreshUserInfo() {
        // When logged in, user info is synced asynchronously and the rest of the page data is
        // refreshed at the same time. When logged out, the user gets a toast, the refresh spinner
        // is stopped and the login layout is shown.
        if (UserInfoManager2.isLogin()) {
            UserInfoManager2.syncUserInfo {
                this.userInfo = UserInfoManager2.getUserInfo()
                // The sync callback can arrive after the fragment has left its activity, so it
                // bails out before touching views. userInfo is still updated first.
                if (isDetached) return@syncUserInfo
                //修改页面内容
                updateContent()
                // This second guard protects the mBinding access below, because updateContent has
                // its own isValid check and returns quietly.
                if (!isValid()) return@syncUserInfo
                if (mBinding.refreshLayoutContainer.isRefreshing) {
                    mBinding.refreshLayoutContainer.isRefreshing = false
                }
            }
            // These calls run right after the sync request starts, not after it completes, so they
            // are not ordered relative to the sync result.
            mViewModel.refreshBossMsgSummary()
            UnreadMsgManager.get().pullUnreadMsg()
            mBinding.vDeliverBox.refresh()
            mBinding.officialReplenishBannerBox.refresh()
        } else {
            showToast("请登录")
            if (!isValid()) return
            // The logged-out path is guarded too, because refreshUserInfo runs from onResume and
            // from the pull-to-refresh listener.
            mBinding.refreshLayoutContainer.finishRefresh(1)
            updateContent()
        }
    }

    /**
     * Click event for a banner item: page name, activity id, jump URL and the index given by
     * XBanner's click callback.
     */
    private fun reportActivityClick(it: UserActivityVo.Items.ActivityItem, i: Int) {
        Gio.track(
            "operationActivityClick",
            hashMapOf(
                "pageName_var" to "我",
                "activity_var" to it.id, "linkAddress_var" to it.jumpUrl, "pit_var" to i
            )
        )
    }

    /**
     * Same payload as reportActivityClick under the show event, with the page position.
     */
    private fun reportActivityShow(it: UserActivityVo.Items.ActivityItem, position: Int) {
        Gio.track(
            "operationActivityShow",
            hashMapOf(
                "pageName_var" to "我",
                "activity_var" to it.id, "linkAddress_var" to it.jumpUrl, "pit_var" to position
            )
        )
    }

    /**
     * 设置背景图片
     */
    private fun setBgImgs() {
        // Posted so the view has been measured. The height is then set to 15% of the measured
        // width, for example 1000px wide gives 150px, before the image is loaded into it.
        mBinding.ivVipBg.post {
            //计算vip背景图片比例
            if (!isValid()) return@post
            mBinding.ivVipBg.layoutParams?.height = (mBinding.ivVipBg.width * 0.15).toInt()
            ImageLoader2.displayImage(URL_IMG_VIP_BG.get(), mBinding.ivVipBg)
        }

        // URL_IMG_VIP_BRAND, URL_PROFILE_STATUSBAR_BG and the gradient header resolve day or night
        // at the moment of the call. A theme change is picked up only when this method runs again.
        ImageLoader2.displayImage(URL_IMG_VIP_BRAND.get(), mBinding.ivVipBrand)
        ImageLoader2.displayImage(GradientImageUrls.URL_GRADIENT_HEADER_BG_188.get(), mBinding.ivBackground)
        ImageLoader2.displayImage(URL_PROFILE_STATUSBAR_BG.get(), mBinding.ivBgStatusBar)
        // Both boxes use the same corner arguments: two of them are 10dp and the others are 0.
        ImageLoader2.displayImageAsRound(
            URL_IMG_FUNCTION_BOX_BG.get(), mBinding.ivCommunityBg,
            0,
            DensityUtils.dp2px(10f, context),
            DensityUtils.dp2px(10f, context),
            0,
            0
        )
        ImageLoader2.displayImageAsRound(
            URL_IMG_FUNCTION_BOX_BG.get(), mBinding.ivDeliverBg,
            0,
            DensityUtils.dp2px(10f, context),
            DensityUtils.dp2px(10f, context),
            0,
            0
        )
    }

    /**
     * The status bar is made transparent, with dark icons only in day mode. flMineContent is
     * passed as the title bar so ImmersionBar offsets it below the status bar.
     */
    private fun setStatusBar() {
        //设置状态栏，白天黑夜模式状态栏不一样
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(!NightModeHelper.isNight())
            .titleBar(mBinding.flMineContent)
            .init()

        // clStatusBar and llLogin sit behind the transparent status bar, so their top margin is
        // set to its height. Only MarginLayoutParams are adjusted; other layout param types are
        // left alone.
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(context)

        mBinding.clStatusBar.layoutParams?.let {
            if (it is ViewGroup.MarginLayoutParams) {
                it.topMargin = statusBarHeight
                mBinding.clStatusBar.layoutParams = it
            }
        }

        mBinding.llLogin.layoutParams?.let {
            if (it is ViewGroup.MarginLayoutParams) {
                it.topMargin = statusBarHeight
                mBinding.llLogin.layoutParams = it
            }
        }
    }

    /**
     * Each bubble is bound to the view lifecycle, not the fragment's, so it stops observing when
     * the view is destroyed. NOWPICK and CREATIVE_ACTIVITY select which unread counts each shows.
     */
    private fun setUnreadBubble() {
        mBinding.vUnreadNpc.apply {
            bindLifecycleOwner(this@UserProfileFragmentV2.viewLifecycleOwner)
            setUnreadType(MsgType.NOWPICK)
        }
        mBinding.vUnreadCummunityCreation.apply {
            bindLifecycleOwner(this@UserProfileFragmentV2.viewLifecycleOwner)
            setUnreadType(MsgType.CREATIVE_ACTIVITY)
        }
    }

    /**
     * Cross-fades the header background and the compact status bar over the first 220px of scroll.
     * Example: scrollY 110 gives rate 0.5, so ivBackground and flStatusBar are both at alpha 0.5.
     */
    private fun toggleStatusBar(scrollY: Int) {
        val i = 220

        var rate = Math.abs(scrollY) * 1.0f / i

        // Once past the fade range with the bar already fully opaque, further scroll events skip
        // all view work.
        if (rate > 1 && mBinding.flStatusBar.alpha >= 1) {
            return
        }

        mBinding.ivBackground.alpha = 1 - rate

        mBinding.flStatusBar.alpha = rate

        // At scroll 0 the compact bar is removed from layout rather than left at alpha 0, so it
        // cannot take touches over the header.
        if (rate == 0f) {
            ViewUtils.gone(mBinding.flStatusBar)
        } else {
            ViewUtils.visible(mBinding.flStatusBar)
        }
    }

    /**
     * 刷新页面内容
     */
    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    private fun updateContent() {
        // Always re-reads the cached user info from UserInfoManager2 and never fetches it. Callers
        // that need fresh data go through refreshUserInfo first.
        this.userInfo = UserInfoManager2.getUserInfo()
        if (!isValid()) return
        //如果用户信息为空
        if (userInfo == null) {
            // When logged out, flMine is made INVISIBLE (it keeps its space) while the login
            // layout is shown.
            mBinding.flMine.visibility = View.INVISIBLE
            mBinding.llLogin.visibility = View.VISIBLE
            return
        }
        mBinding.flMine.visibility = View.VISIBLE
        mBinding.llLogin.visibility = View.GONE

        userInfo?.let {
            if (userInfo != null) {
                // A null headImg is passed as an empty string; headDecorateUrl is passed as it is.
                mBinding.headViewImg.setImg(it.headImg ?: "", it.headDecorateUrl)
            } else {
                mBinding.headViewImg.setUnlogin()
            }

            // The renewal wording is used only when a member record exists and the user is the
            // current C VIP. The expiry date is formatted from member.expireTime, with a null time
            // mapped to epoch 0, and followed by "到期". Otherwise the page shows the promotional
            // text and "立即开通".
            if (it.member != null && UserInfoManager2.isCurrentUserCVip()) {
                mBinding.tvVipInfo.text = DateAndVipUtils.formatYMD(Date(it.member?.expireTime ?: 0L)) + "到期"
                mBinding.tvVipBuy.text = "立即续费"
            } else {
                mBinding.tvVipInfo.text = "解锁最新企业真题"
                mBinding.tvVipBuy.text = "立即开通"
            }

            mBinding.tvNickname.text = it.nickname ?: ""

            mBinding.tvNicknameStatusbar.text = it.nickname ?: ""

            // The level icon resource is chosen from honorLevel by UserIdentityIconUtils.
            mBinding.ivUserLevel.setImageResource(
                UserIdentityIconUtils.getUserLevelNoDrawableID(it.honorLevel)
            )

            //如果当前用户拥有实名身份
            if (!it.identity.isNullOrEmpty()) {
                ViewUtils.visible(mBinding.ivAuthenticationIcon)
                ViewUtils.gone(mBinding.ivAuthenticationArrow)
                //显示用户实名身份
                mBinding.tvAuthenticationText.text =
                    StringEscapeUtils.unescapeHtml4(
                        it.identity?.get(0)?.name ?: ""
                    )

                //设置实名身份图标
                UserIdentityIconUtils.setIdentityIcon(mBinding.ivAuthenticationIcon, it.identity, ac)
            } else {
                //显示去认证
                mBinding.tvAuthenticationText.text = "去认证"
                ViewUtils.gone(mBinding.ivAuthenticationIcon)
                ViewUtils.visible(mBinding.ivAuthenticationArrow)
            }

            // Counts go through NCFeatureUtils.getWNumber for display instead of raw numbers.
            mBinding.tvBeLiked.text = NCFeatureUtils.getWNumber(it.likedCount)
            mBinding.tvNumPublish.text = NCFeatureUtils.getWNumber(it.contentCount)
            updateResumeView()
        }
    }

    /**
     * A null isResumeIsDone counts as done (the check is != false). The tip is hidden only when
     * the resume is done and a wanted work place is set.
     */
    private fun updateResumeView() {
        if (userInfo?.isResumeIsDone != false && !userInfo?.hostAdditionInfo?.workWantPlace.isNullOrEmpty()) {
            ViewUtils.gone(mBinding.tvResumeCompleteTipLabel)
        } else {
            // Otherwise the tip returns only after 3 or more days since the last stored dismissal
            // time. For example, dismissed 2 days ago gives diff 2, so it stays hidden.
            val last = PrefUtils.getLastCacheResumeCompleteDismissTime()
            val cur = System.currentTimeMillis()
            try {
                val diff = DateUtil.getDayDiffer(Date(last), Date(cur))
                if (diff >= 3) {
                    ViewUtils.visible(mBinding.tvResumeCompleteTipLabel)
                } else {
                    ViewUtils.gone(mBinding.tvResumeCompleteTipLabel)
                }
            } catch (e: Exception) {
                // If the day difference cannot be computed, the tip is shown.
                e.printStackTrace()
                ViewUtils.visible(mBinding.tvResumeCompleteTipLabel)
            }
        }
    }

    /**
     * The icon shows the mode the user can switch to: the light icon at night and the dark icon by
     * day. Both the header copy and the status bar copy are updated.
     */
    private fun updateThemeIcon() {
        if (!isValid()) return
        val res = if (NightModeHelper.isNight()) {
            R.drawable.ic_my_theme_light
        } else {
            R.drawable.ic_my_theme_dark
        }
        mBinding.ivTheme.setImageResource(res)
        mBinding.ivThemeStatusBar.setImageResource(res)

    }

    /**
     * 构建视图
     */
    override fun buildView() {
        // setStatusBar runs first so the margins are in place before content is filled. The
        // adapter line is the first read of moreActionData, so it is where the AB test is
        // registered.
        super.buildView()
        setStatusBar()
        setUnreadBubble()
        // Tool entries come only from moreActionData; the adapter receives the list as it is at
        // this moment.
        mBinding.llMoreTools.adapter = UserProfileMoreActionAdapter(moreActionData)
        mBinding.officialReplenishBannerBox.bindLifecycleOwner(this.viewLifecycleOwner)
        mBinding.vDeliverBox.bindLifecycleOwner(this.viewLifecycleOwner)
        // updateContent runs after the background images are requested. At this point userInfo may
        // still be the value cached at construction, so updateContent reloads it.
        setBgImgs()
        //设置文本内容
        updateContent()
        updateThemeIcon()
    }

    /**
     * The activity banner, the HR summary entry and the creator-incentive entry are driven only by
     * ViewModel LiveData.
     */
    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.activityVo.observe(this) {
            // An empty activity list hides the whole activity container, including the "more"
            // link.
            if (it.result.activityList.isEmpty()) {
                mBinding.llActivityContainer.isVisible = false
            } else {
                mBinding.llActivityContainer.isVisible = true
                // Reading xBanner rebinds its callbacks before setBannerData, so the loadImage
                // callback above runs for the new items and resets the progress bar width.
                xBanner.setBannerData(
                    R.layout.item_user_activity_banner, it.result.activityList
                )
                // The "more" link is shown only for a non-blank viewMoreUrl; the click itself goes
                // to onMoreActivityClick.
                mBinding.llMoreActivity.isVisible = it.result.viewMoreUrl.isNotBlank()
            }
        }
        mViewModel.hrMsgSummaryLiveData.observe(viewLifecycleOwner) {
            // A null summary hides the recruiter entry; otherwise its text comes from text() on
            // the summary.
            if (it != null) {
                mBinding.tvHrInfo.text = it.text()
                ViewUtils.visible(mBinding.llNpbEntry)
            } else {
                ViewUtils.gone(mBinding.llNpbEntry)
            }
        }
        mViewModel.showAuthorStimulateLiveData.observe(viewLifecycleOwner) {
            // llCommunityPublish and llCreationStimulate are mutually exclusive: exactly one is
            // visible after each value.
            if (it) {
                ViewUtils.gone(mBinding.llCommunityPublish)
                ViewUtils.visible(mBinding.llCreationStimulate)
            } else {
                ViewUtils.visible(mBinding.llCommunityPublish)
                ViewUtils.gone(mBinding.llCreationStimulate)
            }
        }
    }

    /**
     * eventbus 监听
     */
    @Subscribe
    fun onEvent(event: UserInfoRefreshEvent?) {
        //登录状态改变
        logInStatusChanged()
    }

    /**
     * Each resume re-syncs user info, re-reports the current banner item, lets the tool adapter
     * report its visible entries and sends a page view.
     */
    override fun onResume() {
        super.onResume()
        // 刷新用户信息
        refreshUserInfo()
        checkBannerGio()
        (mBinding.llMoreTools.adapter as? UserProfileMoreActionAdapter)?.apply {
            // The adapter is given the grid's layout manager so it can work out which entries are
            // on screen.
            onShow(mBinding.llMoreTools.layoutManager as GridLayoutManager)
        }
        Gio.track(
            "APPpageView",
            mutableMapOf(
                "pageName_var" to PageStackTracker.thisPathName,
                "userIdentity_var" to if (UserInfoManager2.isCurrentUserCVip()) "会员" else "非会员"
            ).apply {
                // informationType_var is added only when a TOTAL unread record exists: "红泡" if
                // unreadCount > 0, otherwise "红点" if hasUnreadPoint, otherwise "无".
                UnreadMsgManager.get().getUnread(MsgType.TOTAL)?.let {
                    put(
                        "informationType_var",
                        if (it.unreadCount > 0)"红泡"
                    else if (it.hasUnreadPoint) "红点"
                    else "无"
                    )
                }
            }
        )
        // The author-incentive check runs again on each resume and reaches the UI through
        // showAuthorStimulateLiveData.
        mViewModel.checkAuthorStimulate()

        // Coming back from DarkModeSettingActivity may have changed the mode, so the theme icons
        // are reset here.
        updateThemeIcon()
    }

    /**
     * 监听器绑定函数
     */
    override fun setListener() {
        super.setListener()
        // 点击设置
        mBinding.ivSetting.setOnClickListener {
            mViewModel.onSettingClick()
        }

        // 点击信息部分
        mBinding.llInfoHead.setOnClickListener {
            mViewModel.onInfoLayoutClick()
        }

        mBinding.tvNicknameStatusbar.setOnClickListener {
            mViewModel.onInfoLayoutClick()
        }
        // 点击简历
        mBinding.llResumeLayout.setOnClickListener {
            // The resume tip is hidden at once on click, before the ViewModel handles navigation.
            ViewUtils.gone(mBinding.tvResumeCompleteTipLabel)
            mViewModel.onResumeClick()
        }

        // 点击社区浏览历史
        mBinding.llCommunityHistory.setOnClickListener {
            mViewModel.onViewHistoryClick()
        }

        // 点击收藏
        mBinding.llCommunityCollection.setOnClickListener {
            mViewModel.onCollectionClick()
        }

        // 点击认证
        mBinding.llAuthenticationLayout.setOnClickListener {
            mViewModel.onUserAuthenticationClick()
        }

        mBinding.ivUserLevel.setOnClickListener {
            mViewModel.gotoLevelDetail()
        }

        // Pull-to-refresh reloads both user info and banner activities. The spinner is stopped
        // only in refreshUserInfo's paths.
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

        mBinding.clVip.setOnClickListener {
            // The VIP page opens only while the fragment is attached to an activity.
            ac?.let { it1 -> DateAndVipUtils.openVIPH5Page(it1, "我") }
        }

        mBinding.llNpbEntry.setOnClickListener {
            ARouter.getInstance().navigation(NPRoleManageService::class.java)
                .gotoTogglePage(context, "app_mine_nav")
        }

        // The chat list opens straight from context; the tracking call runs even if context is
        // null.
        mBinding.clNowpickCMsg.setOnClickListener {
            context?.startActivity(Intent(context, NPConvsActivity::class.java))
            Gio.track("informationButtonClick",
                mutableMapOf(
                    "QHYXposition_var" to "求职沟通",
                    "pageName_var" to "我的"
                )
            )
        }

        mBinding.llJobHistory.setOnClickListener {
            // The same deliver-progress page opens on the "browse" or "collect" tab depending on
            // the entry.
            mViewModel.gotoDeliverProgressPage("browse")
        }
        mBinding.llCollectionJob.setOnClickListener {
            mViewModel.gotoDeliverProgressPage("collect")
        }
        mBinding.llCommunityPublish.setOnClickListener {
            mViewModel.onInfoLayoutClick(UserPageTypeEnum.PUBLISH)
            mViewModel.recordIt("myReleaseClick", true)
        }
        mBinding.llCreationStimulate.setOnClickListener {
            mViewModel.onAuthorStimulateClick()
        }

        mBinding.llStudyCollection.setOnClickListener {
            mViewModel.onCollectionClick(AppCollectionService.CollectionPageTabEnum.TAB_PROBLEM)
        }

        mBinding.llStudyBoughtCourse.setOnClickListener {
            // needAuth is passed as the string "true" in the route parameters.
            val param = mapOf("needAuth" to "true")
            NCRouter.open("account/purchase", param, context)
            mViewModel.recordIt("purchasedClick", true)
        }

        mBinding.llStudyHistory.setOnClickListener {
            // Practice history opens only inside ensureLoginDo, but the click is recorded whether
            // or not the user is logged in.
            ServiceRouter.getServiceProvider(LoginService::class.java)?.ensureLoginDo {
                context?.let { it1 ->
                    ServiceRouter.getServiceProvider(QuestionBankService::class.java)
                        ?.launchPracticeHistoryHome(it1)
                }
            }
            mViewModel.recordIt("exerciserecordClick", true)
        }

        mBinding.clStudyWrong.setOnClickListener {
            // Here the record call sits inside the context check, so nothing is recorded when the
            // fragment is detached.
            context?.let {
                WrongQuestionActivity.launch(
                    it,
                    WrongQuestionConstant.TabNameEnum.SPECIAL_EXERCISE.value,
                    "我"
                )
                mViewModel.recordIt("questionreviewClick", true)
            }
        }

        mBinding.clCommunityCreation.setOnClickListener {
            mViewModel.onCreationActivityClick()
            mViewModel.recordIt("myActivityClick", true)
        }

        // Opens the theme setting page; ivThemeStatusBar below repeats the same action from the
        // compact bar.
        mBinding.llTheme.setOnClickListener {
            startActivity(Intent(context, DarkModeSettingActivity::class.java))
            Gio.track(
                "DevProcessChain",
                hashMapOf(
                    "contentType_var" to "enterThemeSetting",
                    "pageSource_var" to "我的"
                )
            )
        }

        mBinding.llScan.setOnClickListener {
            // Both scan entries use the same scanLauncher, so results go through the handler
            // registered in the field initializer.
            ARouter.getInstance().navigation(QRCodeService::class.java).launchScanPage(context, scanLauncher)
            Gio.track("scanning")
        }

        mBinding.ivThemeStatusBar.setOnClickListener {
            startActivity(Intent(context, DarkModeSettingActivity::class.java))
            Gio.track(
                "DevProcessChain",
                hashMapOf(
                    "contentType_var" to "enterThemeSetting",
                    "pageSource_var" to "我的"
                )
            )
        }

        mBinding.ivScanStatusBar.setOnClickListener {
            ARouter.getInstance().navigation(QRCodeService::class.java).launchScanPage(context, scanLauncher)
            Gio.track("scanning")
        }

        // Only scrollY is used; it drives the header fade in toggleStatusBar.
        mBinding.svContentRoot.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                toggleStatusBar(scrollY)
            }
        })

        // Subscribes for the "home_mine_vip_banner" operation position for the life of the view.
        // Only the first operation in each delivered list is used, and a null or empty list hides
        // the tip.
        ServiceRouter.getServiceProvider(BusinessOperationsService::class.java)?.registerObserverOfPosition("home_mine_vip_banner", {
            onVipBannerTip(it?.firstOrNull())
        }, viewLifecycleOwner)
    }

    /**
     * Delivered on the main thread; re-reads login state and reloads banner activities, since the
     * banner may depend on the user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LoginEvent) {
        logInStatusChanged()
        mViewModel.loadActivity()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        // Only "ncPayVIPSuccess" is handled. If params is not a JSONObject, type is null and the
        // page still refreshes. A non-empty type other than "vip" is ignored.
        event.run {
            when (this.eventName) {
                "ncPayVIPSuccess" -> {
                    (this.params as? com.alibaba.fastjson.JSONObject)?.getString("type").let { type ->
                        if (type.isNullOrEmpty() || type == "vip") {
                            // This redraws from the cached user info only; it does not sync with
                            // the server.
                            updateContent()
                        }
                    }
                }

                else -> {}
            }

        }
    }

    /**
     * Handled the same way as LoginEvent: the user state is reloaded and the activities are
     * fetched again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RegisterProcessUtil.RefreshUserInfoEvent) {
        logInStatusChanged()
        mViewModel.loadActivity()
    }
}
