package com.elvovel.app.florida.modules.live.bean

import android.app.Application
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ServerTimeSync

/** A live room's ad ends by the server's clock: the gap ServerTimeSync keeps corrects the device time. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveTerminalInfoBeanTest {

    /**
     * Correcting with the device's own time first gives a zero gap, so the ad starts as enabled.
     */
    @Test
    fun anAdEndsByServerTime() {
        val inHalfAnHour = System.currentTimeMillis() + 30 * 60_000L
        val ad = LiveTerminalInfoBean.BaseInfo.Ad(endTime = inHalfAnHour)

        ServerTimeSync.get().correctServerTimeGap(System.currentTimeMillis())
        assertTrue(ad.enable())

        // A server an hour ahead puts the half-hour end time in the past.
        ServerTimeSync.get().correctServerTimeGap(System.currentTimeMillis() + 60 * 60_000L)
        assertFalse("the server is an hour ahead: the ad is over", ad.enable())
        // Puts the gap back to zero so the hour-ahead clock does not carry into other tests.
        ServerTimeSync.get().correctServerTimeGap(System.currentTimeMillis())
    }
}
