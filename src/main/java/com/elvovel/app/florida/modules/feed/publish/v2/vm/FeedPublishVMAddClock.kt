/*
 * Suspending wrapper that delegates to doAddClock, passing the force flag through unchanged.
 */
package com.elvovel.app.florida.modules.feed.publish.v2.vm

internal suspend fun FeedPublishVM.addClockDeferred(force: Boolean) {
    doAddClock(force)
}
