/*
 * Holds one member detail's type code, which defaults to zero.
 */
package com.elvovel.app.florida.modules.userPage.entity

data class MemberDetail(
    val type: Int = 0
)
