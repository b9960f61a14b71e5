/*
 * Holds one comment record as an immutable value, combining plain text and numeric fields with
 * nested user, image, subject and content-component objects drawn from feed entity types.
 */
package com.elvovel.app.florida.common.bean

import com.elvovel.app.nc_core.entity.feed.v2.BaseContent
import com.elvovel.app.nc_core.entity.feed.v2.FrequencyData
import com.elvovel.app.nc_core.entity.feed.v2.SubjectData
import com.elvovel.app.nc_core.entity.feed.v2.UserBrief

/**
 * Every property has a default, so Kotlin emits a no-argument constructor on the JVM and any
 * subset of fields can be omitted. Nested objects default to null and strings to empty. Among the
 * Boolean flags, only commentEntityExist defaults to true. As a data class, its equals, hashCode
 * and copy cover all these properties, and the list fields compare element by element.
 */
data class Comment(
    val isAccepted: Boolean = false,
    val content: String = "",
    val pureText: String = "",
    val status: Int = 0,
    val createTime: String = "",
    val flag: Int = 0,
    val toUserId: Int = 0,
    val clientSystem: String = "",
    val entryId: Int = 0,
    val frequencyData: FrequencyData? = null,
    val entryType: Int = 0,
    val commentType: Int = 0,
    val hotValue: Int = 0,
    val ip4: String = "",
    val updateTime: String = "",
    val id: Int = 0,
    val images: List<ImageData>? = null,
    val subjectData: ArrayList<SubjectData>? = null,
    val comment: UserComment? = null,
    val toUserBrief: UserBrief? = null,
    val ip4Location: String = "",
    val userBrief: UserBrief? = null,
    val isLitigant: Boolean = false,
    val toCommentId: Int = 0,
    val authorId: Int = 0,
    val beOnly: Boolean = false,
    val isWonderful: Boolean = false,
    val entryOwnerId: Int = 0,
    val contentComponent: ContentComponent? = null,
    val contentV2: String = "",
    val prob: Int = 0,
    val cardActivityIcon: BaseContent.NCActivityImageURL? = null,
    val commentEntityExist: Boolean = true,
)
