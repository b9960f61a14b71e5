package unnamed

import android.webkit.WebView

/**
 * 页面追加到分发器 [processor] 上的桥命令，结果经 [processor] 回传给 H5。
 */
abstract class ExtraBridge<P : BridgeHandler>(webView: WebView, val processor: P) : BaseBridgeCommand(webView, processor)
