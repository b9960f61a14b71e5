/*
 * Runs a live-room screen that loads a broadcast's terminal info, then chooses from its live
 * status what the video area shows: an overlay with an optional image or video before the
 * broadcast, a live stream, a playback video, or a finished view. LiveRoomViewModel fetches data
 * and holds room state. LiveWebSocketViewModel pushes status, heat, lottery and line-switch
 * messages, which the observers turn into refetches or view updates. onCreate copies the intent
 * extras into the view model, requests terminal info and opens the socket, and the observers
 * registered in initLiveDataObserver then drive the UI. Follow, subscribe and lottery actions
 * change bean flags locally and show them through icons, dialogs and animations.
 */
package com.elvovel.app.florida.modules.live

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.common.MainThread
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ScreenAdaptationUtils
import com.elvovel.app.florida.commonlib.utils.SystemUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.ActivityLiveRoomBinding
import com.elvovel.app.florida.modules.live.bean.LiveTerminalInfoBean
import com.elvovel.app.florida.modules.live.bean.PrizeWinStatus
import com.elvovel.app.florida.modules.live.bean.Process
import com.elvovel.app.florida.modules.live.bean.ProcessStatusEnum
import com.elvovel.app.florida.modules.live.bean.ProcessTypeEnum
import com.elvovel.app.florida.modules.live.bean.webSocket.BarrageMsgBean
import com.elvovel.app.florida.modules.live.bean.webSocket.LotteryStatusMsg
import com.elvovel.app.florida.modules.live.customView.LiveRoomAddCommentDialog
import com.elvovel.app.florida.modules.live.customView.LiveRoomYuyueView
import com.elvovel.app.florida.modules.live.customView.video.LiveRoomLiveController
import com.elvovel.app.florida.modules.live.customView.video.LiveRoomVodController
import com.elvovel.app.florida.modules.live.fragments.LiveRoomBarrageFragment
import com.elvovel.app.florida.modules.live.fragments.LiveRoomLotteryJoinDialogFragment
import com.elvovel.app.florida.modules.live.fragments.LiveRoomLotteryWinDialogFragment
import com.elvovel.app.florida.modules.live.fragments.LiveRoomSettingBottomSheetDialog
import com.elvovel.app.florida.modules.live.fragments.LiveRoomThreeStageBottomSheet
import com.elvovel.app.florida.modules.live.viewModel.LiveRoomViewModel
import com.elvovel.app.florida.modules.live.viewModel.LiveWebSocketViewModel
import com.elvovel.app.florida.modules.liveList.customView.BlurTransformation
import com.elvovel.app.florida.network.NetUtil
import com.elvovel.app.florida.utils.CommonUtil
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.florida.utils.StatusBarUtils
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.nc_core.common.span.MentionUserSpan
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.nowcoderuilibrary.FloatWindow.Classes.FloatWindowManager
import org.libpag.PAGFile
import unnamed.CommonDialog
import unnamed.ImageLoader2
import unnamed.LoginEvent
import unnamed.NCCommonWithOptDialog
import com.bumptech.glide.request.RequestOptions
import org.greenrobot.eventbus.Subscribe
import unnamed.gone
import unnamed.visible
import unnamed.Router

/**
 * Screen reachable through the router path "/live/video", which launch in the companion also
 * targets. It reads liveId, companyLogo, bottomSheetType, pageSource, channel, autoSubscribe and
 * fromOutside from the intent extras.
 */
@Route(path = "/live/video")
class LiveRoomActivity: BaseActivity() {

