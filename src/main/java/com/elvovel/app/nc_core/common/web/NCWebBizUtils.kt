package com.elvovel.app.nc_core.common.web

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.PermissionRequest
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.ncweb.common.NCWebUtil
import com.elvovel.app.ncweb.entity.DynamicMenuEvent
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar
import unnamed.ColorStringUtils
import unnamed.CommonMenuItem
import unnamed.DomainConfig
import unnamed.HybridPathUtil
import unnamed.NightModeHelper
import unnamed.PermissionRequester2
import unnamed.UserManager
import com.elvovel.app.florida.modules.hybrid.NCWebBizUtils as HybridBizUtils

/**
 * Business helpers shared by the web containers: hybrid paths, image interception, renderer crash
 * recovery, permissions, third-party schemes, menus, cookies and the WebView debug switch.
 */
object NCWebBizUtils {

    private const val TAG = "NCWebBizUtils"

    /** Query flag a redirect target carries when the server wants the page closed. */
    private const val CLOSE_PAGE_KEY = "_nc_close_page"

    /**
     * Schemes the WebView loads itself. Any other scheme is handed to the system.
     */
    private val webSchemes = setOf("http", "https", "file", "about", "javascript", "data", "blob")

    /**
     * The address a hybrid container loads for a page path ("circle/home" or "bid://path"; its own
     * query is dropped): the page's index.html in the biz's hybrid package when the package holds
     * the page, else the online page on the main domain. It ends with "?" so that the container's
     * parameters follow; null when the url names no hybrid page.
     */
    fun getHybridPath(url: String): String? {
        // Returns null when no hybrid path is found for the url.
        val path = HybridBizUtils.getHybridPath(url)?.let { HybridPathUtil.shortPath(it) } ?: return null
        return if (HybridPathUtil.isValidatePath(url)) {
            HybridPathUtil.rootPath(url) + path + "/index.html?"
        } else {
            DomainConfig.getServerDomain() + "/" + path + "?"
        }
    }

    /** Serves "ncimg://" images through Glide; null lets the WebView load the request itself. */
    fun interceptImageRequest(url: String?, context: Context?): WebResourceResponse? =
        HybridBizUtils.interceptImageRequest(url, context)

    /**
     * The renderer of [view] (or else [webView]) is gone: the dead WebView is detached and destroyed
     * so the app keeps running. Returns false when there is no WebView to release.
     */
    fun handleRenderProcessGone(view: WebView?, webView: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        val target = view ?: webView ?: return false
        Logger.logE(TAG, "render process gone, crashed: ${detail?.didCrash()}")
        (target.parent as? ViewGroup)?.removeView(target)
        target.destroy()
        return true
    }

    /**
     * Grants the page camera / microphone when the app holds the matching permission, asking the
     * user first when it does not; resources the app cannot back are denied.
     */
    fun handlePermissionRequest(ac: FragmentActivity?, request: PermissionRequest?) {
        request ?: return
        if (ac == null) {
            request.deny()
            return
        }
        // Only camera and microphone map to app permissions. With neither requested, the whole
        // request is denied.
        val resources = request.resources.filter { androidPermission(it) != null }
        if (resources.isEmpty()) {
            request.deny()
            return
        }
        // distinct() asks for each permission only once.
        val permissions = resources.mapNotNull { androidPermission(it) }.distinct()
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(ac, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            // Only the mapped resources are granted, so anything else the page asked for stays
            // denied.
            request.grant(resources.toTypedArray())
            return
        }
        PermissionRequester2.with(ac).requestPermissions(missing.toTypedArray()).observe(ac) { result ->
            val granted = resources.filter {
                val permission = androidPermission(it)
                // Resources whose permission was already held stay granted, even if the user
                // refuses the others.
                permission !in missing || result.permissionsResultMap[permission] == PackageManager.PERMISSION_GRANTED
            }
            if (granted.isEmpty()) request.deny() else request.grant(granted.toTypedArray())
        }
    }

    private fun androidPermission(resource: String): String? = when (resource) {
        PermissionRequest.RESOURCE_VIDEO_CAPTURE -> Manifest.permission.CAMERA
        PermissionRequest.RESOURCE_AUDIO_CAPTURE -> Manifest.permission.RECORD_AUDIO
        else -> null
    }

