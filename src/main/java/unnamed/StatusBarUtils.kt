package unnamed

import android.content.Context
import com.elvovel.app.florida.utils.StatusBarUtils as BarUtils

/** The status bar height, as florida's StatusBarUtils measures it. */
object StatusBarUtils {
    /**
     * The context is passed on as given, null included. JvmStatic lets Java call this without
     * INSTANCE.
     */
    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int = BarUtils.getStatusBarHeight(context)
}
