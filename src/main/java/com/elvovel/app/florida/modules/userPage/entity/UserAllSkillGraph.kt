/*
 * Pairs two lists, bigSkillInfo and detailedVO, each empty by default.
 */
package com.elvovel.app.florida.modules.userPage.entity

data class UserAllSkillGraph(
    val bigSkillInfo: MutableList<BigSkillInfo> = mutableListOf(),
    val detailedVO: MutableList<DetailedVO> = mutableListOf(),
)