    /**
     * A url with a scheme the WebView cannot load (an app link such as "weixin://") is handed to the
     * system; true means the WebView must not load it.
     */
    fun handleIfThirdPartyScheme(url: String?, context: Context?): Boolean {
        if (url.isNullOrEmpty()) return false
        // Matching is case-insensitive. A url without a scheme is left to the WebView.
        val scheme = Uri.parse(url).scheme?.lowercase() ?: return false
        if (scheme in webSchemes) return false
        // Without a context the url is still kept from the WebView, even though nothing opens it.
        context ?: return true
        try {
            // NEW_TASK is set because context need not be an Activity.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            Logger.logE(TAG, "no app for $url")
        }
        // Also returns true when no app could open the url, so the WebView never tries to load it.
        return true
    }

    /** The server asks to close the page by redirecting to a url with `_nc_close_page=1`. */
    fun shouldCloseFromRedirect(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        val value = NCWebUtil.getSafeParamVal(Uri.parse(url), CLOSE_PAGE_KEY)
        // Only "1" or "true" in any case closes the page. Any other value, or none, keeps it open.
        return value == "1" || value.equals("true", ignoreCase = true)
    }

    /** Headers sent with every page load: the app theme, so the page renders in the same mode. */
    fun getExtraHeaders(): Map<String, String> {
        // Read on each call, so a theme change applies to the next load.
        return mapOf("nc-app-theme" to if (NightModeHelper.isNight()) "dark" else "light")
    }

    /** Host of a bridge request's "domainType"; null for an unknown type. */
    fun convertHostByType(domainType: String?): String? = when (domainType?.lowercase()) {
        "main", "m" -> DomainConfig.getServerDomain()
        "mainv2" -> DomainConfig.getMainV2Domain()
        "feed" -> DomainConfig.getFeedServerDomain()
        "nowpick" -> DomainConfig.getNowpickDomain()
        "blog" -> DomainConfig.getBlogDomain()
        "hd" -> DomainConfig.getHdH5Domain()
        "zhiye" -> DomainConfig.getZhiyeDomain()
        else -> null
    }

    /**
     * Toolbar options of a page's dynamic menu; each option's tag is its position, which is what
     * the menu listener gets back. Icon entries become icons, the rest text in the entry's colour.
     */
    fun parseDynamicMenu(menuVoList: List<DynamicMenuEvent.MenuVo>?): List<NCCommonSimpleToolbar.ToolbarOption>? {
        // A null list gives null, not an empty list.
        return menuVoList?.mapIndexed { index, menuVo ->
            if (menuVo.iconRes > 0) {
                NCCommonSimpleToolbar.IconOption(menuVo.iconRes, index.toString())
            } else {
                NCCommonSimpleToolbar.TextOption(
                    menuVo.text.orEmpty(),
                    ColorStringUtils.parseColor(NightModeHelper.adapterColor(menuVo.rgb), Color.BLACK),
                    index.toString()
                )
            }
        }
    }

    /** The "more" menu of a plain web page; sharing and the browser only make sense for net urls. */
    fun getDefaultWebPageOptionMenu(url: String?): MutableList<CommonMenuItem> {
        val isNetUrl = NCWebUtil.isNetUrl(url)
        // The enum order is the menu order.
        return NCWebBizConstants.NCWebMenu.values()
            .filter { isNetUrl || (it != NCWebBizConstants.NCWebMenu.SHARE && it != NCWebBizConstants.NCWebMenu.OPEN_IN_BROWSER) }
            .map { CommonMenuItem(it.display, it) }
            .toMutableList()
    }

    /** Puts the login token into the WebView cookies of the main domain when it is missing. */
    fun checkCookieToken() {
        if (!UserManager.isLogin()) return
        val token = UserManager.getToken()
        if (token.isEmpty()) return
        val domain = DomainConfig.getServerDomain()
        val manager = CookieManager.getInstance()
        // getCookie can return null when the domain has no cookies.
        val cookies = manager.getCookie(domain).orEmpty()
        if (!cookies.contains("t=$token")) {
            manager.setAcceptCookie(true)
            manager.setCookie(domain, "t=$token")
            // flush() writes the cookie to storage right away.
            manager.flush()
        }
    }

    /**
     * Off until the switch has been stored.
     */
    fun isWebDebugable(): Boolean = SPUtils.getBoolean(NCWebBizConstants.WebDebugKeys.CACHE_KEY, false)

    /** Stores the switch and applies it to every WebView of the process. */
    fun setWebDebug(debugable: Boolean) {
        SPUtils.putData(NCWebBizConstants.WebDebugKeys.CACHE_KEY, debugable)
        // This setting is static, so it applies to every WebView in the process.
        WebView.setWebContentsDebuggingEnabled(debugable)
    }
}
