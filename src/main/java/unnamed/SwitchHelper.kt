package unnamed

import android.view.View
import android.view.ViewGroup
import com.elvovel.app.nc_core.emoji.pannel.KPSwitchPanelFrameLayout

/**
 * Watches the height of the root layout of an input page: when it shrinks by at least a keyboard's
 * height, the soft keyboard came up, so the emoji panel below gives way (is hidden).
 */
class SwitchHelper(private val root: ViewGroup) {
    private var lastHeight = -1

    fun handleBeforeMeasure(width: Int, height: Int) {
        // The height is recorded on every call, growth included, so each comparison is against the
        // previous measure.
        val previous = lastHeight
        lastHeight = height
        // The first call only records a height. With density 3 the threshold is 300 px, so 2000 to
        // 1800 is ignored and 2000 to 1200 hides the panel.
        if (previous < 0 || previous - height < root.resources.displayMetrics.density * MIN_KEYBOARD_DP) return
        findPanel(root)?.takeIf { it.isVisible }?.visibility = View.GONE
    }

    private fun findPanel(group: ViewGroup): KPSwitchPanelFrameLayout? {
        // Depth-first search, so the first panel found wins.
        for (i in 0 until group.childCount) {
            when (val child = group.getChildAt(i)) {
                is KPSwitchPanelFrameLayout -> return child
                is ViewGroup -> findPanel(child)?.let { return it }
            }
        }
        return null
    }

    private companion object {
        const val MIN_KEYBOARD_DP = 100
    }
}
