/*
 * Holds one feedback record; moodId and feedType are mutable, and id defaults to null.
 */
package com.elvovel.app.florida.models.beans.feed

data class FeedBackVo(
        val feedUuId: String,
        val result: String,
        var moodId: Int,
        var feedType: Int,
        val id: String? = null,
)
