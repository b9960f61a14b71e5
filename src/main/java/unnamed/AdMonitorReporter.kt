/*
 * Sends ad monitoring pings. reportAdMonitor keeps the monitor entries of an ad whose monitorType
 * matches the requested exposure or click type and passes each match to reportInBackground. That
 * method runs on the IO dispatcher, records a tracking event, asks the entry for a request URL
 * built from the optional post list, and fires an uncached GET. The outcome arrives later on
 * OkHttp's callback threads, where a second event records onFailure or onResponse; the caller gets
 * no result and does not wait.
 */
package unnamed

import com.elvovel.app.nc_core.entity.feed.v2.AdMonitor
import com.elvovel.app.nc_core.entity.feed.v2.AdMonitorBSContent
import com.elvovel.app.nc_core.entity.feed.v2.MonitorInfo
import com.elvovel.app.florida.network.WebviewCookieHandler
import com.elvovel.app.nc_core.trace.Gio
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import okhttp3.Call
import okhttp3.CacheControl
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.logging.Logger

object AdMonitorReporter {

    var outIp: String = ""

    /**
     * 广告监测上报
     */
    fun reportAdMonitor(adMonitor: AdMonitor, type: MonitorInfo.MonitorInfoType, postList: List<AdMonitorBSContent>? = null, pageSource: Int? = null) {
        // A null monitor list reports nothing, and several entries of the same type each send
        // their own request.
        adMonitor.monitorInfoVOS?.forEach {
            // Only EXPOSURE and CLICK are handled; any other requested type matches no entry and
            // sends nothing.
            when (type) {
                MonitorInfo.MonitorInfoType.EXPOSURE -> {
                    if (it.monitorType == MonitorInfo.MonitorInfoType.EXPOSURE.value) {
                        reportInBackground(it, postList, pageSource)
                    }
                }

                MonitorInfo.MonitorInfoType.CLICK -> {
                    if (it.monitorType == MonitorInfo.MonitorInfoType.CLICK.value) {
                        reportInBackground(it, postList, pageSource)
                    }
                }
                else -> {

                }
            }
        }
    }
    /**
     * 后台线程上报
     */
    private fun reportInBackground(info: MonitorInfo, postList: List<AdMonitorBSContent>? = null, pageSource: Int? = null) {
        // Resolves to this package's launch wrapper; the coroutine is not tied to any lifecycle,
        // so a report keeps running after the caller is gone.
        GlobalScope.launch(Dispatchers.IO) {
            // pageSource is nullable, so an absent value is sent as the text "null"; the platform
            // gets a trailing dot, e.g. a platform whose string form is 2 is sent as "2.".
            Gio.track("DevProcessChain", hashMapOf(
                "contentName_var" to "AdMonitor",
                "contentType_var" to info.monitorType.toString(),
                "cardCategory_var" to (info.monitorPlatform.toString() + "."),//平台类型
                "pageSource_var" to pageSource.toString(),//区分页面

                "tabName_var" to info.adCode.toString()
            ))
            // A null URL skips both the request and the result event, while an empty URL or one
            // not starting with http is recorded as a failure; https URLs pass because they start
            // with http.
            info.getMonitorRequestURL(postList)?.let { url ->
                if (url.isEmpty() || !url.startsWith("http")) {
                    Gio.track("DevProcessChain", hashMapOf(
                        "contentName_var" to "AdMonitorResult",
                        "contentType_var" to info.monitorType.toString(),
                        "cardCategory_var" to (info.monitorPlatform.toString() + "."),//平台类型
                        "contentMode_var" to "onFailure url empty",
                        "pageSource_var" to pageSource.toString(),//区分页面
                        "tabName_var" to info.adCode.toString()

                    ))
                    return@let
                }
                // Each report builds its own client, with a WebviewCookieHandler as its cookie
                // jar.
                val client = OkHttpClient().newBuilder()
                    .cookieJar(WebviewCookieHandler())
                    .build()

                // noCache makes the GET go to the server rather than being answered from a cache,
                // so every ping is actually sent.
                val request: Request = Request.Builder()
                    .cacheControl(
                        CacheControl.Builder()
                            .noCache()
                            .build()
                    )
                    .url(url)
                    .get()
                    .addHeader("User-Agent", AppConfig.getUserAgent())
                    .build()
                Logger.getLogger("monitorTest1").info("raw url = $url")
                // enqueue returns at once and the coroutine ends; the callbacks below run later on
                // OkHttp's threads.
                client.newCall(request).enqueue(object : Callback {
                    // Only transport errors land here; HTTP error statuses still arrive in
                    // onResponse.
                    override fun onFailure(call: Call, e: IOException) {
                        Gio.track("DevProcessChain", hashMapOf(
                            "contentName_var" to "AdMonitorResult",
                            "contentType_var" to info.monitorType.toString(),
                            "cardCategory_var" to (info.monitorPlatform.toString() + "."),//平台类型
                            "contentMode_var" to "onFailure",
                            "pageSource_var" to pageSource.toString(),//区分页面
                            "tabName_var" to info.adCode.toString()

                        ))
                        Logger.getLogger("monitorTest").info("onFailure = $e")
                    }

                    override fun onResponse(call: Call, response: Response) {
                        Gio.track("DevProcessChain", hashMapOf(
                            "contentName_var" to "AdMonitorResult",
                            "contentType_var" to info.monitorType.toString(),
                            "cardCategory_var" to (info.monitorPlatform.toString() + "."),//平台类型
                            "contentMode_var" to "onResponse",
                            "pageSource_var" to pageSource.toString(),//区分页面
                            "tabName_var" to info.adCode.toString()

                        ))
                        Logger.getLogger("monitorTest").info("response url = ${response.request.url}")
                        // Closing releases the connection back to the client; the body is never
                        // read.
                        response.close()
                    }
                })
            }
        }
    }
}
