/*
 * Holds a company profile that Android can pass between components in a Parcel, with nested
 * founder and event types that are Parcelable too, so the whole object tree is written and read
 * together.
 */
package com.elvovel.app.florida.modules.company.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so an instance can be built from any subset of fields. Only
 * followed is a var, so only it can change after construction, and it still counts in data-class
 * equality.
 */
@Parcelize
data class RecommendInternCompany(
    val brandIntroduction: List<CompanyEventInfo>? = null,
    val officeEnvironment: List<CompanyEventInfo>? = null,
    val workExperience: List<CompanyEventInfo>? = null,
    val memorabilia: List<CompanyEventInfo>? = null,
    val category: String? = null,
    val companyName: String? = null,//公司名
    val companyWelfare: List<String>? = null,//宝藏福利
    val detail: String? = null,
    var followed: Boolean? = null,
    val noReapply: Int? = null,
    val originatorIntroduction: OriginatorIntroduction? = null,
    val pageSetting: String? = null,
    val personScales: String? = null,
    val picUrl: String? = null,
    val place: String? = null,
    val placeList: List<String>? = null, // 城市列表
    val scale: String? = null,
    val siteUrl: String? = null,//公司官网
    val tagId: Int? = null,
    val tags: String? = null,
    val url: String? = null,
    val rankList: List<CompanyRankTagItem>? = null,//排行榜
    val operateTagList: List<CompanyRankTagItem>? = null,

    ) : Parcelable {

    /**
     * Nested Parcelable so it can be written as a field of the outer class.
     */
    @Parcelize
    data class OriginatorIntroduction(
        val introduction: String? = null,
        val mission: String? = null,
        val originator: List<Originator>? = null,
        val showFlag: Int? = null,
        val values: String? = null,
        val vision: String? = null
    ) : Parcelable {

        @Parcelize
        data class Originator(
            val bossUid: Int? = null,
            val headUrl: String? = null,
            val title: String? = null,
            val userId: Int? = null,
            val userName: String? = null
        ) : Parcelable
    }

    /**
     * One type shared by all four event lists above.
     */
    @Parcelize
    data class CompanyEventInfo(
        val content: String? = null,
        val date: Long? = null,
        val file: String? = null,
        val fileType: Int? = null,
        val id: Int? = null,
        val name: String? = null,
        val title: String? = null,
        val type: Int? = null
    ) : Parcelable
}
