/*
 * A progress update: a percent that defaults to 0, and an optional stage label.
 */
package com.elvovel.app.aiCopilot.resume.entity

data class ProcessingUpdateMsg(
    val percent: Int = 0,
    val stage: String? = null,
)
