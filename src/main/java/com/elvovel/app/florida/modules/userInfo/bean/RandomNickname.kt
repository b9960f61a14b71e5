/*
 * Wraps one optional nickname string as result, null by default.
 */
package com.elvovel.app.florida.modules.userInfo.bean

data class RandomNickname(
        val result: String? = null
)
