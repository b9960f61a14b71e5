/*
 * A card view that plays one company video inline, with a cover image, a mute toggle, a progress
 * bar and a full-screen button. setData stores the CompanyVideo, wires the click handlers, shows
 * the cover when Wi-Fi is off, and installs a TXVodBaseController whose progress and duration
 * setters drive the seek bar. play and playVod start or stop the TxVideoLayout, using whatever
 * config currently holds, so setData normally comes first. The view observes the host activity's
 * lifecycle and an optional extra owner, stopping playback on onStop and destroying the player on
 * detach.
 */
package com.elvovel.app.florida.common.widget.subunit

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.bean.companyBrand.CompanyVideo
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.SystemUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.LayoutNcuiCardunitVodBinding
import com.elvovel.app.florida.modules.live.customView.TxVideoLayout
import com.elvovel.app.florida.modules.question.video.VideoPlayerActivity
import com.elvovel.app.florida.modules.videoTermianl.customView.TXVodBaseController
import kotlin.jvm.JvmOverloads
import unnamed.ImageLoader2
import unnamed.gone

class NCCardVodView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), DefaultLifecycleObserver {

    var config: CompanyVideo = CompanyVideo()
    /**
     * The player is added at index 0 of cvVod in init, so it is drawn beneath the other children
     * of that container.
     */
    private val mTxVideoLayout: TxVideoLayout = TxVideoLayout(context).also {
        it.tag = TAG_VOD_VIDEO_LAYOUT
    }
    private val mBinding: LayoutNcuiCardunitVodBinding
    /**
     * Set through initLauncher; while it is null, taps on the full-screen button do nothing.
     */
    private var fullScreenLauncher: ((intent: Intent, startTime: Long) -> Unit)? = null
    private var boundLifecycleOwner: LifecycleOwner? = null
    /**
     * Read only inside setData, when it is handed to the new controller, so it must be assigned
     * before setData to take effect.
     */
    var playDurationListener: ((Long) -> Unit)? = null
    var mute: Boolean = false
      set(value) {
            mBinding.ivVoice.setImageDrawable(
                ValuesUtils.getDrawableById(
                    if (value) R.drawable.ic_listvideo_voice_off else R.drawable.ic_listvideo_voice_on,
                    context
                )
            )
            mTxVideoLayout.setAudioPlayoutVolume(if (value) 0 else 100)
            field = value
      }

