/*
 * Holds the count returned by the like and unlike calls.
 */
package com.elvovel.app.nc_core.entity.feed.v2

data class ContentLikeResult(
        val count: Int
)
