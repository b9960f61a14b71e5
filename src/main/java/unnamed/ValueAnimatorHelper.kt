/*
 * Animates a view's layout height between a folded value and an expanded value, and reports
 * progress and reached-state callbacks. start cancels any running animator and builds a new one
 * from currentHeight toward the target. On each frame the new height is written to the view,
 * layout is requested and currentHeight is updated. Because of that, a reversed animation starts
 * from wherever the last one stopped.
 */
package unnamed

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

class ValueAnimatorHelper(
    private val view: View,
    private val foldedHeight: Int,
    private val expandedHeight: Int,
    var currentHeight: Int,
    private val duration: Long = 200L
) {
    // 更新回调（用于上层业务中其他的属性变化，折叠进度：0～1（折叠～展开））
    var updateListener: ((Float, Long) -> Unit)? = null
    // 展开回调
    var expandedCallback: (() -> Unit)? = null
    // 折叠回调
    var foldedCallback: (() -> Unit)? = null
    // 完成回调
    var finishCallback: (() -> Unit)? = null

    private var animator: ValueAnimator? = null

    private fun onAnimationUpdate(helper: ValueAnimatorHelper, isExpanded: Boolean, animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        view.layoutParams.height = value
        view.requestLayout()
        currentHeight = value

        // Progress is 0 at the folded height and 1 at the expanded height. For example, folded
        // 100, expanded 300 and value 200 give 0.5.
        updateListener?.invoke(
            (value.toFloat() - foldedHeight) / (expandedHeight - foldedHeight),
            animation.currentPlayTime
        )

        // The direction flag, not the value alone, decides which callback fires. Crossing a bound
        // while animating the other way fires nothing.
        if (isExpanded && value >= expandedHeight) {
            expandedCallback?.invoke()
        } else if (
            !isExpanded
            && value <= foldedHeight
        ) {
            foldedCallback?.invoke()
        }
    }

    fun cancel() {
        animator?.cancel()
    }

    fun start(isExpanded: Boolean) {
        animator?.cancel()
        animator = if (isExpanded) {
            ValueAnimator.ofInt(currentHeight, expandedHeight).setDuration(duration)
        } else {
            ValueAnimator.ofInt(currentHeight, foldedHeight).setDuration(duration)
        }
        // Expanding accelerates and folding decelerates.
        animator?.interpolator = if (isExpanded) {
            AccelerateInterpolator()
        } else {
            DecelerateInterpolator()
        }
        // Listeners are attached only once; getListeners() is null until one is added
        animator?.takeIf { it.listeners.isNullOrEmpty() }?.apply {
            addUpdateListener { animator ->
                onAnimationUpdate(this@ValueAnimatorHelper, isExpanded, animator)
            }
            // finishCallback is checked only when start runs, so a callback set later is not
            // attached to this animator.
            if (finishCallback != null) {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) = Unit

                    override fun onAnimationEnd(p0: Animator) {
                        finishCallback?.invoke()
                    }

                    override fun onAnimationCancel(p0: Animator) = Unit
                    override fun onAnimationRepeat(p0: Animator) = Unit

                })
            }
        }
        animator?.start()
    }
}
