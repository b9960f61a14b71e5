/*
 * Holds one discussion post's author, content, counters, state flags and tags as an immutable
 * value whose equality and copy come from the data class. It is Java-serializable, so every nested
 * value must be too; elements of the List<Any> fields must also be serializable at runtime.
 */
package com.elvovel.app.florida.modules.feed.feedforward.bean

import java.io.Serializable

/**
 * 讨论帖
 */
data class DiscussInfoResponseBean(
    val author: String,
    val authorEducationInfo: String,
    val authorHead: String,
    val authorHonorLevel: Int,
    val authorId: Int,
    val authorSubjects: List<Any>,
    val certify: Int,
    val commentCnt: Int,
    val commentDisable: Boolean,
    val content: String,
    val createTime: Long,
    val followCount: Int,
    val headDecorateUrl: String,
    val hot: Boolean,
    val isAuthor: Boolean,
    val isCommented: Boolean,
    val isFollowed: Boolean,
    val isGilded: Boolean,
    val isHidden: Boolean,
    val isLiked: Boolean,
    val isWarning: Boolean,
    val isWithAcceptFlag: Boolean,
    val isWithAnonymousFlag: Boolean,
    val likeCnt: Int,
    val mdContent: String,
    val postId: Int,
    val postTitle: String,
    val postType: Int,
    val postTypeName: String,
    val reward: Double,
    val spam: Boolean,
    val status: Int,
    val tags: List<Tag>,
    val viewCnt: Int,
    val voteId: Int,
    val wonderfulComment: List<Any>
) : Serializable {
    /**
     * Serializable is needed because serializing a post writes each Tag in its tags list.
     */
    data class Tag(
        val discussCount: Int,
        val id: Int,
        val logo: String,
        val miniLogo: String,
        val name: String
    ) : Serializable
}
