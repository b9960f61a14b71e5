/*
 * Holds an optional query together with the searchFrom value passed with it.
 */
package com.elvovel.app.aiCopilot.search.chat.entity

data class AISearchContainerInfo(
    val query: String? = null,
    val searchFrom: String? = null,
)
