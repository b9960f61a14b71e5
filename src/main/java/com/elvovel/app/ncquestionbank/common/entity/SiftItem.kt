/*
 * Holds one filter option: label is the text shown, and value is the request parameter. Gson reads
 * it from JSON, and it is passed between components as a Parcelable.
 */
package com.elvovel.app.ncquestionbank.common.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SiftItem(
    @SerializedName("label")
    val label: String? = null, // 筛选-展示文案
    @SerializedName("value")
    val value: Int? = null, // 筛选-入参值
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SiftItem> = object : Parcelable.Creator<SiftItem> {
            override fun createFromParcel(parcel: Parcel): SiftItem {
                return SiftItem(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<SiftItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        // A nullable Int is written with a presence flag. Null writes 0, while 3 writes 1 and then
        // 3. createFromParcel checks the flag before reading the value.
        if (value == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(value) }
    }
}
