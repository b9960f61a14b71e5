/*
 * Holds text and identifier fields as nullable strings that default to empty rather than null.
 */
package com.elvovel.app.florida.modules.feed.feedforward.bean

/**
 * Callers can still pass null explicitly, and data-class equality compares all eight fields.
 */
data class ShareMiddleInfo(
    val title: String? = "",
    val content: String? = "",
    val subTitle: String? = "",
    val subContent: String? = "",
    val authorId: String? = "",
    val uuid: String? = "",
    val id: String? = "",
    val type: String? = "",
)
