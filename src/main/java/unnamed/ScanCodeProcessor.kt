/*
 * Handles one scan result in a chain of handlers. A result that parses as a URI with the scan
 * scheme is consumed here and opens the scan confirmation route. Anything else is passed on
 * through proceed.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils

import com.elvovel.app.florida.commonlib.ability.Toaster

class ScanCodeProcessor: UrlSchemeHandler() {
    override fun onHandler(ctx: Context, result: String) {
        runCatching { Uri.parse(result) }
            .getOrNull()
            .takeIf { TextUtils.equals(it?.scheme, "nowcoder-scan") }
            ?.let { uri ->
                // The scan code is carried in the host as "key=value"
                uri.host?.let {
                    // For host "code=abc" the split gives ["code","abc"], so "abc" is sent as
                    // "code". For "a=b=c" only "b" is used.
                    it.split("=").let { list ->
                        if (list.size > 1) {
                            list[1].let { value ->
                                if (value.isEmpty() || value.isBlank()) {
                                    Toaster.showToast("格式不正确,请刷新网页后重试")
                                } else {
                                    val bundle = Bundle()
                                    bundle.putString("code", value)
                                    Router.route("/nclogin/scan/confirm", bundle, ctx)
                                }
                            }
                        } else {
                            Toaster.showToast("无法识别")
                        }
                    }
                } ?: Toaster.showToast("无法识别")
                // Any result with the scan scheme stops here, even when only a toast was shown.
                return
            }
        proceed(ctx, result)
    }
}
