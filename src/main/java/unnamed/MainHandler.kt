package unnamed

import android.os.Handler
import android.os.Looper

/** The main thread's Handler. */
object MainHandler {
    private val handler = Handler(Looper.getMainLooper())

    @JvmField val instance = this

    fun post(runnable: Runnable) = handler.post(runnable)

    fun postDelay(runnable: Runnable, delayMillis: Long) = handler.postDelayed(runnable, delayMillis)

    fun remove(runnable: Runnable) = handler.removeCallbacks(runnable)

    fun removeCallbacks(runnable: Runnable) = handler.removeCallbacks(runnable)
}
