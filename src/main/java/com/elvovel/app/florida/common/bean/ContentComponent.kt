/*
 * Holds the parts of one content item, each defaulting to null, so any reader must null-check the
 * part it uses; contentType defaults to 0.
 */
package com.elvovel.app.florida.common.bean

import com.elvovel.app.nc_core.entity.feed.v2.ContentDataVO
import com.elvovel.app.nc_core.entity.feed.v2.FrequencyData
import com.elvovel.app.nc_core.entity.feed.v2.MomentData
import com.elvovel.app.nc_core.entity.feed.v2.SubjectData
import com.elvovel.app.nc_core.entity.feed.v2.UserBrief
import com.elvovel.app.nc_core.entity.feed.v2.VoteData

/**
 * subjectData is a mutable ArrayList, so its contents can change after construction even though
 * the property is val.
 */
data class ContentComponent(
    val comment: Comment? = null,

    /** 内容类型 */
    val contentType: Int = 0,

    /** 用户简要 */
    val userBrief: UserBrief? = null,

    val contentData: ContentDataVO? = null,
    val subjectData: ArrayList<SubjectData>? = null,

    val frequencyData: FrequencyData? = null,

    /** 投票数据 */
    val voteData: VoteData? = null,

    val momentData: MomentData? = null
)
