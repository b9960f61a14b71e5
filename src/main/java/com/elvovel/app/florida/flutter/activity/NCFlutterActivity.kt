package com.elvovel.app.florida.flutter.activity

import com.idlefish.flutterboost.containers.FlutterBoostActivity

/**
 * The app's Flutter page activity; pages are started through the builder of withCachedEngine.
 */
open class NCFlutterActivity : FlutterBoostActivity() {

    companion object {
        @JvmStatic
        fun withCachedEngine(): CachedEngineIntentBuilder = CachedEngineIntentBuilder(NCFlutterActivity::class.java)

        /**
         * Lets a subclass of FlutterBoostActivity be started with the same cached-engine setup.
         */
        @JvmStatic
        fun withCachedEngine(activityClass: Class<out FlutterBoostActivity>): CachedEngineIntentBuilder =
            CachedEngineIntentBuilder(activityClass)
    }
}
