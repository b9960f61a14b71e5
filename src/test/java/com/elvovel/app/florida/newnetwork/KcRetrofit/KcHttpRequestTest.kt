/*
 * Checks that requests made through KcHttpRequest and through the HomePageV3Api service reach a
 * local MockWebServer with the right method, path, query, headers and signature, and that answers
 * come back parsed or as errors. startServer starts the server, saves its host and port as the dev
 * host and only then initializes the network layer, so the domain map points at this server.
 * stopServer shuts the server down after each test. Each test queues answers or sets a dispatcher,
 * makes its call, then reads what the server recorded.
 */
package com.elvovel.app.florida.newnetwork.KcRetrofit

import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.ShadowMMKV
import com.elvovel.app.florida.ShadowSecretUtils
import com.elvovel.app.florida.common.Constant
import com.elvovel.app.florida.common.net.NetInitializer
import com.elvovel.app.florida.commonlib.ecryption.MD5Utils
import com.elvovel.app.florida.modules.homePageV3.api.HomePageV3Api
import com.elvovel.app.florida.modules.homeQuestionBank.bean.QuestionTopicListRequestBean
import com.elvovel.app.nc_core.entity.account.UserInfoVo
import com.elvovel.app.nc_login.loginUtils.LoginUtils
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.BottomSheetItem
import unnamed.DevHostManager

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
        // As ChangeIpActivity saves it; the domain map follows it from the next start.
        DevHostManager.instance().saveDevHost("${server.hostName}:${server.port}")
        NetInitializer.INSTANCE.init(MobileApplication.myApplication)
    }

    @After
    fun stopServer() {
        server.shutdown()
    }

    // As QuestionBankViewModel asks for the topic menu.
    private fun requestTopicMenu() =
        KcHttpRequest(QuestionTopicListRequestBean(categories = 3)).executeAsList<BottomSheetItem>()

    @Test
    fun annotatedBeanGoesToTheDomainAndTheAnswerIsParsed() {
        // Code 0 with a one-item data list; executeAsList parses data into BottomSheetItem, so
        // item 0 must be named Java.
        server.enqueue(MockResponse().setBody("""{"code":0,"msg":"","data":[{"name":"Java","value":31}]}"""))

        val ok = requestTopicMenu()
        assertTrue(ok.error?.errorMessage, ok.isSuccess)
        assertEquals("Java", ok.success?.data?.get(0)?.name)
        val sent = server.takeRequest()
        assertEquals("GET", sent.method)
        // The call sets neither path nor method: both come from the bean, and its categories = 3
        // becomes the query parameter "3".
        assertEquals("/ta/interview-question-menu", sent.requestUrl?.encodedPath)
        assertEquals("3", sent.requestUrl?.queryParameter("categories"))
    }

    @Test
    fun failedAndMalformedAnswersComeBackAsErrors() {
        // Queued answers are used in order: the first call gets status 500, the second a 200 whose
        // body is HTML.
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setBody("<html>busy</html>"))

        val failed = requestTopicMenu()
        assertFalse(failed.isSuccess)
        assertEquals(500, failed.error?.code)

        val malformed = requestTopicMenu()
        assertFalse(malformed.isSuccess)
        // A body that cannot be parsed gives NET_ERROR instead of a status, though its status was
        // 200.
        assertEquals(KcHttpRequest.NET_ERROR, malformed.error?.code)
    }

    // As the home page asks for its head info once a user has logged in.
    @Test
    fun apiCallsCarryTheLoggedInUsersTokenAndFollowTheirHostKey() {
        // A dispatcher answers any number of requests, whatever else goes out around the login:
        // head info gets ctsTestCount 7, every other path a bare code 0.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                if (request.path!!.startsWith("/home/personal-v2")) """{"code":0,"msg":"","data":{"ctsTestCount":7}}"""
                else """{"code":0,"msg":""}"""
            )
        }
        // Logging in before the call puts token tok-42 in place for the request built next.
        LoginUtils.loginSuccess(UserInfoVo().apply { userId = 42; token = "tok-42" })

        assertEquals(7, runBlocking { HomePageV3Api.service().getHeadInfo() }.data?.ctsTestCount)
        // Skips other recorded requests until the head-info one; each takeRequest waits up to 5
        // seconds and returns null on timeout, which ends the sequence and makes first throw.
        val sent = generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }
            .first { it.path!!.startsWith("/home/personal-v2") }
        assertEquals("tok-42", sent.requestUrl?.queryParameter("t"))
        assertEquals("Android", sent.getHeader("OS"))
        assertNull("KEY_HOST main-v1 is routed, not sent", sent.getHeader("KEY_HOST"))
    }

    // As the collection page deletes its selection: a body with a nested list and an empty value.
    @Test
    fun aRequestBodyIsSignedAsItIsSent() {
        server.enqueue(MockResponse().setBody("""{"code":0,"msg":""}"""))

        // A POST whose body is built from params: one value is a JSON array inside a string, the
        // other is empty, and both must still be sent and signed.
        KcHttpRequest().path("/api/sparta/app/user/collect/delete")
            .type(KcHttpRequest.Companion.RequestType.POST_REQUEST_BODY)
            .params(hashMapOf("collects" to """[{"entityId":2,"entityType":8}]""", "note" to ""))
            .executeAsString()
        val sent = server.takeRequest(5, TimeUnit.SECONDS)!!
        val body = sent.body.readUtf8()
        // The sign is the uppercase MD5 hex of the body as received plus the salt, so any change
        // to the body after signing breaks the match.
        assertEquals(MD5Utils.encodeMD5(body + Constant.getSalt()).uppercase(Locale.getDefault()),
            sent.requestUrl?.queryParameter("sign"))
    }
}
