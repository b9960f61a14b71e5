/*
 * Records one reply comment together with its parent post's id, title and type; it implements
 * NCCommonItemBean, so it fits wherever that type is expected.
 */
package com.elvovel.app.florida.modules.userPage.bean

import com.elvovel.app.florida.common.bean.NCCommonItemBean

data class ReplyPost(
    val commentId: Int,
    val commentSummary: String,
    val createTime: Long,
    val isWonderful: Boolean,
    val likeCnt: Int,
    val postId: Int,
    val postTitle: String,
    val postType: Int,
    val postTypeName: String,
    val replyCnt: Int,
) : NCCommonItemBean
