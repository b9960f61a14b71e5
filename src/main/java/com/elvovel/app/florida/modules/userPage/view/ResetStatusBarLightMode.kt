/*
 * Turns the light status bar mode off; ac must be non-null.
 */
package com.elvovel.app.florida.modules.userPage.view

import com.elvovel.app.florida.utils.StatusBarUtils

internal fun AccountPageFragment<*>.resetStatusBarLightMode() {
    StatusBarUtils.setStatusBarLightMode(ac!!, false)
}
