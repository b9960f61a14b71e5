/*
 * Event data class telling the user page whether to show an empty state, for which tab, and with
 * what text and click handler.
 */
package com.elvovel.app.florida.modules.userPage.event

import android.view.View

data class UserShowEmptyEvent(
    val isShow: Boolean,
    val tip: String ?= null,
    val title: String ?= null,
    val onClickListener: View.OnClickListener ?= null,
    val tab: Int = 0
)
