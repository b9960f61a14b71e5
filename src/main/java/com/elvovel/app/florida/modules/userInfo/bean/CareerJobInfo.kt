/*
 * Pairs an id with a name, defaulting to 0 and "".
 */
package com.elvovel.app.florida.modules.userInfo.bean

data class CareerJobInfo(
        val id: Int = 0,
        val name: String = ""
)
