/*
 * Holds the string keys used by the web page code and the labels of the web view menu entries.
 * Each label is looked up through ValuesUtils.getString once, when NCWebMenu is first loaded, so
 * it keeps the text resolved at that moment.
 */
package com.elvovel.app.nc_core.common.web

import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.R

object NCWebBizConstants {

    const val TITLE_KEY = "title"

    interface WebDebugKeys {
        companion object {
            const val CACHE_KEY = "cache_key_web_debugable"
        }
    }

    interface RefreshKeys {
        companion object {
            const val REFRESH_ENABLE_KEY = "_nc_refresh_enable"
            const val AUTO_DARK_KEY = "_nc_auto_dark"
        }
    }

    enum class NCWebMenu(val display: String) {
        SHARE(ValuesUtils.getString(R.string.menu_webview_share)),
        REFRESH(ValuesUtils.getString(R.string.menu_webview_refresh)),
        COPY(ValuesUtils.getString(R.string.menu_webview_copy)),
        OPEN_IN_BROWSER(ValuesUtils.getString(R.string.menu_webview_open)),
    }
}
