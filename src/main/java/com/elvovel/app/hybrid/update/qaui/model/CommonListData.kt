/*
 * Holds one page of a paged list (page index, records, page size and totals) and copies it through
 * a Parcel. Each field is written as an int presence flag, 1 or 0, and the value follows only when
 * the flag is 1. createFromParcel reads the same sequence in the same order, so the two methods
 * must change together.
 */
package com.elvovel.app.hybrid.update.qaui.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CommonListData<T>(
    @SerializedName("current")
    val current: Int? = null,
    @SerializedName("records")
    val records: List<T>? = null,
    @SerializedName("size")
    val size: Int? = null,
    @SerializedName("total")
    val total: Int? = null,
    @SerializedName("totalPage")
    val totalPage: Int? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For current = 2 and every other field null, the parcel gets 1, 2, 0, 0, 0, 0; an empty
     * records list writes 1 and then a count of 0.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        if (current == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(current!!)
        }
        if (records == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(records!!.size)
            // The records follow their count one by one through writeValue, so each element must
            // be a type Parcel can write.
            for (item1 in records!!) parcel.writeValue(item1)
        }
        if (size == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(size!!)
        }
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total!!)
        }
        if (totalPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalPage!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<CommonListData<*>> {
        override fun createFromParcel(parcel: Parcel): CommonListData<*> {
            // Each nullable value is preceded by a presence flag (0 = null)
            val current = if (parcel.readInt() == 0) null else parcel.readInt()
            val records = if (parcel.readInt() == 0) {
                null
            } else {
                val count = parcel.readInt()
                // T is erased at runtime, so the rebuilt list is a List<Any?> and the result can
                // only be typed as CommonListData<*>.
                val list = ArrayList<Any?>(count)
                repeat(count) {
                    list.add(parcel.readValue(CommonListData::class.java.classLoader))
                }
                list
            }
            val size = if (parcel.readInt() == 0) null else parcel.readInt()
            val total = if (parcel.readInt() == 0) null else parcel.readInt()
            val totalPage = if (parcel.readInt() == 0) null else parcel.readInt()
            return CommonListData(current, records, size, total, totalPage)
        }

        override fun newArray(size: Int): Array<CommonListData<*>?> {
            return arrayOfNulls(size)
        }
    }

}
