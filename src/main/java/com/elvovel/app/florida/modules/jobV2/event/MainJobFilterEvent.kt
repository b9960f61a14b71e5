/*
 * Same field as JobFilterEvent, but a separate type, so each is told apart by its class.
 */
package com.elvovel.app.florida.modules.jobV2.event

data class MainJobFilterEvent(
    val jobFilter: Map<String, Any?>
)
