/*
 * One online resume entry: its ID, its name, and whether it is the default.
 */
package com.elvovel.app.florida.modules.nowpick.job

data class OnlineResumeResp(
    val isDefault: Boolean = false,
    val resumeId: String = "",
    val resumeName: String = "",
)
