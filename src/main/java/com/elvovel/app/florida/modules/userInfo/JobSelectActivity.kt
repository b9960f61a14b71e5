/*
 * Hosts the Flutter page reached through the "/job/search" route. For the activity's lifetime it
 * also registers a UserSettingFlutterPlugin, keyed by this container's uniqueId, with the shared
 * ChannelDispatcher: the plugin is added after super.onCreate and removed in onDestroy. The
 * companion builders launch the same activity on either a cached or a new Flutter engine.
 */
package com.elvovel.app.florida.modules.userInfo

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.elvovel.app.florida.flutter.activity.NCFlutterActivity
import com.elvovel.app.florida.ncchannel.ChannelDispatcher

import io.flutter.embedding.android.FlutterActivity

@Route(path = "/job/search")
class JobSelectActivity : NCFlutterActivity() {
    private var flutterPlugin: UserSettingFlutterPlugin? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //接口定义
        flutterPlugin = UserSettingFlutterPlugin(uniqueId)
        ChannelDispatcher.getInstance().addChannelHandler(flutterPlugin)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The same instance that was added in onCreate is removed here, so the dispatcher keeps no
        // handler for a destroyed page.
        ChannelDispatcher.getInstance()
            .removeChannelHandler(flutterPlugin)
    }

    companion object {
        fun withCachedEngine(): FlutterBoostActivity.CachedEngineIntentBuilder {
            return FlutterBoostActivity.CachedEngineIntentBuilder(JobSelectActivity::class.java)
        }
        fun withNewEngine(): FlutterActivity.NewEngineIntentBuilder {
            return FlutterActivity.NewEngineIntentBuilder(JobSelectActivity::class.java)
        }
    }
}
