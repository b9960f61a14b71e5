/*
 * Holds the comment tip text with its tap link, plus the message and image shown when there are no
 * comments.
 */
package com.elvovel.app.florida.modules.userPage.entity

import android.os.Parcelable
import com.elvovel.app.nc_core.framework.routerText.RouterText
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so RouterText must be a type it can write.
 */
@Parcelize
data class UserCommentTipVo (
    val content: RouterText? = null,
    val tipLink: String? = null, // 顶部评论提示语点击跳转
    val tipMessage: String? = null, // 无评论时，空页面提示语
    val tipImg: String? = null // 无评论时，空页面，图片展示地址
):Parcelable
