/*
 * Holds one nested action, keeping its parent's index and value next to its own.
 */
package com.elvovel.app.florida.common.moreactions.model

data class SubAction(
    val parentIdx: Int? = 0,
    val parentValue: String? = "",
    val subIdx: Int? = 0,
    val title: String? = "",
    val value: String? = ""
)
