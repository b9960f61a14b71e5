/*
 * Hosts a video surface that plays either a live stream or an on-demand video through the Tencent
 * players, and keeps the view's height tied to its width. setLiveUrl and setVodUrl stop both
 * players, drop the player of the other mode, create the one they need and start it on the shared
 * render view in the inflated layout. A controller and a player can be set in either order,
 * because whichever arrives second binds itself to the first. Loading and error views are added
 * over the video and removed as plain children. The isLive flag decides which controller setter
 * takes effect.
 */
package com.elvovel.app.florida.modules.live.customView

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.LayoutTxVideoviewBinding
import com.elvovel.app.florida.modules.live.customView.video.LiveRoomLiveController
import com.elvovel.app.florida.modules.live.customView.video.TXVideoBaseController
import com.elvovel.app.florida.modules.videoTermianl.customView.TXVodBaseController
import com.tencent.live2.V2TXLiveDef
import com.tencent.live2.impl.V2TXLivePlayerImpl
import com.tencent.rtmp.TXVodPlayer
import org.libpag.PAGFile
import org.libpag.PAGView

/**
 * With a layout height of WRAP_CONTENT, the view's height is the width times ratio. The ratio
 * comes from the XML attributes or from updateRatio.
 */
class TxVideoLayout @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attr, defStyle) {
    private var mBinding: LayoutTxVideoviewBinding? = null
    private var mLoadingView: PAGView? = null
    private var mErrorView: View? = null
    private var mUrl: String = ""
    private var mController: TXVideoBaseController? = null

    /**
     * This is the height-to-width factor used by onMeasure. The XML attribute overrides it at
     * construction.
     */
    private var ratio = 0.667f
    private var isLive = false

    //点播
    private var vodPlayer: TXVodPlayer? = null

    //直播
    private  var livePlayer: V2TXLivePlayerImpl? = null
    /**
     * When set, this callback alone decides whether touches are taken from the children.
     */
    private var isInterceptTouchEvent : ((MotionEvent?) -> Boolean)? = null

    init {
        initAttr(attr)
        initView()
    }

    /**
     * Builds a new 40dp square animation each time it is called, centred in the frame and set to
     * repeat.
     */
    private fun getLoadingView(): PAGView {
        val pagView = PAGView(context)
        val height = DensityUtils.dp2px(40f, context)
        val width = DensityUtils.dp2px(40f, context)
        val layoutParams = LayoutParams(width, height).apply {
            gravity = Gravity.CENTER
        }
        pagView.layoutParams = layoutParams
        val pagFile = PAGFile.Load(context.assets, "pag/liveroom_loading.pag")
        pagView.setScaleMode(1)    //这个参数设置scale的模式
        pagView.composition = pagFile
        pagView.setRepeatCount(-1)
        return pagView
    }

    /**
     * requestLayout is needed because the ratio is only read in onMeasure.
     */
    fun updateRatio(ratio: Float) {
        this.ratio = ratio
        requestLayout()
    }

    fun setState(isLive: Boolean) {
        this.isLive = isLive
        if (isLive) {
            handleLive()
        } else {
            handleVod()
        }
    }

    /**
     * url是否有值
     */
    fun hasUrl(): Boolean {
        // This stays false until setLiveUrl or setVodUrl stores a non-empty url.
        return mUrl.length > 0
    }

    fun hasController(): Boolean {
        // Only setVodController adds its controller as a child, so a controller set by
        // setLiveController alone counts as absent here.
        return mController?.let { indexOfChild(it) != -1 } ?: false
    }

    //直播
    fun setLiveUrl(url: String) {
        showErrorView(null)
        showLoading(true)
        isLive = true
        // Both players are stopped before the switch, so audio from the previous source cannot
        // overlap the new stream.
        livePlayer?.stopPlay()
        vodPlayer?.stopPlay(true)
        vodPlayer = null
        handleLive()
        livePlayer?.startPlay(url)
        // The url is kept for retryLive.
        mUrl = url
    }

    fun retryLive(){
        livePlayer?.startPlay(mUrl)
    }

