/*
 * Plays one video full screen, with an overlay of author info, like, collect and comment controls
 * and a bottom sheet that hosts a hybrid comment page in a WebView. Video data lives in the view
 * model's videoInfo LiveData: processLogic either renders the value that is already there or asks
 * the view model to load it, and the observer then renders it through buildViewForVideoDetail. The
 * like and collect toggles change the shared entity's frequencyData in place and move the
 * on-screen counters by parsing their current text, so the entity flags and the TextViews have to
 * change together. The comment WebView is built the first time the sheet opens and is then reused,
 * and comments posted from the native dialog are pushed into it through the JS bridge. The
 * playback position survives recreation under the "startTime" key.
 */
package com.elvovel.app.florida.modules.videoTermianl.view

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.webkit.JsPromptResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.growingio.android.sdk.autotrack.inject.WebChromeClientInjector
import com.growingio.android.sdk.autotrack.inject.WebViewInjector
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.MainThread
import com.elvovel.app.florida.common.UrlDispatcher
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.SystemUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.florida.databinding.ActivityVideoterminalBinding
import com.elvovel.app.florida.fragments.common.OnInputOperationListener
import com.elvovel.app.florida.modules.hybrid.NCJSInterface
import com.elvovel.app.florida.modules.hybridSpeed.DiscussAddCommentDialog
import com.elvovel.app.florida.modules.userPage.UserPageActivity
import com.elvovel.app.florida.modules.videoTermianl.customView.CommentBottomSheetView
import com.elvovel.app.florida.modules.videoTermianl.customView.VideoLayoutBehavior
import com.elvovel.app.florida.modules.videoTermianl.customView.VideoTerminalController
import com.elvovel.app.florida.modules.videoTermianl.entity.VideoTerminalEntity
import com.elvovel.app.florida.modules.videoTermianl.viewModel.VideoTerminalViewModel
import com.elvovel.app.florida.network.NetUtil
import com.elvovel.app.florida.utils.CommonUtil
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.florida.utils.StatusBarUtils
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.florida.utils.polyv.PolyvScreenUtils
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.nc_core.common.web.view.NestedScrollWebView
import com.elvovel.app.nowcoderuilibrary.widgets.TextViewFixLinkTouchConsume
import com.elvovel.app.router.collection.service.CollectionService

import java.io.ByteArrayInputStream
import java.util.concurrent.Future

import org.libpag.PAGFile

import unnamed.BaseBridgeCommand
import unnamed.HybridPathUtil
import unnamed.ImageSaver
import unnamed.JsBridgeProcessor
import unnamed.LineFeedUtils
import unnamed.ServiceRouter
import unnamed.SyncBridgeHandler

class VideoTerminalActivity: NCBaseActivity<ActivityVideoterminalBinding, VideoTerminalViewModel>() {

    /**
     * Runs during construction, before onCreate, so the status bar style is set before any view
     * exists.
     */
    init { setStatusBarDarkMode(false) }

    /**
     * Stays null until the comment button is first tapped; after that the same WebView is kept, so
     * reopening the sheet shows the page already loaded.
     */
    private var mCommentWebView: WebView? = null

    /**
     * Start offset passed to setVodUrl each time the detail is rendered; 0 on a fresh launch,
     * otherwise the vodTime saved in onSaveInstanceState.
     */
    var startTime: Int = 0

    /**
     * Used with only two effective states, EXPANDED for open and HIDDEN for closed, because the
     * callback in setListener turns COLLAPSED into HIDDEN.
     */
    private var mCommentBottomSheetBehavior: BottomSheetBehavior<CommentBottomSheetView>? = null

