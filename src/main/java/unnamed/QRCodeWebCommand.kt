/*
 * A web bridge command in the vc namespace and qrcode category that opens a QR scan page for the
 * "scan" command. Two launchers are registered once, at construction. The input-mode launcher
 * sends its result back to the page through a JS callback, using the params from the latest scan
 * call.
 */
package unnamed

import android.content.Intent
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.router.qrcode.service.QRCodeService

internal class QRCodeWebCommand(webView: WebView, handler: BridgeHandler? = null) : BaseBridgeCommand(webView, handler) {

    override fun category(): String {
        return "qrcode"
    }

    override fun nameSpace(): String {
        return "vc"
    }

    private var scanLauncher: ActivityResultLauncher<Intent>? = null
    private var inputScanLauncher: ActivityResultLauncher<Intent>? = null
    private var callbackParams: JSONObject? = null



    init {
        // If the container or its result caller is missing, both launchers stay null, and scan
        // then launches nothing but still returns true.
        scanLauncher = container?.getActivityResultCaller()?.let {
            ServiceRouter.getServiceProvider(QRCodeService::class.java)
                ?.registerScanLauncherWithDefaultHandler(context, it)
        }
        inputScanLauncher = container?.getActivityResultCaller()?.let {
            ServiceRouter.getServiceProvider(QRCodeService::class.java)
                ?.registerScanLauncher(it) { it ->
                    insertJsCallback(callbackParams, it)
                }
        }
    }

    override fun runCommand(cmd: String?, param: JSONObject?): Boolean {
        when (cmd) {
            "scan" -> {
                val inputModel = param?.getBooleanValue("inputModel") ?: false
                callbackParams = param
                // inputModel defaults to false when absent, which picks the launcher with the
                // default handler; true picks the launcher that returns the result to the web
                // page.
                val launcher = if (inputModel) inputScanLauncher else scanLauncher
                launcher?.let {
                    ServiceRouter.getServiceProvider(QRCodeService::class.java)
                        ?.launchScanPage(context, it)
                }
                return true
            }
        }
        return false
    }

}
