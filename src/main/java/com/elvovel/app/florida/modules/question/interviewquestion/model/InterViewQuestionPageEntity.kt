/*
 * Describes one page of the question list: its items, total, curPage, pageSize and isRemain, with
 * the items read from the "subjectList" key through Gson. The page moves between components as a
 * Parcelable. writeToParcel and createFromParcel are a matched pair: each field is written in
 * declaration order behind an int presence flag and read back in the same order. Items are written
 * and read by InterviewQesBankV2Entity's own parcel code. Any change to one side needs the same
 * change on the other, or later fields are read from the wrong position.
 */
package com.elvovel.app.florida.modules.question.interviewquestion.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InterViewQuestionPageEntity(
    @SerializedName("subjectList")
    val list: List<InterviewQesBankV2Entity>? = null,
    val total: Int? = 0,
    val curPage: Int? = 0,
    val pageSize: Int? = 0,
    val isRemain: Boolean? = false,
) : Parcelable {

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The property is copied to a local so the null check smart-casts it.
        val list = this.list
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count lets the reader know how many item records follow. For example, two items
            // are written as 1, 2, then two entity records.
            parcel.writeInt(list.size)
            for (entity in list) {
                entity.writeToParcel(parcel, flags)
            }
        }
        val total = this.total
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }
        val curPage = this.curPage
        if (curPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(curPage)
        }
        val pageSize = this.pageSize
        if (pageSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pageSize)
        }
        val isRemain = this.isRemain
        if (isRemain == null) {
            parcel.writeInt(0)
            // A null isRemain is a single 0, and return ends the write since it is the last field.
            return
        }
        parcel.writeInt(1)
        // Booleans go out as ints, so true becomes the pair 1, 1 and false becomes 1, 0.
        parcel.writeInt(if (isRemain) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InterViewQuestionPageEntity> {
        override fun createFromParcel(parcel: Parcel): InterViewQuestionPageEntity {
            // Each field starts with its presence flag, and a 0 flag means no value follows for
            // that field.
            val list = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val items = ArrayList<InterviewQesBankV2Entity>(size)
                for (i in 0 until size) {
                    items.add(InterviewQesBankV2Entity.CREATOR.createFromParcel(parcel))
                }
                items
            }
            val total = if (parcel.readInt() == 0) null else parcel.readInt()
            val curPage = if (parcel.readInt() == 0) null else parcel.readInt()
            val pageSize = if (parcel.readInt() == 0) null else parcel.readInt()
            // Any non-zero value after the flag reads as true.
            val isRemain = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            return InterViewQuestionPageEntity(list, total, curPage, pageSize, isRemain)
        }

        override fun newArray(size: Int): Array<InterViewQuestionPageEntity?> {
            return arrayOfNulls(size)
        }
    }
}
