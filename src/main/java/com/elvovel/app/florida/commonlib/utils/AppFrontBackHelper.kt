package com.elvovel.app.florida.commonlib.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Tells when the app goes to the background (no started activity) and comes back.
 */
object AppFrontBackHelper {
    interface OnAppStatusListener {
        fun onFront()

        fun onBack()
    }

    fun register(application: Application, listener: OnAppStatusListener) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // Counts activities started and not yet stopped; each register call makes its own
            // callback object and so its own count.
            private var started = 0

            override fun onActivityStarted(activity: Activity) {
                // Going from zero started activities to one is the return to the foreground.
                if (started++ == 0) listener.onFront()
            }

            override fun onActivityStopped(activity: Activity) {
                // Reaching zero means no activity of the app is started any more.
                if (--started == 0) listener.onBack()
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
