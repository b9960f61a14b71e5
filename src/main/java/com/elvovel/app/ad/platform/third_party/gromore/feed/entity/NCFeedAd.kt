/*
 * Wraps a TTFeedAd as a feed item and stamps sendTime with the wall-clock milliseconds at
 * construction.
 */
package com.elvovel.app.ad.platform.third_party.gromore.feed.entity

import com.bytedance.sdk.openadsdk.TTFeedAd
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean

data class NCFeedAd(
    val ttFeedAd: TTFeedAd
) : NCCommonItemBean {
    /**
     * Declared in the body, so it is left out of equals, hashCode and copy, and a copy gets a
     * fresh timestamp.
     */
    val sendTime = System.currentTimeMillis()
}
