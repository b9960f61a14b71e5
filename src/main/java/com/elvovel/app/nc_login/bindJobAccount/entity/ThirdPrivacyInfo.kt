/*
 * Holds a third-party privacy entry: nullable title, link and untyped content.
 */
package com.elvovel.app.nc_login.bindJobAccount.entity

data class ThirdPrivacyInfo(
    val content: Any?,
    val title: String?,
    val url: String?
)
