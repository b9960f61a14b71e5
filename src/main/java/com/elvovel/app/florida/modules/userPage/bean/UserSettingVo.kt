/*
 * Wraps a user's setting entries and answers whether the follow and attention lists may be shown.
 */
package com.elvovel.app.florida.modules.userPage.bean

import com.elvovel.app.florida.modules.userPage.UserPageConstants

data class UserSettingVo(
    val result: List<Result> = listOf()
) {
    data class Result(
        val uid: Int = 0,
        val type: Int = 0,
        val value: String = ""
    )

    /**
     * Only the first entry whose type matches FOLLOW_LIST counts, so later duplicates are ignored;
     * a missing entry or any value but "1" gives false.
     */
    fun isAllowFollowView() : Boolean {
        for (item in result) {
            if (item.type == UserPageConstants.UserSettingType.FOLLOW_LIST.type) {
                return item.value == "1"
            }
        }
        return false
    }

    /**
     * Same first-match rule as isAllowFollowView, keyed on ATTENTION_LIST.
     */
    fun isAllowAttentionView() : Boolean {
        for (item in result) {
            if (item.type == UserPageConstants.UserSettingType.ATTENTION_LIST.type) {
                return item.value == "1"
            }
        }
        return false
    }
}
