/*
 * Holds logging and URL helpers, with logs written under the NCRouter tag. It checks whether a
 * string looks like an http link or an app-route link on the given domain, and it trims a leading
 * slash from paths. Debug output, including the three processing-outcome messages, depends on the
 * shared app config's debug flag, but error output does not.
 */
package unnamed

import android.net.Uri
import com.elvovel.app.florida.commonlib.ability.Logger

internal object NcLogger {

    fun isHttpUrl(str: String?): Boolean {
        // This is a plain prefix check, so "https" also matches and no URL parsing happens. Null
        // gives false.
        return str?.startsWith("http") ?: false
    }

    fun isRouteSchema(str: String?): Boolean {
        str ?: return false
        val uri = Uri.parse(str)
        val host = uri.host
        // The host must be the domain itself or one of its subdomains. The path must
        // equal "/approuternav" exactly, and a commandInfo parameter with an empty value still
        // counts as present.
        if (host != null && (host == "elvovel.com" || host.endsWith(".elvovel.com")) &&
            "/approuternav" == uri.path && uri.getQueryParameter("commandInfo") != null
        ) {
            return true
        }
        return false
    }

    internal fun logD(msg: String) {
        // If the debug flag is off, the message is dropped, and so are the fail, interrupt and
        // success messages built below.
        if (AppContextHolder.config.isDebug) {
            Logger.logD("NCRouter", msg)
        }
    }

    fun logE(msg: String) {
        // Error logs are written whatever the debug flag is set to.
        Logger.logE("NCRouter", msg)
    }

    internal fun logProcessedFail(supplement: Supplement, str: String? = null) {
        logD("processed failed：${str}处理失败，流程结束，详情信息：$supplement")
    }

    internal fun logProcessedInterrupt(supplement: Supplement, str: String? = null) {
        logD("intercept successfully：被${str}拦截，流程结束，详情信息：$supplement")
    }

    internal fun logProcessedSuccess(supplement: Supplement, str: String? = null) {
        logD("processed successfully：被${str}处理，流程结束，详情信息：$supplement")
    }

    /**
     * Only the first leading slash is removed, so "//a/b" becomes "/a/b". Null, and paths without
     * a leading slash, are returned unchanged.
     */
    internal fun repairBadPath(path: String?): String? {
        if (path?.startsWith("/") == true) {
            return path.substringAfter("/")
        }
        return path
    }
}
