/*
 * Immutable update-check result: update, gray, force and store-skip flags, target version, APK
 * link and update text.
 */
package com.elvovel.app.florida.utils

data class ClientUpdateInfo(
    val needUpdate: Boolean? = false,
    val targetVersion: String? = "",
    val gray: Boolean? = false,
    val force: Boolean? = false,
    val skipAppStore: Boolean? = false,
    val apkLink: String? = "",
    val updateInfo: String? = ""
)
