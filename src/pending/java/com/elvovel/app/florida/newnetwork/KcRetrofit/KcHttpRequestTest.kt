package com.elvovel.app.florida.newnetwork.KcRetrofit

import com.elvovel.app.florida.modules.homeQuestionBank.bean.QuestionTopicListRequestBean
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.elvovel.app.florida.ShadowMMKV
import unnamed.BottomSheetItem

@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.tencent.mmkv"], shadows = [ShadowMMKV::class])
class KcHttpRequestTest {

    @Test
    fun annotatedBeanGoesToTheDomainAndTheAnswerIsParsed() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("""{"code":0,"msg":"","data":[{"name":"Java","value":31}]}"""))
        server.enqueue(MockResponse().setResponseCode(500))
        server.start()
        System.setProperty(KcRetrofitFactory.DOMAIN_OVERRIDE, server.url("/").toString())
        try {
            // As QuestionBankViewModel asks for the topic menu.
            val ok = KcHttpRequest(QuestionTopicListRequestBean(categories = 3)).executeAsList<BottomSheetItem>()
            assertTrue(ok.isSuccess)
            assertEquals("Java", ok.success?.data?.get(0)?.name)
            val sent = server.takeRequest()
            assertEquals("GET", sent.method)
            assertEquals("/ta/interview-question-menu", sent.requestUrl?.encodedPath)
            assertEquals("3", sent.requestUrl?.queryParameter("categories"))

            val failed = KcHttpRequest(QuestionTopicListRequestBean(categories = 3)).executeAsList<BottomSheetItem>()
            assertFalse(failed.isSuccess)
            assertEquals(500, failed.error?.code)
        } finally {
            System.clearProperty(KcRetrofitFactory.DOMAIN_OVERRIDE)
            server.shutdown()
        }
    }
}
