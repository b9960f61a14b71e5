/*
 * Wraps an optional list of MajorJobItem as result, null by default.
 */
package com.elvovel.app.florida.modules.userInfo.bean

import unnamed.MajorJobItem

data class MajorJobInfo(
        val result: List<MajorJobItem>? = null
)