    private fun handleLive() {
        // The player is created once and reused while live mode lasts. setVodUrl clears it, so the
        // next live start builds a fresh one.
        if (livePlayer == null) {
            livePlayer = V2TXLivePlayerImpl(context)
            livePlayer?.setRenderView(mBinding?.videoViewTx)
            livePlayer?.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFit)
            livePlayer?.let {
                (mController as? LiveRoomLiveController)?.bindLivePlayerImpl(it)
            }
        }
    }

    fun setLiveController(controller: LiveRoomLiveController) {
        // The controller is ignored when the layout is in on-demand mode.
        if (isLive) {
            controller.bindTxVideoView(this)
            mController = controller
            // If no live player exists yet, handleLive binds the controller when it creates one.
            livePlayer?.let {
                controller.bindLivePlayerImpl(it)
            }
        }
    }

    //  end  ----------------------------------------

    //点播
    fun setVodUrl(
        url: String,
        startPlayTime: Int? = null,
        isLoop: Boolean = true
    ) {
        // Unlike setLiveUrl, no loading animation is shown here.
        showErrorView(null)
        isLive = false
        vodPlayer?.stopPlay(true)
        livePlayer?.stopPlay()
        livePlayer = null
        handleVod()
        // The start time must be set before startPlay to take effect on this start.
        startPlayTime?.let {
            vodPlayer?.setStartTime(it.toFloat())
        }
        vodPlayer?.setRenderMode(1);
        vodPlayer?.startPlay(url)
        vodPlayer?.setLoop(isLoop)
        mUrl = url
    }

    private fun handleVod() {
        if (vodPlayer == null) {
            vodPlayer = TXVodPlayer(context)
            vodPlayer?.setPlayerView(mBinding?.videoViewTx)
            vodPlayer?.let {
                (mController as? TXVodBaseController)?.bindVodPlayer(it)
            }
        }
    }


    /**
     * The controller is bound to the layout, to any existing player and to the view tree. It is
     * ignored in live mode.
     */
    fun setVodController(controller: TXVodBaseController) {
        if (!isLive) {
            controller.bindTxVideoView(this)
            mController = controller
            vodPlayer?.let {
                controller.bindVodPlayer(it)
            }
            addView(controller)
        }
    }

    /**
     * Seeks to playTime and restarts the stored url, for example after an error view.
     */
    fun retryVod(playTime: Int) {
        vodPlayer?.setStartTime(playTime.toFloat())
        vodPlayer?.startPlay(mUrl)
    }

    fun getController(): TXVideoBaseController? {
        return mController
    }

    /**
     * The JvmName keeps this getter from clashing on the JVM with getController().
     */
    @get:JvmName("controllerValue")
    val controller: TXVideoBaseController? get() = mController

    /**
     * This getter is renamed so it does not clash with getVodTime().
     */
    @get:JvmName("vodTimeValue")
    val vodTime: Long get() = getVodTime()

    fun setLoop(loop: Boolean) {
        vodPlayer?.setLoop(loop)
    }

    /** Mutes the sound only; the picture keeps playing. */
    fun pauseAudio() {
        livePlayer?.pauseAudio()
        vodPlayer?.setMute(true)
    }

    //  end  ----------------------------------------

    fun resume() {
        livePlayer?.resumeAudio()
        livePlayer?.resumeVideo()
        vodPlayer?.setMute(false)
        vodPlayer?.resume()
    }

    /**
     * The live player pauses its audio and video separately, while the on-demand player pauses as
     * a whole.
     */
    fun pause() {
        livePlayer?.pauseAudio()
        livePlayer?.pauseVideo()
        vodPlayer?.pause()
    }

    fun stop() {
        livePlayer?.stopPlay()
        vodPlayer?.stopPlay(true)
    }

    fun destroy() {
        // Both players are stopped before the controller and render view are torn down: setState
        // can create the player of the other mode while the current one still plays.
        stop()
        mController?.destroy()
        mBinding?.videoViewTx?.onDestroy()
    }

    fun getVodTime() :Long{
        // This returns 0 in live mode or before any on-demand playback. Otherwise the playback
        // time is truncated to a whole number.
        vodPlayer ?: return 0L
        return vodPlayer!!.currentPlaybackTime.toLong()
    }

    private fun initAttr(attr : AttributeSet?){
        attr?.let {
            val obtainStyledAttributes =
                context.obtainStyledAttributes(it, R.styleable.TxVideoLayout)
            ratio = obtainStyledAttributes.getFloat(R.styleable.TxVideoLayout_ratio, 0.667f)
            isLive = obtainStyledAttributes.getBoolean(R.styleable.TxVideoLayout_isLive, false)
            // The TypedArray must be recycled once both attributes are read.
            obtainStyledAttributes.recycle()
        }
    }

    /**
     * The controller is only detached and forgotten here, not destroyed.
     */
    fun clearController(){
        mController?.let {
            removeView(it)
        }
        mController = null
    }

    private fun initView() {
        // The transition animates the adding and removing of the loading and error views.
        layoutTransition = LayoutTransition()
        // Inflating with this as root attaches the layout's children directly to the frame, and
        // the binding wraps them.
        mBinding = LayoutTxVideoviewBinding.bind(
            LayoutInflater.from(context).inflate(
                com.elvovel.app.florida.R.layout.layout_tx_videoview, this
            )
        )
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        if (layoutParams.height == LayoutParams.WRAP_CONTENT) {
            // For example, a width of 1080px with ratio 0.667 gives an exact height of 720px after
            // truncating 720.36.
            val newHeightMeasureSpec = MeasureSpec.makeMeasureSpec((widthSize * ratio).toInt(), MeasureSpec.EXACTLY)
            super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * 是否加载
     */
    fun showLoading(isShow: Boolean) {
        // Any current animation is stopped and removed first, so at most one loading view exists.
        mLoadingView?.let {
            it.stop()
            removeView(it)
            mLoadingView = null
        }
        if (isShow) {
            val loadingView = getLoadingView()
            mLoadingView = loadingView
            addView(loadingView)
            loadingView.play()
        }
    }

    /**
     * 显示错误信息
     */
    fun showErrorView(errorView: View?) {
        // The previous error view is removed before the new one replaces it, so only one is shown
        // at a time.
        mErrorView?.let {
            removeView(it)
        }
        mErrorView = errorView
        errorView?.let {
            // 设置点击事件
            setOnClickListener { _ -> }
            it.setBackgroundColor(ValuesUtils.getColor(R.color.live_room_video_errorTip_bg,context))
            // The video surface is hidden while an error view covers it.
            mBinding?.videoViewTx?.visibility = View.GONE
            addView(it)
        }
        // Passing null clears the error and shows the video surface again.
        if (errorView == null) {
            mBinding?.videoViewTx?.visibility = View.VISIBLE
        }
    }

    /**
     * 设置音量
     */
    fun setAudioPlayoutVolume(volumes : Int){
        // The volume goes to whichever player exists. In practice only one of them does after a
        // url has been set.
        livePlayer?.setPlayoutVolume(volumes)
        vodPlayer?.setAudioPlayoutVolume(volumes)
    }

    /**
     * Only the inner video view changes, while the frame keeps the height from onMeasure.
     */
    fun updateVideoViewHeight(height:Int){
        mBinding?.videoViewTx?.layoutParams?.height = height
        requestLayout()
    }

    fun updateVideoViewMarginTop(marginTop :Int){
        val currentMargin = (mBinding?.videoViewTx?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin?:0
        // The method returns early when nothing changed, which avoids a needless layout pass.
        if (marginTop == currentMargin){
            return
        }
        mBinding?.videoViewTx?.let {
            (it.layoutParams as LayoutParams).setMargins(0,marginTop.coerceAtLeast(0),0,0)
            // Reassigning the same params makes the view request a new layout so the margin
            // applies.
            it.layoutParams = it.layoutParams
        }
    }

    fun setInterceptInputCallback(callback :(MotionEvent?)-> Boolean){
        isInterceptTouchEvent = callback
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Without a callback, the frame's default intercept behaviour applies.
        return isInterceptTouchEvent?.invoke(ev)?:super.onInterceptTouchEvent(ev)
    }
}
