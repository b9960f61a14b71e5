/*
 * Holds one user's profile and counters, with a default for every constructor value so a partial
 * payload can still build an instance. Only userActivityIcon and authorNameCharSequence can be
 * reassigned.
 */
package com.elvovel.app.florida.common.bean

data class User(
    val codeRightCount: Int = 0,
    val doneRightCount: Int = 0,
    val educationInfo: String = "",
    val followed: Boolean = false,
    val followedCount: Int = 0,
    val followerCount: Int = 0,
    val gender: String = "",
    val goodUgcScore: Int = 0,
    val hasWorked: Boolean = false,
    val headurl: String = "",
    val headDecorateUrl: String = "",
    val honorLevel: Int = 0,
    val id: Int = 0,
    val identity: List<Identity> = listOf(),
    val info: String = "",
    val jobInfo: String = "",
    val likedAndFollowCount: Int = 0,
    val name: String = "",
    val workInfo: String = "",
    val workTime: String = "",
    val workType: Int = 0,
    val authorGraduateTime:Int? =null,
    var userActivityIcon:String?=null
) : NCCommonItemBean {

    @Transient
    var authorNameCharSequence: CharSequence? = null

    data class Identity(
        val companyId: Int = 0,
        val idenClass: String = "",
        val level: Int = 0,
        val name: String = ""
    )
}
