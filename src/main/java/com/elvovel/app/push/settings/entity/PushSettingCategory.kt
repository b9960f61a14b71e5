/*
 * Holds a push-settings group: an optional tip and an optional list of entries, written to a
 * Parcel by hand. The list is stored as a presence flag, then a size, then each entry in
 * PushSettingSubEntity's own format. CREATOR reads these back in the same order.
 */
package com.elvovel.app.push.settings.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

data class PushSettingCategory(
    val groupTip: String? = null,
    val list: List<PushSettingSubEntity>? = null,
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PushSettingCategory> {
            override fun createFromParcel(parcel: Parcel): PushSettingCategory {
                return PushSettingCategory(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else mutableListOf<PushSettingSubEntity>().apply {
                        repeat(parcel.readInt()) {
                            add(PushSettingSubEntity.CREATOR.createFromParcel(parcel))
                        }
                    }
                )

            }

            override fun newArray(size: Int): Array<PushSettingCategory?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(groupTip)
        val list = list
        if (list == null) {
            out.writeInt(0)
        } else {
            // For two entries the stream is 1, 2, then two entry records. No type header is
            // written, so reading depends on PushSettingSubEntity.CREATOR.
            out.writeInt(1)
            out.writeInt(list.size)
            list.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }
}
