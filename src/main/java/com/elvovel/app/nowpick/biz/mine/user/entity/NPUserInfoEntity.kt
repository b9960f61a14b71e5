/*
 * Holds one user's account and profile state as an immutable, serializable value. Every field has
 * a default except bossUser and recommendInternCompany, which must be passed explicitly, possibly
 * as null.
 */
package com.elvovel.app.nowpick.biz.mine.user.entity

import java.io.Serializable

/**
 * Being a data class, changed state is made with copy() rather than mutation, and equality
 * compares all fields.
 */
data class NPUserInfoEntity(
    val isLogin: Boolean = false,//是否登录
    val ownerId: Long = 0L,
    val anonymousUserId: Long = 0L,
    val ownerName: String = "",
    val ownerRealName: String = "",
    val ownerBanStatus: Int = 0,
    val userPrefixName: String = "",
    val ownerTinyHead: String = "",
    val ownerMainHead: String = "",
    val ownerEmail: Boolean = false,
    val ownerPhone: Boolean = false,
    val phone: String = "",
    val ownerType: Int = 0,
    val status: Int = 0,
    val honorLevel: Int = 0,
    val gender: String = "",
    val authenticationUserType: Int = 0,
    val bossUser: BossUser?,
    val recommendInternCompany: RecommendInternCompany?,
    val vipRealType: Int = 0,
    val vipClassifyType: Int = 0,
    val vipExpireTime: Long = 0L,
    val manageAdmin: Boolean = false,
    val webDomain: String = "",
    val mobileDomain: String = "",
    val alterEmail: Boolean = false,
    val nextAlterTime: Long = 0L,
    val hr: Boolean = false,
    val login: Boolean = false,
    val showSetGreeting: Boolean = false,
): Serializable {
    companion object {
        /**
         * A fixed version id means added fields don't break reading older serialized copies, but
         * fields missing from the stream get JVM zero or null values, not these Kotlin defaults.
         */
        private const val serialVersionUID =1L
    }

}
