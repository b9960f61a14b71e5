package unnamed

import android.app.Activity
import com.elvovel.app.florida.commonlib.ability.Logger

/**
 * Page visits of the Douyin channel build. Its analytics SDK is not part of this build: the visit
 * is only logged.
 */
object DouyinTracker {

    /**
     * Writes a debug log line with the activity's simple class name and records nothing else.
     */
    @JvmStatic
    fun onResume(activity: Activity) = Logger.logD("DouyinTracker", "resume " + activity.javaClass.simpleName)

    @JvmStatic
    fun onPause(activity: Activity) = Logger.logD("DouyinTracker", "pause " + activity.javaClass.simpleName)
}
