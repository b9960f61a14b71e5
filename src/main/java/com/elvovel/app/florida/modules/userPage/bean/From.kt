/*
 * Pairs an owner id with a type code; neither has a default, so both are required.
 */
package com.elvovel.app.florida.modules.userPage.bean

data class From(
    val ownerId: Int,
    val type: Int
)
