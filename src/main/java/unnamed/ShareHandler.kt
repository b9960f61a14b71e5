package unnamed

import android.content.Context

import com.elvovel.app.florida.commonlib.ability.Toaster

/** Last link of the chain: text no handler took is not something the app can open. */
class ShareHandler : UrlSchemeHandler() {
    override fun onHandler(ctx: Context, result: String) {
        // This handler never calls proceed, so the chain stops here. It must be the last link.
        Toaster.showToast("无法识别")
    }
}
