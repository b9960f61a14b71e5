/*
 * Video player controller overlay that inflates its own layout and wires a back button, a
 * play/pause switch, a seek bar and tap gestures to the play state and player held by the base
 * controller. The time properties copy their values into text labels and the seek bar. Each change
 * of play state runs a 300 ms fade-and-rotate between two switch icons. Both animations share one
 * animator slot, so starting one cancels the other. Views exist only after getLayout runs; before
 * that, every view update does nothing.
 */
package com.elvovel.app.florida.modules.question.video

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.elvovel.app.florida.databinding.LayoutQuestionVideoControllerBinding
import com.elvovel.app.florida.modules.videoTermianl.customView.TXVodBaseController
import com.elvovel.app.florida.utils.TimeUtil
import com.elvovel.app.nc_core.common.view.PointSeekBar

/**
 * Subclass of TXVodBaseController that gives the base class its layout and controller view, and
 * overrides the time and play-state properties so that each assignment also updates the inflated
 * views.
 */
class QuestionVideoController @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : TXVodBaseController(context, attrs) {

    /**
     * Null until getLayout inflates the layout, so every view update guarded by ?. does nothing
     * before then.
     */
    private var mBinding: LayoutQuestionVideoControllerBinding? = null
    /**
     * Single slot shared by both switch animations; whichever animation starts next cancels the
     * one stored here, and the listeners clear it when an animation ends or is cancelled.
     */
    private var startPlayAnimator: ValueAnimator? = null

    /**
     * Views change only when the value differs from the stored one; the value is multiplied by
     * 1000 before formatting, so 90 is passed as 90000. A value assigned before inflation is
     * stored without reaching the views, and assigning the same value again later is skipped.
     */
    override var totalVideoTime = 0
        set(value) {
            if(value != field) {
                mBinding?.seekbar?.max = value
                mBinding?.tvTimeTotal?.text = TimeUtil.getDisplayTimeForSecond(value * 1000)
            }
            field = value
        }
    /**
     * Unlike totalVideoTime, every assignment rewrites the label and seek bar and fires
     * updateCallback, even when the value is unchanged.
     */
    override var currentProgressTime = 0
        set(value) {
            mBinding?.tvTimeWatched?.text =
                TimeUtil.getDisplayTimeForSecond(value * 1000)
            mBinding?.seekbar?.progress = value
            updateCallback?.invoke(value)
            field = value
        }
    var updateCallback: ((time: Int)->Unit)? = null
    var backCallback: (()->Unit)? = null

    var title: String = ""
        set(value) {
            mBinding?.tvTitle?.text = value
            field = value
        }
    override fun buildView() {
        super.buildView()
        mBinding?.ivBack?.setOnClickListener {
            ViewClickInjector.viewOnClick(null, it)
            backCallback?.invoke()
        }
        mBinding?.flController?.setOnClickListener {
            ViewClickInjector.viewOnClick(null, it)
            optionFinish()
        }
        mBinding?.flSwitch?.setOnClickListener {
            ViewClickInjector.viewOnClick(null, it)
            // END is handled like PAUSED, so tapping the switch after the end sets PLAYING through
            // the videoPlayState setter.
            when(videoPlayState) {
                VideoPlayState.PAUSED -> {
                    videoPlayState = VideoPlayState.PLAYING
                }
                VideoPlayState.PLAYING -> {
                    videoPlayState = VideoPlayState.PAUSED
                }
                VideoPlayState.END -> {
                    videoPlayState = VideoPlayState.PLAYING
                }
            }
            optionFinish()
        }
        mBinding?.seekbar?.setOnSeekBarChangeListener(object: PointSeekBar.OnSeekBarChangeListener{
            override fun onStartTrackingTouch(seekBar: PointSeekBar?) {}
            override fun onProgressChanged(seekBar: PointSeekBar?, progress: Int, fromUser: Boolean) {
                // Only seek the player for changes made by the user
                if(fromUser) {
                    // seek receives the seek bar progress as is, and the seek bar max is
                    // totalVideoTime, so seeking uses the same units as the time properties.
                    mVodPlayer.seek(progress)
                    optionFinish()
                }
            }
            override fun onStopTrackingTouch(seekBar: PointSeekBar?) {}

        })
    }

    override fun findControllerView(root: ViewGroup): View? {
        return mBinding?.flControllerRoot
    }

    override fun getLayout(layoutInflater: LayoutInflater, parent: ViewGroup): View? {
        // Inflates with attachToParent true, so the layout is added to parent here.
        mBinding = LayoutQuestionVideoControllerBinding.inflate(layoutInflater, parent, true)
        return mBinding?.root
    }

    override fun onControllerVisibilityChanged(value: Boolean) {
        super.onControllerVisibilityChanged(value)
    }

    override fun destroy() {
        super.destroy()
        // Cancelling first lets the animator's cancel listener snap the icons to their final pose
        // before the reference is dropped.
        if(startPlayAnimator?.isRunning == true) {
            startPlayAnimator?.cancel()
        }
        startPlayAnimator = null
    }

