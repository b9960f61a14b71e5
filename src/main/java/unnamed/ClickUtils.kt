package unnamed

import android.view.View

/**
 * Each call replaces any click listener the view already had.
 */
object ClickUtils {
    /** 给 view 设置点击回调 */
    fun onClick(view: View, action: (View) -> Unit) = view.setOnClickListener { action(it) }
}
