/*
 * Plain data pairing a piece of thinking text with a status string.
 */
package com.elvovel.app.aiCopilot.search.chat.entity

data class AIThinkSSEBody(
    val thinkText: String? = null,
    val status: String? = null
)
