/*
 * Holds one circle's details as a plain value. Every property has a default, so fields absent from
 * the data stay zero, false or empty.
 */
package com.elvovel.app.florida.modules.homePageV2.bean

/**
 * Member is the only var, so join state can change on a shared instance, and because it is a
 * constructor property, changing it also changes equals and hashCode.
 */
data class Circle(
    val apply: Boolean = false,
    val applyCount: Int = 0,
    val circleAdmin: Boolean = false,
    val createdAt: Long = 0,
    val creator: Int = 0,
    val description: String = "",
    val entityId: Int = 0,
    val entityType: Int = 0,
    val hotValue: Int = 0,
    val id: Int = 0,
    val joinDays: Int = 0,
    val logo: String = "",
    var member: Boolean = false,
    val memberCount: Int = 0,
    val momentCount: Int = 0,
    val name: String = "",
    val status: Int = 0,
    val tags: String = "",
    val type: Int = 0,
    val updatedAt: Long = 0,
    val uuid: String = "",
    val visibility: Int = 0,
    val unReadCount: Int = 0
)
