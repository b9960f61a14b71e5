/*
 * Immutable data class holding one user's profile fields, with equals, hashCode and copy generated
 * from all of them.
 */
package com.elvovel.app.florida.modules.userPage.bean

data class User(
    val admin: Boolean,
    val educationInfo: String,
    val headDecorateUrl: String,
    val honorLevel: Int,
    val job: String,
    val largeHeaderUrl: String,
    val nickname: String,
    val status: Int,
    val userId: Int,
    val userType: String,
    val workInfo: String,
    val workTime: String
)
