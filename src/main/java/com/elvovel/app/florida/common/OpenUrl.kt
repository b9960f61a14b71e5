package com.elvovel.app.florida.common

import android.content.Context

/** Opens an address (web page or app route) from this context. */
fun Context.openUrl(url: String?) {
    // The url is passed on as is, null included, to UrlDispatcher.
    UrlDispatcher.openUrl(this, url)
}
