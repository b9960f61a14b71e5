/*
 * Checks that a feed-ad load made while feed ads are off leaves nothing behind that stops a later
 * load. The first loadFeedAd runs with no stored config and loads nothing. A config is then stored
 * under the ad group's key, and a second call on the same manager is expected to load.
 */
package com.elvovel.app.ad.platform.third_party.gromore.feed

import android.app.Application
import androidx.activity.ComponentActivity
import com.elvovel.app.ad.feed.entity.NCFeedAdConfig
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.SPUtils
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GroMoreFeedAdManagerTest {

    @Test
    fun aLoadWhileFeedAdsAreOffDoesNotBlockTheLoadOnceTheyAreOn() {
        AppKit.initContext(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val manager = GroMoreFeedAdManager(activity)
        manager.loadFeedAd()
        assertFalse(manager.hasLoadedFeedAd)
        // The second load below succeeds only after this config is stored, on the same manager
        // instance, so whatever the first call left in that manager must not block it.
        SPUtils.putData("nc_ad_key_feed_ad_config", NCFeedAdConfig(null, null, true, null, 3, null), "sp_group_nc_ad")
        manager.loadFeedAd()
        assertTrue(manager.hasLoadedFeedAd)
    }
}
