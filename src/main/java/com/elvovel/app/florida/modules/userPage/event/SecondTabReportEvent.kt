/*
 * Event data class carrying the name of a second-level tab.
 */
package com.elvovel.app.florida.modules.userPage.event

data class SecondTabReportEvent(
    val tabName: String
)
