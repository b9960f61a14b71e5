/*
 * A base video overlay that links a Tencent VOD player to a play state, a pause overlay, an
 * auto-hiding controller and touch gestures. The host calls bindVodPlayer first, because the
 * videoPlayState setter and the player callbacks use mVodPlayer. Player events from onPlayEvent
 * change videoPlayState, whose setter drives the player and the pause view. Touches go through a
 * lazy GestureDetector that locks each drag to one direction and passes it to
 * videoGestureListener. The play session timer playStartTime is shared by the state setter,
 * notifyVideoStopped and getPlayTime, and the last two each clear it when they read it.
 */
package com.elvovel.app.florida.modules.videoTermianl.customView

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.MainThread
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.modules.live.customView.video.TXVideoBaseController
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import unnamed.CacheConfig

/**
 * Subclasses supply the layout and the controller view through getLayout and findControllerView.
 * Both run from the init block during this class's construction, before the subclass's own
 * property initializers have run.
 */
abstract class TXVodBaseController : TXVideoBaseController,ITXVodPlayListener {

    @JvmOverloads
    constructor(context: Context,attr : AttributeSet? = null,defStyleAttr : Int = 0):super(context, attr, defStyleAttr)

    // 当前状态
    protected open var videoPlayState: VideoPlayState = VideoPlayState.PAUSED
        set(value) {
            // Inside this setter, videoPlayState still holds the old state. So leaving END
            // restarts from position 0, and every other move into PLAYING resumes the player.
            when(value){
                VideoPlayState.PLAYING->{
                    if (videoPlayState==VideoPlayState.END){
                        mVodPlayer.seek(0)
                    }else{
                        mVodPlayer.resume()
                    }
                    // Starting the timer on every PLAYING transition lets notifyVideoStopped
                    // report one span per play session; PLAYING while already PLAYING keeps the
                    // running span.
                    if (playStartTime == null) playStartTime=SystemClock.uptimeMillis()
                    mPausedView.visibility = View.GONE
                }

                // Pausing closes the current timing span through notifyVideoStopped, so the
                // listener gets the time played before the pause.
                VideoPlayState.PAUSED->{
                    mVodPlayer.pause()
                    notifyVideoStopped()
                    mPausedView.visibility = View.VISIBLE
                }

                // END only records the state. The player is already at its end, and
                // PLAY_EVT_PLAY_END reports the timing.
                VideoPlayState.END -> {
                }
            }
            // The field is assigned only after the side effects, so the branches above can compare
            // against the previous state.
            field=value
        }

    /**
     * The getter reads the real visibility of controllerView, and gives false when there is no
     * controller. Setting true also starts the 2000 ms auto-hide through optionFinish. Any
     * exception in the setter is swallowed, which skips the listener callback and the field
     * update.
     */
    var controllerShowing: Boolean = false
        get() = controllerView?.run { visibility == View.VISIBLE } ?: false
        set(value) {
            try {
                if(value){
                    optionFinish()
                }
                controllerView?.visibility = if (value) View.VISIBLE else View.INVISIBLE
                onControllerVisibilityChanged(value)
                field = value
            } catch (e: Exception) {
                return
            }
        }

    /**
     * When false, onTouchEvent returns false and gestures are not detected at all.
     */
    protected open var chargeTouchEvent = true

    protected open var videoGestureListener: TXVideoGestureListener? = null
    protected lateinit var videoView: TXCloudVideoView
    protected lateinit var mVodPlayer: TXVodPlayer
    open protected var vodPlayEventListener: VodPlayEventListener? = null
    /**
     * This stays null unless findControllerView returns a view, and then controllerShowing has no
     * effect.
     */
    protected var controllerView: View? = null

    //播放器当前进度
    open protected var currentProgressTime:Int = 0

    //播放缓冲进度(ms)
    open protected var loadedTime:Int = 0

    //视频总时长
    open protected var totalVideoTime:Int = 0

    //controller界面隐藏runnable
    private var mDismissRunnable : DismissRunnable? = null

