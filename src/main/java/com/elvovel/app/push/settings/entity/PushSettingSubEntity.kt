/*
 * Adds a description to the subscription fields inherited from SubscribeSettingVO and makes the
 * combined object Parcelable. writeToParcel and CREATOR must keep the same field order and types,
 * because the Parcel holds no field names.
 */
package com.elvovel.app.push.settings.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

data class PushSettingSubEntity(
    @SerializedName("unSubscribeMessage")
    val desc: String? = null,
) : SubscribeSettingVO(), Parcelable {
    companion object {
        private const val serialVersionUID = 1L

        @JvmField
        val CREATOR = object : Parcelable.Creator<PushSettingSubEntity> {

            // desc is read first, then the fields inherited from SubscribeSettingVO, in the order
            // writeToParcel writes them.
            override fun createFromParcel(parcel: Parcel): PushSettingSubEntity {
                return PushSettingSubEntity(parcel.readString()).apply {
                    unSubscribeName = parcel.readString()
                    unSubscribeType = parcel.readInt()
                    // Any nonzero int reads as true, matching the 1 and 0 that writeToParcel
                    // writes for each flag.
                    isByEmail = parcel.readInt() != 0
                    isByMsg = parcel.readInt() != 0
                    isUnsubscrieEmail = parcel.readInt() != 0
                    isUnsubscrieMsg = parcel.readInt() != 0
                }
            }

            override fun newArray(size: Int): Array<PushSettingSubEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    /**
     * Booleans are written as ints because each flag takes one int, which the reader turns back
     * into a boolean.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(desc)
        out.writeString(unSubscribeName)
        out.writeInt(unSubscribeType)
        out.writeInt(if (isByEmail) 1 else 0)
        out.writeInt(if (isByMsg) 1 else 0)
        out.writeInt(if (isUnsubscrieEmail) 1 else 0)
        out.writeInt(if (isUnsubscrieMsg) 1 else 0)
    }
}
