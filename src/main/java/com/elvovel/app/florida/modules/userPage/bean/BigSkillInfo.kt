/*
 * Wraps one Properties value, which defaults to a newly constructed Properties instance.
 */
package com.elvovel.app.florida.modules.userPage.bean

data class BigSkillInfo(
    val properties: Properties = Properties()
)
