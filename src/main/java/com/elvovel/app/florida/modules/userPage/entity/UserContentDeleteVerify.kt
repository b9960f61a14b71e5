package com.elvovel.app.florida.modules.userPage.entity

// 用户删除相关时的提示
data class UserContentDeleteVerify(
    val alertTitle: String = "",
    val alertMessage: String = "",
    val status: Int = 0  // 0-可以删除，1-用户被冻结无法删除，2-用户被冻结且用户状态被禁言
)
