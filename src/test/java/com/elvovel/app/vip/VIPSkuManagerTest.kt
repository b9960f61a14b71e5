package com.elvovel.app.vip

import android.os.Looper
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.ShadowMMKV
import com.elvovel.app.florida.ShadowSecretUtils
import com.elvovel.app.florida.common.net.NetInitializer
import com.elvovel.app.vip.entity.VIPPanelInfoEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ApplicationScope
import unnamed.DevHostManager

/** The VIP panel's SKUs: a panel request that fails gives the waiting panel null. */
@RunWith(RobolectricTestRunner::class)
@Config(
    instrumentedPackages = ["com.tencent.mmkv", "com.elvovel.app.ncsecret"],
    shadows = [ShadowMMKV::class, ShadowSecretUtils::class]
)
/**
 * Checks that VIPSkuManager.get returns null when the SKU request fails. A MockWebServer answers
 * the SKU path with HTTP 500 and every other path with a code-0 body. The test launches get on the
 * main dispatcher and pumps the main looper until it finishes or ten seconds pass.
 */
class VIPSkuManagerTest {

    private val server = MockWebServer()

    @Before
    fun startServer() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.startsWith("/api/sparta/user/member/app/sku/v2")) MockResponse().setResponseCode(500)
                else MockResponse().setBody("""{"code":0,"msg":""}""")
        }
        server.start()
        // The dev host is set to the mock server's host and port, so the app's requests reach the
        // dispatcher above.
        DevHostManager.instance().saveDevHost("${server.hostName}:${server.port}")
        NetInitializer.INSTANCE.init(MobileApplication.myApplication)
    }

    @After
    fun stopServer() {
        server.shutdown()
    }

    // As the panel loads its SKUs with nothing cached, while the server answers with an error.
    @Test
    fun aFailedPanelRequestEndsTheLoadWithNull() {
        // Clearing the manager makes get load with nothing cached. The panel starts non-null, so
        // only a null result from get passes assertNull.
        VIPSkuManager.clear()
        var done = false
        var panel: VIPPanelInfoEntity? = VIPPanelInfoEntity()
        ApplicationScope.launch(Dispatchers.Main) {
            panel = VIPSkuManager.get("1")
            done = true
        }
        val end = System.currentTimeMillis() + 10_000
        // Polling with short sleeps gives background work time to progress while idle runs
        // whatever it posts back to the main looper. If done is still false at the deadline, the
        // first assert fails.
        while (!done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("get() returns once the request has failed", done)
        assertNull(panel)
    }
}
