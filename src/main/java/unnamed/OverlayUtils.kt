package unnamed

import android.app.Activity

/** The developer float window over other apps, as DevFloatWindow shows it. */
object OverlayUtils {
    fun isShowing(): Boolean = DevFloatWindow.isShowing()

    /**
     * Passes the activity, which may be null, and the callback straight on to DevFloatWindow.
     */
    fun requestDrawOverLays(activity: Activity?, callback: (Boolean) -> Unit) = DevFloatWindow.requestDrawOverLays(activity, callback)

    fun close() = DevFloatWindow.close()
}
