/*
 * Wraps a single PropertiesX value, defaulting to a fresh PropertiesX() when none is given.
 */
package com.elvovel.app.florida.modules.userPage.entity

data class DetailedVO(
    val properties: PropertiesX = PropertiesX()
)
