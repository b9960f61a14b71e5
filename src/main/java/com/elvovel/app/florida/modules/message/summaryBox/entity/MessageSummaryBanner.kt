package com.elvovel.app.florida.modules.message.summaryBox.entity

/**
 * The banner of the message summary box: an icon, a title and a line of content.
 */
data class MessageSummaryBanner(
    val img: String? = null,
    val title: String? = null,
    val content: String? = null
) {
    /**
     * A banner with nothing to show is not valid.
     */
    fun isValid(): Boolean = !(img.isNullOrEmpty() && title.isNullOrEmpty() && content.isNullOrEmpty())
}
