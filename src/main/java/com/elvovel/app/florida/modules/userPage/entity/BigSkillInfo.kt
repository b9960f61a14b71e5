/*
 * Wraps a single Properties value, defaulting to a fresh Properties() when none is given.
 */
package com.elvovel.app.florida.modules.userPage.entity

data class BigSkillInfo(
    val properties: Properties = Properties()
)
