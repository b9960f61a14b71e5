/*
 * Drives an overlay of on-demand playback controls: it inflates its own layout, mirrors total and
 * watched time onto two seek bars and two time labels, and turns taps, seeks and speed picks into
 * calls on mVodPlayer. Setting videoPlayState is the hub: a changed value is passed to the base
 * class and runs a 300 ms cross-fade between the play and stop icons. The two animation methods
 * share startPlayAnimator, so each cancels the other first. Every view access goes through
 * mBinding, which exists only after getLayout has run.
 */
package com.elvovel.app.florida.modules.live.customView.video

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import com.elvovel.app.florida.databinding.LayoutLiveroomVodControllerBinding
import com.elvovel.app.florida.modules.videoTermianl.customView.TXVodBaseController
import com.elvovel.app.florida.utils.TimeUtil
import com.elvovel.app.nc_core.common.view.PointSeekBar

class LiveRoomVodController @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): TXVodBaseController(context, attrs, defStyleAttr) {

    /**
     * Holds whichever icon animation is running, from startPlayAnim or startStopAnim; both
     * listeners set it back to null when they end or are cancelled.
     */
    private var startPlayAnimator:ValueAnimator? = null
    /**
     * Null until getLayout inflates the layout; because every use is a safe call, setters that run
     * earlier only store their field and touch no view.
     */
    private var mBinding:LayoutLiveroomVodControllerBinding? = null
    /**
     * Only taps act here; scrolls, down, up and long press are ignored, and a double tap in the
     * END state changes nothing.
     */
    override var videoGestureListener:TXVideoGestureListener? = object : TXVideoGestureListener{
        override fun onUp(e: MotionEvent, gestureStata: GestureState) = Unit

        override fun onLeftVerticalScroll(distanceYPercent: Float) = Unit

        override fun onRightVerticalScroll(distanceYPercent: Float) = Unit

        override fun onHorizontalScroll(distanceXPercent: Float) = Unit

        override fun onSingleTapConfirmed(event: MotionEvent?) {
            controllerShowing = !controllerShowing
        }

        override fun onDoubleTap(event: MotionEvent?) {
            if(videoPlayState == VideoPlayState.PLAYING){
                videoPlayState = VideoPlayState.PAUSED
            }else if(videoPlayState == VideoPlayState.PAUSED){
                videoPlayState = VideoPlayState.PLAYING
            }

        }

        override fun onLongPress(event: MotionEvent?)=Unit
        override fun onDown(event: MotionEvent?)=Unit

    }
    /**
     * Receives every value written to currentProgressTime, in the same unit as the seek bar
     * progress.
     */
    var updateCallback:((progress:Int)->Unit) ?= null

    override fun onControllerVisibilityChanged(isVisible: Boolean) {
        super.onControllerVisibilityChanged(isVisible)
        // The thin bottom bar shows only while the full controls are hidden, so progress stays on
        // screen in one form or the other.
        mBinding?.seekbarLiveroomControllerBottomSmall?.visibility = if(isVisible) View.GONE else View.VISIBLE
    }

    /**
     * Seek bar max uses the raw value, while the label gets it times 1000: a value of 90 sets max
     * to 90 and formats 90000.
     */
    override var totalVideoTime = 0
        set(time) {
        // Views update only when the value changes, but the field is written in both cases.
        if(time != field){
            mBinding?.layoutBottom?.seekbarLiveroomControllerBottom?.max = time
            mBinding?.seekbarLiveroomControllerBottomSmall?.max = time
            mBinding?.layoutBottom?.tvLiveroomControllerBottomTimeTotal?.text = TimeUtil.getDisplayTimeForSecond(time*1000)
        }
        field = time
    }

    /**
     * Unlike totalVideoTime, every write updates both bars and the label and fires updateCallback,
     * even when the value is unchanged.
     */
    override var currentProgressTime = 0
        set(time) {
        mBinding?.layoutBottom?.tvLiveroomControllerBottomTimeWatched?.text = TimeUtil.getDisplayTimeForSecond(time*1000)
        mBinding?.layoutBottom?.seekbarLiveroomControllerBottom?.progress = time
        mBinding?.seekbarLiveroomControllerBottomSmall?.progress = time
        updateCallback?.invoke(time)
        field = time
    }

    override fun findControllerView(root: ViewGroup): View? {
        // Returns null if called before getLayout has inflated the binding.
        return mBinding?.flControllerLiveroomVod
    }

    override fun getLayout(layoutInflater: LayoutInflater, parent: ViewGroup): View? {
        // Passing true attaches the inflated layout to parent here, so the caller gets back a view
        // that is already added.
        mBinding = LayoutLiveroomVodControllerBinding.inflate(layoutInflater, parent,true)
        return mBinding?.root
    }

