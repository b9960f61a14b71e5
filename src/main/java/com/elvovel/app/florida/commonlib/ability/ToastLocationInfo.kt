package com.elvovel.app.florida.commonlib.ability

import android.view.Gravity

/**
 * Where a toast shows: the gravity and the offsets passed to Toast.setGravity.
 */
data class ToastLocationInfo(
    val gravity: Int = Gravity.CENTER,
    val xOffset: Int = 0,
    val yOffset: Int = 0
)
