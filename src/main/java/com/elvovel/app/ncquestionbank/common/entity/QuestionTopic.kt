/*
 * Describes a question topic that is both a feed item, through NCExtraCommonItemBean, and a
 * Parcelable. Gson fills it from JSON, and content is taken from the topicIntroduce key. CREATOR
 * and writeToParcel move it through a Parcel as four strings and then three ints, in constructor
 * order.
 */
package com.elvovel.app.ncquestionbank.common.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.elvovel.app.nc_core.entity.feed.common.NCExtraCommonItemBean

data class QuestionTopic(

    val topicId: String? = null,
    val title: String? = null,

    @SerializedName("topicIntroduce")
    val content: String? = null,
    val img: String? = null,

    val questionCount: Int = 0,
    val personTotal: Int = 0,
    val topicType: Int = 0,// 专项类型

    ) : NCExtraCommonItemBean(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionTopic> = object : Parcelable.Creator<QuestionTopic> {
            // Arguments are read by position and must match writeToParcel exactly. The strings are
            // topicId, title, content and img, and the ints are questionCount, personTotal and
            // topicType. Swapping two of the same type would silently exchange their values.
            override fun createFromParcel(parcel: Parcel): QuestionTopic {
                return QuestionTopic(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<QuestionTopic?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(topicId)
        dest.writeString(title)
        dest.writeString(content)
        dest.writeString(img)
        dest.writeInt(questionCount)
        dest.writeInt(personTotal)
        dest.writeInt(topicType)
    }
}
