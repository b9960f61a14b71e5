package com.elvovel.app.florida.modules.homePageV3.subPages.recommend

import java.util.UUID

/**
 * The trace id that ties a recommend list request to the ad requests made for the same page:
 * each list request asks for a new id (renew = true), the ad check reuses the current one.
 */
class RecommendPageTraceIdManager {

    private var traceId: String = newTraceId()

    /**
     * A renew and a concurrent read never interleave. A reader gets either the old id or the new
     * one.
     */
    @Synchronized
    fun getTraceId(renew: Boolean): String {
        if (renew) traceId = newTraceId()
        return traceId
    }

    /**
     * 32 hex characters: a random UUID without its four dashes.
     */
    private fun newTraceId() = UUID.randomUUID().toString().replace("-", "")
}
