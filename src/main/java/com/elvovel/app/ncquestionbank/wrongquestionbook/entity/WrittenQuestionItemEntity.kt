/*
 * Represents one written paper in the wrong-question book, with its id, title and mutable wrong
 * count, and makes it Parcelable. Fields are written as paperId, title, wrongTotal, and CREATOR
 * reads them back positionally in that same order.
 */
package com.elvovel.app.ncquestionbank.wrongquestionbook.entity

import android.os.Parcel
import android.os.Parcelable

data class WrittenQuestionItemEntity(
    val paperId: String = "0",
    val title: String = "",
    var wrongTotal: Int = 0
) : Parcelable {


    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(paperId)
            writeString(title)

            writeInt(wrongTotal)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WrittenQuestionItemEntity) return false
        // wrongTotal is a var but takes part in equality, so changing it changes whether two items
        // compare equal.
        return paperId == other.paperId && title == other.title && wrongTotal == other.wrongTotal
    }

    companion object {
        @JvmField
        // Creator 中对象序列化与反序列化实现
        val CREATOR = object : Parcelable.Creator<WrittenQuestionItemEntity> {
            override fun createFromParcel(parcel: Parcel): WrittenQuestionItemEntity {
                // The !! throws if a string slot holds null. Values written by writeToParcel come
                // from non-null fields, so a round trip of this class yields non-null strings.
                return WrittenQuestionItemEntity(
                    parcel.readString()!!, parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<WrittenQuestionItemEntity?> {
                return arrayOfNulls(size)
            }

        }
    }
}
