/*
 * Parcelable vote model keeping its options twice, as plain strings in options and as VoteOption
 * records in voteOptions; the methods below convert one form into the other without writing back.
 */
package com.elvovel.app.florida.modules.feed.publish.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Vote(

    /**
     * 投票是否已经过期
     */
    val expired: Boolean? = false,

    /**
     * 投票 ID
     */
    val voteId: String? = "",

    /**
     * 投票标题
     */
    var voteTitle: String? = null,

    /**
     * 实体类型
     */
    val entityType: Int? = 0,

    /**
     * 选项文本列表
     */
    var options: ArrayList<String>? = ArrayList(),

    /**
     * 选项详情列表
     */
    var voteOptions: ArrayList<VoteOption>? = ArrayList(),

    /**
     * 过期方式
     */
    val expiredAtType: Int? = 0,

    /**
     * 展示文本
     */
    var title: String? = "",

    /**
     * 投票类型
     */
    val type: Int? = 0,

    /**
     * 场景
     */
    val scene: String? = ""

) : Parcelable {

    /**
     * Null titles become empty strings, so the result keeps one entry per option in order; null
     * voteOptions yields an empty list.
     */
    fun optionsToArrayString(): ArrayList<String> {
        val arrayList = arrayListOf<String>()
        voteOptions?.forEach { option ->
            arrayList.add(option.title ?: "")
        }
        return arrayList
    }

    /**
     * Each string yields a VoteOption with only title set, so count, percent and optionId keep
     * their 0 defaults.
     */
    fun optionsToArrayVoteOption(): ArrayList<VoteOption> {
        val arrayList = arrayListOf<VoteOption>()
        options?.forEach { option ->
            arrayList.add(VoteOption(title = option))
        }
        return arrayList
    }
}
