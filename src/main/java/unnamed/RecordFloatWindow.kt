package unnamed

import android.content.Context
import android.view.View
import android.view.WindowManager

/**
 * The small window that keeps a running recording in sight over other pages. The recording page
 * takes it away before it starts a new recording.
 */
object RecordFloatWindow {

    private var floatView: View? = null

    /** Takes the window off the screen; does nothing when none is showing. */
    fun removeView() {
        val view = floatView ?: return
        // Cleared before removal, so a second call returns early even if removal throws.
        floatView = null
        (view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).removeViewImmediate(view)
    }
}