    override fun buildView() {
        super.buildView()
        // Disabled so the thin bar only shows progress; seeking is done only on the full bar in
        // layoutBottom.
        mBinding?.seekbarLiveroomControllerBottomSmall?.setEnabled(false)
        mBinding?.layoutBottom?.flLiveroomControllerBottom?.setOnClickListener {
            optionFinish()
        }
        mBinding?.layoutBottom?.flLiveroomControllerBottomSwitch?.setOnClickListener {
            // The player call comes before the state change, so the videoPlayState setter then
            // plays the matching icon animation; in END neither happens, but optionFinish still
            // runs.
            when(videoPlayState){
                VideoPlayState.PAUSED ->{
                    mVodPlayer.resume()
                    videoPlayState = VideoPlayState.PLAYING
                }
                VideoPlayState.PLAYING ->{
                    mVodPlayer.pause()
                    videoPlayState = VideoPlayState.PAUSED
                }
                VideoPlayState.END -> {}
            }
            optionFinish()
        }
        mBinding?.layoutBottom?.seekbarLiveroomControllerBottom?.setOnSeekBarChangeListener(object : PointSeekBar.OnSeekBarChangeListener{
            override fun onStartTrackingTouch(seekBar: PointSeekBar?) = Unit

            override fun onProgressChanged(seekBar: PointSeekBar?, progress: Int, fromUser: Boolean) {
                // Only changes flagged as coming from the user seek, so progress written by the
                // currentProgressTime setter does not start a seek.
                if(fromUser){
                    mVodPlayer.seek(progress)
                    optionFinish()
                }
            }

            override fun onStopTrackingTouch(seekBar: PointSeekBar?) = Unit

        })
        //speed
        mBinding?.tvLiveroomControllerSpeed100X?.setSelected(true)
        // Opening the speed panel calls optionDoing, and every way of closing it calls
        // optionFinish.
        mBinding?.layoutBottom?.tvLiveroomControllerBottomSpeed?.setOnClickListener{
            mBinding?.flLiveroomControllerSpeed?.setVisibility(View.VISIBLE)
            optionDoing()
        }
        // Tapping the panel outside an option hides it and leaves the rate as it was.
        mBinding?.flLiveroomControllerSpeed?.setOnClickListener {
            mBinding?.flLiveroomControllerSpeed?.setVisibility(View.GONE)
            optionFinish()
        }
        // Each speed option follows the same order: clear all marks, set the rate, mark itself,
        // hide the panel and call optionFinish.
        mBinding?.tvLiveroomControllerSpeed075X?.setOnClickListener {
            clearSpeedSelect()
            mVodPlayer.setRate(0.75f)
            mBinding?.tvLiveroomControllerSpeed075X?.setSelected(true)
            mBinding?.flLiveroomControllerSpeed?.setVisibility(View.GONE)
            optionFinish()
        }
        mBinding?.tvLiveroomControllerSpeed100X?.setOnClickListener {
            clearSpeedSelect()
            mVodPlayer.setRate(1f)
            mBinding?.tvLiveroomControllerSpeed100X?.setSelected(true)
            mBinding?.flLiveroomControllerSpeed?.setVisibility(View.GONE)
            optionFinish()
        }
        mBinding?.tvLiveroomControllerSpeed150X?.setOnClickListener {
            clearSpeedSelect()
            mVodPlayer.setRate(1.5f)
            mBinding?.tvLiveroomControllerSpeed150X?.setSelected(true)
            mBinding?.flLiveroomControllerSpeed?.setVisibility(View.GONE)
            optionFinish()
        }
        mBinding?.tvLiveroomControllerSpeed200X?.setOnClickListener {
            clearSpeedSelect()
            mVodPlayer.setRate(2f)
            mBinding?.tvLiveroomControllerSpeed200X?.setSelected(true)
            mBinding?.flLiveroomControllerSpeed?.setVisibility(View.GONE)
            optionFinish()
        }
    }
    /**
     * Clears all four marks so that only the option picked next stays selected.
     */
    private fun clearSpeedSelect(){
        mBinding?.tvLiveroomControllerSpeed075X?.setSelected(false)
        mBinding?.tvLiveroomControllerSpeed100X?.setSelected(false)
        mBinding?.tvLiveroomControllerSpeed150X?.setSelected(false)
        mBinding?.tvLiveroomControllerSpeed200X?.setSelected(false)
    }

    /**
     * Animates the value from 0 to 1 over 300 ms at a linear rate. The play icon alpha is 1 - 2v,
     * reaching 0 at v = 0.5, while the stop icon alpha is 2v - 1, rising from 0 at v = 0.5 to 1.
     * So play fades out in the first half as it turns 0 to 90 degrees, and stop fades in in the
     * second half as it turns -90 to 0. At v = 0.25, play has alpha 0.5 and rotation 22.5.
     */
    fun startPlayAnim(){
        // Cancelling the old animator runs its cancel listener, which snaps the icons to that
        // animation's end state and clears the field before the new one is stored.
        startPlayAnimator?.cancel()
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.setDuration(300L)
        animator.addUpdateListener { animation ->
            val value = animation.getAnimatedValue() as Float
            mBinding?.layoutBottom?.ivLiveroomControllerBottomSwitchPlay?.setAlpha(1 - 2 * value)
            mBinding?.layoutBottom?.ivLiveroomControllerBottomSwitchPlay?.setRotation(90 * value)
            mBinding?.layoutBottom?.ivLiveroomControllerBottomSwitchStop?.setAlpha(2 * value - 1)
            mBinding?.layoutBottom?.ivLiveroomControllerBottomSwitchStop?.setRotation(90 * value - 90)
        }
        animator.setInterpolator(LinearInterpolator())
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Matches the stop icon rotation to the formula's value at v = 0.
                mBinding?.layoutBottom?.ivLiveroomControllerBottomSwitchStop?.setRotation(-90f)
            }

