/*
 * Wraps optional content with an id and type; every field has a default.
 */
package com.elvovel.app.florida.common.bean

data class Component(
    val entityDataId: Int = 0,
    val data: ContentComponent? = null,
    val rc_type: Int = 0
)
