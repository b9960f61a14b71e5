/*
 * Pairs an owner id with a type code, in the same shape as From.
 */
package com.elvovel.app.florida.modules.userPage.entity

data class Owner(
    val ownerId: Int,
    val type: Int
)
