/*
 * Fades an activity's window to a target alpha for popup masking and supplies two mask colors read
 * from resources. Each color sits in a lazy delegate, so its resource is read once, on first
 * request, and reused after that. setBackgroundAlpha animates from the window's current alpha, and
 * setNormalMask calls it with a fixed alpha.
 */
package unnamed

import android.animation.ValueAnimator
import android.app.Activity
import android.view.WindowManager

import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nowcoderuilibrary.R

object PopupMaskManager {

    private val normalMaskAlpha = 0.67f

    private val functionLeadMaskColor = lazy { computeFunctionLeadMaskColor() }

    private val popupWindowMaskColor = lazy { computePopupWindowMaskColor() }

    private fun getFunctionLeadMaskColor() = functionLeadMaskColor.value
    private fun getPopupWindowMaskColor() = popupWindowMaskColor.value

    private fun computeFunctionLeadMaskColor(): Int {
        return ValuesUtils.getColor(R.color.mask_high_alpha)
    }

    private fun computePopupWindowMaskColor(): Int {
        return ValuesUtils.getColor(R.color.mask_low_alpha)
    }


    // 定义背景变化的方法
    fun setBackgroundAlpha(activity: Activity, targetAlpha: Float, default: Long = 300) {
        val lp = activity.window.attributes
        val animator = ValueAnimator.ofFloat(lp.alpha, targetAlpha)
        animator.duration = default
        animator.addUpdateListener { animation ->
            lp.alpha = animation.animatedValue as Float
            activity.window.attributes = lp
        }
        animator.start()

        // The flag changes at once, not when the animation ends: any target below 1 adds
        // dim-behind, while 1 or more clears it, so passing 1f undoes the mask.
        if (targetAlpha < 1f) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    fun setNormalMask(activity: Activity) = setBackgroundAlpha(activity, normalMaskAlpha)

    fun functionLeadMask() = getFunctionLeadMaskColor()

    fun popupWindowMask() = getPopupWindowMaskColor()

}
