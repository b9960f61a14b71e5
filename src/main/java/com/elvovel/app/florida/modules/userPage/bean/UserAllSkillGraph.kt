/*
 * Holds two skill lists, each defaulting to a new empty list.
 */
package com.elvovel.app.florida.modules.userPage.bean

data class UserAllSkillGraph(
    val bigSkillInfo: List<BigSkillInfo> = mutableListOf(),
    val detailedVO: List<DetailedVO> = mutableListOf()
)
