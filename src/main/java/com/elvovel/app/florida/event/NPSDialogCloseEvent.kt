package com.elvovel.app.florida.event

/**
 * NPS评价弹窗结果回调
 */
data class NPSDialogCloseEvent(
    // true 提交成功
    // false 用户取消
    var submit: Boolean = false
)
