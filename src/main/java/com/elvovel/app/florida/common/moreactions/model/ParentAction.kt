/*
 * Holds one top-level action entry: icon, index, title, value and its nested sub-actions.
 */
package com.elvovel.app.florida.common.moreactions.model

data class ParentAction(
    val icon: String? = "",
    val index: Int? = 0,
    val subActions: List<SubAction>? = listOf(),
    val title: String? = "",
    val value: String? = ""
)
