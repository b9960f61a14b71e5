/*
 * Calls the feed read-red path and ignores whatever executeAsString returns.
 */
package com.elvovel.app.florida.modules.homePageV2

import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest

fun readUnreadRequest() {
    KcHttpRequest().path("/feed/read-red").setIsFeed(true).executeAsString()
}
