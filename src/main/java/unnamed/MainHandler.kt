package unnamed

import android.os.Handler
import android.os.Looper

/** The main thread's Handler. */
object MainHandler {
    private val handler = Handler(Looper.getMainLooper())

    @JvmField val instance = this

    fun post(runnable: Runnable) = handler.post(runnable)

    fun postDelay(task: Runnable, delay: Long) = handler.postDelayed(task, delay)

    /**
     * remove and removeCallbacks do the same thing: drop pending runs of that Runnable only.
     */
    fun remove(runnable: Runnable) = handler.removeCallbacks(runnable)

    fun removeCallbacks(runnable: Runnable) = handler.removeCallbacks(runnable)
}
