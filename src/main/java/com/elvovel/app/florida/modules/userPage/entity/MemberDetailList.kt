package com.elvovel.app.florida.modules.userPage.entity

data class MemberDetailList(
    val result: List<MemberDetail> = emptyList()
) {
    /**
     * Returns the first community-privilege entry, or null when none is present.
     */
    fun getCommunityPrivilege(): MemberDetail? {
        return result.find { it.type == MemberDetailTypeEnum.COMMUNITY_PRIVILEGE.type }
    }
}
