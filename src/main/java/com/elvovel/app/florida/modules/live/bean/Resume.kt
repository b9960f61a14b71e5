/*
 * Wraps one nullable identifier; a Resume without a uuid is still valid.
 */
package com.elvovel.app.florida.modules.live.bean

data class Resume(
    val uuid: String? = null // 简历id
)
