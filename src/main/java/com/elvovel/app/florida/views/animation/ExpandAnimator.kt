/*
 * Animates a view's layout height between a folded and an expanded value, writing each animated
 * value into layoutParams and reporting progress to optional callbacks. Each start() cancels any
 * running animation and begins a new one from currentHeight, so reversing midway continues from
 * the height actually shown.
 */
package com.elvovel.app.florida.views.animation

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

class ExpandAnimator(
    private val view: View,
    private val foldHeight: Int,
    private val expandHeight: Int,
    var currentHeight: Int,
    private val animTime: Long = 200
) {

    var foldedCallback: (() -> Unit)? = null
    var expandedCallback: (() -> Unit)? = null
    var finishCallback: (() -> Unit)? = null
    var updateListener: ((fraction: Float, playTime: Long) -> Unit)? = null

    private var animator: ValueAnimator? = null

    fun start(isExpanded: Boolean) {
        // Cancelling first stops the old animator from writing heights alongside the new one;
        // Animator.cancel also delivers onAnimationEnd, so a finish listener on the old run still
        // fires.
        animator?.cancel()

        animator = if (isExpanded) {
            ValueAnimator.ofInt(currentHeight, expandHeight).setDuration(animTime)
        } else {
            ValueAnimator.ofInt(currentHeight, foldHeight).setDuration(animTime)
        }
        animator?.interpolator = if (isExpanded) {
            AccelerateInterpolator()
        } else {
            DecelerateInterpolator()
        }
        if (animator!!.listeners.isNullOrEmpty()) {
            animator!!.addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue as Int
                view.layoutParams.height = value
                view.requestLayout()
                // Kept in sync with each frame so the next start() begins from this height.
                currentHeight = value
                // Progress is measured from foldHeight, e.g. fold 100, expand 300 and value 200
                // give (200 - 100) / 200 = 0.5.
                updateListener?.invoke(
                    (value - foldHeight).toFloat() / (expandHeight - foldHeight),
                    valueAnimator.currentPlayTime
                )
                if (isExpanded && value >= expandHeight) {
                    expandedCallback?.invoke()
                } else if (!isExpanded && value <= foldHeight) {
                    foldedCallback?.invoke()
                }
            }
            // The finish listener is attached only if finishCallback is set before start();
            // assigning it afterwards does not affect the current run.
            if (finishCallback != null) {
                animator!!.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        finishCallback?.invoke()
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
        }
        animator!!.start()
    }

    fun cancel() {
        animator?.cancel()
    }
}
