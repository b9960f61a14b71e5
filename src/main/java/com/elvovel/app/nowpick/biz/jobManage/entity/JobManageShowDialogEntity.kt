/*
 * Holds a dialog's optional title, required content text and optional no-argument callback.
 */
package com.elvovel.app.nowpick.biz.jobManage.entity

data class JobManageShowDialogEntity(
    val title: String? = null,
    val content: String,
    val sucCB: (() -> Unit)? = null
)
