package unnamed

import android.content.Context

/** StatusBarUtils2 under its short name. */
object dm6 {
    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int = StatusBarUtils2.getStatusBarHeight(context)
}
