/*
 * Shows one user's archive page. On resume the view model is asked for the archive of the uid
 * passed in the arguments, and its LiveData result fills three parts: a sectioned list, a header
 * with the visitor count and a rotating visitor flipper, and a footer showing how complete the
 * profile is. buildView must run before any data arrives, because it creates the adapter and the
 * header and footer bindings that every later step uses. The flipper is started and stopped from
 * the lifecycle callbacks and from two EventBus events. The own page is recognised by comparing
 * the uid with the logged-in user's id, and only the own page gets the unread badge, the visitor
 * flipper and the clickable authentication entry.
 */
package com.elvovel.app.florida.modules.userPage.view

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.FragmentUserArchiveBinding
import com.elvovel.app.florida.databinding.LayoutUserArchiveFooterBinding
import com.elvovel.app.florida.databinding.LayoutUserArchiveHeaderBinding
import com.elvovel.app.florida.databinding.LayoutUserPeopleViewBinding
import com.elvovel.app.florida.modules.userInfo.UserInfoActivity
import com.elvovel.app.florida.modules.userPage.adapter.UserArchiveAdapter
import com.elvovel.app.florida.modules.userPage.adapter.UserArchiveItemBean
import com.elvovel.app.florida.modules.userPage.adapter.UserArchiveSectionBean
import com.elvovel.app.florida.modules.userPage.entity.UserArchiveVo
import com.elvovel.app.florida.modules.userPage.event.UserArchiveStartRunningEvent
import com.elvovel.app.florida.modules.userPage.event.UserArchiveStopRunningEvent
import com.elvovel.app.florida.modules.userPage.viewModel.UserArchiveViewModel
import com.elvovel.app.florida.utils.PrefUtils
import com.elvovel.app.florida.utils.StatusBarUtils
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.nc_core.route.service.login.LoginService
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.nc_core.utils.user.UserIdentityIconUtils
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import unnamed.DomainConfig
import unnamed.ServiceHub
import unnamed.UserInfoManager2
import unnamed.WebPageOpener
import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class UserArchiveFragment : NCBaseFragment<FragmentUserArchiveBinding, UserArchiveViewModel>() {
    /**
     * Set only when a non-null archive arrives. Until then, every onResume queries again.
     */
    private var loaded = false
    /**
     * Lateinit, so the lifecycle and event handlers check isInitialized before touching it; they
     * can run before buildView has inflated it.
     */
    private lateinit var mHeadBinding: LayoutUserArchiveHeaderBinding
    private lateinit var mFootBinding: LayoutUserArchiveFooterBinding
    /**
     * Read from the "uid" argument in buildView. If the argument is missing it stays 0, which
     * matches no real user id.
     */
    private var mUid: Long = 0L
    private var mAdapter: UserArchiveAdapter? = null

    private fun buildArchiveView(userArchiveVo: UserArchiveVo) {
        mAdapter?.let {
            it.setList(packagingData(userArchiveVo))
            // The footer is added only when completion is below 100 and the adapter was built for
            // the own page.
            if (userArchiveVo.additionInfoCompleteRateNum != 100 && it.isMySelf()) {
                it.addFooterView(mFootBinding.root)
            }
        }
        // The text is set even when the footer was not added, so it is ready if the footer is
        // shown.
        mFootBinding.goCompletion.text = "资料完善度${userArchiveVo.additionInfoCompleteRateNum}%，去完善"
        mFootBinding.goCompletion.setOnClickListener {
            reportEditClick(userArchiveVo.additionInfoCompleteRateNum)
            startActivity(Intent(ac, UserInfoActivity::class.java))
        }
        mBinding.flContainer.setPadding(0, 0, 0, StatusBarUtils.getStatusBarHeight(ac))
        if (isMySelf()) {
            val usePageVisitCount = PrefUtils.getUserPageVisitCount()
            val visitorCount = userArchiveVo.visitorCount
            // Example: 40 visits stored from the last build and 45 now gives a "+5" badge. A
            // result of 0 hides the badge.
            val unreadCount = visitorCount - usePageVisitCount
            mHeadBinding.flUnreadCountContainer.visibility = if (unreadCount == 0) View.GONE else View.VISIBLE
            mHeadBinding.tvUnreadCount.text = "+${unreadCount}"
            // getWNumber's result has its upper-case W lowered before it is shown.
            mHeadBinding.viewUserNumberFixed.text = NCFeatureUtils.getWNumber(visitorCount).replace("W", "w")
            mHeadBinding.tvLook.text = "位牛油看过我"
            // Stores the current count, so the next build measures new visitors from this value.
            PrefUtils.setUserPageVisitCount(visitorCount)
        } else {
            mHeadBinding.viewUserNumberFixed.text = NCFeatureUtils.getWNumber(userArchiveVo.visitorCount).replace("W", "w")
            mHeadBinding.tvLook.text = "位牛油看过Ta"
        }

        val flipper = mHeadBinding.viewFlipperUser

        // One flipper child is inflated per visitor, and only on the own page. Any other case
        // hides the identity row instead.
        if (userArchiveVo.visitorList.isNotEmpty() && isMySelf()) {
            for (visitor in userArchiveVo.visitorList) {
                val itemViewBinding =
                    LayoutUserPeopleViewBinding.inflate(LayoutInflater.from(flipper.context))
                itemViewBinding.headView.setImg(visitor.headImgUrl, null)
                itemViewBinding.tvNickname.text = visitor.nickname
                // A visitor's first identity supplies both the icon and the job text. Without an
                // identity the icon becomes invisible but keeps its space.
                if (visitor.identityList?.isNotEmpty() == true) {
                    itemViewBinding.ivIdentity.visibility = View.VISIBLE
                    itemViewBinding.ivIdentity.setImageDrawable(
                        ValuesUtils.getDrawableById(
                        UserIdentityIconUtils.getIdentityIcon(visitor.identityList!![0].identityNo)
                    )
                    )
                    itemViewBinding.tvJobName.text = visitor.identityList!![0].name
                } else {
                    itemViewBinding.ivIdentity.visibility = View.INVISIBLE
                }
                flipper.addView(itemViewBinding.root)
            }
            // Flipping starts here only while resumed. Otherwise onResume starts it once the
            // flipper has more than one child.
            if (userArchiveVo.visitorList.size > 1) {
                if (isResumed) {
                    flipper.startFlipping()
                }
            }
        } else {
            mHeadBinding.llIdentity.visibility = View.GONE
        }
        mHeadBinding.flUnreadCountContainer.setOnClickListener {
            mHeadBinding.flUnreadCountContainer.visibility = View.GONE
            mHeadBinding.ivUnreadCountBubble.visibility = View.VISIBLE
            Glide.with(requireContext()).asGif().load(R.drawable.user_archive_bubble)
                .into(mHeadBinding.ivUnreadCountBubble)
            // The 100 ms delay gives Glide time to set the drawable. If it is not yet a
            // GifDrawable, nothing is started and the bubble stays visible.
            mHeadBinding.ivUnreadCountBubble.postDelayed({
                val drawable = mHeadBinding.ivUnreadCountBubble.drawable
                if (drawable is GifDrawable) {
                    // A loop count of one plus the end callback makes the bubble play once and
                    // then hide itself.
                    drawable.loopCount = 1
                    drawable.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                        override fun onAnimationEnd(drawable: Drawable?) {
                            super.onAnimationEnd(drawable)
                            mHeadBinding.ivUnreadCountBubble.visibility = View.GONE
                        }
                    })
                    drawable.start()
                }
            }, 100)
        }
    }

    private fun initHeadAndFootView() {
        mHeadBinding = LayoutUserArchiveHeaderBinding.inflate(layoutInflater)
        mFootBinding = LayoutUserArchiveFooterBinding.inflate(layoutInflater)
    }

    /**
     * Compares against the logged-in user's id at call time, so it depends on mUid already being
     * set.
     */
    private fun isMySelf() = mUid == UserInfoManager2.getUserId()

    private fun openUserAuthentication(vo: UserArchiveVo) {
        reportAuthenticationClick()
        // A blank phone number sends the user to register through the login service, with nothing
        // done if no provider is found. Otherwise the authentication web page opens with the same
        // channel value that reportAuthenticationClick tracks.
        if (StringUtils.isBlank(vo.phone)) {
            ServiceHub.getServiceProvider(LoginService::class.java)?.goActiveRegister(1)
        } else {
            ac?.let {
                WebPageOpener.openWebPage(it, DomainConfig.getServerDomain() + "/user/authentication?channel=app_filesTab")
            }
        }
    }

    private fun packagingData(vo: UserArchiveVo): ArrayList<UserArchiveSectionBean> {
        // Joins only the non-empty school parts. Example: educationInfo "A" and eduLevel "B" give
        // "A·B"; only one of them gives just that value; neither gives an empty value.
        val list = arrayListOf<String>().apply {
            if (vo.educationInfo.isNotEmpty()) {
                add(vo.educationInfo)
            }
            if (vo.eduLevel.isNotEmpty()) {
                add(vo.eduLevel)
            }
        }
        return arrayListOf(
            UserArchiveSectionBean(
                "基本信息", arrayListOf(
                    UserArchiveItemBean("性别", vo.gender),
                    UserArchiveItemBean("居住地", vo.livePlace),
                    UserArchiveItemBean("意向职位", vo.jobName)
                )
            ),
            UserArchiveSectionBean(
                "学校", arrayListOf(
                    UserArchiveItemBean(
                        "学校学历",
                        if (list.isEmpty()) "" else (list.joinToString(separator = "·"))
                    ),
                    UserArchiveItemBean("专业", vo.schoolMajor),
                    UserArchiveItemBean("毕业时间", vo.workTime)
                )
            ),
            UserArchiveSectionBean(
                "职业", arrayListOf(
                    UserArchiveItemBean(
                        "公司职业", if (vo.identityList.isEmpty()) {
                            // With no identity, the own page shows a prompt to authenticate and
                            // others see a plain not-authenticated label. Otherwise the first
                            // identity's name is shown.
                            if (isMySelf()) {
                                "未认证，去认证>"
                            } else {
                                "未认证"
                            }
                        } else {
                            vo.identityList[0].name
                        }, clickCallback = {
                            if (vo.identityList.isEmpty()) {
                                // The click does something only when there is no identity and the
                                // page is the viewer's own; every other case ignores it.
                                if (isMySelf()) {
                                    openUserAuthentication(vo)
                                }
                            }
                        }
                    )
                )
            )
        )
    }

    private fun reportAuthenticationClick() {
        Gio.track("authenticationclick", hashMapOf("channel_var" to "app_filesTab"))
    }

    private fun reportEditClick(completedPercentage: Int) {
        // The percentage is sent as a Double.
        Gio.track("archivesEditClick", hashMapOf("userDataPerfection_var" to completedPercentage.toDouble()))
    }

    override fun buildView() {
        // mUid is set first because isMySelf, used when the adapter is built below, reads it.
        mUid = arguments?.getLong("uid") ?: 0L
        super.buildView()
        initHeadAndFootView()
        val archiveRv = mBinding.rvArchive
        // The layout manager and divider are added only while no adapter is attached, so a
        // repeated build does not stack decorations.
        if (archiveRv.adapter == null) {
            archiveRv.layoutManager = LinearLayoutManager(ac)
            archiveRv.addItemDecoration(
                NCDividerDecoration.Builder(archiveRv.context).height(12f)
                    .color(R.color.transparent).build()
            )
        }
        // The own-page flag is fixed when the adapter is created. The header is added before the
        // adapter is attached.
        mAdapter = UserArchiveAdapter(arrayListOf(), ac!!, isMySelf()).apply {
            addHeaderView(mHeadBinding.root)
        }
        archiveRv.adapter = mAdapter
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.userArchiveInfo.observe(this) {
            // A null result shows a toast and leaves loaded false, so the next resume queries
            // again.
            if (it == null) {
                ToastUtils.showToast("信息加载异常")
                return@observe
            }
            loaded = true
            buildArchiveView(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registration is guarded because EventBus rejects registering the same subscriber twice.
        // It is undone in onDestroy.
        if (EventBus.getDefault().isRegistered(this).not()) {
            EventBus.getDefault().register(this)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe
    fun onEvent(event: UserArchiveStopRunningEvent) {
        // Acts only while resumed with an inflated header. A flipper with one child or fewer is
        // left alone.
        if (isResumed && ::mHeadBinding.isInitialized) {
            val flipper = mHeadBinding.viewFlipperUser
            flipper.run {
                if (isFlipping) {
                    if (childCount > 1) {
                        stopFlipping()
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops rotation whenever the page leaves the foreground; onResume restarts it.
        if (::mHeadBinding.isInitialized) {
            val flipper = mHeadBinding.viewFlipperUser
            flipper.run {
                if (childCount > 1) {
                    stopFlipping()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            // Data is requested on every resume until the first successful load.
            mViewModel.queryArchiveInfo(mUid)
        }
        if (::mHeadBinding.isInitialized) {
            val flipper = mHeadBinding.viewFlipperUser

            flipper.run {
                if (childCount > 1) {
                    startFlipping()
                }
            }
        }
        if (::mHeadBinding.isInitialized) {
            // Only the own page keeps the unread badge, and only until it has been shown once
            if (loaded.not() || mHeadBinding.flUnreadCountContainer.visibility != View.VISIBLE) {
                if (isMySelf()) {
                    return
                }
            }
            // This line is reached for any other user's page, and for the own page once data has
            // loaded while the badge was visible. A badge seen on one visit is therefore cleared
            // on the next resume.
            mHeadBinding.flUnreadCountContainer.visibility = View.GONE
        }
    }

    @Subscribe
    fun onEvent(event: UserArchiveStartRunningEvent) {
        // The mirror of the stop event. It starts rotation only if the page is resumed, not
        // already flipping, and the flipper holds more than one child.
        if (isResumed && ::mHeadBinding.isInitialized) {
            val flipper = mHeadBinding.viewFlipperUser
            flipper.run {
                if (!isFlipping) {
                    if (childCount > 1) {
                        startFlipping()
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(uid: Long): UserArchiveFragment {
            val fragment = UserArchiveFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the one buildView reads.
                    putLong("uid", uid)
                }
            }
            return fragment
        }
    }
}
