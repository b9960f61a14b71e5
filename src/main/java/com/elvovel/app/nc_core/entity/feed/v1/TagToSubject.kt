/*
 * Describes a tag tied to a subject and makes it Parcelable by hand. writeToParcel writes the six
 * fields in constructor order, and Creator.createFromParcel reads them back in exactly that order,
 * so the two must change together.
 */
package com.elvovel.app.nc_core.entity.feed.v1

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.florida.common.bean.NCCommonItemBean

data class TagToSubject(
    val followCount: Int = 0,
    val logo: String = "false",
    val postCount: Int = 0,
    val id: String = "",
    val tagName: String = "",
    val uuid: String = ""
): NCCommonItemBean, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(followCount)
        out.writeString(logo)
        out.writeInt(postCount)
        out.writeString(id)
        out.writeString(tagName)
        out.writeString(uuid)
    }

    class Creator : Parcelable.Creator<TagToSubject> {
        override fun createFromParcel(parcel: Parcel): TagToSubject {
            // Every string read is forced non-null with !!, so a null string in the parcel throws
            // NullPointerException.
            return TagToSubject(parcel.readInt(),parcel.readString()!!,parcel.readInt(),parcel.readString()!!,parcel.readString()!!,parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TagToSubject?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TagToSubject> = Creator()
    }

}
