/*
 * Holds a lazily created break-line style observer and registers it with ABTest when init is
 * called.
 */
package com.elvovel.app.nc_core.entity.feed.v2

import com.elvovel.app.nc_core.utils.ABTest

object CoreFeedHelper {

    val cardBreakLineStyleAB: FeedCardContentBreakLineStyleABObserver by lazy {
        FeedCardContentBreakLineStyleABObserver()
    }

    fun init() {
        ABTest.register(cardBreakLineStyleAB)
    }
}
