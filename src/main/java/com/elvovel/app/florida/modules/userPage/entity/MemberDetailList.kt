/*
 * Wraps member details; communityPrivilege returns the first entry with the community-privilege
 * type, or null if there is none.
 */
package com.elvovel.app.florida.modules.userPage.entity

data class MemberDetailList(
    val result: List<MemberDetail> = emptyList()
) {
    val communityPrivilege: MemberDetail?
        get() = result.find { it.type == MemberDetailTypeEnum.COMMUNITY_PRIVILEGE.type }
}
