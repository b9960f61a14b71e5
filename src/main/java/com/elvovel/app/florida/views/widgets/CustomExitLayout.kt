/*
 * A drag-to-dismiss container that takes over a mostly vertical drag, moves with the finger
 * through its translation, and on release either slides off screen or eases back to its resting
 * place. The down point stored in lastX and lastY is shared by interception and onTouchEvent, so
 * every offset is measured from where the finger first touched. Each translationY change,
 * animation frames included, is passed to the update listener as a fraction of the height. The end
 * listener runs only after the slide-out finishes.
 */
package com.elvovel.app.florida.views.widgets

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.LinearLayoutCompat
import kotlin.math.abs

class CustomExitLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet) :
    LinearLayoutCompat(context, attributeSet) {
    private var updateListener: ((progress: Float) -> Unit)? = null
    private var animatorEndListener: (() -> Unit)? = null

    var lastX = 0f
    var lastY = 0f

    fun setUpdateListener(listener: (progress: Float) -> Unit) {
        updateListener = listener
    }

    fun setAnimatorEndListener(listener: () -> Unit) {
        animatorEndListener = listener
    }

    // Takes over the gesture once the drag is clearly more vertical than horizontal
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) return super.onInterceptTouchEvent(ev)
        // A gesture with more than one finger is never intercepted, so children keep multi-touch.
        if (ev.pointerCount > 1) return false
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = ev.rawX
                lastY = ev.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                val diffX = ev.rawX - lastX
                val diffY = ev.rawY - lastY
                // The vertical move must exceed the horizontal one by more than 50 px. For
                // example, diffX 10 and diffY 70 intercepts because 60 < 70, while diffY 55 does
                // not.
                if (50 + abs(diffX) < abs(diffY)) {
                    return true
                }
            }
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return true
        // Raw screen coordinates are used because the view's own coordinates shift as it is
        // translated.
        val rawY = event.rawY
        val rawX = event.rawX
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                val diffY = rawY - lastY
                val diffX = rawX - lastX
                translationY = diffY
                translationX = diffX
            }
            MotionEvent.ACTION_UP -> {
                // height / 5 is integer division. With a height of 1000, a release more than 200
                // px up or down exits. Horizontal distance never triggers an exit.
                if (abs(translationY) > height / 5) {
                    exitPage()
                } else {
                    recoveryXY()
                }
            }
        }
        // Returning true keeps the rest of the gesture coming here.
        return true
    }

    // Slides the layout out of view in the drag direction, then notifies the end listener
    private fun exitPage() {
        val translationYEndValue = if (translationY < 0) {
            -height.toFloat()
        } else height.toFloat()
        val translationYStartValue = translationY
        ObjectAnimator.ofFloat(translationYStartValue, translationYEndValue)
            .setDuration(500)
            .apply {
                addUpdateListener {
                    translationY = it.animatedValue as Float
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator?) {
                    }

                    override fun onAnimationEnd(p0: Animator?) {
                        animatorEndListener?.invoke()
                    }

                    override fun onAnimationCancel(p0: Animator?) {
                    }

                    override fun onAnimationRepeat(p0: Animator?) {
                    }
                })
                start()
            }
    }

    // Animates the layout back to its original position
    private fun recoveryXY() {
        val recoveryTranslationYValue = translationY
        val recoveryTranslationXValue = translationX
        ObjectAnimator
            .ofFloat(0f, 1f)
            .setDuration(500)
            .apply {
                addUpdateListener {
                    // Both offsets shrink linearly from their values at release to zero as the
                    // fraction goes from 0 to 1.
                    translationX = (1 - it.animatedFraction) * recoveryTranslationXValue
                    translationY = (1 - it.animatedFraction) * recoveryTranslationYValue
                }
                start()
            }
    }

    override fun setTranslationY(translationY: Float) {
        super.setTranslationY(translationY)
        // For example, translationY -250 with height 1000 reports 0.25. The value reaches 1 when
        // the slide-out ends.
        updateListener?.invoke(abs(1f * translationY) / height)
    }
}
