/*
 * Drives a user profile page that subclasses fill with their own tabs. processLogic either copies
 * data already held by the activity-scoped UserPageViewModel or asks mViewModel to load it. The
 * userPageInfo observer then stores mHeadInfo and mTabInfo, renders the header, wires the click
 * listeners and installs the collapse behavior. On the first emission it also builds the ViewPager
 * of child fragments and the MagicIndicator. Follow, block, count and head-info results come back
 * through further LiveData observers, which flip local flags and run the view animations. EventBus
 * handlers show or hide the child empty view, report tab views and trigger reloads; subclasses
 * supply initTab and childPageList and may override showChildUserInfo and reportPageView.
 */
package com.elvovel.app.florida.modules.userPage.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotBlank
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotEmpty
import com.elvovel.app.florida.common.UrlDispatcher
import com.elvovel.app.florida.common.view.NCBottomSheetV2
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.FragmentUserPageV2Binding
import com.elvovel.app.florida.modules.collection.view.CollectionPageActivity
import com.elvovel.app.florida.modules.follow.FollowListActivity
import com.elvovel.app.florida.modules.userInfo.UserInfoActivity
import com.elvovel.app.florida.modules.userInfo.viewModel.NameHeaderUpdateViewModel
import com.elvovel.app.florida.modules.userPage.UserPageTypeEnum
import com.elvovel.app.florida.modules.userPage.UserPageUtil
import com.elvovel.app.florida.modules.userPage.entity.RecommendUserToFollow
import com.elvovel.app.florida.modules.userPage.entity.UserAccountPrivacy
import com.elvovel.app.florida.modules.userPage.entity.UserHeadInfo
import com.elvovel.app.florida.modules.userPage.entity.UserHomeInfo
import com.elvovel.app.florida.modules.userPage.entity.UserTabNum
import com.elvovel.app.florida.modules.userPage.event.SecondTabReportEvent
import com.elvovel.app.florida.modules.userPage.event.UserShowEmptyEvent
import com.elvovel.app.florida.modules.userPage.event.UserViewPagerChangeEvent
import com.elvovel.app.florida.modules.userPage.scrolls.UserPageBehavior
import com.elvovel.app.florida.modules.userPage.viewModel.AccountPageViewModel
import com.elvovel.app.florida.modules.userPage.viewModel.UserPageViewModel
import com.elvovel.app.florida.modules.userPage.widget.PrivilegeGuideView
import com.elvovel.app.florida.modules.userPage.widget.UserBottomFollowView
import com.elvovel.app.florida.modules.userPage.widget.UserInfoFollowView
import com.elvovel.app.florida.modules.userPage.widget.UserPageTipsView
import com.elvovel.app.florida.utils.PrefUtils
import com.elvovel.app.florida.utils.StatusBarUtils
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.florida.activity.message.ChatMessageActivity
import com.elvovel.app.nc_core.route.service.login.LoginService
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.nc_core.utils.user.UserIdentityIconUtils
import com.elvovel.app.router.app.service.AppCollectionService
import com.elvovel.app.router.app.service.UrlDispatcherService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.apache.commons.lang3.StringEscapeUtils
import org.apache.commons.lang3.StringUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import unnamed.BitmapColorUtil
import unnamed.BottomSheetItem
import unnamed.CommonDialog
import unnamed.DomainConfig
import org.greenrobot.eventbus.EventBus
import unnamed.ImageDisplayer
import unnamed.PageRouter
import unnamed.PathTracker
import unnamed.ServiceRouter
import org.greenrobot.eventbus.Subscribe
import unnamed.UserInfoManager2
import unnamed.UserInfoUpdateEvent
import unnamed.WebPageOpener
import unnamed.bind
import unnamed.openWebPage
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * 用户帐号页面的公共布局
 */
