package unnamed

import android.util.Log

/** The log of the monitoring (track) module. */
object TrackLog {
    @JvmStatic
    fun error(tag: String?, msg: String?, t: Throwable?) {
        // Writes at error level, with the stack trace of t appended when t is not null.
        Log.e(tag, msg, t)
    }
}
