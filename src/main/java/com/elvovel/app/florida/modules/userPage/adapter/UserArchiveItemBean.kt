/*
 * Immutable row model pairing a label with content; every field has a default.
 */
package com.elvovel.app.florida.modules.userPage.adapter

data class UserArchiveItemBean(
    val itemName: String = "",
    val itemContent: String = "",
    // 点击后的回调
    val clickCallback: (() -> Unit)? = null,
    // 内容为空的时候是否跳去编辑
    val gotoCompletionOnBlank: Boolean = true
)
