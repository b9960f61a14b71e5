package unnamed

import android.content.Context
import com.elvovel.app.florida.commonlib.utils.ScreenUtils

object WindowUtils {
    /**
     * Adds nothing to ScreenUtils; it only gives Java a static entry point.
     */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = ScreenUtils.getScreenWidth(context)
}
