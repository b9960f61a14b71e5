package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.activity.common.HybridBaseActivity
import com.elvovel.app.nc_core.common.web.hybrid.NCHybridBiz
import com.elvovel.app.nc_core.common.web.view.NCPanelWebActivity
import com.elvovel.app.nc_core.common.web.view.NCWebActivity
import com.elvovel.app.ncweb.common.NCWebConstants
import com.elvovel.app.ncweb.common.WebPageOpenModeDepr
import com.elvovel.app.ncweb.view.NCBaseWebActivity

/**
 * Opens web pages (an url, in NCWebActivity or, for the PANEL open model, NCPanelWebActivity) and
 * hybrid pages (a short path such as "circle/home", in HybridBaseActivity).
 */
object WebPageOpener {

    @Suppress("FunctionName")
    fun Options() = WebPageOptions.WebViewExtra()

    @JvmStatic
    @JvmOverloads
    fun openWebPage(context: Context?, url: String?, params: JSONObject? = null, options: WebPageOptions.WebViewExtra? = null) {
        openWebPage(context, WebPageOptions().apply {
            this.url = url
            this.params = params
            // Without options, the default extra of WebPageOptions stays.
            options?.let { extra = it }
        })
    }

    @JvmStatic
    fun openWebPage(context: Context?, options: WebPageOptions) {
        // A null context or invalid options open nothing.
        if (context == null || !options.isValid) return
        // Only the PANEL model gets NCPanelWebActivity; every other model uses NCWebActivity.
        val page = if (options.openModel == NCWebConstants.OpenModel.PANEL) NCPanelWebActivity::class.java else NCWebActivity::class.java
        val extra = options.extra
        // setClass retargets the intent built by param; a non-Activity context needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        context.startActivity(
            NCBaseWebActivity.param(context, options.url, extra.canBack, options.params, extra.loadMethod).setClass(context, page)
                .apply { if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        )
    }

    @JvmStatic
    @JvmOverloads
    fun openHybridPage(context: Context?, path: String?, params: JSONObject? = null, options: WebPageOptions.WebViewExtra? = null, bizName: NCHybridBiz? = null) {
        // A null context, or a null or empty path, opens nothing.
        if (context == null || path.isNullOrEmpty()) return
        // A biz other than the default opens the page as "bid://path" in that biz's package.
        val path = if (bizName == null) path else HybridPathUtil.getHybridPath(path, bizName)
        // Without options, a fresh default WebViewExtra supplies the title and hideTitle.
        val extra = options ?: WebPageOptions.WebViewExtra()
        val mode = if (extra.hideTitle) WebPageOpenModeDepr.ACTIVITY_NO_TITLE else WebPageOpenModeDepr.ACTIVITY_WITH_TITLE
        context.startActivity(Intent(context, HybridBaseActivity::class.java).apply {
            putExtra("path", path)
            // Copied into a HashMap so it can travel as a Serializable extra; null params give an
            // empty map.
            putExtra("data", HashMap<String, Any>(params ?: JSONObject()))
            putExtra("title", extra.title)
            putExtra("displayType", mode.displayType)
            // Same NEW_TASK rule as for web pages when the context is not an Activity.
            if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    /** The same call with the biz before the options, as older callers write it. */
    @JvmStatic
    fun openHybridPage(context: Context?, path: String?, params: JSONObject?, bizName: NCHybridBiz?, options: WebPageOptions.WebViewExtra?) =
        openHybridPage(context, path, params, options, bizName)

    /**
     * Only url, params and extra of param are passed; no biz is given, so the path stays as it is.
     */
    @JvmStatic
    fun openHybridPage(context: Context?, param: HybridActivityParam) =
        openHybridPage(context, param.url, param.params, param.extra)
}

fun openWebPage(context: Context?, url: String?, params: JSONObject? = null, options: WebPageOptions.WebViewExtra? = null) =
    WebPageOpener.openWebPage(context, url, params, options)

/**
 * The JvmName is needed because this extension and the top-level openWebPage share one JVM
 * signature.
 */
@JvmName("openWebPageFrom")
fun Context.openWebPage(url: String?, params: JSONObject? = null, options: WebPageOptions.WebViewExtra? = null) =
    WebPageOpener.openWebPage(this, url, params, options)

/**
 * Passes no biz, so the path reaches the page unchanged.
 */
fun openHybridPage(context: Context?, path: String?, params: JSONObject? = null, options: WebPageOptions.WebViewExtra? = null) =
    WebPageOpener.openHybridPage(context, path, params, options)
