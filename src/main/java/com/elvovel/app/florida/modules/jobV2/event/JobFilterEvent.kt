/*
 * Data class event wrapping a string-keyed filter map whose values may be null.
 */
package com.elvovel.app.florida.modules.jobV2.event

data class JobFilterEvent(
    val jobFilter: Map<String, Any?>
)
