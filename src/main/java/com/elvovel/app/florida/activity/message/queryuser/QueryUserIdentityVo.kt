/*
 * Carries one identity entry of a user (company, job name, level, name) through an Android Parcel.
 * writeToParcel and createFromParcel must handle the fields in the same order. An int flag of 0
 * means the number that would follow is null.
 */
package com.elvovel.app.florida.activity.message.queryuser

import android.os.Parcel
import android.os.Parcelable

data class QueryUserIdentityVo(
    val companyId: Long?,
    val companyName: String?,
    val jobName: String?,
    val level: Int?,
    val name: String?
): Parcelable {
    /**
     * No file descriptors or other special objects are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // nullable numbers are written as a presence flag followed by the value
        if (companyId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(companyId)
        }
        dest.writeString(companyName)
        dest.writeString(jobName)
        if (level == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(level)
        }
        dest.writeString(name)

    }

    companion object CREATOR : Parcelable.Creator<QueryUserIdentityVo> {
        override fun createFromParcel(parcel: Parcel): QueryUserIdentityVo {
            // Reads the fields back in the order writeToParcel wrote them, with each flag read
            // before its value.
            return QueryUserIdentityVo(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<QueryUserIdentityVo?> {
            return arrayOfNulls(size)
        }
    }

}
