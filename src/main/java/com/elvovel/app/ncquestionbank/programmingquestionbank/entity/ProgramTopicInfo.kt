/*
 * Holds one programming topic's display and membership data and passes it between Android
 * components as a Parcelable. writeToParcel writes the fields in declaration order, and the Parcel
 * constructor reads them back in that same order, so the two must change together. The nullable
 * isMember and topicGroup fields are each written as a presence flag followed by their value.
 */
package com.elvovel.app.ncquestionbank.programmingquestionbank.entity

import android.os.Parcel
import android.os.Parcelable

data class ProgramTopicInfo(
    val imgUrl: String? = null,
    val questionCount: String? = null,
    val name: String? = null,
    val isMember: Boolean? = false,
    val id: String? = null,
    val taId: String = "0",
    val url: String? = null,
    val personCount: String? = null,
    val topicType: String? = null,
    val topicGroup: List<QuestionListTopicInfo>? = arrayListOf(),
    val memberLevel: Int = 0
) : Parcelable {
    /**
     * Reads must match writeToParcel exactly. For isMember, a first int of 0 means null and no
     * second int is read; otherwise the next int gives the value. A topicGroup flag of 1 is
     * followed by a count and then that many elements.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // A list that was present but empty reads back as an empty list rather than null,
            // because it was written as flag 1 with size 0.
            arrayListOf<QuestionListTopicInfo>().apply { repeat(parcel.readInt()) { add(QuestionListTopicInfo.CREATOR.createFromParcel(parcel)) } }
        } else {
            null
        },
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imgUrl)
        parcel.writeString(questionCount)
        parcel.writeString(name)
        // Example: null writes just 0, true writes 1 then 1, and false writes 1 then 0.
        if (isMember == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isMember == true) 1 else 0)
        }
        parcel.writeString(id)
        parcel.writeString(taId)
        parcel.writeString(url)
        parcel.writeString(personCount)
        parcel.writeString(topicType)
        if (topicGroup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(topicGroup.size)
            // Elements are written back to back, so the reader depends on
            // QuestionListTopicInfo.CREATOR consuming exactly what each element writes here.
            topicGroup.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(memberLevel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProgramTopicInfo> {
        override fun createFromParcel(parcel: Parcel): ProgramTopicInfo {
            return ProgramTopicInfo(parcel)
        }

        override fun newArray(size: Int): Array<ProgramTopicInfo?> {
            return arrayOfNulls(size)
        }
    }
}
