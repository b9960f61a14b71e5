package com.elvovel.app.nowcoderuilibrary.dialog.classes.entity

import unnamed.NCBaseDialog

/**
 * What every NCBaseDialog shows: title (with an icon from a resource or a URL), the confirm and
 * cancel buttons with their callbacks, the close button, and how the dialog may be closed.
 */
open class BaseDialogConfigEntity(
    var titleIcResId: Int = 0,
    var title: String? = null,
    var titleIcUrl: String? = null,
    var confirmText: String? = null,
    var confirmCallback: ((NCBaseDialog) -> Unit)? = null,
    var cancelText: String? = null,
    var cancelCallback: ((NCBaseDialog) -> Unit)? = null,
    var showClose: Boolean = false,
    var dismissOnBtnClick: Boolean = true,
    var backCancelAble: Boolean = true,
    var touchOutsideCancelAble: Boolean = true
)
