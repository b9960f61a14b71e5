package com.elvovel.app.florida.utils.models

/**
 * What the server says about a web address: whether the app shows it itself as a question topic
 * list, and which one (topic type and id).
 */
data class UrlTopicVo(
    val isApp: Boolean = false,
    val isTopic: Boolean = false,
    val topicType: Int = 0,
    val taId: Long = 0L,
)
