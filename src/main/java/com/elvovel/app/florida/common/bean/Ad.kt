package com.elvovel.app.florida.common.bean

import com.elvovel.app.nc_core.entity.feed.v2.ImageMoment

/**
 * An ad card in the home feeds: shown like a post by its author (head, name, identity and level),
 * with text and pictures, and opening [jumpUrl] on tap.
 */
data class Ad(
    val adId: Long = 0,
    val authorId: Int = 0,
    val authorName: String = "",
    val authorHead: String = "",
    val headDecorateUrl: String = "",
    val authorHonorLevel: Int = 0,
    val authorEducationInfo: String? = null,
    val authorGraduateTime: Int? = null,
    val userActivityIcon: String? = null,
    val identity: List<Identity>? = null,
    val content: String? = null,
    val imageMoment: ImageMoment? = null,
    val imageClickable: Boolean = true,
    val jumpUrl: String? = null,
) : NCCommonItemBean {
    /** The content as shown, kept once built so a recycled row does not build it again. */
    var contentCharSequence: CharSequence? = null
}
