/*
 * A layout that can be dragged with one finger. It intercepts mostly vertical moves and then
 * follows the finger on both axes. On release it either slides out by its own height or animates
 * back to zero offset, and listeners get the vertical progress and the end of the exit.
 */
package com.elvovel.app.pictureViewer.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.LinearLayoutCompat
import kotlin.math.abs

class CustomExitLayout(context: Context, attributeSet: AttributeSet) : LinearLayoutCompat(context, attributeSet) {

    /**
     * These are the raw screen coordinates of the last ACTION_DOWN, and drag offsets are measured
     * from them.
     */
    var lastY = 0f
    var lastX = 0f
    private var animatorEndListener : (() -> Unit)? = null
    private var updateListener : ((Float) -> Unit)? = null

    fun setAnimatorEndListener(listener: () -> Unit) {
        animatorEndListener = listener
    }

    fun setUpdateListener(listener: (Float) -> Unit) {
        updateListener = listener
    }

    private fun animateExit(){
        val start = translationY
        val end : Float
        // The sign of the drag picks the exit side, and the end point is a full height away.
        if (translationY < 0) {//向上滑退出
            end = -height.toFloat()
        } else {//向下滑退出
            end = height.toFloat()
        }
        // With no target, this animator only produces values, and the update listener applies them
        // to translationY.
        ObjectAnimator.ofFloat(start,end).setDuration(500).apply {
            addUpdateListener { animation ->
                translationY = animation.animatedValue as Float
            }
            addListener(object : Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // This runs only after an exit, never after a reset.
                    animatorEndListener?.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
            start()
        }
    }

    private fun animateReset(){
        val start = translationY
        val endX = translationX
        // Animates a fraction from 0 to 1 and scales both offsets toward zero; a drag of 200 is at
        // 100 halfway through.
        ObjectAnimator.ofFloat(0f,1f).setDuration(500).apply {
            addUpdateListener { animation ->
                translationX = (1 - animation.animatedFraction) * endX
                translationY = (1 - animation.animatedFraction) * start
            }
            start()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?) : Boolean {
        ev ?: return super.onInterceptTouchEvent(ev)
        // Multi-touch gestures are never intercepted.
        if (ev.pointerCount>1) return false
        when(ev.action){
            MotionEvent.ACTION_DOWN -> {
                lastY = ev.rawY
                lastX = ev.rawX
            }
            MotionEvent.ACTION_MOVE -> {
                // Takes over only when vertical travel beats horizontal by more than 50 px: dx 10
                // and dy 70 give 60 < 70.
                if (abs(ev.rawX - lastX) + 50 < abs(ev.rawY - lastY)) {//垂直
                    return true
                }
            }
            else -> {}
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event ?: return true
        val y = event.rawY
        val x = event.rawX
        when(event.action){
            MotionEvent.ACTION_MOVE -> {
                // Offsets are relative to the down point, so the view tracks the finger.
                val translationY = y - lastY
                val translationX = x - lastX
                this.translationY = translationY
                this.translationX = translationX
            }

            MotionEvent.ACTION_UP ->{
                // height / 5 is integer division, so at height 1000 a drag past 200 exits.
                if(abs(translationY) > height / 5){
                    animateExit()
                }else{
                    animateReset()
                }
            }
        }
        return true
    }

    override fun setTranslationY(translationY: Float) {
        super.setTranslationY(translationY)
        // Reports progress as a fraction of height on every change, including animation frames;
        // for example, 250 / 1000 gives 0.25.
        updateListener?.invoke(abs(1f * translationY)/height)
    }
}