    /**
     * Keeps at most one add-comment dialog at a time; the listener's onDestroy clears it so
     * showAddCommentDialog can build a fresh one on the next tap.
     */
    private var mDiscussCommentDialog: DiscussAddCommentDialog?= null // 添加评论的对话框

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle on first start and a missing key both give 0, so playback then starts from
        // the beginning.
        startTime = savedInstanceState?.getInt("startTime") ?: 0
    }

    override fun onInit(formerState: Bundle?) {
        super.onInit(formerState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // The toast appears only when a connection exists and it is not Wi-Fi; with no network at
        // all nothing is shown.
        if (NetUtil.hasNetwork(this) && !SystemUtils.isWifiConnected(this)) ToastUtils.showToast("当前状态为流量播放，请注意流量消耗")
    }

    override fun buildView() {
        super.buildView()

        // The sheet starts hidden, so only the video and its overlay show until the comment button
        // opens it.
        mCommentBottomSheetBehavior = BottomSheetBehavior.from(mBinding.commentVideoterminal)
        mCommentBottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN

        // Top padding equal to the status bar height moves the overlay content down below the
        // status bar.
        mBinding.clVideoterminal.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)
    }

    override fun processLogic() {
        super.processLogic()

        // If the view model already holds a video, it is rendered at once. If not, the view model
        // loads it and the videoInfo observer in initLiveDataObserver renders it when it arrives.
        // With no entityId there is nothing to load, so the screen closes.
        val videoInfo = getVideoInfo()
        if (videoInfo == null) {
            if (mViewModel.entityId.isNullOrBlank()) {
                finish()
                return
            }
            mViewModel.initVideoData()
            return
        } else {
            buildViewForVideoDetail(videoInfo)
        }
    }


    companion object {
        /**
         * 创建
         */
        fun launch(ctx: Context, entityId: String, entityType: String) {
            // Stores the entity id and type under the "entityId" and "entityType" keys of the
            // launch intent.
            val intent = Intent(ctx, VideoTerminalActivity::class.java)
            intent.putExtra("entityId", entityId)
            intent.putExtra("entityType", entityType)
            ctx.startActivity(intent)
        }
    }

    /**
     * 构建 视频详情页的界面
     */
    private fun buildViewForVideoDetail(entity: VideoTerminalEntity) {
        // Runs first because the screen-change button and the overlay visibility depend on
        // orientation and on the video type of the current videoInfo value.
        checkShowScreenChange()
        // 清空之前的内容
        mBinding.flexVideoterminal.removeAllViews()
        // Missing counts show as 0. updateFollow and updateLike later parse these texts with
        // toInt, so the texts must stay plain digits.
        mBinding.tvVideoterminalFollow.text = ((entity.frequencyData.followCnt ?: 0)).toString()
        // 评论数量展示
        mBinding.tvVideoterminalComment.text = (entity.frequencyData.commentCnt ?: 0).toString()
        // setData 头像, 企业认证标志
        mBinding.ivHeader.setImg(entity.userBrief.headImgUrl, null)
        // Adds the enterprise badge to the bottom-right of the avatar at 14dp.
        mBinding.ivHeader.setRightBottomImg(
            ValuesUtils.getDrawableById(R.drawable.icon_enterprise_icon_white_border),
            DensityUtils.dp2px(14F, ac)
        )
        mBinding.tvTitle.text = entity.userBrief.nickname
        val followed = entity.userBrief.followed
        // Exactly one of the two author controls is visible: the followed block or the follow
        // button.
        mBinding.llUserFollowed.visibility = if (followed) View.VISIBLE else View.GONE
        mBinding.tvUserUnfollow.visibility = if (!followed) View.VISIBLE else View.GONE

        // 点赞数量显示
        mBinding.tvVideoterminalLike.text = (entity.frequencyData.likeCnt ?: 0).toString()

        // The description is set 100 ms later and skipped if the activity is no longer valid. The
        // delay lets the TextView be laid out first, since the expand helper is given the view
        // itself and a two-line limit.
        MainThread.postDelay({
            if (!isValid) return@postDelay
            mBinding.tvVideoterminalInfo.movementMethod = TextViewFixLinkTouchConsume.LinkTouchMovementMethod.getInstance()
            // A highlight color of 0 means a tap on the link leaves no colored background behind
            // it.
            mBinding.tvVideoterminalInfo.highlightColor = 0
            // The description is cut to 2 lines and ends with an expand label. Tapping that label
            // opens entity.contentRouter rather than expanding the text in place.
            mBinding.tvVideoterminalInfo.text = LineFeedUtils.getEndExpandText(entity.video.desp,
                "展开全文",
                mBinding.tvVideoterminalInfo,
                true,
                2,
                object : ClickableSpan() {        // 展开文字点击回调
                    override fun onClick(widget: View) {
                        // 跳转内容路由
                        UrlDispatcher.openUrl(mBinding.tvVideoterminalInfo.context, entity.contentRouter)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Colors the expand label and removes the default underline of the
                        // clickable span.
                        ds.color = ValuesUtils.getColor(R.color.videoterminal_video_desc_more_text)
                        ds.isUnderlineText = false
                    }
                })
        }, 100)

        // 收藏状态显示
        if (entity.frequencyData.isFollow == true) {
            mBinding.ivVideoterminalFollow.setImageDrawable(ValuesUtils.getDrawableById(R.drawable.ic_followed_32))
            mBinding.commentVideoterminal.findViewById<ImageView>(R.id.iv_comment_bottomsheet_follow).setImageDrawable(ValuesUtils.getDrawableById(R.drawable.ic_followed_32))
            mBinding.tvVideoterminalFollow.setTextColor(ValuesUtils.getColor(R.color.common_follow_text))
        }

        // 点赞展示
        if (entity.frequencyData.isLike == true) {
            mBinding.ivVideoterminalLike.setImageDrawable(ValuesUtils.getDrawableById(R.drawable.ic_liked_32))
            mBinding.commentVideoterminal.findViewById<ImageView>(R.id.iv_comment_bottomsheet_zan).setImageDrawable(ValuesUtils.getDrawableById(R.drawable.ic_liked_32))
            mBinding.tvVideoterminalLike.setTextColor(ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_green_text))
        }

        // 视频控件设置
        mBinding.clVideoterminalRoot.post {
            mBinding.commentVideoterminal.layoutParams.let {
                // The sheet fills the space under a band whose height is 0.563 of the width. For a
                // 1080x2340 root, 1080*0.563 = 608.04, so the height is (2340 - 608.04).toInt() =
                // 1731.
                it.height = (mBinding.clVideoterminalRoot.height - mBinding.clVideoterminalRoot.width * 0.563).toInt()
            }
            // 只有横屏的视频才可以定义视频
            if (entity.video.videoType == 2) {
                mBinding.txvlVideoterminal.updateVideoViewHeight((mBinding.clVideoterminalRoot.width * 0.563).toInt())
                mBinding.txvlVideoterminal.updateVideoViewMarginTop(
                    ((mBinding.clVideoterminalRoot.height - mBinding.clVideoterminalRoot.width * 0.563 + StatusBarUtils.getStatusBarHeight(
                        this@VideoTerminalActivity
                    )) / 2).toInt()
                )
            } else {
                mBinding.txvlVideoterminal.updateVideoViewHeight(mBinding.clVideoterminalRoot.height)
                mBinding.txvlVideoterminal.updateVideoViewMarginTop(0)
            }

            // Starts playback at startTime, so a recreated screen continues from the saved
            // position.
            mBinding.txvlVideoterminal.setVodUrl(entity.video.url, startTime)
            mBinding.txvlVideoterminal.setVodController(VideoTerminalController(this).apply {
                // A double tap can only like, never unlike. It acts only when isLike is exactly
                // false, so a null flag does nothing.
                setDoubleClickLikeCallback {
                    LoginUtils.ensureLoginDo { _ ->
                        if (entity.frequencyData.isLike == false) {
                            // Plays the like animation once in place of the hidden static icon;
                            // updateLike(true) then sends the request and updates the flag, icons
                            // and counter.
                            val pagFile = PAGFile.Load(assets, "pag/videoterminal_zan.pag")
                            mBinding.pagVideoterminalLike.setScaleMode(1)
                            mBinding.pagVideoterminalLike.composition = pagFile
                            mBinding.pagVideoterminalLike.setRepeatCount(1)
                            mBinding.ivVideoterminalLike.visibility = View.INVISIBLE
                            mBinding.pagVideoterminalLike.visibility = View.VISIBLE
                            mBinding.pagVideoterminalLike.play()
                            updateLike(true)
                        }
                    }
                }
            })
        }

        // 设置视频布局的行为
        val layoutParams = mBinding.txvlVideoterminal.layoutParams
        // Only for videoType 2 does the VideoLayoutBehavior respond to changes in the view it
        // depends on; other types leave the player where it is.
        if (layoutParams is CoordinatorLayout.LayoutParams) {
            val behavior = layoutParams.behavior
            if (behavior is VideoLayoutBehavior) {
                behavior.needOnDependentChange = entity.video.videoType == 2
            }
        }

    }

    /**
     * Shows the landscape-switch button only in portrait for videoType 2, and hides the whole
     * overlay in landscape. It runs on every render and every handled configuration change, and it
     * also lets the controller update its own visibility from the play status.
     */
    private fun checkShowScreenChange() {
        val isPortrait = PolyvScreenUtils.isPortrait(ac)
        val videoInfo = getVideoInfo()
        val showScreenChange =  isPortrait && videoInfo?.video?.videoType == 2
        mBinding.llScreenChange.visibility = if (showScreenChange) View.VISIBLE else View.GONE
        // 横屏时隐藏
        mBinding.clVideoterminal.visibility = if (!isPortrait) View.GONE else View.VISIBLE
        val vodController = mBinding.txvlVideoterminal.controller
        (vodController as? VideoTerminalController)?.checkShowByPlayStatus()
    }

    private fun getVideoInfo(): VideoTerminalEntity? {
        // Returns the LiveData's current object, the same one the like, collect and comment
        // handlers change in place.
        return mViewModel.videoInfo.value
    }

    private fun gotoEnterpriseTerminal() {
        val videoInfo = getVideoInfo()
        // A missing user id opens the user page with "0".
        UserPageActivity.launch(ac, videoInfo?.userId?.toString() ?: "0")
    }

    /**
     * Android calls this, instead of recreating the activity, only for the changes the activity
     * declares it handles; the view layout is then adjusted to the new orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        checkShowScreenChange()

    }

    override fun setListener() {
        super.setListener()
        // 返回键监听
        mBinding.ivVideoterminalBack.setOnClickListener {
            processBackEvent()
        }
        // 底部半浮层
        mCommentBottomSheetBehavior = BottomSheetBehavior.from(mBinding.commentVideoterminal)
        mCommentBottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN

        (mCommentBottomSheetBehavior)?.setBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        mCommentBottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        // 点击空白处关闭半浮层
        mBinding.txvlVideoterminal.setInterceptInputCallback {
            if (mCommentBottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                mCommentBottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                return@setInterceptInputCallback true
            }
            return@setInterceptInputCallback false
        }

        // 点赞按钮
        mBinding.ivVideoterminalLike.setOnClickListener {
            // Runs only after login succeeds. The like state is read at tap time, and a null flag
            // counts as not liked, so the tap likes.
            LoginUtils.ensureLoginDo { _ ->
                val isThumbsUp = getVideoInfo()?.frequencyData?.isLike == true
                if (isThumbsUp) {
                    updateLike(false)
                } else {
                    val pagFile = PAGFile.Load(assets, "pag/videoterminal_zan.pag")
                    mBinding.pagVideoterminalLike.setScaleMode(1)
                    mBinding.pagVideoterminalLike.composition = pagFile
                    mBinding.pagVideoterminalLike.setRepeatCount(1)
                    mBinding.ivVideoterminalLike.visibility = View.INVISIBLE
                    mBinding.pagVideoterminalLike.visibility = View.VISIBLE
                    mBinding.pagVideoterminalLike.play()
                    updateLike(true)
                }
            }
        }
        // The animation view is what shows after a like, so tapping it undoes the like and brings
        // the static icon back.
        mBinding.pagVideoterminalLike.setOnClickListener {
            mBinding.pagVideoterminalLike.visibility = View.GONE
            mBinding.ivVideoterminalLike.visibility = View.VISIBLE
            updateLike(false)
        }

        // 评论按钮
        mBinding.ivVideoterminalComment.setOnClickListener {
            initCommentWebView()
            mCommentBottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Shrinks the icon to 0.85 while pressed as touch feedback. Returning false lets the click
        // listener above still fire.
        mBinding.ivVideoterminalComment.setOnTouchListener { _, event ->
            val score = 0.85F
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    mBinding.ivVideoterminalComment.scaleX = score
                    mBinding.ivVideoterminalComment.scaleY = score
                }
                MotionEvent.ACTION_UP -> {
                    mBinding.ivVideoterminalComment.scaleX = 1f
                    mBinding.ivVideoterminalComment.scaleY = 1f
                }
            }
            return@setOnTouchListener false
        }

        // 收藏
        mBinding.ivVideoterminalFollow.setOnClickListener {
            LoginUtils.ensureLoginDo { _ ->
                val isFollow = getVideoInfo()?.frequencyData?.isFollow == true
                if (isFollow) {
                    updateFollow(false)
                } else {
                    val pagFile = PAGFile.Load(assets, "pag/videoterminal_collect.pag")
                    mBinding.pagVideoterminalFollow.setScaleMode(1)
                    mBinding.pagVideoterminalFollow.composition = pagFile
                    mBinding.pagVideoterminalFollow.setRepeatCount(1)
                    mBinding.ivVideoterminalFollow.visibility = View.INVISIBLE
                    mBinding.pagVideoterminalFollow.visibility = View.VISIBLE
                    mBinding.pagVideoterminalFollow.play()
                    updateFollow(true)
                }
            }
        }
        mBinding.pagVideoterminalFollow.setOnClickListener {
            mBinding.pagVideoterminalFollow.visibility = View.GONE
            mBinding.ivVideoterminalFollow.visibility = View.VISIBLE
            updateFollow(false)
        }

        // 底部点赞
        mBinding.commentVideoterminal.findViewById<ImageView>(R.id.iv_comment_bottomsheet_zan).setOnClickListener {
            LoginUtils.ensureLoginDo { _ ->
                // 底部点赞
                val isThumbsUp = getVideoInfo()?.frequencyData?.isLike == true
                updateLike(!isThumbsUp)
            }
        }

        // 底部悬浮窗 收藏状态改变
        mBinding.commentVideoterminal.findViewById<ImageView>(R.id.iv_comment_bottomsheet_follow).setOnClickListener {
            LoginUtils.ensureLoginDo { _ ->
                // 底部收藏
                val isFollow = getVideoInfo()?.frequencyData?.isFollow == true
                updateFollow(!isFollow)
            }
        }

        // 底部悬浮窗 关闭按钮
        mBinding.commentVideoterminal.findViewById<ImageView>(R.id.iv_comment_bottomsheet_close).setOnClickListener {
            mCommentBottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }
        // 底部悬浮窗 写评论
        mBinding.commentVideoterminal.findViewById<TextView>(R.id.tv_comment_bottomsheet_input).setOnClickListener {
            // Rapid repeat taps are dropped before the login check, so only one dialog request
            // gets through.
            if (CommonUtil.isFastDoubleClick()) return@setOnClickListener
            LoginUtils.ensureLoginDo { _ ->
                showAddCommentDialog()
            }
        }

        // 屏幕切换按钮
        mBinding.llScreenChange.setOnClickListener {
            // Forces landscape. The next configuration change reaches checkShowScreenChange, which
            // hides the overlay.
            PolyvScreenUtils.setLandscape(ac)
        }

        // 去关注按钮
        mBinding.tvUserUnfollow.setOnClickListener {
            val videoInfo = getVideoInfo()
            // A missing userId becomes the text "null" through Kotlin's toString on a null value.
            // The result comes back through followStatusLiveData.
            mViewModel.follow(videoInfo?.userId.toString())
        }

        // 取消关注按钮
        mBinding.llUserFollowed.setOnClickListener {
            val videoInfo = getVideoInfo()
            mViewModel.unFollow(videoInfo?.userId.toString())
        }

        // 企业点击 (头像, 名称)
        mBinding.tvTitle.setOnClickListener {
            gotoEnterpriseTerminal()
        }
        mBinding.ivHeader.setOnClickListener {
            gotoEnterpriseTerminal()
        }
    }

    /**
     * Sends the collect or uncollect request through CollectionService if a provider is found,
     * then flips the entity flag and updates both icons at once. The counter moves by parsing its
     * current text, so "12" becomes "13" or "11". Nothing waits for the request's outcome.
     */
    private fun updateFollow(isFollow: Boolean) {
        if (isFollow) {
            ServiceRouter.getServiceProvider(CollectionService::class.java)?.follow(mViewModel.entityId, mViewModel.entityType)
            getVideoInfo()?.frequencyData?.isFollow = true
            mBinding.ivVideoterminalFollow.setImageDrawable(ValuesUtils.getDrawableById(R.drawable.ic_followed_32))
            mBinding.commentVideoterminal.findViewById<ImageView>(R.id.iv_comment_bottomsheet_follow).setImageDrawable(ValuesUtils.getDrawableById(R.drawable.ic_followed_32))
            mBinding.tvVideoterminalFollow.setTextColor(ValuesUtils.getColor(R.color.common_follow_text))
            // set数目
            mBinding.tvVideoterminalFollow.text =
                (mBinding.tvVideoterminalFollow.text.toString().toInt() + 1).toString()
        } else {
            ServiceRouter.getServiceProvider(CollectionService::class.java)?.unfollow(mViewModel.entityId, mViewModel.entityType)
            getVideoInfo()?.frequencyData?.isFollow = false
            // Turning it off resets both views: the static icon becomes visible again and the
            // collect animation view is hidden.
            mBinding.ivVideoterminalFollow.visibility = View.VISIBLE
            mBinding.ivVideoterminalFollow.setImageDrawable(ValuesUtils.getDrawableById(R.drawable.ic_follow_white_32))
            mBinding.commentVideoterminal.findViewById<ImageView>(R.id.iv_comment_bottomsheet_follow).setImageDrawable(
                ValuesUtils.getDrawableById(
                    R.drawable.ic_comment_bottomsheet_follow
                ))
            mBinding.tvVideoterminalFollow.text =
                (mBinding.tvVideoterminalFollow.text.toString().toInt() - 1).toString()
            mBinding.tvVideoterminalFollow.setTextColor(
                ValuesUtils.getColor(
                    com.elvovel.app.picture.R.color.common_white_text
                )
            )
            mBinding.pagVideoterminalFollow.visibility = View.GONE
        }
    }

    /**
     * Works the same way as updateFollow, but sends like or unlike through NCFeatureUtils. It
     * keeps the isLike flag, the side icon, the sheet icon and the like counter in step.
     */
    private fun updateLike(isThumbsUp: Boolean) {
        if (isThumbsUp) {
            NCFeatureUtils.like(mViewModel.entityId, mViewModel.entityType)
            getVideoInfo()?.frequencyData?.isLike = true
            mBinding.ivVideoterminalLike.setImageDrawable(ValuesUtils.getDrawableById(R.drawable.ic_liked_32))
            mBinding.commentVideoterminal.findViewById<ImageView>(R.id.iv_comment_bottomsheet_zan).setImageDrawable(ValuesUtils.getDrawableById(R.drawable.ic_liked_32))
            mBinding.tvVideoterminalLike.setTextColor(ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_green_text))
            mBinding.tvVideoterminalLike.text =
                (mBinding.tvVideoterminalLike.text.toString().toInt() + 1).toString()
        } else {
            NCFeatureUtils.unlike(mViewModel.entityId, mViewModel.entityType)
            getVideoInfo()?.frequencyData?.isLike = false
            mBinding.ivVideoterminalLike.visibility = View.VISIBLE
            mBinding.ivVideoterminalLike.setImageDrawable(ValuesUtils.getDrawableById(R.drawable.ic_like_white_32))
            mBinding.commentVideoterminal.findViewById<ImageView>(R.id.iv_comment_bottomsheet_zan).setImageDrawable(ValuesUtils.getDrawableById(R.drawable.ic_comment_bottomsheet_zan))
            mBinding.tvVideoterminalLike.text =
                (mBinding.tvVideoterminalLike.text.toString().toInt() - 1).toString()
            mBinding.tvVideoterminalLike.setTextColor(ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_white_text))
            mBinding.pagVideoterminalLike.visibility = View.GONE
        }
    }

    /**
     * Back first closes an expanded comment sheet; only when the sheet is not expanded does it
     * reach the base handling.
     */
    override fun processBackEvent() {
        if (mCommentBottomSheetBehavior != null &&
            mCommentBottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            mCommentBottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            return
        }
        super.processBackEvent()
    }

    private fun showAddCommentDialog() {
        // Builds and shows a dialog only when none exists, so taps while a dialog is open do
        // nothing.
        if (mDiscussCommentDialog == null) {
            mDiscussCommentDialog = DiscussAddCommentDialog()
            // Sets up the input with placeholder text, automatic focus and image and emoji
            // buttons.
            mDiscussCommentDialog!!.setOData(JsonUtils.parseFastJSONObject(
                    "{\"placeholder\":\"参与一下~\",\"focus\":true,\"buttons\":[\"image\",\"emoji\"]}"))
            mDiscussCommentDialog!!.setMListener(object : OnInputOperationListener {
                // Sends data.content as the plain text. The second argument is a JSON string with
                // pureText taken from data.value.content and imgs from data.value.images, or an
                // empty array when there are none. If serialization gives null, an empty string is
                // passed.
                override fun submit(jsonObj: JSONObject?) {
                    val dataObj = jsonObj?.getJSONObject("data")
                    val valueObj = dataObj?.getJSONObject("value")
                    mViewModel.createComment(dataObj?.getString("content") ?: "",
                        JsonUtils.toJsonString(JSONObject().apply {
                            put("pureText", valueObj?.getString("content"))
                            put("imgs", valueObj?.getJSONArray("images") ?: arrayOf<String>())
                        }) ?: ""
                    )
                }

                override fun checked(isChecked: Boolean) {}

                override fun switchAnonymous(type: Int) {}

                override fun onDestroy() {
                    mDiscussCommentDialog = null
                }
            })
            val fragmentManager = supportFragmentManager
            // The injector is told about the dialog before the real show call.
            WindowShowInjector.dialogFragmentShow(mDiscussCommentDialog!!, fragmentManager, "showAddCommentDialog")
            mDiscussCommentDialog!!.show(fragmentManager, "showAddCommentDialog")
        }
    }

    /**
     * 初始化评论的 webview
     */
    private fun initCommentWebView() {
        // Built only once. Later calls return at once, so the sheet keeps its loaded page and
        // scroll position.
        if (mCommentWebView == null) {
            val webView = NestedScrollWebView(this)
            webView.isNestedScrollingEnabled = true
            // 配置
            NCJSInterface.configWebView(webView)
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler,
                    error: SslError?
                ) {
                    // Any SSL error cancels the load instead of proceeding.
                    handler.cancel()
                }

                @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
                override fun shouldInterceptRequest(
                    view: WebView?,
                    request: WebResourceRequest
                ): WebResourceResponse? {
                    if (!StringUtil.isEmpty(request.url.toString())) {
                        val url = request.url.toString()
                        var response: WebResourceResponse? = null
                        if (url.contains("ncimg://")) {
                            // ncimg:// 图片改用 https 加载后转成 PNG 返回
                            val targetUrl = url.replaceFirst("ncimg://".toRegex(), "https://")
                            try {
                                val future: Future<Bitmap> = Glide.with(this@VideoTerminalActivity)
                                    .asBitmap()
                                    .load(targetUrl)
                                    .priority(Priority.NORMAL)
                                    .submit()
                                val bitmap: Bitmap = future.get()
                                response = WebResourceResponse("image/png", "UTF-8",
                                    ByteArrayInputStream(ImageSaver.convertBitmapToPNGByteArray(bitmap, 100))
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // 去掉查询参数后预加载
                            val index = targetUrl.lastIndexOf("?")
                            var preloadTarget = targetUrl
                            if (index > 0) preloadTarget = targetUrl.substring(0, index)
                            try {
                                Glide.with(this@VideoTerminalActivity)
                                    .downloadOnly()
                                    .load(preloadTarget)
                                    .priority(Priority.LOW)
                                    .preload()
                            } catch (e: Exception) {
                                // The log message reports a Glide failure after the activity was
                                // destroyed.
                                println("glide error activity has destroy")
                                e.printStackTrace()
                            }
                        }
                        return response
                    }
                    return super.shouldInterceptRequest(view, request)
                }
            }

            // Holds the bridge in bridgeJsInterface so the add-comment observer can reach the
            // page. addJavascriptInterface exposes it to page scripts under the name "bridge".
            bridgeJsInterface = VideoTerminalJSInterface(webView).apply {
                initV2Processor(null)
            }
            webView.addJavascriptInterface(bridgeJsInterface!!, "bridge")
            val webChromeClient = object : WebChromeClient() {
                // Page scripts make synchronous bridge calls through prompt. Supported messages go
                // to nativeCall; any other message is confirmed with an empty string so the page's
                // prompt returns at once. Returning true stops the WebView from showing a prompt
                // dialog.
                override fun onJsPrompt(
                    view: WebView,
                    url: String,
                    message: String,
                    defaultValue: String,
                    result: JsPromptResult
                ): Boolean {
                    val ncjsi = bridgeJsInterface!!
                    if (ncjsi.supportSyncCall(message)) {
                        ncjsi.nativeCall(message, result)
                    } else {
                        result.confirm("")
                    }
                    return true
                }

                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    // The default progress handling is wrapped between the injector's start and
                    // end hooks.
                    WebChromeClientInjector.onProgressChangedStart(view, newProgress)
                    super.onProgressChanged(view, newProgress)
                    WebChromeClientInjector.onProgressChangedEnd(view, newProgress)
                }
            }
            // The injector is told about the client before it is set on the WebView.
            WebChromeClientInjector.setWebChromeClient(webView, webChromeClient)
            webView.webChromeClient = webChromeClient

            // Loads the comment list page under the hybrid root path for this entity, with the
            // title "全部回复" and the logId and trackId from the launch intent, or empty values when
            // they are missing.
            val loadUrl = "${HybridPathUtil.rootPath()}comment/list/index.html?entityId=${mViewModel.entityId}&entityType=${mViewModel.entityType}&title=全部回复&logId=${intent.getStringExtra("logId") ?: ""}&trackId=${intent.getStringExtra("trackId") ?: ""}"

            WebViewInjector.webkitWebViewLoadUrl(webView, loadUrl)
            webView.loadUrl(loadUrl)
            // The WebView is stored before being placed in the sheet's frame, and the frame is
            // cleared first so it holds only this view.
            mCommentWebView = webView

            mBinding.commentVideoterminal.findViewById<FrameLayout>(R.id.fl_comment_bottomsheet_main).apply {
                removeAllViews()
                addView(mCommentWebView)
            }
        }
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // 视频信息
        mViewModel.videoInfo.observe(this) {
            // Every new videoInfo value re-renders the whole detail, including the player source.
            buildViewForVideoDetail(it!!)
        }
        // 添加评论成功
        mViewModel.addCommentLiveData.observe(this) {
            // A new comment is pushed to the page as event.insertComment, the page is scrolled to
            // the top, and commentCnt is raised by one. A null count is treated as 0, so the text
            // then reads 1. If the WebView was never opened, the bridge calls are skipped but the
            // count still updates.
            if (it != null) {
                bridgeJsInterface?.run {
                    callWebView("event.insertComment", it)
                }
                // 滚轮到顶部
                bridgeJsInterface?.webView?.scrollTo(0, 0)
                // 评论数量+1
                getVideoInfo()?.frequencyData?.commentCnt = (getVideoInfo()?.frequencyData?.commentCnt ?: 0) + 1
                mBinding.tvVideoterminalComment.text = (getVideoInfo()?.frequencyData?.commentCnt ?: 0).toString()
            }
        }
        // 关注状态
        mViewModel.followStatusLiveData.observe(this) {
            if (it != null) {
                // Updates the same pair of author controls that buildViewForVideoDetail sets,
                // keeping exactly one of them visible.
                mBinding.llUserFollowed.visibility = if (it) View.VISIBLE else View.GONE
                mBinding.tvUserUnfollow.visibility = if (!it) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Null until initCommentWebView runs; every later bridge use checks for null first.
     */
    private var bridgeJsInterface: NCJSInterface? = null

    /**
     * Adds one sync command to the page bridge under category "discuss" and namespace "vc".
     * runCommand reports true only for the method "commentFirstPageLoadFinish" and does no other
     * work.
     */
    inner class VideoTerminalJSInterface(webView: WebView) : NCJSInterface(webView) {
        override fun registerExtraBridge(ncBridgeHandler: JsBridgeProcessor) {
            super.registerExtraBridge(ncBridgeHandler)
            // 评论首屏加载完成的桥接命令
            if (ncBridgeHandler is SyncBridgeHandler) {
                ncBridgeHandler.addExtraBridge(
                    object : BaseBridgeCommand(webView, ncBridgeHandler) {
                        override fun category() : String {
                            return "discuss"
                        }

                        override fun nameSpace() : String {
                            return "vc"
                        }

                        override fun runCommand(method: String?, jsonObj: JSONObject?): Boolean {
                            return method == "commentFirstPageLoadFinish"
                        }
                    }
                )
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Pauses playback when the screen is no longer visible. onRestart runs only after onStop,
        // so each resume follows a pause.
        mBinding.txvlVideoterminal.pause()
    }

    override fun onRestart() {
        super.onRestart()
        mBinding.txvlVideoterminal.resume()
    }

    override fun onDestroy() {
        // The player is released before the base teardown runs.
        mBinding.txvlVideoterminal.destroy()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the position only while the activity is valid. toInt drops any fraction of
        // vodTime, and onCreate reads the value back as startTime.
        if (isValid) {
            val currentPosition = mBinding.txvlVideoterminal.vodTime.toInt()
            outState.putInt("startTime", currentPosition)
        }
    }
}
