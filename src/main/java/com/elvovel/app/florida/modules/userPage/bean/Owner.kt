/*
 * Identifies an owner by id and type; it has the same fields as From but is a separate type.
 */
package com.elvovel.app.florida.modules.userPage.bean

data class Owner(
    val ownerId: Int,
    val type: Int
)