    //手势监听
    private val mGestureDetector: GestureDetector by lazy {
        // The detector is built on the first touch that reaches onTouchEvent, because the property
        // is lazy.
        GestureDetector(context,object : GestureDetector.SimpleOnGestureListener() {
            // Each new touch records the progress at the start of the gesture and unlocks the
            // scroll direction, so the next onScroll can choose again.
            override fun onDown(e: MotionEvent): Boolean {
                mGestureDownProgress = currentProgressTime
                mGestureState = GestureState.NONE
                videoGestureListener?.onDown(e)
                return true
            }

            /**
             * 这个手势的回调只回在第一下单击的时候执行，不会和onDoubleTap冲突，意味着没有双击的时候，只会执行onSingleTapConfirmed
             * */
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                videoGestureListener?.onSingleTapConfirmed(e)
                return super.onSingleTapConfirmed(e)
            }

            override fun onLongPress(e: MotionEvent) {
                PalLog.printE("onLongPressTest", "${e.action}")
                videoGestureListener?.onLongPress(e)
                super.onLongPress(e)
            }

            // The direction is fixed by the first scroll of a gesture. A tie between the two
            // distances counts as horizontal, and a missing start point (x = -1) counts as the
            // left half.
            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                if (mGestureState == GestureState.NONE) {
                    mGestureState = if (Math.abs(distanceX) >= Math.abs(distanceY)) {
                        GestureState.HORIZONTAL
                    } else {
                        // Because shr is infix, this compares x with half the width. On a 1080 px
                        // view, a drag that starts at x=400 is LEFT_VERTICAL.
                        if ((e1?.x?:-1f) < width shr 1) {
                            GestureState.LEFT_VERTICAL
                        } else {
                            GestureState.RIGHT_VERTICAL
                        }
                    }
                }
                // The listener gets the total offset from the down point, not the change for this
                // event. A start at x=100 that is now at x=160 reports 60, and a drag upward
                // reports a negative vertical value.
                when(mGestureState){
                    GestureState.HORIZONTAL->{
                        videoGestureListener?.onHorizontalScroll(e2.x - (e1?.x?:0f))
                    }

                    GestureState.LEFT_VERTICAL->{
                        videoGestureListener?.onLeftVerticalScroll(e2.y - (e1?.y?:0f))
                    }

                    GestureState.RIGHT_VERTICAL->{
                        videoGestureListener?.onRightVerticalScroll(e2.y - (e1?.y?:0f))
                    }

                    else -> {
                    }
                }
                PalLog.printE("onScrollTest", "distanecX:$distanceX  distanceY:$distanceY")
                return super.onScroll(e1, e2, distanceX, distanceY)
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                videoGestureListener?.onDoubleTap(e)
                return super.onDoubleTap(e)
            }
        })
    }



    //手势记录
    protected var mGestureDownProgress: Int = 0
    internal var mGestureState : GestureState = GestureState.NONE
    /**
     * The size applies to the pause icon's width and height, and is read each time pausedView
     * builds a view.
     */
    protected open var mPauseIVSize: Int = DensityUtils.dp2px(40f,context)

    //暂停view ui
    protected val mPausedView: FrameLayout by lazy {
        // On first access this inflates the overlay once and adds it to this view at index
        // pausedViewLevel. Later accesses reuse the same instance.
        pausedView.also {
            addView(it,pausedViewLevel)
        }
    }



    /**
     * Each read inflates a new view, so other code should use mPausedView to keep one overlay in
     * the hierarchy.
     */
    protected open val pausedView: FrameLayout
        get() {
            return (LayoutInflater.from(context).inflate(R.layout.layout_video_paused,this,false) as FrameLayout).apply {
                findViewById<ImageView>(R.id.iv_liveroom_controller_video_paused).run {
                    layoutParams.width = mPauseIVSize
                    layoutParams.height = mPauseIVSize

                    // Tapping the icon resumes through the state setter, which also restarts the
                    // play timer.
                    setOnClickListener {
                        mPausedView.visibility = View.GONE
                        videoPlayState = VideoPlayState.PLAYING

                    }
                }


            }
        }

    protected open var pausedViewLevel: Int = 0

    protected var playStartTime: Long? = null
    protected var playDurationListener: ((Long) -> Unit)? = null



    open protected fun findControllerView(root: ViewGroup): View? {
        return null
    }


    open protected fun onControllerVisibilityChanged(visible: Boolean) {

    }

    /**
     * The player loops. Its config puts up to 5 cached items in the folder given by
     * CacheConfig.videoCache(), and this controller becomes its listener. The call must come
     * before any state change.
     */
    fun bindVodPlayer(vodPlayer: TXVodPlayer) {
        mVodPlayer = vodPlayer
        mVodPlayer.setLoop(true)
        val playConfig = TXVodPlayConfig().apply {
            val cacheFolderPath = CacheConfig.videoCache()
            setCacheFolderPath(cacheFolderPath)
            setMaxCacheItems(5)
        }
        vodPlayer.setConfig(playConfig)
        mVodPlayer.setVodListener(this)
    }

    private fun initView() {
        val layoutInflater = LayoutInflater.from(context)
        // A non-ViewGroup layout never gets a controller lookup, but buildView still runs. A null
        // layout skips both.
        getLayout(layoutInflater,this)?.let {
            if(it is ViewGroup) controllerView = findControllerView(it)
            buildView()
        }
    }

    /**
     * @description: 初始化UI
     */
    protected open fun buildView() {

    }

    /**
     * Cancels a pending auto-hide so it cannot run after the view has been destroyed.
     */
    override fun destroy() {
        MainThread.remove(mDismissRunnable)
    }


    /**
     * After hiding the controller it clears its own reference, so optionFinish creates a new
     * runnable next time.
     */
    private inner class DismissRunnable : Runnable{
        override fun run() {
            controllerShowing = false
            mDismissRunnable = null
        }
    }

    init {
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        initView()
    }

    // 返回自开始播放以来的时长并清空开始时间
    fun getPlayTime(): Long {
        if (playStartTime != null) {
            val playTime = SystemClock.uptimeMillis() - playStartTime!!
            playStartTime = null
            return playTime
        }
        return 0L
    }

    /**
     * Uses uptimeMillis, so the span does not count time spent in deep sleep. Calling it with no
     * span open does nothing.
     */
    fun notifyVideoStopped() {
        playStartTime?.let {
            val currentTimeMillis = SystemClock.uptimeMillis()
            playDurationListener?.invoke(currentTimeMillis - it)
        }
        playStartTime=null
    }

    override fun onPlayEvent(player: TXVodPlayer?, eventCode: Int, bundle: Bundle?) {
        when(eventCode){
            // 播放开始
            TXLiveConstants.PLAY_EVT_PLAY_BEGIN -> {
                getMTxVideoLayout()?.showLoading(false)
                getMTxVideoLayout()?.showErrorView(null)
                videoPlayState=VideoPlayState.PLAYING
            }
            //播放进度
            TXLiveConstants.PLAY_EVT_PLAY_PROGRESS -> {
                bundle?.let {
                    val playableDurationMs:Int = bundle.getInt(TXLiveConstants.EVT_PLAYABLE_DURATION_MS)
                    val playProgress:Int = bundle.getInt(TXLiveConstants.EVT_PLAY_PROGRESS)
                    val playDuration:Int = bundle.getInt(TXLiveConstants.EVT_PLAY_DURATION)
                    // Because the player loops, progress equal to duration marks the end of one
                    // pass, and that closes the timing span.
                    if(totalVideoTime != playDuration) totalVideoTime = playDuration
                    if(playDuration==playProgress){
                        notifyVideoStopped()
                    }
                    currentProgressTime=playProgress
                    loadedTime = playableDurationMs
                }
            }
            //播放结束
            TXLiveConstants.PLAY_EVT_PLAY_END -> {
                videoPlayState = VideoPlayState.END
                notifyVideoStopped()
            }
            /**
             * 网络断开，播放失败
             */
            TXLiveConstants.PLAY_ERR_NET_DISCONNECT->{
                //视频播放失败，关闭动画，点击重试
                getMTxVideoLayout()?.showLoading(false)
                // The error view is inflated with the video layout as parent only for layout
                // params. showErrorView does the actual attach.
                val errorView: View = LayoutInflater.from(context).inflate(R.layout.layout_liveroom_live_finish, getMTxVideoLayout(), false)
                errorView.setBackgroundColor(ValuesUtils.getColor(R.color.live_room_controller_smallseekbar_bg))
                errorView.findViewById<TextView>(R.id.tv_liveroom_error_message).text = "播放失败，点击重试"
                // A retry continues from the last reported progress, not from the start.
                errorView.setOnClickListener {
                    //重置Loading view
                    getMTxVideoLayout()?.showErrorView(null)
                    getMTxVideoLayout()?.showLoading(true)
                    //重置播放器播放
                    getMTxVideoLayout()?.retryVod(currentProgressTime)
                }
                //显示错误view
                getMTxVideoLayout()?.showErrorView(errorView)
            }
            /**
             * 播放中视频加载完毕  视频开始播放
             */
            TXLiveConstants.PLAY_EVT_VOD_LOADING_END->{
                //隐藏loading view
                getMTxVideoLayout()?.showLoading(false)
                //隐藏ErrorView
                getMTxVideoLayout()?.showErrorView(null)
                //标记播放状态中
                videoPlayState=VideoPlayState.PLAYING
                //继续播放
                mVodPlayer.resume()
            }
        }
        // Every event is forwarded after the local handling, including codes not matched above, so
        // outside listeners see the state this controller has already updated.
        vodPlayEventListener?.onPlayEvent(player, eventCode, bundle)
    }

    override fun onNetStatus(player: TXVodPlayer?, bundle: Bundle?) {
        vodPlayEventListener?.onNetStatus(player, bundle)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (chargeTouchEvent) {
            // 抬起时结束当前手势
            if (event != null && event.action == MotionEvent.ACTION_UP) {
                if (mGestureState != GestureState.NONE) {
                    videoGestureListener?.onUp(event, mGestureState)
                    mGestureState = GestureState.NONE
                }
            }
            if (event != null) {
                mGestureDetector.onTouchEvent(event)
            }
            // The view consumes the whole touch stream whenever it handles touches, so a parent
            // never gets these events.
            return true
        }
        return false
    }

    /**
     * Called while the user is interacting, it keeps the controller visible by cancelling the
     * pending hide.
     */
    fun optionDoing(){
        MainThread.remove(mDismissRunnable)
    }

    /**
     * The old callback is removed before a new one is posted, so repeated calls only push the 2000
     * ms hide further back and never queue two hides.
     */
    fun optionFinish(){
        MainThread.remove(mDismissRunnable)
        if(mDismissRunnable==null) mDismissRunnable= DismissRunnable()
        mDismissRunnable?.let {
            MainThread.postDelay(it, 2000)
        }
    }

    /**
     * Receives every player callback after this controller has handled it.
     */
    interface VodPlayEventListener{
        fun onPlayEvent(player: TXVodPlayer?, eventCode: Int, bundle: Bundle?)
        fun onNetStatus(player: TXVodPlayer?, bundle: Bundle?)
    }

    fun setPlayTimeListener(playDurationListener: ((Long) -> Unit)?) {
        this.playDurationListener = playDurationListener
    }

    /**
     * Vertical callbacks are split by the half of the view where the drag began.
     */
    interface TXVideoGestureListener{
        fun onSingleTapConfirmed(e: MotionEvent?)
        fun onLongPress(e: MotionEvent?)
        fun onHorizontalScroll(distance:Float)//横向滑动
        fun onLeftVerticalScroll(distance:Float)//左侧竖直滑动
        fun onRightVerticalScroll(distance:Float)//右侧竖直滑动
        fun onDoubleTap(e: MotionEvent?)
        /**
         * lastState is the direction that was locked for the gesture that just ended. It is never
         * NONE.
         */
        fun onUp(event: MotionEvent,lastState : GestureState)
        fun onDown(e: MotionEvent?)
    }

    enum class VideoPlayState{
        PAUSED,
        PLAYING,
        END,
    }

    enum class GestureState{
        NONE,
        LEFT_VERTICAL,
        RIGHT_VERTICAL,
        HORIZONTAL
    }

}
