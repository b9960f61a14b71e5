package com.elvovel.app.florida.commonlib.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Keeps the stack of created activities (registered on the Application) and the resumed one.
 */
object ActivityManager : Application.ActivityLifecycleCallbacks {
    /**
     * Weak references, so the stack never keeps a destroyed activity alive. Cleared entries are
     * skipped on read and pruned on destroy.
     */
    private val activities = ArrayList<WeakReference<Activity>>()
    private var resumed: WeakReference<Activity>? = null

    /**
     * The getter is renamed so it does not clash with the JVM name of getCurrentActivity().
     */
    @get:JvmName("currentActivity")
    val currentActivity: Activity?
        get() = getCurrentActivity()

    /** The resumed activity, else the top of the stack. */
    fun getCurrentActivity(): Activity? = resumed?.get() ?: getTopActivity(false)

    /** The activity created last; with excludeFinishing, the last one that is not finishing. */
    fun getTopActivity(excludeFinishing: Boolean): Activity? {
        synchronized(activities) {
            // Searched from the newest entry down.
            for (i in activities.indices.reversed()) {
                val ac = activities[i].get() ?: continue
                if (!excludeFinishing || (!ac.isFinishing && !ac.isDestroyed)) return ac
            }
        }
        return null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        synchronized(activities) { activities.add(WeakReference(activity)) }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        resumed = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        // Cleared only if the pausing activity is still the resumed one, so a late pause cannot
        // clear a newer activity.
        if (resumed?.get() === activity) resumed = null
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Also drops references the garbage collector has already cleared.
        synchronized(activities) { activities.removeAll { it.get() == null || it.get() === activity } }
        if (resumed?.get() === activity) resumed = null
    }
}
