package unnamed

import android.net.Uri
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Recognises the file chooser of the H5 face verification page (real-person check in the web
 * page), which needs the front camera video capture instead of the generic file picker.
 */
class FaceVerifyHelper private constructor() {

    /**
     * True when the page ([url], else the WebView's url) belongs to the face verification hosts and
     * the chooser asks for a video.
     */
    fun isTencentH5FaceVerify(
        webView: WebView?,
        fileChooserParams: WebChromeClient.FileChooserParams?,
        url: String?
    ): Boolean {
        // The explicit url wins over the WebView's own url. With neither, the answer is false.
        val pageUrl = url ?: webView?.url ?: return false
        val host = Uri.parse(pageUrl).host ?: return false
        // A host matches exactly or as a subdomain after a dot, so a host that only ends with the
        // same letters does not match.
        val isFacePage = FACE_VERIFY_HOSTS.any { host == it || host.endsWith(".$it") }
        val wantsVideo = fileChooserParams?.acceptTypes?.any { it?.startsWith("video") == true } == true
        return isFacePage && wantsVideo
    }

    companion object {
        private val FACE_VERIFY_HOSTS = listOf("kyc.qcloud.com", "ida.webank.com")

        /**
         * lazy is synchronized by default, so concurrent first calls share one instance.
         */
        private val sInstance by lazy { FaceVerifyHelper() }

        @JvmStatic
        fun getInstance(): FaceVerifyHelper = sInstance
    }
}
