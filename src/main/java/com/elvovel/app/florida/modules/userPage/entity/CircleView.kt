/*
 * Holds a circle's description, logo, membership and visibility fields; no field has a default, so
 * all nine are required.
 */
package com.elvovel.app.florida.modules.userPage.entity

data class CircleView(
    val applying: Boolean,
    val description: String,
    val id: Int,
    val logo: String,
    val member: Boolean,
    val memberCount: Int,
    val name: String,
    val uuid: String,
    val visibility: Int
)
