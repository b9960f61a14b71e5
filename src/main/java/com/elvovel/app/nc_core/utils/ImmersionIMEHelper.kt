/*
 * Moves a screen's content clear of the soft keyboard, either at once or in step with the keyboard
 * animation. adapt installs an insets listener on root that sets container's bottom margin to the
 * keyboard height less any visible bottom tab bar, then consumes the insets. adaptAnim installs an
 * animation callback whose onStart records keyboard visibility and the largest keyboard height
 * seen so far, and whose onProgress reads them to slide root upward by a fraction of that height.
 * The companion functions build an instance and call one of the two.
 */
package com.elvovel.app.nc_core.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import com.elvovel.app.florida.commonlib.ability.Logger
import kotlin.math.max

/**
 * 描述：全屏沉浸式键盘适配（兼容底部tabbar）
 */
class ImmersionIMEHelper(val root: View, val container: View? = root) {

    companion object {
        private val TAG = ImmersionIMEHelper::class.java.simpleName
        fun get(root: View, container: View? = root) = ImmersionIMEHelper(root, container)

        /**
         * 粗暴适配键盘
         */
        fun adapt(root: View, container: View? = root) = get(root, container).apply { adapt() }

        /**
         * 平滑适配键盘
         */
        fun adaptAnim(root: View, container: View? = root) = get(root, container).apply { adaptAnim() }
    }


    /**
     * 获取底部tabbar高度
     */
    private fun getTabbarHeight(): Int {
        // The tab bar is found by the resource name "flow_tabs" in the hosting activity; a
        // non-activity context, an unknown id, a missing, hidden or unmeasured view, or any
        // exception all give 0.
        try {
            val activity = root.context as? Activity
            if (activity != null) {
                val tabsViewId = activity.resources.getIdentifier("flow_tabs", "id", activity.packageName)
                if (tabsViewId != 0) {
                    val tabsView = activity.findViewById<View?>(tabsViewId)
                    if (tabsView != null && tabsView.visibility == View.VISIBLE && tabsView.height > 0) {
                        return tabsView.height
                    }
                }
            }
            return 0
        } catch (e: Exception) {
            Logger.logE(TAG, "获取底部tabbar高度失败: ${e.message}")
            return 0
        }
    }

    /**
     * 粗暴适配
     */
    fun adapt() {
        ViewCompat.setOnApplyWindowInsetsListener(root) { view, windowInsets ->
            val imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
            val tabbarHeight = getTabbarHeight() // 底部导航栏高度
            var finalBottomMargin = imeInsets.bottom
            // Example: keyboard 800 and tab bar 150 give a margin of 650; a tab bar taller than
            // the keyboard gives 0, and a hidden keyboard resets the margin to 0.
            if (finalBottomMargin > 0 && tabbarHeight > 0) {
                finalBottomMargin = max(0, finalBottomMargin - tabbarHeight)
            }
            container?.let {
                // The container must have margin layout params, or this cast throws.
                val params = it.layoutParams as ViewGroup.MarginLayoutParams
                Logger.logD(TAG, "键盘适配：键盘高度=${imeInsets.bottom}, tabbar高度=$tabbarHeight, 实际调整高度=$finalBottomMargin")
                params.bottomMargin = finalBottomMargin
                it.layoutParams = params
            }
            // 消费掉insets，防止系统再调整
            WindowInsetsCompat.CONSUMED
        }
    }


    /**
     * Written in onStart and read in onProgress of the same animation.
     */
    private var imeVisible: Boolean? = false

    /**
     * 可能的最大IME高度
     */
    private var maxImeHeight = 0


    /**
     * 平滑适配
     */
    fun adaptAnim() {
        ViewCompat.setWindowInsetsAnimationCallback(root, object : WindowInsetsAnimationCompat.Callback(
            DISPATCH_MODE_STOP
        ) {
            override fun onStart(
                animation: WindowInsetsAnimationCompat,
                bounds: WindowInsetsAnimationCompat.BoundsCompat
            ): WindowInsetsAnimationCompat.BoundsCompat {
                ViewCompat.getRootWindowInsets(root)?.let { insets ->
                    imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
                    // The height only ever grows, so a hide animation still uses the full height
                    // that was seen while the keyboard was shown.
                    maxImeHeight = max(
                        maxImeHeight, insets.getInsets(
                            WindowInsetsCompat.Type.ime()
                        ).bottom
                    )

                    root.apply {
                        val params = layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams = params
                    }
                }
                Logger.logD(TAG, "onStart： $imeVisible $maxImeHeight")
                return bounds
            }

            override fun onProgress(
                insets: WindowInsetsCompat,
                runningAnimations: MutableList<WindowInsetsAnimationCompat>
            ): WindowInsetsCompat {
                val imeAnimation = runningAnimations
                    .firstOrNull { it.typeMask and WindowInsetsCompat.Type.ime() != 0 }
                    ?: return insets
                // Example: with maxImeHeight 800 at fraction 0.25, showing gives -200 and hiding
                // gives -600, reaching 0 when the hide finishes.
                val position = -maxImeHeight.toFloat() * if (imeVisible!!) imeAnimation.interpolatedFraction else 1 - imeAnimation.interpolatedFraction
                Logger.logD(TAG, "onProgress： $position")
                root.translationY = position
                return insets
            }

        })
    }

}
