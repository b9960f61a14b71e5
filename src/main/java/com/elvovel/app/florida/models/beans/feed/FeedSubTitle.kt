package com.elvovel.app.florida.models.beans.feed

import java.io.Serializable

/**
 * A suggested sub title for a post (an emoji and a short heading) that the writer can insert.
 */
data class FeedSubTitle(
    val id: String = "",
    val name: String = "",
    val emoji: String = "",
) : Serializable
