/*
 * Holds a topic's id, title, introduction, image and counts as a parcelable item; every text field
 * may be null, and equality requires all seven fields to match.
 */
package com.elvovel.app.florida.common.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionTopic(
    val topicId: String? = null,
    val title: String? = null,
    @SerializedName("topicIntroduce")
    val content: String? = null,
    val img: String? = null,
    val questionCount: Int = 0,
    val personTotal: Int = 0,
    val topicType: Int = 0
): NCCommonItemBean, Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuestionTopic) return false
        if (topicId != other.topicId) return false
        if (title != other.title) return false
        if (content != other.content) return false
        if (img != other.img) return false
        if (questionCount != other.questionCount) return false
        if (personTotal != other.personTotal) return false
        if (topicType != other.topicType) return false
        return true
    }
}
