/*
 * Holds one node of a tree of wrong-question counts and writes the whole tree into a Parcel
 * depth-first. Writer and reader must keep the same field order, because each child subtree sits
 * between its parent's count and its parent's expanded flag.
 */
package com.elvovel.app.ncquestionbank.wrongquestionbook.entity

import android.os.Parcel
import android.os.Parcelable

data class WrongQuestionItemEntity(
    val id: String = "0",
    val title: String = "",
    var wrongTotal: Int = 0,
    var childList: List<WrongQuestionItemEntity> = listOf(),
    var expanded: Boolean = false
):Parcelable {
    companion object CREATOR : Parcelable.Creator<WrongQuestionItemEntity> {
        override fun createFromParcel(parcel: Parcel): WrongQuestionItemEntity {
            // The !! throws if the string read back is null, so id and title must always be
            // non-null when written.
            val id = parcel.readString()!!
            val title = parcel.readString()!!
            val wrongTotal = parcel.readInt()
            val childList = mutableListOf<WrongQuestionItemEntity>().also { list ->
                val listSize = parcel.readInt()
                // Each child reads its whole subtree recursively. For example, a parent with two
                // leaf children stores: id, title, total, 2, then id, title, total, 0, flag for
                // each child, then the parent's flag.
                repeat(listSize) {
                    list.add(CREATOR.createFromParcel(parcel))
                }
            }

            val expanded = parcel.readInt()!=0
            return WrongQuestionItemEntity(id,title,wrongTotal,childList,expanded)
        }

        override fun newArray(size: Int): Array<WrongQuestionItemEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeInt(wrongTotal)
        parcel.writeInt(childList.size)
        childList.forEach {
            it.writeToParcel(parcel,flags)
        }
        parcel.writeInt(if (expanded) 1 else 0)
    }
}
