package com.elvovel.app.florida.newnetwork.KcRetrofit

import com.elvovel.app.florida.ShadowMMKV
import com.elvovel.app.florida.ShadowSecretUtils
import com.elvovel.app.florida.modules.homeQuestionBank.bean.QuestionTopicListRequestBean
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.BottomSheetItem

@RunWith(RobolectricTestRunner::class)
@Config(
    instrumentedPackages = ["com.tencent.mmkv", "com.elvovel.app.ncsecret"],
    shadows = [ShadowMMKV::class, ShadowSecretUtils::class]
)
class KcHttpRequestTest {

    private val server = MockWebServer()

    @Before
    fun startServer() {
        server.start()
        System.setProperty(KcRetrofitFactory.DOMAIN_OVERRIDE, server.url("/").toString())
    }

    @After
    fun stopServer() {
        System.clearProperty(KcRetrofitFactory.DOMAIN_OVERRIDE)
        server.shutdown()
    }

    // As QuestionBankViewModel asks for the topic menu.
    private fun requestTopicMenu() =
        KcHttpRequest(QuestionTopicListRequestBean(categories = 3)).executeAsList<BottomSheetItem>()

    @Test
    fun annotatedBeanGoesToTheDomainAndTheAnswerIsParsed() {
        server.enqueue(MockResponse().setBody("""{"code":0,"msg":"","data":[{"name":"Java","value":31}]}"""))

        val ok = requestTopicMenu()
        assertTrue(ok.error?.errorMessage, ok.isSuccess)
        assertEquals("Java", ok.success?.data?.get(0)?.name)
        val sent = server.takeRequest()
        assertEquals("GET", sent.method)
        assertEquals("/ta/interview-question-menu", sent.requestUrl?.encodedPath)
        assertEquals("3", sent.requestUrl?.queryParameter("categories"))
    }

    @Test
    fun failedAndMalformedAnswersComeBackAsErrors() {
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setBody("<html>busy</html>"))

        val failed = requestTopicMenu()
        assertFalse(failed.isSuccess)
        assertEquals(500, failed.error?.code)

        val malformed = requestTopicMenu()
        assertFalse(malformed.isSuccess)
        assertEquals(KcHttpRequest.NET_ERROR, malformed.error?.code)
    }
}
