package com.elvovel.app.florida.commonlib.safemode

import android.app.Application
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Safe-mode handling empties the stored crash info and data kept in other SP groups.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SafeModeHelperTest {

    @Test
    fun safeModeHandlingClearsTheStoredData() {
        AppKit.initContext(RuntimeEnvironment.getApplication())
        SPUtils.putData(SafeModeHelper.KEY_SAFE_MODE_CRASH_INFO, "crash at start")
        // This value sits in a separate group, so the check covers more than the default group.
        SPUtils.putData("cache_open_screen_ad_data", "{}", "sp_group_nc_ad")
        assertEquals("crash at start", SafeModeHelper.getSafeModeCrashInfo())

        SafeModeHelper.doSafeModelHandle()

        assertEquals("", SafeModeHelper.getSafeModeCrashInfo())
        assertEquals("", SPUtils.getString("cache_open_screen_ad_data", "", "sp_group_nc_ad"))
    }
}
