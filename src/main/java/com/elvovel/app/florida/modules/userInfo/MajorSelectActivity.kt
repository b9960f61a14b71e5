/*
 * Hosts the Flutter page reached through the "/major/search" route. It registers a
 * UserSettingFlutterPlugin, keyed by this container's uniqueId, with the shared ChannelDispatcher
 * in onCreate and removes it in onDestroy. Major selections from Flutter therefore reach native
 * code only while this page exists. The companion builders launch the activity on either a cached
 * or a new Flutter engine.
 */
package com.elvovel.app.florida.modules.userInfo

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.elvovel.app.florida.flutter.activity.NCFlutterActivity
import com.elvovel.app.florida.ncchannel.ChannelDispatcher

import io.flutter.embedding.android.FlutterActivity

@Route(path = "/major/search")
class MajorSelectActivity : NCFlutterActivity() {
    private var flutterPlugin: UserSettingFlutterPlugin? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        flutterPlugin = UserSettingFlutterPlugin(uniqueId)
        ChannelDispatcher.getInstance().addChannelHandler(flutterPlugin)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the exact handler added in onCreate, so no handler stays in the dispatcher after
        // the page is gone.
        ChannelDispatcher.getInstance()
            .removeChannelHandler(flutterPlugin)
    }

    companion object {
        fun withCachedEngine(): FlutterBoostActivity.CachedEngineIntentBuilder {
            return FlutterBoostActivity.CachedEngineIntentBuilder(MajorSelectActivity::class.java)
        }
        fun withNewEngine(): FlutterActivity.NewEngineIntentBuilder {
            return FlutterActivity.NewEngineIntentBuilder(MajorSelectActivity::class.java)
        }
    }
}
