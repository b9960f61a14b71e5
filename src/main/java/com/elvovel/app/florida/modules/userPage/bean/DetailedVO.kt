/*
 * Wraps one PropertiesX value, which defaults to a newly constructed PropertiesX instance.
 */
package com.elvovel.app.florida.modules.userPage.bean

data class DetailedVO(
    val properties: PropertiesX = PropertiesX()
)
