/*
 * Pairs an owner type code with the User it describes.
 */
package com.elvovel.app.florida.modules.userPage.entity

data class OwnerView(
        val ownerType:Int,
        val user:User
)
