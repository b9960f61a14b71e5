/*
 * Holds a single like count for a piece of content.
 */
package com.elvovel.app.nc_feed.card.entity

data class ContentLikeResult(val count: Int)