            // End and cancel both snap the icons to the final pose, so an interrupted run never
            // leaves them half faded.
            override fun onAnimationEnd(animation: Animator) {
                mBinding?.layoutBottom?.ivLiveroomControllerBottomSwitchPlay?.setAlpha(0f)
                mBinding?.layoutBottom?.ivLiveroomControllerBottomSwitchPlay?.setRotation(90f)
                mBinding?.layoutBottom?.ivLiveroomControllerBottomSwitchStop?.setAlpha(1f)
                mBinding?.layoutBottom?.ivLiveroomControllerBottomSwitchStop?.setRotation(0f)
                startPlayAnimator = null
            }

            override fun onAnimationCancel(animation: Animator) {
                mBinding?.layoutBottom?.ivLiveroomControllerBottomSwitchPlay?.setAlpha(0f)
                mBinding?.layoutBottom?.ivLiveroomControllerBottomSwitchPlay?.setRotation(90f)
                mBinding?.layoutBottom?.ivLiveroomControllerBottomSwitchStop?.setAlpha(1f)
                mBinding?.layoutBottom?.ivLiveroomControllerBottomSwitchStop?.setRotation(0f)
                startPlayAnimator = null
            }

            override fun onAnimationRepeat(animation: Animator) = Unit
        })
        animator.start()
        // Stored after start, so the earlier cancel listener that cleared the field cannot
        // overwrite it.
        startPlayAnimator = animator
    }
    /**
     * Runs the same formulas as startPlayAnim with the value going from 1 to 0, so stop fades out
     * first and play fades in during the second half.
     */
    fun startStopAnim(){
        startPlayAnimator?.cancel()
        val animator = ValueAnimator.ofFloat(1f, 0f)
        animator.setDuration(300)
        animator.addUpdateListener { animation ->
            val value = animation.getAnimatedValue() as Float
            mBinding?.layoutBottom?.ivLiveroomControllerBottomSwitchPlay?.setAlpha(1 - 2 * value)
            mBinding?.layoutBottom?.ivLiveroomControllerBottomSwitchPlay?.setRotation(90 * value)
            mBinding?.layoutBottom?.ivLiveroomControllerBottomSwitchStop?.setAlpha(2 * value - 1)
            mBinding?.layoutBottom?.ivLiveroomControllerBottomSwitchStop?.setRotation(90 * value - 90)
        }
        animator.setInterpolator(LinearInterpolator())
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                mBinding?.layoutBottom?.ivLiveroomControllerBottomSwitchPlay?.setRotation(0f)
            }

            // Final pose: stop hidden at -90 degrees and play fully visible and upright.
            override fun onAnimationEnd(animation: Animator) {
                mBinding?.layoutBottom?.ivLiveroomControllerBottomSwitchStop?.setAlpha(0f)
                mBinding?.layoutBottom?.ivLiveroomControllerBottomSwitchStop?.setRotation(-90f)
                mBinding?.layoutBottom?.ivLiveroomControllerBottomSwitchPlay?.setAlpha(1f)
                mBinding?.layoutBottom?.ivLiveroomControllerBottomSwitchPlay?.setRotation(0f)
                startPlayAnimator = null
            }

            override fun onAnimationCancel(animation: Animator) {
                mBinding?.layoutBottom?.ivLiveroomControllerBottomSwitchStop?.setAlpha(0f)
                mBinding?.layoutBottom?.ivLiveroomControllerBottomSwitchStop?.setRotation(-90f)
                mBinding?.layoutBottom?.ivLiveroomControllerBottomSwitchPlay?.setAlpha(1f)
                mBinding?.layoutBottom?.ivLiveroomControllerBottomSwitchPlay?.setRotation(0f)
                startPlayAnimator = null
            }

            override fun onAnimationRepeat(animation: Animator) = Unit
        })
        animator.start()
        startPlayAnimator = animator
    }

    /**
     * Starts as PAUSED. Setting the same state again only rewrites the field; it neither reaches
     * the base class nor starts an animation.
     */
    override var videoPlayState: VideoPlayState = VideoPlayState.PAUSED
        set(state) {
        if(state!= field){
            super.videoPlayState = state
            when(state){
                // END and PAUSED both animate to the play icon; only PLAYING shows stop.
                VideoPlayState.END -> startStopAnim()
                VideoPlayState.PAUSED -> startStopAnim()
                VideoPlayState.PLAYING -> startPlayAnim()
            }
        }
        field = state
    }

    override fun destroy() {
        super.destroy()

        // Cancelling runs the cancel listener, which sets the icons to their final pose and clears
        // the field before the explicit reset below.
        startPlayAnimator?.run {
            if (isRunning) {
                cancel()
            }
        }
        startPlayAnimator = null
    }
}
