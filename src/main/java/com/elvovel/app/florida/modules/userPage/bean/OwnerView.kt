/*
 * Pairs a user with an integer owner type in one immutable value.
 */
package com.elvovel.app.florida.modules.userPage.bean

data class OwnerView(
    val ownerType: Int,
    val user: User,
)
