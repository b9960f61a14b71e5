package com.elvovel.app.nc_core.common.web

import android.app.Application
import com.elvovel.app.florida.commonlib.ability.AppKit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.DomainConfig
import unnamed.HybridCachePaths

/** A hybrid page path becomes an address a WebView loads: the online page while no package holds it, else the package's index.html. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NCWebBizUtilsTest {

    @Test
    fun aPagePathResolvesToTheOnlinePageOrItsPackagePage() {
        AppKit.initContext(RuntimeEnvironment.getApplication())
        // The query is dropped and only the "?" kept. With no package or debug host, the online
        // domain is used.
        assertEquals(DomainConfig.getServerDomain() + "/notifications/system?", NCWebBizUtils.getHybridPath("/notifications/system?id=0"))

        // A debug host makes the page resolve to its package's index.html on that host. The
        // leading slash is optional.
        HybridCachePaths.setHybridDebugHost("localhost:8080")
        assertEquals("http://localhost:8080/page/notifications/system/index.html?", NCWebBizUtils.getHybridPath("notifications/system"))
        // The debug host is static, so it is cleared for later tests.
        HybridCachePaths.setHybridDebugHost("")
    }
}
