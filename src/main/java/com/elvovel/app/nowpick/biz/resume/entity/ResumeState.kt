/*
 * Carries a count, a status code and its message, read from JSON by Gson under the serialized
 * names and passed between Android components as a Parcelable. countStr turns a null count into
 * "0" and, for example, 1000 into "999+".
 */
package com.elvovel.app.nowpick.biz.resume.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResumeState constructor(
    @SerializedName("count")
    var count: Int? = null,
    @SerializedName("processStatus")
    val processStatus: Int? = null,
    @SerializedName("processStatusMsg")
    val processStatusMsg: String? = null
) : Parcelable {

    /**
     * 数量大于 999 时显示为 999+
     */
    val countStr: String
        get() = count?.let { if (it > 999) "999+" else it.toString() } ?: "0"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable Int is written as a presence flag, 0 for null, followed by the value only
        // when the flag is 1.
        if (count == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(count!!)
        }
        if (processStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(processStatus!!)
        }
        dest.writeString(processStatusMsg)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResumeState> = object : Parcelable.Creator<ResumeState> {
            override fun createFromParcel(parcel: Parcel): ResumeState {
                // Kotlin evaluates these arguments left to right, so each flag is read just before
                // its value, matching the order writeToParcel used.
                return ResumeState(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ResumeState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