    /**
     * Both view models come lazily from an activity-scoped provider, so each is built on first
     * access and the same instance survives configuration changes.
     */
    private val mLiveViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(
            LiveRoomViewModel::class.java)
    }
    private val mWebSocketViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(
            LiveWebSocketViewModel::class.java)
    }
    /**
     * Set in loadViewLayout; almost every other member reads it, so no view work may run before
     * the layout is inflated.
     */
    private lateinit var mBinding: ActivityLiveRoomBinding
    /**
     * Holds the sheet currently shown, so that opening a new sheet can dismiss the previous one
     * first.
     */
    private var mLiveRoomThreeStageBottomSheet: LiveRoomThreeStageBottomSheet? = null
    /**
     * The overlay image and the LiveRoomYuyueView sit on top of the video frame in the READY
     * state. playLive or a later READY emission removes them; null means no overlay is attached.
     */
    private var mFengmianIv: ImageView? = null
    private var mYuyueView: LiveRoomYuyueView? = null

    /**
     * Each animator field is non-null only while its animation runs; the end and cancel listeners
     * reset it to null.
     */
    private var followAnimator: ValueAnimator? = null
    private var deliverAnimator: ValueAnimator? = null

    /**
     * Starts at 0 and is set to 400 dp in findViewById. After the first layout pass it is replaced
     * by the measured space under the video frame.
     */
    private var bottomSheetDefaultHeight = 0
    /**
     * Computed on first read and then cached, so that first read must come after the root has been
     * laid out. A read before layout would cache a root height of 0 minus the status bar height.
     */
    private val bottomSheetMaxHeight by lazy {
        mBinding.rootLiveRoom.height - StatusBarUtils.getStatusBarHeight(this)
    }

    /**
     * Starts true, which matches the deliver panel sitting at translationX 0.
     */
    private var deliverExpanded = true

    private var mPrizeJoinDialog: LiveRoomLotteryJoinDialogFragment? = null

    /**
     * Ignores the toggle while a deliver animation is still running, so rapid taps cannot queue
     * opposite moves. The flag flips only when a new animation actually starts.
     */
    private fun setDeliverExpanded(expand: Boolean) {
        if (expand != deliverExpanded) {
            if (deliverAnimator != null && deliverAnimator?.isRunning == true) {
                return
            }
            playDeliverAnimator(expand)
            deliverExpanded = expand
        }
    }

    /**
     * Cancels a running animation first, so a direct call starts from the panel's current
     * translationX instead of jumping.
     */
    private fun playDeliverAnimator(expand: Boolean) {
        if (deliverAnimator != null && deliverAnimator?.isRunning == true) {
            deliverAnimator?.cancel()
            deliverAnimator = null
        }

        if (deliverAnimator == null) {
            // Animates from wherever the panel is now: expanding slides back to 0 and folding
            // slides right to 54 dp.
            deliverAnimator = if (expand) {
                ValueAnimator.ofFloat(mBinding.flLiveroomDeliver.translationX, 0f)
            } else {
                ValueAnimator.ofFloat(mBinding.flLiveroomDeliver.translationX, DensityUtils.dp2px(this, 54f).toFloat())
            }
            deliverAnimator?.duration = 400

            deliverAnimator?.addUpdateListener {
                mBinding.flLiveroomDeliver.translationX = it.animatedValue as Float
                // Rotation follows the translation linearly at 180 degrees per 54 dp. For example,
                // a panel halfway out at 27 dp gives 90 degrees, fully folded gives 180 and
                // expanded gives 0.
                mBinding.ivLiveroomDeliverSwitch.rotation = 180 * (it.animatedValue as Float / DensityUtils.dp2px(this, 54f))
            }

            deliverAnimator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // The expand or fold PAG composition is loaded and started each time the slide
                    // begins, so it plays alongside the 400 ms translation.
                    val pagFile = PAGFile.Load(assets, if (expand) "pag/liveroom_deliver_expand.pag" else "pag/liveroom_deliver_fold.pag")
                    mBinding.pagLiveroomDeliver.setScaleMode(1)
                    mBinding.pagLiveroomDeliver.setComposition(pagFile)
                    mBinding.pagLiveroomDeliver.play()
                }

                override fun onAnimationEnd(animation: Animator) {
                    deliverAnimator = null
                }

                override fun onAnimationCancel(animation: Animator) {
                    deliverAnimator = null
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            deliverAnimator?.start()
        }
    }

    /**
     * Sets the follow flag and starts the button animation before the network request, so the UI
     * changes at once. Nothing happens while the user is logged out or terminal info has not
     * loaded.
     */
    private fun followCompany(follow: Boolean) {
        LoginUtils.ensureLoginDo {
            mLiveViewModel.liveTerminalInfoBean?.run {
                account.followed = follow
                updateCompanyFollowView(this.account.followed)
                mLiveViewModel.followCompany(follow, this.account.id, this.account.accountType)
            }
        }
    }

    /**
     * Only one sheet is shown at a time. The old one is dismissed with state loss allowed, then a
     * new one is built from the default and maximum heights, the tab type (null becomes an empty
     * string) and the live status (0 when no terminal info exists).
     */
    private fun openLiveRoomBottomSheet(type: String?) {
        mLiveRoomThreeStageBottomSheet?.dismissAllowingStateLoss()

        val bottom = bottomSheetDefaultHeight
        val top = bottomSheetMaxHeight
        val bottomSheet = LiveRoomThreeStageBottomSheet.getInstance(
            bottom,
            top,
            type ?: "",
            mLiveViewModel.liveTerminalInfoBean?.baseInfo?.liveStatus ?: 0
        )

        mLiveRoomThreeStageBottomSheet = bottomSheet
        mLiveRoomThreeStageBottomSheet?.let {
            val tag = "introduceBottomSheet"
            it.show(supportFragmentManager, tag)
        }
    }

    /**
     * Removes both overlays from the video frame, destroying the LiveRoomYuyueView, before
     * switching the frame to the stream URL. It then swaps in a fresh live controller, so each
     * call with a new URL also replaces the controller.
     */
    private fun playLive(url: String) {
        mFengmianIv?.run {
            mBinding.flLiveroomVideo.removeView(this)
            mFengmianIv = null
        }
        mYuyueView?.run {
            mBinding.flLiveroomVideo.removeView(this)
            this.destroy()
            mYuyueView = null
        }
        mBinding.flLiveroomVideo.setLiveUrl(url)
        mBinding.flLiveroomVideo.clearController()
        val liveController = LiveRoomLiveController(this)
        mBinding.flLiveroomVideo.setLiveController(liveController)
    }

    @SuppressLint("SetTextI18n")
    private fun initYuyueView(liveTerminalInfoBean: LiveTerminalInfoBean) {
        val yuyueView = LiveRoomYuyueView(this)
        mYuyueView = yuyueView
        yuyueView.setData(liveTerminalInfoBean, mLiveViewModel)
        mBinding.flLiveroomVideo.addView(yuyueView)
    }

    private fun updateCompanyFollowView(companyFollow: Boolean) {
        playFollowAnimator(companyFollow)
    }

    /**
     * Animates a value v over 200 ms: following runs v from 1 to 0 and unfollowing runs it from 0
     * to 1. Any running animation is cancelled first, so the latest state wins.
     */
    private fun playFollowAnimator(companyFollow: Boolean) {
        if (followAnimator != null && followAnimator!!.isRunning) {
            followAnimator!!.cancel()
            followAnimator = null
        }
        if (followAnimator == null) {
            followAnimator = if (companyFollow) {
                ValueAnimator.ofFloat(1f, 0f)
            } else {
                ValueAnimator.ofFloat(0f, 1f)
            }
            followAnimator?.duration = 200
            followAnimator?.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator) {
                    // Width is 40 + 12·v dp, so following shrinks the button from 52 dp to 40 dp.
                    // The text and its background fade with v, while the followed icon and its
                    // background fade in with 1 − v.
                    mBinding.flLiveRoomCompanyFollow.layoutParams.width = DensityUtils.dp2px(40f + 12 * (animation.animatedValue as Float), this@LiveRoomActivity)
                    mBinding.flLiveRoomCompanyFollow.requestLayout()
                    mBinding.tvLiveRoomCompanyFollow.alpha = animation.animatedValue as Float
                    mBinding.viewLiveRoomCompanyFollow.alpha = animation.animatedValue as Float
                    mBinding.ivLiveRoomCompanyFollowed.alpha = 1 - (animation.animatedValue as Float)
                    mBinding.viewLiveRoomCompanyFollowed.alpha = 1 - (animation.animatedValue as Float)
                }
            })
            followAnimator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    followAnimator = null
                }

                override fun onAnimationCancel(animation: Animator) {
                    followAnimator = null
                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            followAnimator?.start()
        }
    }

    /**
     * Shows a dialog whose option checkbox state is passed to toggleSmsNotice when the user
     * confirms.
     */
    private fun reminderNCZBFollowSuccess() {
        NCCommonWithOptDialog.with(context)
            .title("关注成功")
            .content("后续所有直播开始前，我们将通过短信和站内信提醒您不错过精彩内容。")
            .optDesc("关闭短信提醒")
            .confirm("确认") { optSelected, dialog ->
                mLiveViewModel.toggleSmsNotice(optSelected)
            }
            .show()
    }

    /**
     * Warns only when a network exists and it is not Wi-Fi; with no network at all, no toast is
     * shown.
     */
    private fun checkNetState() {
        if (NetUtil.hasNetwork(this) && !SystemUtils.isWifiConnected(this)) {
            ToastUtils.showToast("当前状态为流量播放，请注意流量消耗")
        }
    }

    override fun findViewById() {
        // Fallback height, used if a sheet opens before the post block below has measured the real
        // space.
        bottomSheetDefaultHeight = DensityUtils.dp2px(this, 400f)
        StatusBarUtils.setStatusBarLightMode(this, false)

        StatusBarUtils.setGradientColor(this)

        val pagFile = PAGFile.Load(assets, "pag/liveroom_loading.pag")
        mBinding.pagLiveroomLoading.setScaleMode(1)
        mBinding.pagLiveroomLoading.setComposition(pagFile)
        mBinding.pagLiveroomLoading.setRepeatCount(-1)
        mBinding.pagLiveroomLoading.play()

        val companyLogo = intent.getStringExtra("companyLogo")
        // Blurs the logo passed by the caller, so a background appears before terminal info
        // arrives. The terminal-info observer reloads it only if the fetched logo differs.
        companyLogo?.run {
            Glide.with(context)
                .load(this)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(this@LiveRoomActivity, 25, 3)))
                .into(mBinding.ivLiveRoomBgLogo)
        }

        // Top padding equal to the status bar height keeps content below the status bar, which is
        // why bottomSheetMaxHeight subtracts that height.
        mBinding.rootLiveRoom.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)

        super.findViewById()

        // Prepared with the fold composition but not played here; playback starts from the deliver
        // animator's start listener.
        val pagFile2 = PAGFile.Load(assets, "pag/liveroom_deliver_fold.pag")
        mBinding.pagLiveroomDeliver.setScaleMode(1)
        mBinding.pagLiveroomDeliver.setComposition(pagFile2)
        mBinding.pagLiveroomDeliver.setRepeatCount(1)

        // Runs after layout, so the heights are real. For example, a root height of 2000 px, a
        // video top at 300 px and a video height of 600 px leave 2000 − 300 − 600 = 1100 px for
        // the sheet.
        mBinding.flLiveroomVideo.post {
            // 视频区域下方的剩余高度作为底部弹窗的默认高度
            if (mBinding.flLiveroomVideo != null) {
                val location = IntArray(2)
                mBinding.flLiveroomVideo.getLocationInWindow(location)
                bottomSheetDefaultHeight = mBinding.rootLiveRoom.height - location[1] - mBinding.flLiveroomVideo.height
            }
        }

        // Puts the barrage list into its container, replacing any fragment already there.
        supportFragmentManager.beginTransaction()
                .replace(R.id.fcv_live_room_danmu, LiveRoomBarrageFragment())
                .commitAllowingStateLoss()
    }

    override fun loadViewLayout() {
        // Inflates the view binding and uses its root as the content view; only after this is
        // mBinding usable.
        mBinding = ActivityLiveRoomBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Screen adaptation is applied before super.onCreate, so it precedes all work done from
        // there on; onDestroy resets it.
        ScreenAdaptationUtils.adapterScreen(this)
        super.onCreate(savedInstanceState)
        // Keeps the screen on for the whole life of the window, not only while video plays.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // A missing liveId extra yields 0, which is still passed to the fetch and to the socket.
        val liveId = intent.getIntExtra("liveId", 0)
        mLiveViewModel.run {
            this.liveId = liveId
            this.channel = intent.getStringExtra("channel") ?: ""
            this.fromOutside = intent.getBooleanExtra("fromOutside", false)
            getTerminalInfo(liveId, intent.getStringExtra("pageSource"))
            recordEnterTime()
            showLotteryJoinDialog(null, false)

        }
        mWebSocketViewModel.connectWebSocket(liveId.toString())

        Gio.track("APPpageView", mapOf("pageName_var" to "直播间落地页"))
    }

    /**
     * Wires the back button, company area, options, questions, lottery, deliver toggle, follow
     * button and comment input. Three of them open the same bottom sheet on different tabs:
     * "info", "discuss" and "process".
     */
    override fun setListener() {
        super.setListener()
        mBinding.run {
            ivLiveRoomBack.setOnClickListener {
                processBackEvent()
            }
            llLiveRoomCompany.setOnClickListener {
                openLiveRoomBottomSheet("info")
            }
            ivLiveRoomOptions.setOnClickListener {
                LiveRoomSettingBottomSheetDialog(this@LiveRoomActivity, mLiveViewModel).show()
            }
            flLiveroomQuestions.setOnClickListener {
                openLiveRoomBottomSheet("discuss")
            }
            flLiveroomLottery.setOnClickListener {
                openLiveRoomBottomSheet("process")
            }
            ivLiveroomDeliverSwitch.setOnClickListener { setDeliverExpanded(!deliverExpanded) }
            // Sends the inverse of the current flag; the button does nothing until terminal info
            // has loaded.
            flLiveRoomCompanyFollow.setOnClickListener {
                mLiveViewModel.liveTerminalInfoBean?.let {
                    followCompany(!it.account.followed)
                }
            }
            tvLiveroomAddComment.setOnClickListener {
                showBarrageInputDialog()
            }
        }
    }

    /**
     * Each terminal-info emission rebuilds the room UI. It runs on the first fetch and again on
     * every refetch triggered by a login event or by socket status 1.
     */
    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mLiveViewModel.terminalInfoLiveData.observe(this, Observer {
            // A null result means the room cannot be shown, so the screen closes.
            if (it == null) {
                finish()
                return@Observer
            }
            mBinding.pagLiveroomLoading.stop()
            mBinding.pagLiveroomLoading.visibility = View.GONE
            mBinding.rootLiveRoom.visibility = View.VISIBLE
            mBinding.flLiveroomVideo.showLoading(true)
            if (intent.getStringExtra("companyLogo") != it.account.logo) {
                Glide.with(context)
                    .load(it.account.logo)
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(this@LiveRoomActivity, 25, 3)))
                    .into(mBinding.ivLiveRoomBgLogo)
            }
            mBinding.tvLiveRoomHot.text = NCFeatureUtils.getWNumber(it.baseInfo.hotValue)
            mBinding.tvLiveRoomCompanyName.text = it.account.name
            mBinding.ivLiveRoomCompanyLogo.setImg(it.account.logo, "")
            updateCompanyFollowView(it.account.followed)
            mBinding.ivLiveRoomIdentityIcon.visibility = if (it.account.identities.isNotEmpty()) View.VISIBLE else View.GONE
            ImageLoader2.displayImage(it.account.identities.firstOrNull()?.iconUrl, mBinding.ivLiveRoomIdentityIcon)
            mBinding.ivLiveroomFollow.setImageDrawable(ValuesUtils.getDrawableById(if (it.baseInfo.hasFocus) R.drawable.ic_liveroom_followed else R.drawable.ic_liveroom_follow))
            // Before going live, the deliver panel stays hidden and the job entry appears only
            // when enableAD is set. From LIVE onward, both entries appear together or are both
            // hidden.
            if (it.baseInfo.liveStatus < LiveTerminalInfoBean.LiveStatusEnum.LIVE.value) {
                mBinding.flLiveroomDeliver.visibility = View.GONE
                val jobBean = mLiveViewModel.enableAD
                if (jobBean == null) {
                    mBinding.flLiveroomJob.visibility = View.GONE
                } else {
                    mBinding.flLiveroomJob.visibility = View.VISIBLE
                    mBinding.flLiveroomJob.setOnClickListener {
                        mLiveViewModel.goToJobPage(this, jobBean)
                        mLiveViewModel.gioReportLiveInteraction("点击热招岗位")
                    }
                }
            } else {
                if (mLiveViewModel.enableAD == null) {
                    mBinding.flLiveroomJob.visibility = View.GONE
                    mBinding.flLiveroomDeliver.visibility = View.GONE
                } else {
                    mLiveViewModel.enableAD?.let { jobBean ->
                        mBinding.flLiveroomJob.visibility = View.VISIBLE
                        mBinding.flLiveroomJob.setOnClickListener {
                            mLiveViewModel.goToJobPage(this, jobBean)
                            mLiveViewModel.gioReportLiveInteraction("点击热招岗位")
                        }
                        mBinding.flLiveroomDeliver.visibility = View.VISIBLE
                        mBinding.flLiveroomDeliverGo.setOnClickListener {
                            mLiveViewModel.goToJobPage(this, jobBean)
                            mLiveViewModel.gioReportLiveInteraction("点击投递")
                        }
                    }
                }
            }
            // Both branches call subscribe with the old hasFocus value, then flip it locally and
            // swap the icon; only following (false to true) also plays the follow PAG. The
            // listener captures this emission's bean, so a later emission replaces it.
            mBinding.ivLiveroomFollow.setOnClickListener { _ ->
                LoginUtils.ensureLoginDo { _ ->
                    if (it.baseInfo.hasFocus) {
                        mLiveViewModel.subscribe(it.baseInfo.hasFocus, it.baseInfo.liveId, true, ac)
                        it.baseInfo.hasFocus = !it.baseInfo.hasFocus
                        mBinding.ivLiveroomFollow.setImageDrawable(ValuesUtils.getDrawableById(if (it.baseInfo.hasFocus) R.drawable.ic_liveroom_followed else R.drawable.ic_liveroom_follow))
                    } else {
                        mBinding.pagLiveroomFollow.clearAnimation()
                        val pagFile = PAGFile.Load(assets, "pag/liveroom_follow.pag")
                        mBinding.pagLiveroomFollow.setComposition(pagFile)
                        mBinding.pagLiveroomFollow.setRepeatCount(1)
                        mBinding.pagLiveroomFollow.play()
                        mLiveViewModel.subscribe(it.baseInfo.hasFocus, it.baseInfo.liveId, true, ac)
                        it.baseInfo.hasFocus = !it.baseInfo.hasFocus
                        mBinding.ivLiveroomFollow.setImageDrawable(ValuesUtils.getDrawableById(if (it.baseInfo.hasFocus) R.drawable.ic_liveroom_followed else R.drawable.ic_liveroom_follow))
                    }
                }
            }
            // READY first clears overlays left by a previous emission, so refetches do not stack
            // views. It then shows a static image for coverShowType 1 or a video resumed at
            // lastWatchTime for coverShowType 2; other values show no media. The overlay view and
            // the info sheet follow in every case.
            if (it.baseInfo.liveStatus == LiveTerminalInfoBean.LiveStatusEnum.READY.value) {
                mFengmianIv?.let { old -> mBinding.flLiveroomVideo.removeView(old) }
                mFengmianIv = null
                mYuyueView?.let { old ->
                    mBinding.flLiveroomVideo.removeView(old)
                    old.destroy()
                }
                mYuyueView = null
                if (it.baseInfo.coverShowType == 1) {
                    val fengmianIv = ImageView(this)
                    fengmianIv.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    fengmianIv.scaleType = ImageView.ScaleType.FIT_XY
                    ImageLoader2.displayImage(it.baseInfo.coverUrl, fengmianIv)
                    mBinding.flLiveroomVideo.addView(fengmianIv)
                    mFengmianIv = fengmianIv
                } else if (it.baseInfo.coverShowType == 2) {
                    checkNetState()
                    mBinding.flLiveroomVideo.setVodUrl(it.baseInfo.coverUrl, it.baseInfo.lastWatchTime)
                    mBinding.flLiveroomVideo.setVodController(getVodController())
                }
                initYuyueView(it)
                openLiveRoomBottomSheet("info")
            } else if (it.baseInfo.liveStatus == LiveTerminalInfoBean.LiveStatusEnum.LIVE.value) {
                checkNetState()
                // A line is picked only while streamNow is still null, so later refetches keep the
                // current line. When several entries have isDefault 1 the loop keeps the last one.
                // With none it takes index 1, then index 0, and streamNow stays null for an empty
                // list.
                if (mLiveViewModel.streamNow == null) {
                    for (streamInfo in it.baseInfo.streamInfos) {
                        if (streamInfo.isDefault == 1) {
                            mLiveViewModel.streamNow = streamInfo
                        }
                    }
                    // 没有默认线路时使用第二条线路
                    if (mLiveViewModel.streamNow == null) {
                        mLiveViewModel.streamNow = it.baseInfo.streamInfos.getOrNull(1) ?: it.baseInfo.streamInfos.firstOrNull()
                    }
                }
            } else if (it.baseInfo.liveStatus == LiveTerminalInfoBean.LiveStatusEnum.PLAYBACK_CREATED.value) {
                // The socket is closed here, and the recorded video resumes at lastWatchTime.
                mWebSocketViewModel.stopWebSocket()
                mBinding.flLiveroomVideo.setVodUrl(it.baseInfo.playbackVideoUrl, it.baseInfo.lastWatchTime)
                mBinding.flLiveroomVideo.setVodController(getVodController())
            } else if (it.baseInfo.liveStatus >= LiveTerminalInfoBean.LiveStatusEnum.LIVE_FINISH.value) {
                mBinding.flLiveroomVideo.showErrorView(LayoutInflater.from(this).inflate(R.layout.layout_liveroom_live_finish, mBinding.flLiveroomVideo, false))
            }
            // Below PLAYBACK_CREATED the comment input looks enabled, and from PLAYBACK_CREATED on
            // it looks disabled. Only the tint and text change here; the click listener stays.
            if (it.baseInfo.liveStatus < LiveTerminalInfoBean.LiveStatusEnum.PLAYBACK_CREATED.value) {
                mBinding.tvLiveroomAddComment.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.live_room_bottom_items_bg))
                mBinding.tvLiveroomAddComment.text = "快来互动吧！"
            } else {
                mBinding.tvLiveroomAddComment.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.live_room_input_disable_bg))
                mBinding.tvLiveroomAddComment.text = "直播回放不可输入"
            }
            mBinding.tvLiveRoomHot.run {
                // The heat counter is shown from LIVE upward and hidden before that.
                if (it.baseInfo.liveStatus >= LiveTerminalInfoBean.LiveStatusEnum.LIVE.value) {
                    visible()
                } else {
                    gone()
                }
            }
            // The flag is written back into the intent as false, so refetches of terminal info
            // subscribe at most once per screen.
            if (intent.getBooleanExtra("autoSubscribe", false) && it.baseInfo.canSubscribe) {
                intent.putExtra("autoSubscribe", false)
                mLiveViewModel.subscribe(false, mLiveViewModel.liveId, false, this@LiveRoomActivity, true)
            }
            mYuyueView?.setData(it, mLiveViewModel)
            // The extra is never cleared, so each terminal-info emission with a non-empty tab
            // reopens that sheet.
            intent.getStringExtra("bottomSheetType")?.let { type ->
                if (type.isNotEmpty()) {
                    openLiveRoomBottomSheet(type)
                }
            }
        })
        // Starts playback whenever a stream with a non-null flv URL is posted; null values are
        // ignored.
        mLiveViewModel.streamLiveData.observe(this, Observer {
            it?.flvUrl?.let { url ->
                playLive(url)
            }
        })
        // The pair's two booleans select three cases. true/false redraws the follow icon from the
        // current flag, and true/true forces hasFocus to true first. false/true marks hasSubscribe
        // and refreshes the overlay view; false/false changes nothing.
        mLiveViewModel.submitResultLiveData.observe(this, Observer {
            if (it.first && !it.second) {
                mLiveViewModel.liveTerminalInfoBean?.let {
                    mBinding.ivLiveroomFollow.setImageDrawable(ValuesUtils.getDrawableById(if (it.baseInfo.hasFocus) R.drawable.ic_liveroom_followed else R.drawable.ic_liveroom_follow))
                }
            } else if (it.first && it.second) {
                mLiveViewModel.liveTerminalInfoBean?.baseInfo?.hasFocus = true
                mLiveViewModel.liveTerminalInfoBean?.let {
                    mBinding.ivLiveroomFollow.setImageDrawable(ValuesUtils.getDrawableById(if (it.baseInfo.hasFocus) R.drawable.ic_liveroom_followed else R.drawable.ic_liveroom_follow))
                }
            } else if (!it.first && it.second) {
                mLiveViewModel.liveTerminalInfoBean?.baseInfo?.hasSubscribe = true
                mLiveViewModel.liveTerminalInfoBean?.let {
                    mYuyueView?.setData(it, mLiveViewModel)
                }
            }
        })
        mLiveViewModel.reminderNCZBSubscribeLiveData.observe(this, Observer {
            reminderNCZBFollowSuccess()
        })
        // An empty message is not shown.
        mLiveViewModel.submitCommentLiveData.observe(this, Observer {
            if (it.second.isEmpty()) {
                return@Observer
            }
            ToastUtils.showToast(it.second)
        })
        // Plays the follow animation only when the result disagrees with the bean's followed flag,
        // which followCompany has already set. A matching result leaves the button as it is.
        mLiveViewModel.companyFollowResultLiveData.observe(this, Observer {
            if (it != mLiveViewModel.liveTerminalInfoBean?.account?.followed) {
                playFollowAnimator(it)
            }
        })
        // Finds the first in-progress prize node the user has not joined. If its showDialog is
        // set, the join dialog opens; otherwise an open dialog for the same prizeId is kept and
        // any other dialog is closed. With no such node the open dialog is closed, and a null list
        // changes nothing.
        mLiveViewModel.progressFlowLiveData.observe(this, Observer {
            if (it != null) {
                it.forEach { process ->
                    if (process.status == ProcessStatusEnum.PROCESS_ING.getType()) {
                        if (process.userStatus == PrizeWinStatus.NOT_JOIN.value
                            && process.nodeType == ProcessTypeEnum.PRIZE.getType()) {
                            if (process.showDialog) {
                                showLotteryJoinDialog(process, false)
                                return@Observer
                            } else {
                                if (process.prizeId == mPrizeJoinDialog?.mProcess?.prizeId) {
                                    return@Observer
                                } else {
                                    mPrizeJoinDialog?.dismiss()
                                    mPrizeJoinDialog = null
                                    return@Observer
                                }
                            }
                        }
                    }
                }
                mPrizeJoinDialog?.dismiss()
                mPrizeJoinDialog = null
            }
        })
        // Ignores emissions whose process is null; the second value is passed on as the auto-join
        // flag.
        mLiveViewModel.lotteryJoinDialogLiveData.observe(this, Observer {
            if (it?.first == null) return@Observer
            val process = checkNotNull(it.first)
            showLotteryJoinDialog(process, it.second)
        })
        // Null positions are ignored; otherwise the video frame retries the recorded video at that
        // position.
        mLiveViewModel.vodJumpToLiveData.observe(this, Observer {
            mBinding.flLiveroomVideo.retryVod(it ?: return@Observer)
        })
        mLiveViewModel.liveBottomSheetLiveData.observe(this, Observer {
            openLiveRoomBottomSheet(it)
        })
        mLiveViewModel.replyUserLiveData.observe(this, Observer {
            showReplyDialog(it)
        })

        // Status 1 refetches terminal info and shows the heat counter. Status 2 marks the bean
        // LIVE_FINISH locally, stops the player and shows the finish layout. Other values do
        // nothing.
        mWebSocketViewModel.liveStatusLiveData.observe(this, Observer {
            when (it) {
                1 -> {
                    mLiveViewModel.getTerminalInfo(mLiveViewModel.liveId)
                    mBinding.tvLiveRoomHot.visible()
                }
                2 -> {
                    mLiveViewModel.liveTerminalInfoBean?.baseInfo?.liveStatus = LiveTerminalInfoBean.LiveStatusEnum.LIVE_FINISH.value
                    mBinding.flLiveroomVideo.stop()
                    val liveFinishView = LayoutInflater.from(this).inflate(R.layout.layout_liveroom_live_finish, mBinding.flLiveroomVideo, false)
                    mBinding.flLiveroomVideo.showErrorView(liveFinishView)
                }
            }
        })
        // Only LOTTERY_OPENED messages show a result: a win dialog with prize name, count and
        // note, or a not-won notice. Every emission, null included, then refetches the process
        // flow with the extra flag set to true.
        mWebSocketViewModel.lotteryStatusMsgLiveData.observe(this, Observer {
            it?.run {
                if (type == LotteryStatusMsg.LotteryConfigType.LOTTERY_OPENED.value) {
                    if (status == LotteryStatusMsg.UserWinPrizeStatus.WIN.value) {
                        val bundle = Bundle()
                        bundle.putString("prizeName", prizeName)
                        bundle.putInt("prizeNum", countPerUser)
                        bundle.putString("note", note)
                        val dialog = LiveRoomLotteryWinDialogFragment.getInstance(bundle)
                        dialog.show(supportFragmentManager, "LiveRoomLotteryWinDialogFragment")
                    } else if (status == LotteryStatusMsg.UserWinPrizeStatus.NOT_WIN.value) {
                        CommonDialog.with(this@LiveRoomActivity)
                            .title("很遗憾，您未中奖")
                            .content("不要气馁！下一个幸运儿就是你！")
                            .confirm("确认") { }
                            .dismissOnBtnClick(true)
                            .show()
                    }
                }
            }
            mLiveViewModel.getLiveProcessFLow(mLiveViewModel.liveId.toString(), this, true)
        })
        mWebSocketViewModel.hotValueLiveData.observe(this, Observer {
            mBinding.tvLiveRoomHot.text = NCFeatureUtils.getWNumber(it)
        })
        // Any process update from the socket triggers a refetch; the message content itself is not
        // applied.
        mWebSocketViewModel.liveProcessUpdateLiveData.observe(this, Observer {
            mLiveViewModel.getLiveProcessFLow(mLiveViewModel.liveId.toString(), this)
        })
        // streamNow becomes the entry with isDefault 1, or null when the message lists none.
        mWebSocketViewModel.switchLineMsgLiveData.observe(this, Observer {
            it?.run {
                mLiveViewModel.streamNow = streamInfos.find { it.isDefault == 1 }
            }
        })
    }

    /**
     * Turns the barrage author into a mention, or passes null for a plain comment.
     */
    private fun showReplyDialog(user: BarrageMsgBean?) {
        showBarrageInputDialog(user?.let { MentionUserSpan.MentionUser(it.userId.toString(), it.nickname) })
    }

    /**
     * Requires canCommitBarrage, a login and no fast double click. A plain comment reopens the
     * stashed draft with its first stashed mention; a reply starts empty and mentions the reply
     * target.
     */
    private fun showBarrageInputDialog(user: MentionUserSpan.MentionUser? = null) {
        if (mLiveViewModel.canCommitBarrage()) {
            LoginUtils.ensureLoginDo {
                if (CommonUtil.isFastDoubleClick()) {
                    return@ensureLoginDo
                }
                val stashComment = if (user == null) mLiveViewModel.stashCommentInfo?.first else ""
                val stashAtUsers = if (user == null) mLiveViewModel.stashCommentInfo?.second?.firstOrNull() else null
                val inputDialog = LiveRoomAddCommentDialog.getInstance(
                    stashComment,
                    "快来互动吧！",
                    50,
                    stashAtUsers ?: user
                )

                // Every edit overwrites the stashed draft, storing a null mention list as empty,
                // so closing the dialog keeps the text for the next plain comment.
                inputDialog.textChangeCallback = { text, atUsers ->
                    mLiveViewModel.stashCommentInfo = text to atUsers.orEmpty()
                }

                // Only the first mention is submitted.
                inputDialog.submitCallback = { text, atUsers ->
                    mLiveViewModel.submitComment(text, atUsers?.firstOrNull())
                }
                inputDialog.show(supportFragmentManager, "LiveRoomAddCommentDialog")
            }
        }
    }

    /**
     * Each call builds a new controller. Its progress callback saves the position as an Int both
     * in the view model and in LiveReplayManager, keyed by the live id.
     */
    private fun getVodController(): LiveRoomVodController {
        val vodController = LiveRoomVodController(this)
        vodController.updateCallback = {
            mLiveViewModel.updateVodPlayTime(it.toInt())
            LiveReplayManager.recordReplayWatchInfo(mLiveViewModel.liveId.toString(), it.toInt())
        }
        return vodController
    }

    /**
     * Keeps at most one join dialog: the previous one is dismissed, and the field holds the new
     * one until its dismiss callback clears it.
     */
    private fun showLotteryJoinDialog(process: Process, autoJoin: Boolean) {
        mPrizeJoinDialog?.dismissAllowingStateLoss()
        val bundle = Bundle().apply {
            putParcelable("process", process)
            putBoolean("lotteryDialogAutoJoin", autoJoin)
        }
        val dialog = LiveRoomLotteryJoinDialogFragment.getInstance(bundle)
        // After a join, non-empty text is sent as a comment, and the dialog then held in
        // mPrizeJoinDialog is closed 3000 ms later.
        dialog.joinCallback = {
            if (it.isNotEmpty()) {
                mLiveViewModel.submitComment(it)
            }
            MainThread.postDelay({mPrizeJoinDialog?.dismissAllowingStateLoss()}, 3000)
        }
        dialog.dismissCallback = {
            mPrizeJoinDialog = null
        }

        // On timeout the process flow is refetched; the progressFlowLiveData observer then keeps
        // or closes dialogs.
        dialog.timeoutCallback = {
            mLiveViewModel.getLiveProcessFLow(mLiveViewModel.liveId.toString(), this)
        }

        mPrizeJoinDialog = dialog
        dialog.show(supportFragmentManager, "LiveRoomLotteryJoinDialogFragment")
    }

    /**
     * A login changes user-specific flags such as follow and subscribe, so terminal info is
     * refetched and the whole terminal-info observer runs again.
     */
    @Subscribe
    fun onEvent(event: LoginEvent) {
        mLiveViewModel.getTerminalInfo(mLiveViewModel.liveId)
    }

    override fun registerEventbus(): Boolean {
        return true
    }

    /**
     * onStop halted a live stream, so the last stream URL is played again here, after the socket
     * is checked for reconnection.
     */
    override fun onRestart() {
        super.onRestart()
        mWebSocketViewModel.checkReconnect()
        mLiveViewModel.liveTerminalInfoBean?.baseInfo?.liveStatus?.let {
            if (it == LiveTerminalInfoBean.LiveStatusEnum.LIVE.value) {
                mLiveViewModel.streamLiveData.value?.run {
                    playLive(this.flvUrl)
                }
            }
        }
    }

    /**
     * Removes any live floating window once this screen is in front again.
     */
    override fun onResume() {
        super.onResume()
        FloatWindowManager.removeViewByType(FloatWindowManager.FloatWindowTypeEnum.LIVE)
    }

    /**
     * Only live streams stop when the screen leaves view; recorded video is not stopped here.
     */
    override fun onStop() {
        super.onStop()
        mLiveViewModel.liveTerminalInfoBean?.baseInfo?.liveStatus?.let {
            if (it == LiveTerminalInfoBean.LiveStatusEnum.LIVE.value) {
                mBinding.flLiveroomVideo.stop()
            }
        }
    }

    /**
     * Leaving goes through tryToShowFloatWindow, which receives the exit steps as a callback. For
     * statuses above LIVE_FINISH, LiveReplayManager is also told the room was left.
     */
    override fun processBackEvent() {
        mLiveViewModel.tryToShowFloatWindow(this) {
            mLiveViewModel.gioReportLeave()
            mLiveViewModel.liveTerminalInfoBean?.baseInfo?.let {
                if (it.liveStatus > LiveTerminalInfoBean.LiveStatusEnum.LIVE_FINISH.value) {
                    LiveReplayManager.leaveLiveRoom()
                }
            }

            super.processBackEvent()
        }
    }

    /**
     * Starting another screen goes through the same floating-window check before the real start.
     */
    override fun startActivity(intent: Intent?) {
        mLiveViewModel.tryToShowFloatWindow(this) {
            super.startActivity(intent)
        }
    }

    /**
     * Undoes the screen adaptation set in onCreate, then releases the player, the overlay view and
     * the socket before super.onDestroy.
     */
    override fun onDestroy() {
        ScreenAdaptationUtils.resetScreen(this)
        mBinding.flLiveroomVideo.destroy()
        mYuyueView?.destroy()
        mWebSocketViewModel.stopWebSocket()
        super.onDestroy()
    }

    companion object {

        /**
         * @param fromOutside 是否是外部终端
         */
        fun launch(context: Context, liveId: Int,
                   companyLogo: String = "",
                   tabName: String = "",
                   pageSource: String = "",
                   channel: String = "",
                   autoReserve: Boolean = false,
                   fromOutside: Boolean = false
        ) {
            // tabName is stored under bottomSheetType and autoReserve under autoSubscribe, the
            // keys that onCreate and the terminal-info observer read. Routing uses the same path
            // as the class's @Route.
            val params = Bundle()
            params.putInt("liveId", liveId)
            params.putString("companyLogo", companyLogo)
            params.putString("bottomSheetType", tabName)
            params.putString("pageSource", pageSource)
            params.putString("channel", channel)
            params.putBoolean("autoSubscribe", autoReserve)
            params.putBoolean("fromOutside", fromOutside)
            Router.route("/live/video", params, context)
        }
    }
}
