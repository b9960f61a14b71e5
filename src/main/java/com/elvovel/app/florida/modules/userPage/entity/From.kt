/*
 * Pairs an owner id with its type code, and both are required.
 */
package com.elvovel.app.florida.modules.userPage.entity

data class From(
    val ownerId: Int,
    val type: Int
)
