/*
 * Turns the light status bar mode on when calculateColor exceeds 0.5 and off otherwise; ac must be
 * non-null.
 */
package com.elvovel.app.florida.modules.userPage.view

import com.elvovel.app.florida.utils.StatusBarUtils

internal fun AccountPageFragment<*>.applyStatusBarLightMode(calculateColor: Double) {
    if (calculateColor > 0.5) {
        StatusBarUtils.setStatusBarLightMode(ac!!, true)
    } else {
        StatusBarUtils.setStatusBarLightMode(ac!!, false)
    }
}