abstract class AccountPageFragment<VM : AccountPageViewModel> : NCBaseFragment<FragmentUserPageV2Binding, VM>() {
    /**
     * Filled from the "uid" argument in buildView, and 0 when there are no arguments; isMySelf
     * compares it with the signed-in user id to choose between the owner's page and a visitor's
     * page.
     */
    protected var mUid: Long = 0L
    /**
     * Assigned only by the userPageInfo and headInfo observers; mUserHomeInfo reads through it, so
     * anything touching mUserHomeInfo before the first load throws, which is why several handlers
     * check isInitialized first.
     */
    protected lateinit var mHeadInfo: UserHeadInfo  // 用户页面头信息
    protected lateinit var mTabInfo: UserTabNum  // 用户页面头tab数字情况
    /**
     * Created at most once, when a visitor collapses the app bar completely; set back to null by
     * its own close callback, and while non-null it receives recommended-follow lists instead of
     * the inline view.
     */
    private var mBottomFollowView: UserBottomFollowView? = null
    /**
     * Set to true when the bottom follow view is first shown and never reset here, so closing that
     * view does not let it appear again for this fragment instance.
     */
    private var bottomFollowViewShowed = false
    /**
     * Inline recommend view inside llInfoContainer; showInfoFollowView removes and replaces it,
     * and the unfollow confirmation removes it and clears the reference.
     */
    private var mInfoFollowView: UserInfoFollowView? = null
    /**
     * Reassigned by startFollowLoading on every loading spin; stopFollowLoading cancels it only on
     * the branch that mirrors the one where startFollowLoading assigned it.
     */
    private lateinit var followLoadAnimator: ValueAnimator
    private lateinit var followAnimator: ValueAnimator
    /**
     * Holds whichever title animation, enter or exit, started last; each new start pauses the
     * running one before replacing it.
     */
    private lateinit var titleAnimator: ObjectAnimator
    override fun isEventBusEnable() = true
    /**
     * Set when the avatar decoration page is opened; onResume reloads user info once and clears
     * it.
     */
    private var isNeedUpdateInfo = false
    /**
     * Scoped to the activity rather than the fragment, so processLogic can reuse page data the
     * host has already loaded, and the privacy menu item is handled there.
     */
    private val mAcViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)).get(UserPageViewModel::class.java)
    }
    /**
     * Only RESULT_OK with a userBgImgUrl extra changes anything: the new URL is displayed and,
     * through the default isNewBg = true, stored in mUserHomeInfo; a cancelled result or a missing
     * extra keeps the current background.
     */
    private val mBackgroundLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if(it.resultCode == Activity.RESULT_OK){
            it.data?.getStringExtra("userBgImgUrl")?.let { url ->
                updateBackgroundImg(url)
            }
        }
    }

    // 个人资料页返回回调，主要回调来刷新
    private val mUserInfoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The result data is ignored; any RESULT_OK simply asks the view model to refresh the user
        // info for mUid.
        if(it.resultCode == Activity.RESULT_OK){
            mViewModel.updateUserInfo(mUid)
        }
    }

    // 空页面显示动画
    private val startShowEmptyAnimator by lazy {
        // Animates alpha from its current value up to 1 over 100 ms; it is lazy so it is built
        // only once mBinding exists.
        ObjectAnimator.ofFloat(mBinding.clEmptyContainer.root, "alpha", 1f).apply {
            duration = 100
            addUpdateListener {
                if(!isValid) {
                    return@addUpdateListener
                }
                // The first frame makes the container VISIBLE, so it appears while its alpha is
                // still rising; later frames skip the assignment.
                if(mBinding.clEmptyContainer.root.visibility == View.VISIBLE){
                    return@addUpdateListener
                }
                mBinding.clEmptyContainer.root.visibility = View.VISIBLE
            }
        }
    }
    // 空页面隐藏动画
    private val revertShowEmptyAnimator by lazy {
        // Fades to 0 and sets GONE only on the frame where animatedFraction reaches 1; if it is
        // cancelled halfway, the container stays VISIBLE at a partial alpha.
        ObjectAnimator.ofFloat(mBinding.clEmptyContainer.root, "alpha", 0f).apply {
            duration = 100
            addUpdateListener {
                if(it.animatedFraction == 1f){
                    mBinding.clEmptyContainer.root.visibility = View.GONE
                }
            }
        }
    }

    // 设置折叠滑动策略
    private fun addScrollBehavior() {
        // UserPageBehavior is given the header image and installed as the app bar's
        // CoordinatorLayout behavior.
        val behavior = UserPageBehavior(mBinding.ivHeader)
        (mBinding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior = behavior
        mBinding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            behavior.setTabBarChanged(abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange > 0)
            notifyAppBarChange(appBarLayout, verticalOffset)
        }
    }

    /**
     * Runs from onDestroyView ahead of super, so no update listener touches the binding
     * afterwards; reading the lazy empty-view animators here creates them if they were never used.
     */
    private fun clearAnimator() {
        // 空页面Animator
        if(startShowEmptyAnimator.isRunning || startShowEmptyAnimator.isStarted){
            startShowEmptyAnimator.cancel()
        }
        if(revertShowEmptyAnimator.isRunning || revertShowEmptyAnimator.isStarted){
            revertShowEmptyAnimator.cancel()
        }
        // 关注User加载Animator
        if (this::followLoadAnimator.isInitialized) {
            followLoadAnimator.apply {
                if(isStarted || isRunning) {
                    cancel()
                }
            }
        }
        if (this::followAnimator.isInitialized) {
            followAnimator.apply {
                if(isStarted || isRunning) {
                    cancel()
                }
            }
        }
        // Title动画
        if (this::titleAnimator.isInitialized) {
            titleAnimator.apply {
                if(isStarted || isRunning) {
                    cancel()
                }
            }
        }
    }

    /**
     * The threshold is the vertical center of the avatar inside its parent, e.g. top 120 and
     * height 80 give 160; an offset of -170 shows the title and -150 hides it, while exactly -160
     * does neither.
     */
    private fun notifyAppBarChange(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val cace = mBinding.info.headViewUser.top + mBinding.info.headViewUser.height / 2
        // The visibility checks keep each animation from restarting on every offset callback while
        // the state is unchanged.
        if(mBinding.tvTitle.visibility == View.INVISIBLE && -verticalOffset > cace){
            // 滚动超过头像中部，显示标题
            startTitleEnterAnimator()
        }else if(mBinding.tvTitle.visibility == View.VISIBLE && -verticalOffset < cace){
            startTitleExitAnimator()
        }
    }

    /**
     * Order matters: the spinner starts first, the request sends the current followed value, and
     * the report reads that flag before the followState observer toggles it on success.
     */
    private fun notifyFollowStatusChange(entranceType: String) {
        startFollowLoading()
        mViewModel.followedUser(mUserHomeInfo.followed, mUserHomeInfo.userId)
        reportFollowClick(entranceType)
    }

    /**
     * A blank phone number goes to the registration flow through LoginService, if a provider is
     * found; otherwise the authentication web page opens.
     */
    private fun openUserAuthentication() {
        reportAuthenticationClick()
        if (StringUtils.isBlank(mUserHomeInfo.phone)) {
            ServiceRouter.getServiceProvider(LoginService::class.java)?.goActiveRegister(1)
        } else {
            ac?.openWebPage("${DomainConfig.serverDomain}/user/authentication?channel=app_homepage")
        }
    }

    private fun reportAuthenticationClick() {
        Gio.track("authenticationclick", hashMapOf("channel_var" to "app_homepage"))
    }

    /**
     * Reads mHeadInfo without a guard; it is reached only from the chat listeners, which
     * setNormalPageListeners installs after head info has been stored.
     */
    private fun reportChatClick() {
        Gio.track("sendMessageClick",
                hashMapOf(
                        "accessState_var" to (if (isMySelf()) "主态" else "客态"),
                        "beVisitedUserID_var" to mUid.toString(),
                        "userPageParentPage_var" to PathTracker.lastPathName,
                        "followState_var" to if (mUserHomeInfo.followed) "已关注" else "未关注",
                        "invitationNumber_var" to mHeadInfo.userStatistic.pubLongContentCount.toString(),
                        "dynamicNumber_var" to mHeadInfo.userStatistic.pubMomentCount.toString(),
                )
        )
    }

    private fun reportEditClick() {
        // The edit entry can be tapped before any head info exists, so the report is skipped in
        // that case instead of throwing.
        if (!this::mHeadInfo.isInitialized) return
        Gio.track("editClick",
                hashMapOf(
                        "userDataPerfection_var" to mUserHomeInfo.additionInfoCompleteRateNum.toDouble()
                )
        )
    }

    /**
     * beVisitedUserId defaults to mUid; because this runs before the followState result arrives,
     * mUserHomeInfo.followed still holds the state from before the request.
     */
    private fun reportFollowClick(entranceType: String, beVisitedUserId: String = mUid.toString()) {
        Gio.track("followUserClick",
                hashMapOf(
                        "accessState_var" to (if (isMySelf()) "主态" else "客态"),
                        "beVisitedUserID_var" to beVisitedUserId,
                        "targetUserId_var" to beVisitedUserId,
                        "userPageParentPage_var" to PathTracker.lastPathName,
                        "followState_var" to if (mUserHomeInfo.followed) "未关注" else "已关注",
                        "action_var" to if (!mUserHomeInfo.followed) "关注" else "已关注",
                        "invitationNumber_var" to mHeadInfo.userStatistic.pubLongContentCount.toString(),
                        "dynamicNumber_var" to mHeadInfo.userStatistic.pubMomentCount.toString(),
                        "userid" to UserInfoManager2.getUserInfo()?.userId?.toString().toString(),
                        "pageName_var" to PathTracker.thisPathName,
                        "entranceType_var" to entranceType,
                )
        )
    }

    private fun reportPageUserTab(position: Int) {
        if (!this::mHeadInfo.isInitialized) return
        // position indexes childPageList directly; this works because setFragments is given
        // childPageList mapped in the same order, so pager pages and list entries line up.
        val name: String = childPageList[position].tabName
        Gio.track("newUserPageTab1View",
                hashMapOf(
                        "pageTab1_var" to if (name.startsWith("在招职位")) "在招职位" else name,
                        "accessState_var" to (if (isMySelf()) "主态" else "客态"),
                        "beVisitedUserID_var" to mUid.toString(),
                        "userPageParentPage_var" to PathTracker.lastPathName,
                        "followState_var" to if (mUserHomeInfo.followed) "已关注" else "未关注",
                        "invitationNumber_var" to mHeadInfo.userStatistic.pubLongContentCount.toDouble(),
                        "dynamicNumber_var" to mHeadInfo.userStatistic.pubMomentCount.toDouble(),
                )
        )
    }

    /**
     * Undoes the temporary display from showPrivilegeGuide: it makes the hidden info rows visible
     * again and rebuilds the identity row, background, activity icon and avatar decoration from
     * mUserHomeInfo.
     */
    private fun resetPrivilegeFakeDisplay() {
        if (!isValid) {
            return
        }
        mBinding.info.viewUserInfo.visibility = View.VISIBLE
        mBinding.info.ivEditIcon.visibility = View.VISIBLE
        mBinding.info.tvIntroduction.visibility = View.VISIBLE
        mBinding.info.flUserCompletion.visibility = View.VISIBLE
        mBinding.info.llNumber.visibility = View.VISIBLE

        // Only the first identity entry is shown, and the arrow next to it appears only on the
        // owner's page.
        if(!mUserHomeInfo.identityList.isNullOrEmpty()){
            mBinding.info.clIdentity.visibility = View.VISIBLE
            mBinding.info.ivIdentityRight.visibility = if(isMySelf()) View.VISIBLE else View.GONE
            mBinding.info.llNotIdentity.visibility = View.INVISIBLE

            mBinding.info.tvIdentityName.text = StringEscapeUtils.unescapeHtml4(mUserHomeInfo.identityList[0].name)
            mBinding.info.ivIdentity.setImageDrawable(ValuesUtils.getDrawableById(UserIdentityIconUtils.getIdentityIcon(mUserHomeInfo.identityList[0].identityNo)))
        } else{
            mBinding.info.clIdentity.visibility = View.INVISIBLE
            mBinding.info.llNotIdentity.visibility = View.VISIBLE
            if (isMySelf()){
                mBinding.info.tvNotIdentity.text = "暂未认证，去认证"
                mBinding.info.ivNotIdentity.visibility = View.VISIBLE
            } else{
                mBinding.info.tvNotIdentity.text = "暂未认证"
                mBinding.info.ivNotIdentity.visibility = View.GONE
            }
        }
        // showPrivilegeGuide displayed its image with isNewBg = false, so the stored userBgImgUrl
        // is still the real background and can be restored here.
        updateBackgroundImg(mUserHomeInfo.userBgImgUrl)
        if (!mUserHomeInfo.activityIconList.isNullOrEmpty()) {
            mBinding.info.ivActivity.visibility = View.VISIBLE
            // The last entry of activityIconList is the one displayed; the ivActivity click
            // handler in setListener uses the same last entry.
            ImageDisplayer.displayImage(mUserHomeInfo.activityIconList.last().imgUrl, mBinding.info.ivActivity)
        } else {
            mBinding.info.ivActivity.visibility = View.GONE
        }
        mBinding.info.headViewUser.setImg(mUserHomeInfo.headImgUrl, mUserHomeInfo.headDecorateUrl)
    }

    /**
     * Called from showNormalInfo on every head-info emission; setOnClickListener replaces the
     * earlier listeners, so repeated calls do not stack these handlers.
     */
    private fun setNormalPageListeners() {
        // 更多操作
        mBinding.flMore.setOnClickListener {
            // The item values are what the when below dispatches on: 3 and 2 are the owner's
            // privacy and background entries, 0 and 1 are a visitor's block toggle and report
            // entries.
            val list = if (isMySelf()) {
                arrayListOf(
                        BottomSheetItem("修改隐私设置", 3, false),
                        BottomSheetItem("更换主页背景", 2, false),
                )
            } else {
                arrayListOf(
                        BottomSheetItem(if (mUserHomeInfo.blacked) "取消拉黑" else "加入黑名单", 0, false),
                        BottomSheetItem("举报", 1, false),
                )
            }
            NCBottomSheetV2.showListBottomSheet(ac!!, list) { item ->
                when (item.value) {
                    2 -> {
                        val intent = Intent(ac, UserPageBackgroundActivity::class.java)
                        intent.putExtra("userBgImgUrl", mUserHomeInfo.userBgImgUrl)
                        // Tells the background picker whether the loaded page data carries a
                        // community privilege.
                        intent.putExtra("communityPayed", mViewModel.userPageInfo.value?.memberDetailList?.communityPrivilege != null)
                        mBackgroundLauncher.launch(intent)
                    }
                    0 -> {
                        // Unblocking is sent at once, while blocking first asks for confirmation;
                        // both send the negated flag, and the flag itself flips only in the
                        // blackSuccess observer after success.
                        if (mUserHomeInfo.blacked) {
                            mViewModel.doBlack(mUid, !mUserHomeInfo.blacked)
                        } else {
                            Gio.track("addBlacklistClick", HashMap())
                            CommonDialog.with(ac!!)
                                    .title("确定要拉黑Ta吗？")
                                    .content("拉黑后，对方不会再和你有任何互动")
                                    .confirm("确认") {
                                        mViewModel.doBlack(mUid, !mUserHomeInfo.blacked)
                                    }
                                    .cancel("取消")
                                    .dismissOnBtnClick(true)
                                    .show()
                        }
                    }
                    1 -> {
                        // Only the nickname is encoded with Uri.encode before it is put into the
                        // report URL; the numeric id is inserted as it is.
                        ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(
                                ac!!,
                                String.format("%s/report?name=%s&id=%s&type=9", DomainConfig.serverDomain, Uri.encode(mUserHomeInfo.nickname), mUserHomeInfo.userId)
                        )
                    }
                    3 -> mAcViewModel.gotoPrivacySetting()
                }
            }
        }
        // Both follow buttons go to unFollowUser, which decides between following and unfollowing
        // from mUserHomeInfo.followed.
        mBinding.info.flAttention.setOnClickListener {
            unFollowUser()
        }
        mBinding.info.flEnterAttention.setOnClickListener {
            unFollowUser()
        }
        mBinding.info.llChat.setOnClickListener {
            openChatPage()
        }
        mBinding.info.llEnterChat.setOnClickListener {
            openChatPage()
        }
        // 头像挂件
        mBinding.info.headViewUser.setOnClickListener {
            val params = linkedMapOf<String, String>()
            params["userId"] = mUserHomeInfo.userId.toString()
            params["hostId"] = UserInfoManager2.userId.toString()
            try {
                // Both image URLs are URL-encoded as UTF-8 before being passed as route
                // parameters; if encoding throws, both are passed as empty strings.
                params["headerImage"] = URLEncoder.encode(mUserHomeInfo.headImgUrl, "utf-8")
                params["decorateUrl"] = URLEncoder.encode(mUserHomeInfo.headDecorateUrl, "utf-8")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                params["headerImage"] = ""
                params["decorateUrl"] = ""
            }
            PageRouter.open("header/decorate", params, ac)
            isNeedUpdateInfo = true
        }
        // 粉丝列表
        mBinding.info.llUserFollowers.setOnClickListener {
            // The owner can always open their own list; visitors are stopped with a toast when the
            // privacy setting for that list is not open.
            if (!isMySelf() && !mViewModel.isPrivacySettingOpen(UserAccountPrivacy.FANS)) {
                Toaster.showToast("该用户已设置粉丝列表不可见")
                return@setOnClickListener
            }
            val intent = Intent(ac, FollowListActivity::class.java)
            intent.putExtra("uid", mUserHomeInfo.userId)
            intent.putExtra("type", 1)
            ac!!.startActivity(intent)
        }
        // 关注列表
        mBinding.info.llUserAttention.setOnClickListener {
            if (!isMySelf() && !mViewModel.isPrivacySettingOpen(UserAccountPrivacy.FOLLOW)) {
                Toaster.showToast("该用户已设置关注列表不可见")
                return@setOnClickListener
            }
            val intent = Intent(ac, FollowListActivity::class.java)
            intent.putExtra("uid", mUserHomeInfo.userId)
            intent.putExtra("type", 0)
            ac!!.startActivity(intent)
        }
        // 收藏列表
        mBinding.info.llUserCollection.setOnClickListener {
            if (!isMySelf() && !mViewModel.isPrivacySettingOpen(UserAccountPrivacy.COLLECTION)) {
                Toaster.showToast("该用户已设置收藏列表不可见")
                return@setOnClickListener
            }
            ac?.let {
                CollectionPageActivity.launch(it, AppCollectionService.CollectionPageTabEnum.TAB_CONTENT, mUid.toString())
            }
        }
        mBinding.info.llNotIdentity.setOnClickListener {
            if (isMySelf()) {
                openUserAuthentication()
            }
        }
        mBinding.info.clIdentity.setOnClickListener {
            if (isMySelf()) {
                openUserAuthentication()
            }
        }
        // flUserCompletion is made visible only on the owner's page by showUserInfo, so in
        // practice only the owner reaches the editor from here.
        mBinding.info.flUserCompletion.setOnClickListener {
            reportEditClick()
            mUserInfoLauncher.launch(Intent(ac, UserInfoActivity::class.java))
        }
        mBinding.info.ivEditIcon.setOnClickListener {
            if (isMySelf()) {
                mUserInfoLauncher.launch(Intent(ac, UserInfoActivity::class.java))
            }
        }
        mBinding.info.tvIntroduction.setOnClickListener {
            mUserInfoLauncher.launch(Intent(ac, UserInfoActivity::class.java))
        }
    }

    // 打开私信页，有消息路由时优先使用路由
    private fun openChatPage() {
        // A non-blank msgRouter takes priority and is opened as a URL; the direct chat activity is
        // used only when no router is set.
        reportChatClick()
        if (mUserHomeInfo.msgRouter.isNotNullAndNotBlank()) {
            UrlDispatcher.openUrl(requireContext(), mUserHomeInfo.msgRouter)
            return
        }
        val intent = Intent(ac, ChatMessageActivity::class.java)
        val myUserId = UserInfoManager2.userId
        val targetUserId = mUserHomeInfo.userId
        // The smaller id comes first and the larger second, so both users get the same id; e.g. a
        // self id of 42 and a target id of 7 give "7_42".
        intent.putExtra("conversationId", "${min(myUserId, targetUserId)}_${max(myUserId, targetUserId)}")
        startActivity(intent)
    }

    /**
     * Called from showNormalInfo, so each head-info emission sets the adapter again and adds
     * another page-change listener on top of the earlier ones.
     */
    private fun setRVAdapter() {
        // 配置底部fragment等信息
        mBinding.viewPager.adapter = mAdapter
        // 设置预加载数量
        mBinding.viewPager.offscreenPageLimit = 4
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Once a drag has moved more than 50 px, the child empty view is hidden; the page
                // that settles can show its own again through UserShowEmptyEvent.
                if(positionOffsetPixels > 50){
                    // 滚动一段距离后就隐藏掉空页面
                    showChildEmptyView(UserShowEmptyEvent(false))
                }
                // An offset of exactly 0 means the pager is resting on a page, and only then is
                // UserViewPagerChangeEvent posted for it.
                if (positionOffset == 0f) {
                    EventBus.getDefault().post(UserViewPagerChangeEvent(position))
                }
            }

            override fun onPageSelected(position: Int) {
                reportPageUserTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        mBinding.magicIndicator.bind(mBinding.viewPager)
    }

    private fun setTabBar() {
        // 解决TabBar顶部位置
        val llContainer = mBinding.llContainer
        // Posted to run after the current layout pass; StatusBarUtils adds top padding to
        // llContainer.
        llContainer.post { StatusBarUtils.setPaddingTop(ac, llContainer) }
    }

    private fun showChildEmptyView(event: UserShowEmptyEvent) {
        // The empty view is shown only when the event asks to show it and carries a non-empty
        // title; every other event, including a show request without a title, hides it.
        if(event.isShow && event.title.isNotNullAndNotEmpty()){
            mBinding.clEmptyContainer.apply {
                // 按tab类型设置空页面样式
                if(event.tab == 0){
                    llTipDeliver.visibility = View.INVISIBLE
                    llPost.background = ValuesUtils.getDrawableById(R.drawable.bg_user_page_v2_send)
                    tvTitle.text = event.title
                    if(!event.tip.isNullOrEmpty()){
                        llTip.visibility = View.VISIBLE
                        tvTip.text = event.tip
                    } else{
                        llTip.visibility = View.INVISIBLE
                    }
                } else if(event.tab == 2){
                    llTip.visibility = View.INVISIBLE
                    llTipDeliver.visibility = View.VISIBLE
                    llPost.background = ValuesUtils.getDrawableById(R.drawable.bg_user_page_v2_delivery)
                    tvTitle.text = event.title
                }
                llPost.setOnClickListener(event.onClickListener)
            }
            // 空页面显示条件，避免动画重复执行
            if(!mBinding.clEmptyContainer.root.isVisible && !startShowEmptyAnimator.isRunning || revertShowEmptyAnimator.isRunning){
                if(revertShowEmptyAnimator.isRunning){
                    revertShowEmptyAnimator.cancel()
                }
                startShowEmptyAnimator.start()
            }
        } else {
            // The reverse of the show condition: hide when visible and not already hiding, or
            // whenever a show is still running, which is cancelled before the fade-out starts.
            if(mBinding.clEmptyContainer.root.isVisible && !revertShowEmptyAnimator.isRunning || startShowEmptyAnimator.isRunning){
                if(startShowEmptyAnimator.isRunning){
                    startShowEmptyAnimator.cancel()
                }
                revertShowEmptyAnimator.start()
            }
        }
    }

    private fun showInfoFollowView(l: List<RecommendUserToFollow>) {
        // The old recommend view is always removed first; with an empty list nothing is added
        // back, but the field keeps pointing at the removed view.
        mBinding.llInfoContainer.removeView(mInfoFollowView)
        if (l.isNotEmpty()) {
            ac?.let {
                // A new view is created for each non-empty list while ac is available; if ac is
                // null, the previous view object is reused and re-added with the new data.
                mInfoFollowView = UserInfoFollowView(it).apply {
                    layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // Sets a 24 dp top margin above the recommend view.
                        setMargins(0, DensityUtils.dp2px(24f, it), 0, 0)
                    }
                }
            }
            mInfoFollowView?.apply {
                setData(UserInfoFollowView.UserInfoFollowViewConfig(l, mUid.toString()))
                mBinding.llInfoContainer.addView(this)
                Gio.track("recommendfollowView",
                        hashMapOf(
                                "entranceType_var" to "头部推荐关注",
                                "pageName_var" to PathTracker.thisPathName,
                        )
                )
            }
        }
    }

    /**
     * Runs on every userPageInfo emission that carries head info, in this order: background, pager
     * adapter, listeners, header text, then the scroll behavior, which installs a new behavior and
     * another offset listener each time.
     */
    private fun showNormalInfo(info: UserHeadInfo, num: UserTabNum) {
        updateBackgroundImg(mUserHomeInfo.userBgImgUrl)
        setRVAdapter()
        setNormalPageListeners()
        showUserInfo()
        addScrollBehavior()
    }

    private fun showPrivilegeGuide() {
        // Delayed by 150 ms and guarded by isValid, because the fragment's view may already be
        // gone when the callback runs.
        mBinding.llContainer.postDelayed({
            if (!isValid) return@postDelayed
            // isNewBg = false keeps the user's stored background URL, so resetPrivilegeFakeDisplay
            // can put the real one back later.
            updateBackgroundImg("https://static.example/files/privilege_bg.jpg", false)
            mBinding.info.ivActivity.setImageDrawable(ValuesUtils.getDrawableById(R.drawable.ic_privilege_investor))
            mBinding.info.ivActivity.visibility = View.VISIBLE
            mBinding.info.headViewUser.setImg(mUserHomeInfo.headImgUrl, "https://static.example/files/privilege_decorate.png")
            mBinding.info.viewUserInfo.visibility = View.INVISIBLE
            mBinding.info.ivEditIcon.visibility = View.INVISIBLE
            mBinding.info.tvIntroduction.visibility = View.INVISIBLE
            mBinding.info.flUserCompletion.visibility = View.INVISIBLE
            mBinding.info.llNumber.visibility = View.INVISIBLE
            mBinding.info.clIdentity.visibility = View.INVISIBLE
            mBinding.info.llNotIdentity.visibility = View.INVISIBLE

            // The guide overlay is added to the window's decor view, so it covers the whole screen
            // and not only this fragment.
            val rootView = ac!!.window.decorView as FrameLayout
            // Both callbacks restore the real header and remove the overlay; the second one first
            // opens the member web page without a title bar.
            val priviewGuideView = PrivilegeGuideView(ac!!).apply {
                start(
                        mBinding,
                        {
                            resetPrivilegeFakeDisplay()
                            rootView.removeView(this)
                        },
                        {
                            ac!!.openWebPage(
                                    "${DomainConfig.serverDomain}/member/h5/home/v2?type=community&pageSource_var=个人主页社区特权浮层",
                                    options = WebPageOpener.Options().apply { hideTitle = true }
                            )
                            resetPrivilegeFakeDisplay()
                            rootView.removeView(this)
                        }
                )
            }

            rootView.addView(priviewGuideView)
            // The shown flag is saved as soon as the overlay appears, and the userPageInfo
            // observer checks it, so the guide is shown at most once.
            SPUtils.putData("key_privilege_ad_guide_showed", true)
            Gio.track(
                    "activityPopView",
                    hashMapOf("activityName_var" to "社区特权收费"),
            )
        }, 150L)

    }

    // 显示用户终端引导
    private fun showTips() {
        // Follows the same 150 ms delay, validity check and decor-view overlay pattern as the
        // privilege guide; the tips flag is saved when the overlay is shown.
        mBinding.llContainer.postDelayed({
            if(!isValid){
                return@postDelayed
            }
            val rootView = ac!!.window.decorView as FrameLayout
            val tipView = UserPageTipsView(ac!!).apply {
                start(mBinding) {
                    rootView.removeView(this)
                }
            }
            rootView.addView(tipView)
            PrefUtils.setUserTerminalTipsShowed(true)
        }, 150L)
    }

    private fun showUserInfo() {
        mBinding.info.apply {
            headViewUser.setImg(mUserHomeInfo.headImgUrl, mUserHomeInfo.headDecorateUrl)
            // The nickname is rendered as HTML here, while the toolbar title below receives the
            // raw string.
            tvNickname.text = Html.fromHtml(mUserHomeInfo.nickname)
            // 设置完整度
            tvUserCompletion.text = if (mUserHomeInfo.additionInfoCompleteRateNum != 100) "编辑资料${mUserHomeInfo.additionInfoCompleteRateNum}%" else "编辑资料"
            // Counts are formatted by NCFeatureUtils.getWNumber and any uppercase W in the result
            // is turned into lowercase w.
            tvUserLike.text = NCFeatureUtils.getWNumber(mHeadInfo.userStatistic.likeCount).replace("W", "w")
            tvUserFollowers.text = NCFeatureUtils.getWNumber(mHeadInfo.userStatistic.fansCount).replace("W", "w")
            tvUserAttention.text = NCFeatureUtils.getWNumber(mHeadInfo.userStatistic.followCount).replace("W", "w")
            tvUserCollection.text = NCFeatureUtils.getWNumber(mHeadInfo.userStatistic.collectCount).replace("W", "w")
            // 是否关注用户
            if (mUserHomeInfo.followed) {
                llEnterChatFollow.visibility = View.VISIBLE
                llChatFollow.visibility = View.INVISIBLE
            } else {
                llEnterChatFollow.visibility = View.INVISIBLE
                llChatFollow.visibility = View.VISIBLE
            }
            // 当前账户是否是自己
            if (isMySelf()) {
                flChatFollowContainer.visibility = View.INVISIBLE
                flUserCompletion.visibility = View.VISIBLE
            } else {
                flChatFollowContainer.visibility = View.VISIBLE
                flUserCompletion.visibility = View.INVISIBLE
            }
        }
        mBinding.tvTitle.text = mUserHomeInfo.nickname
        // The IP text is set only when a location is present; otherwise tvIpPlace keeps whatever
        // text it had before.
        if (mUserHomeInfo.ip4Location.isNotNullAndNotEmpty()) {
            mBinding.tvIpPlace.text = String.format(getString(R.string.info_profile_ip_place), mUserHomeInfo.ip4Location)
        }
        // 显示子类的用户头部信息
        showChildUserInfo()
    }

    /**
     * When llEnterChatFollow is visible no spinner is started; stopFollowLoading later checks the
     * same visibility and takes the matching branch.
     */
    private fun startFollowLoading() {
        mBinding.info.apply {
            if (llEnterChatFollow.visibility == View.VISIBLE) {
                return
            }
            llFollowed.visibility = View.INVISIBLE
            llNotFollowed.visibility = View.INVISIBLE
            ivFollowedLoadding.visibility = View.VISIBLE
        }
        followLoadAnimator = ValueAnimator.ofFloat(0f,1f).apply {
            duration = 10000
            addUpdateListener {
                if(!isValid){
                    return@addUpdateListener
                }
                // The rotation reaches 36000 degrees over 10000 ms, i.e. 100 full turns at 10
                // turns per second, ending on a whole turn.
                mBinding.info.ivFollowedLoadding.rotation = 36000 * it.animatedFraction
            }
        }
        followLoadAnimator.start()
    }

    /**
     * Reached from stopFollowLoading after the followState observer has already toggled followed
     * on success; on failure the flag is unchanged and the button animates back toward its current
     * state's width.
     */
    private fun startFollowedAnimator() {
        // 注意followed是操作完之后的值
        val view = mBinding.info.flAttention
        if (mUserHomeInfo.followed) {
            // Animates from the current width to 54 dp for the followed state; the unfollowed
            // branch targets 86 dp; both run for 300 ms.
            followAnimator = ValueAnimator.ofInt(view.width, DensityUtils.dp2px(54f, ac))
            mBinding.info.llFollowed.visibility = View.VISIBLE
            mBinding.info.llNotFollowed.visibility = View.INVISIBLE
            followAnimator.addUpdateListener { layout ->
                applyFollowWidth(view, layout)
            }
        } else {
            followAnimator = ValueAnimator.ofInt(view.width, DensityUtils.dp2px(86f, ac))
            mBinding.info.llFollowed.visibility = View.INVISIBLE
            mBinding.info.llNotFollowed.visibility = View.VISIBLE
            followAnimator.addUpdateListener { layout ->
                applyFollowWidth(view, layout)
            }
        }
        followAnimator.duration = 300
        followAnimator.start()

    }

    private fun applyFollowWidth(view: FrameLayout, layout: ValueAnimator) {
        // The layout params are assigned back to the view, because setLayoutParams is what
        // requests a new layout with the changed width.
        view.layoutParams = view.layoutParams.apply {
            width = layout.animatedValue as Int
        }
    }

    private fun startTitleEnterAnimator() {
        // The previous animation is paused, not cancelled, before the field is replaced with a new
        // animator.
        if(this::titleAnimator.isInitialized && titleAnimator.isRunning){
            titleAnimator.pause()
        }
        // Alpha is reset to 1, since a finished exit animation leaves the title at alpha 0.
        mBinding.tvTitle.visibility = View.VISIBLE
        mBinding.tvTitle.alpha = 1f
        // The title slides from one toolbar height below its place up to 0 over 300 ms.
        titleAnimator = ObjectAnimator.ofFloat(
                mBinding.tvTitle,
                "translationY",
                mBinding.llToolbar.height.toFloat() ,
                0f,
        )
        titleAnimator.duration = 300
        titleAnimator.start()
    }

    private fun startTitleExitAnimator() {
        if(this::titleAnimator.isInitialized && titleAnimator.isRunning){
            titleAnimator.pause()
        }
        // Fades from the current alpha to 0 over 300 ms; the title stays VISIBLE until the last
        // frame, so notifyAppBarChange cannot start the enter animation until the fade has
        // finished.
        titleAnimator = ObjectAnimator.ofFloat(
                mBinding.tvTitle,
                "alpha",
                0f
        )
        titleAnimator.duration = 300
        titleAnimator.addUpdateListener {
            if(it.animatedFraction == 1f){
                // 直接设置隐藏
                mBinding.tvTitle.visibility = View.INVISIBLE
            }
        }
        titleAnimator.start()
    }

    private fun stopFollowLoading() {
        mBinding.info.apply {
            // Matches the early return in startFollowLoading: with no spinner running, the layouts
            // are simply swapped to the chat-and-follow one.
            if (llEnterChatFollow.visibility == View.VISIBLE) {
                llEnterChatFollow.visibility = View.INVISIBLE
                llChatFollow.visibility = View.VISIBLE
            }else{
                ivFollowedLoadding.visibility = View.INVISIBLE
                followLoadAnimator.cancel()
                startFollowedAnimator()
            }
        }
    }

    private fun unFollowUser() {
        // Unfollowing asks for confirmation and removes the inline recommend view; following
        // starts at once and also requests recommended users, which arrive through
        // followUserListLiveData.
        if (mUserHomeInfo.followed) {
            CommonDialog.with(ac!!)
                    .title("取消关注")
                    .content("确定不再关注此用户？")
                    .confirm("确认") {
                        notifyFollowStatusChange("顶部关注按钮")
                        mBinding.llInfoContainer.removeView(mInfoFollowView)
                        mInfoFollowView = null
                    }
                    .cancel("取消")
                    .dismissOnBtnClick(true)
                    .show()
        } else {
            // 关注
            notifyFollowStatusChange("顶部关注按钮")
            mViewModel.requestFollowUserList(mUid.toString())
        }
    }


    private fun updateBackgroundImg(url: String, isNewBg: Boolean = true) {
        // The callback receives the loaded bitmap, which drives the status bar text mode and the
        // gradient under the sheet before it is set on ivHeader.
        ImageDisplayer.displayImage(url, mBinding.ivHeader, null) { loadedImage ->
            updateStatusBarModeByBG(loadedImage)
            updateUnderSheetGradientBG(loadedImage)
            mBinding.ivHeader.setImageBitmap(loadedImage)
        }
        // Pass false for temporary images, so mUserHomeInfo keeps the real background URL.
        if (isNewBg) {
            mUserHomeInfo.userBgImgUrl = url
        }
    }

    private fun updateStatusBarModeByBG(bitmap: Bitmap) {
        // 根据背景图动态修改状态栏字体颜色
        lifecycleScope.launch(Dispatchers.Default) {
            val statusHeight = StatusBarUtils.getStatusBarHeight(ac)
            // The sampled strip starts a quarter of the way down the status bar and reaches its
            // bottom, e.g. a height of 96 gives startY 24 and a strip 72 px tall.
            val startY = statusHeight shr 2
            val bitmapHeight = statusHeight - startY
            // The strip must fit inside the bitmap and ivHeader must have been measured; otherwise
            // the default status bar mode is applied.
            if (bitmapHeight > 0 && startY < bitmap.height && mBinding.ivHeader.width > 0 && startY + bitmapHeight <= bitmap.height) {
                // The strip is no wider than both ivHeader and the bitmap.
                val createdBitmap = Bitmap.createBitmap(bitmap, 0, startY, min(mBinding.ivHeader.width, bitmap.width), bitmapHeight)
                if (createdBitmap != null) {
                    BitmapColorUtil.getMainColorOfBitmap(createdBitmap) {
                        // The luminance of the strip's main color is what decides the status bar
                        // text mode.
                        val luminance: Double = ColorUtils.calculateLuminance(it)
                        lifecycleScope.launch(Dispatchers.Main) {
                            StatusBarUtils.updateStatusBarMode(luminance, ac)
                        }
                    }
                }
            } else {
                lifecycleScope.launch(Dispatchers.Main) {
                    StatusBarUtils.updateStatusBarModeDefault(ac)
                }
            }
        }
    }

    private fun updateUnderSheetGradientBG(bitmap: Bitmap) {
        // 根据头部区域高度更新渐变背景
        mBinding.root.post{
            if(!isValid){
                return@post
            }
            // e.g. a 96 px status bar, a 144 px toolbar and a 600 px info container, minus 40 dp
            // (120 px at 3x density), give a 720 px header view.
            var viewHeight: Int = StatusBarUtils.getStatusBarHeight(ac) + mBinding.llToolbar.height + mBinding.llInfoContainer.height;
            viewHeight -= DensityUtils.dp2px(40f, ac)

            mBinding.viewHeader.layoutParams = mBinding.viewHeader.layoutParams.apply {
                height = viewHeight
            }
            // The gradient itself is computed by the two-argument overload on Dispatchers.Default.
            lifecycleScope.launch(Dispatchers.Default) {
                updateUnderSheetGradientBG(viewHeight, bitmap)
            }
        }
    }

    /**
     * Called at the end of every showUserInfo, so overrides run after each header refresh.
     */
    protected open fun showChildUserInfo() { }

    override fun buildView() {
        // mUid is set before super.buildView() runs; Bundle.getLong returns 0 when "uid" is
        // missing, and the elvis gives 0 when there are no arguments.
        arguments.apply { mUid = this?.getLong("uid") ?: 0 }
        super.buildView()
        setTabBar()
    }

    /**
     * 初始选中的Tab
     */
    abstract val initTab: UserPageTypeEnum

    /**
     * 子类需要展示的Tab列表
     */
    abstract val childPageList: List<UserPageUtil.UserPageTabData>

    protected fun goToInitPosition() {
        // Sets the pager to the initial tab's index and reports that tab directly, without waiting
        // for onPageSelected.
        val pos = UserPageUtil.findTabIndex(this.initTab, childPageList)
        mBinding.viewPager.currentItem = pos
        reportPageUserTab(pos)
    }

    /**
     * Called after each userPageInfo emission that carries head info.
     */
    open fun reportPageView(data: UserHeadInfo) { }

    // 封装了adapter。
    private val mAdapter: FragmentAdapter by lazy {
        // Created once; the userPageInfo observer fills it only while its count is 0, so the
        // fragment list is set a single time.
        FragmentAdapter()
    }
    /**
     * Reads through mHeadInfo on every access, so it follows the latest head info and throws until
     * mHeadInfo has been assigned.
     */
    protected val mUserHomeInfo: UserHomeInfo get() = mHeadInfo.userHomeInfo

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.userPageInfo.observe(this) { info ->
            info.run {
                // 先更新UI然后是viewPager
                if(info.headInfo != null){
                    // A missing tabInfo is replaced with a default UserTabNum before both lateinit
                    // fields are assigned.
                    if(tabInfo == null){
                        tabInfo = UserTabNum()
                    }
                    mHeadInfo = headInfo!!
                    mTabInfo = tabInfo!!
                    showNormalInfo(headInfo!!, tabInfo!!)
                    if (isMySelf()) {
                        // At most one overlay per emission: the terminal tips come first, and the
                        // privilege guide appears only once the tips have been seen, with no
                        // community privilege, no membership and the guide flag still unset.
                        if (!PrefUtils.getUserTerminalTipsShowed()) {
                            // 显示用户终端引导
                            showTips()
                        } else if (memberDetailList?.communityPrivilege == null && !SPUtils.getBoolean("key_privilege_ad_guide_showed", false) && mUserHomeInfo.member == null) {
                            // 显示社区特权引导提示
                            showPrivilegeGuide()
                        }
                    }
                    reportPageView(mHeadInfo)
                }

                // Runs even when headInfo is null; in that case goToInitPosition's report returns
                // early because mHeadInfo is not initialized yet.
                if (mAdapter.count == 0) {
                    // 设置初始的Fragment列表
                    mAdapter.setFragments(childPageList.map { it.fragment })
                    goToInitPosition()

                    // 构建MagicIndicator
                    mBinding.magicIndicator.navigator = CommonNavigator(ac).apply {
                        isAdjustMode = false
                        adapter = miAdapter
                    }
                }
            }
        }
        mViewModel.followState.observe(this) {
            it as Boolean
            if (it) {
                // Toggled before stopFollowLoading, so startFollowedAnimator already sees the new
                // state; a failure leaves the flag alone but still stops the loading view.
                mUserHomeInfo.followed = !mUserHomeInfo.followed
                stopFollowLoading()
                return@observe
            }
            ToastUtils.showToast("操作失败")
            stopFollowLoading()
        }

        mViewModel.blackSuccess.observe(this) {
            it as Boolean
            if (it) {
                // The blocked flag flips only on success, and the toast wording follows the new
                // value.
                mUserHomeInfo.blacked = !mUserHomeInfo.blacked
                if(mUserHomeInfo.blacked){
                    ToastUtils.showToast("加入黑名单成功")
                }else{
                    ToastUtils.showToast("取消成功")
                }
                return@observe
            }
            ToastUtils.showToast("更新失败")
        }
        mViewModel.numberChangeLiveData.observe(this) {
            // Replaces the counts and refreshes the indicator titles without rebuilding the pager.
            mTabInfo = (it as UserTabNum)
            miAdapter.notifyDataSetChanged()
        }
        mViewModel.headInfo.observe(this) {
            // Re-renders only the header texts and follow layout; listeners, adapter and scroll
            // behavior are left as they are.
            mHeadInfo = it as UserHeadInfo
            showUserInfo()
        }
        mViewModel.followUserListLiveData.observe(this) {
            it?.run {
                // A non-empty list goes to the bottom view while it exists; otherwise, including
                // an empty list, showInfoFollowView handles it, and an empty list only removes the
                // inline view.
                if (this@AccountPageFragment.mBottomFollowView != null && this.isNotEmpty()) {
                    mBottomFollowView?.updateFollowList(this)
                } else {
                    showInfoFollowView(this)
                }
            }
        }
    }

    protected fun isMySelf(): Boolean {
        return mUid == UserInfoManager2.userId
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Animators are cleared before super so that no update listener runs against the destroyed
        // view.
        clearAnimator()
        super.onDestroyView()
    }

    @Subscribe
    fun onEvent(event: UserShowEmptyEvent) {
        showChildEmptyView(event)
    }

    /**
     * Picks up changes made on the avatar decoration page; the flag is cleared, so the reload
     * happens once per visit.
     */
    override fun onResume() {
        super.onResume()
        if(isNeedUpdateInfo){
            mViewModel.updateUserInfo(mUid)
            isNeedUpdateInfo = false
        }
    }

    override fun processLogic() {
        super.processLogic()
        // 用于记录个人主页被查看的数量
        mViewModel.registerVisitCount(mUid)

        // Setting the value on mViewModel fires the userPageInfo observer with the activity's
        // data, which avoids a second load.
        if(mAcViewModel.userPageInfo.value != null){
            mViewModel.userPageInfo.value = mAcViewModel.userPageInfo.value
        } else{
            mViewModel.loadData(mUid)
        }
    }

    @CallSuper
    override fun setListener() {
        super.setListener()
        // @CallSuper requires overrides to call this, so these listeners stay installed in
        // subclasses.
        mBinding.flBack.setOnClickListener {
            ac!!.finish()
        }
        mBinding.info.ivActivity.setOnClickListener {
            // ivActivity is visible only when activityIconList is non-empty, and the icon tapped
            // here is its last entry, the same one that was displayed.
            val info = mUserHomeInfo.activityIconList.last()
            if (StringUtil.isEmpty(info.discussLink)) {
                return@setOnClickListener
            }
            ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)
                    ?.openUrl(ac!!, info.discussLink)
            Gio.track(
                    "activityInteractive",
                    mutableMapOf(
                            "activityName_var" to StringUtil.check(info.name),
                            "pageName_var" to PathTracker.thisPathName,
                    ),
            )
        }
        mBinding.info.ivUserIdentity.setOnClickListener {
            val serverDomain = DomainConfig.serverDomain
            val url = serverDomain + "/profile-v2/" + mUid + "/honor-detail"
            ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)
                    ?.openUrl(ac!!, url)
        }
        // The bottom follow view exists only for visitors; the listener is added once here and
        // guarded by bottomFollowViewShowed.
        if (!isMySelf()) {
            mBinding.appBarLayout.addOnOffsetChangedListener { layout, offset ->
                // 展示关注浮层的条件
                if (!bottomFollowViewShowed && this@AccountPageFragment::mHeadInfo.isInitialized && !mUserHomeInfo.followed && abs(offset) >= layout.totalScrollRange) {
                    bottomFollowViewShowed = true
                    mBottomFollowView = UserBottomFollowView(ac!!).apply {
                        layoutParams = FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            gravity = Gravity.BOTTOM
                        }
                        setData(UserBottomFollowView.UserBottomFollowViewConfig(
                                mHeadInfo.userHomeInfo,
                                mViewModel.followUserListLiveData.value,
                                {
                                    mBottomFollowView?.let { mBinding.flRoot.removeView(it) }
                                    mBottomFollowView = null
                                },
                                {
                                    notifyFollowStatusChange("浮层关注按钮")
                                    mViewModel.requestFollowUserList(mUid.toString())
                                }
                        ))
                    }
                    mBinding.flRoot.addView(mBottomFollowView)
                    mViewModel.requestFollowUserList(mUid.toString())
                }
            }
        }
    }

    /** fragment 封装的adapter **/
    @SuppressLint("WrongConstant")
    inner class FragmentAdapter : FragmentStatePagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Pages come only from setFragments; getItem indexes this list, so positions match
         * childPageList order.
         */
        private val fragments = mutableListOf<Fragment>()

        override fun getCount(): Int = fragments.size

        override fun getItem(position: Int): Fragment = fragments[position]

        /**
         * Replaces the whole list; null or empty leaves zero pages, and notifyDataSetChanged
         * refreshes the pager either way.
         */
        fun setFragments(fragments: List<Fragment>?) {
            this.fragments.clear()
            if (!fragments.isNullOrEmpty()) {
                this.fragments.addAll(fragments)
            }
            notifyDataSetChanged()
        }
    }

    @Subscribe
    fun onEvent(event: SecondTabReportEvent) {
        // Ignored until head info exists, since the report reads mHeadInfo.
        if (!this::mHeadInfo.isInitialized) return
        Gio.track(
                "newUserPageTab2View",
                hashMapOf(
                        "pageTab2_var" to event.tabName,
                        "accessState_var" to if (isMySelf()) "主态" else "客态",
                        "beVisitedUserID_var" to mUid.toString(),
                        "userPageParentPage_var" to PathTracker.lastPathName,
                        "followState_var" to if (mUserHomeInfo.followed) "已关注" else "未关注",
                        "invitationNumber_var" to mHeadInfo.userStatistic.pubLongContentCount.toDouble(),
                        "dynamicNumber_var" to mHeadInfo.userStatistic.pubMomentCount.toDouble(),
                ),
        )
    }

    @Subscribe
    fun onEvent(event: NameHeaderUpdateViewModel.NicknameUpdateEvent) {
        // Only the owner's page reloads when the nickname changes.
        if (!isMySelf()) return
        mViewModel.loadData(mUid)
    }

    @Subscribe
    fun onEvent(event: UserInfoUpdateEvent) {
        if (!this::mHeadInfo.isInitialized || !isMySelf()) return
        // Compares only the URI paths, so the same path with a different query string counts as
        // unchanged; a parse failure gives null, and two nulls compare as equal.
        val headImgUrlChanged = runCatching { Uri.parse(mHeadInfo.userHomeInfo.headImgUrl) }.getOrNull()?.path != runCatching { Uri.parse(event.userInfo.headImg) }.getOrNull()?.path
        val nicknameChanged = mHeadInfo.userHomeInfo.nickname != event.userInfo.nickname
        // A full reload happens only if the avatar path or the nickname actually differs.
        if (!headImgUrlChanged && !nicknameChanged) return
        mViewModel.loadData(mUid)
    }

    private val miAdapter by lazy {
        // Built lazily from this fragment, used as the navigator adapter and refreshed whenever
        // the tab counts change.
        AccountPageNavAdapter(this)
    }
}
