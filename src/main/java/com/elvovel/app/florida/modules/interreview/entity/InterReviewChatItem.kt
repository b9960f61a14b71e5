/*
 * Parcelable chat line parsed by Gson, where several properties read JSON keys with other names,
 * such as content from dialogueContent. Every field has a default, so a missing key leaves zero or
 * null.
 */
package com.elvovel.app.florida.modules.interreview.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InterReviewChatItem(
    var commentCnt: Int = 0,
    @SerializedName("dialogueContent")
    var content: String? = null,
    @SerializedName("dialogueId")
    var id: String? = null,
    var roleId: String? = null,
    var roleName: String? = null,
    @SerializedName("headIconColor")
    var avatarColor: String? = null,
    @SerializedName("speakStartTime")
    var speakTime: String? = null
) : Parcelable