    init {
        val layoutParams = MarginLayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, DensityUtils.dp2px(context, 8f), 0, DensityUtils.dp2px(context, 16f))
        this.layoutParams = layoutParams
        this.setPadding(DensityUtils.dp2px(context, 12f), 0, DensityUtils.dp2px(context, 12f), 0)
        // Inflating with this as the parent attaches the layout's children directly to this card.
        mBinding = LayoutNcuiCardunitVodBinding.inflate(LayoutInflater.from(context), this)
        mBinding.cvVod.addView(mTxVideoLayout, 0)
        (context as? AppCompatActivity)?.lifecycle?.addObserver(this)
        // The property initializer alone would not run the setter, so this assignment is what
        // silences the player and sets the voice-off icon.
        mute = true
    }

    /**
     * Observes this owner in addition to the host activity. Passing null clears the stored owner,
     * but any owner registered earlier stays registered until detach.
     */
    fun bindLifeCycleOwner(
        owner: LifecycleOwner?
    ) {
        boundLifecycleOwner = owner
        owner?.lifecycle?.addObserver(this)
    }

    fun initLauncher(
        launcher: (intent: Intent, startTime: Long) -> Unit
    ) {
        this.fullScreenLauncher = launcher
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    /**
     * Stops playback, destroys the player and unregisters from both lifecycles. onAttachedToWindow
     * registers again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        playVod(false)
        onRecycle()
        (context as? AppCompatActivity)?.lifecycle?.removeObserver(this)
        boundLifecycleOwner?.lifecycle?.removeObserver(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (context as? AppCompatActivity)?.lifecycle?.addObserver(this)
        boundLifecycleOwner?.lifecycle?.addObserver(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    fun onRecycle() = mTxVideoLayout.destroy()

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    /**
     * Stops without isResume, so the current position is not saved into lastPlayTime.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        playVod(false)
    }

    /**
     * Starting while off Wi-Fi only shows the cover, and the video waits for a tap on it, which
     * calls playVod directly. Stopping is never blocked.
     */
    fun play(isPlay: Boolean, isResume: Boolean = false) {
        if (!SystemUtils.isWifiConnected(context) && isPlay) {
            mBinding.flCoverImageContainer.visibility = View.VISIBLE
        } else {
            playVod(isPlay, isResume)
        }
    }

    /**
     * With isResume, a stop saves the seek-bar position and a later start seeks to it. Without
     * isResume, a start begins at 0.
     */
    fun playVod(isPlay: Boolean, isResume: Boolean = false) {
        if (isPlay) {
            val url = config.url
            mBinding.seekbarItem.visibility = View.GONE
            mTxVideoLayout.setVodUrl(url, if (isResume) config.lastPlayTime else 0)
            mute = mute
        } else {
            // A zero progress is not saved, so an earlier saved position survives a stop that
            // happens before any progress is reported.
            if (mBinding.seekbarItem.progress != 0 && isResume) {
                config.lastPlayTime = mBinding.seekbarItem.progress
            }
            mTxVideoLayout.stop()
            (mTxVideoLayout.getController() as? TXVodBaseController)?.notifyVideoStopped()
        }
    }

    fun setData(config: CompanyVideo) {
        this.config = config
        with(mBinding) {
            ivVoice.setOnClickListener {
                mute = !mute
            }
            ivFullScreen.setOnClickListener {
                // Falls back to 0 when the controller is not a TXVodBaseController. The intent's
                // own start time comes separately from getVodTime.
                val currentTime = (mTxVideoLayout.getController() as? TXVodBaseController)?.getPlayTime() ?: 0L
                fullScreenLauncher?.let { launcher ->
                    val intent = Intent(context, VideoPlayerActivity::class.java).apply {
                        putExtra("videoUrl", config.url)
                        putExtra("videoStartTime", mTxVideoLayout.getVodTime().toInt())
                    }
                    launcher.invoke(intent, currentTime)
                }
            }

            flCoverImageContainer.setOnClickListener {
                playVod(true)
                gone(flCoverImageContainer)
            }
        }
        val url = config.url
        val cover = config.coverImg
        ImageLoader2.displayImage(cover, mBinding.ivCover)
        // The cover is shown off Wi-Fi so nothing plays without a tap.
        mBinding.flCoverImageContainer.visibility = if (!SystemUtils.isWifiConnected(context)) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Resets the player and drops the previous controller before a new one is installed for
        // this config.
        mTxVideoLayout.setState(false)
        mTxVideoLayout.clearController()
        object : TXVodBaseController(context) {

            override fun getLayout(
                layoutInflater: LayoutInflater,
                parent: ViewGroup
            ): View? {
                // Returning null gives this controller no UI of its own; the card's seek bar
                // serves as the progress display.
                return null
            }

            override var currentProgressTime: Int = 0
                set(value) {
                    // The seek bar, which playVod hides on start, is shown again only once the
                    // progress actually changes.
                    if (value != currentProgressTime) {
                        with(mBinding.seekbarItem) {
                            progress = value
                            visibility = View.VISIBLE
                        }
                    }
                    field = value
                }
            override var videoGestureListener: TXVideoGestureListener? = object : TXVideoGestureListener {
                override fun onLeftVerticalScroll(distance: Float) {
                }

                override fun onRightVerticalScroll(distance: Float) {
                }

                override fun onHorizontalScroll(distance: Float) {
                }

                override fun onDown(event: MotionEvent?) {
                }

                override fun onUp(e: MotionEvent, gestureStata: GestureState) {
                }

                override fun onLongPress(event: MotionEvent?) {
                }

                override fun onDoubleTap(event: MotionEvent?) {
                }

                // A single tap toggles only between playing and paused. Any other state is left as
                // it is.
                override fun onSingleTapConfirmed(event: MotionEvent?) {
                    if (videoPlayState == VideoPlayState.PLAYING) {
                        videoPlayState = VideoPlayState.PAUSED
                    } else if (videoPlayState == VideoPlayState.PAUSED) {
                        videoPlayState = VideoPlayState.PLAYING
                    }
                }
            }
            override var totalVideoTime: Int = 0
                set(value) {
                    if (value != totalVideoTime) {
                        // The seek bar's max follows the video length, so its progress and
                        // lastPlayTime use the same time units as the controller.
                        mBinding.seekbarItem.max = value
                    }
                    field = value
                }
        }.let {
            it.setPlayTimeListener(playDurationListener)
            mTxVideoLayout.setVodController(it)
        }
    }

    companion object {
        private const val TAG_VOD_VIDEO_LAYOUT = "tag_vod_video_layout"
    }

}
