/*
 * Holds one tagged group of interview questions parsed from JSON by Gson and passed between
 * screens as a Parcelable. The strings are written directly. The question list and the expanded
 * flag each write a presence int followed by their data, and the Parcel constructor reads them
 * back in the same order.
 */
package com.elvovel.app.florida.modules.question.interviewquestion.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * The JSON keys named in SerializedName differ from the property names. Because expanded is
 * transient, Gson skips it, but it still travels through the Parcel.
 */
data class InterviewQesBankV2Entity(
    @SerializedName("tagName") val title: String? = null,
    @SerializedName("totalNum") val total: String? = null,
    @SerializedName("doneNum") val progress: String? = null,
    val tagId: String? = null,
    @SerializedName("questionList") val subQues: List<SubQuestion>? = null,
    @Transient var expanded: Boolean? = false /*扩大属性，是否展开*/
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ArrayList<SubQuestion>().apply {
            repeat(parcel.readInt()) {
                add(parcelableCreator<SubQuestion>().createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(total)
        parcel.writeString(progress)
        parcel.writeString(tagId)
        if (subQues == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subQues.size)
            subQues.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // expanded is stored as a flag followed by 1 or 0: true writes 1, 1 and false writes 1, 0.
        // The constructor turns the second int back into a Boolean.
        if (expanded == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (expanded == true) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InterviewQesBankV2Entity> {
        override fun createFromParcel(parcel: Parcel): InterviewQesBankV2Entity {
            return InterviewQesBankV2Entity(parcel)
        }

        override fun newArray(size: Int): Array<InterviewQesBankV2Entity?> {
            return arrayOfNulls(size)
        }
    }
}