    override var videoPlayState: VideoPlayState = VideoPlayState.PAUSED
        set(value) {
            // The base setter runs first; field still holds the old state during the comparison
            // and is updated last, so the check sees the previous value.
            super.videoPlayState = value
            // Animate the switch icon only when the state actually changes
            if(value != field) {
                when(value) {
                    VideoPlayState.PAUSED -> {
                        startStopAnim()
                    }
                    VideoPlayState.PLAYING -> {
                        startPlayAnim()
                    }
                    VideoPlayState.END -> {
                        startStopAnim()
                    }
                }
            }
            field = value
        }

    override var videoGestureListener: TXVideoGestureListener? = object : TXVideoGestureListener {
        override fun onSingleTapConfirmed(e: MotionEvent?) {
            // A single tap toggles controllerShowing; a double tap flips between PLAYING and
            // PAUSED and treats END like PAUSED.
            controllerShowing = !controllerShowing
        }

        override fun onDoubleTap(e: MotionEvent?) {
            if(videoPlayState == VideoPlayState.PLAYING) {
                videoPlayState = VideoPlayState.PAUSED
            }else if(videoPlayState == VideoPlayState.PAUSED || videoPlayState == VideoPlayState.END) {
                videoPlayState = VideoPlayState.PLAYING
            }
        }

        override fun onLeftVerticalScroll(distance: Float) {
        }

        override fun onRightVerticalScroll(distance: Float) {
        }

        override fun onHorizontalScroll(distance: Float) {

        }

        override fun onUp(e: MotionEvent, gestureStata: GestureState) {

        }

        override fun onDown(e: MotionEvent?) {
        }

        override fun onLongPress(e: MotionEvent?) {

        }
    }


    /**
     * Runs from 0 to 1 linearly over 300 ms. The play icon fades out over the first half while
     * rotating toward 90 degrees, and the stop icon fades in over the second half while rotating
     * from -90 to 0. At 0.5 both alphas are 0 and the rotations are 45 and -45.
     */
    fun startPlayAnim() {
        // Cancelling runs the old animator's cancel listener synchronously, which snaps the icons
        // and clears startPlayAnimator, before the new animator is stored below.
        startPlayAnimator?.cancel()
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 300L
        animator.addUpdateListener {animator->
            val value = animator.animatedValue as Float
            mBinding?.run {
                ivSwitchPlay.alpha = 1 - 2 * value
                ivSwitchPlay.rotation = 90 * value
                ivSwitchStop.alpha = 2 * value - 1
                ivSwitchStop.rotation = 90 * value - 90
            }
        }
        animator.interpolator = LinearInterpolator()
        animator.addListener(object: Animator.AnimatorListener{
            override fun onAnimationStart(animator: Animator) {
                mBinding?.run {
                    ivSwitchStop.rotation = -90f
                }
            }

            override fun onAnimationEnd(animator: Animator) {
                mBinding?.run {
                    ivSwitchPlay.alpha = 0f
                    ivSwitchPlay.rotation = 90f
                    ivSwitchStop.alpha = 1f
                    ivSwitchStop.rotation = 0f
                }
                startPlayAnimator = null
            }

            // A cancelled run ends in the same pose as a finished one, so an interrupted switch
            // never leaves the icons half faded.
            override fun onAnimationCancel(animator: Animator) {
                mBinding?.run {
                    ivSwitchPlay.alpha = 0f
                    ivSwitchPlay.rotation = 90f
                    ivSwitchStop.alpha = 1f
                    ivSwitchStop.rotation = 0f
                }
                startPlayAnimator = null
            }

            override fun onAnimationRepeat(animator: Animator) {

            }
        })
        animator.start()
        startPlayAnimator = animator
    }

    /**
     * Uses the same formulas as startPlayAnim with the value running from 1 to 0, so the
     * transition plays in reverse and ends with the play icon shown at 0 degrees and the stop icon
     * hidden at -90.
     */
    fun startStopAnim() {
        startPlayAnimator?.cancel()
        val animator = ValueAnimator.ofFloat(1f, 0f)
        animator.duration = 300L
        animator.addUpdateListener {animator->
            val value = animator.animatedValue as Float
            mBinding?.run {
                ivSwitchPlay.alpha = 1 - 2 * value
                ivSwitchPlay.rotation = 90 * value
                ivSwitchStop.alpha = 2 * value - 1
                ivSwitchStop.rotation = 90 * value - 90
            }
        }
        animator.interpolator = LinearInterpolator()
        animator.addListener(object: Animator.AnimatorListener{
            override fun onAnimationStart(animator: Animator) {
                mBinding?.run {
                    ivSwitchPlay.rotation = 0f
                }
            }

            override fun onAnimationEnd(animator: Animator) {
                mBinding?.run {
                    ivSwitchStop.alpha = 0f
                    ivSwitchStop.rotation = -90f
                    ivSwitchPlay.alpha = 1f
                    ivSwitchPlay.rotation = 0f
                }
                startPlayAnimator = null
            }

            override fun onAnimationCancel(animator: Animator) {
                mBinding?.run {
                    ivSwitchStop.alpha = 0f
                    ivSwitchStop.rotation = -90f
                    ivSwitchPlay.alpha = 1f
                    ivSwitchPlay.rotation = 0f
                }
                startPlayAnimator = null
            }

            override fun onAnimationRepeat(animator: Animator) {

            }
        })
        animator.start()
        // Stored after start so that the next animation or destroy can cancel it.
        startPlayAnimator = animator
    }



}
