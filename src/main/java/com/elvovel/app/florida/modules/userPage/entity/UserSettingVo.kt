/*
 * Holds a user's setting entries, each with a type and a string value, and answers whether the
 * attention list or the follow list may be viewed.
 */
package com.elvovel.app.florida.modules.userPage.entity

import com.elvovel.app.florida.modules.userPage.UserPageConstants

data class UserSettingVo(
    val result: List<Result> = emptyList(),
) {
    data class Result(
        val uid: Int = 0,
        val type: Int = 0,
        val value: String = ""
    )

    fun isAllowAttentionView(): Boolean {
        result.forEach {
            // The first entry of the matching type decides: only the value "1" allows viewing, and
            // with no such entry viewing is refused.
            if (it.type == UserPageConstants.UserSettingType.ATTENTION_LIST.type) {
                return  it.value == "1"
            }
        }
        return false
    }

    fun isAllowFollowView(): Boolean {
        result.forEach {
            if (it.type == UserPageConstants.UserSettingType.FOLLOW_LIST.type) {
                return  it.value == "1"
            }
        }
        return false
    }

}
