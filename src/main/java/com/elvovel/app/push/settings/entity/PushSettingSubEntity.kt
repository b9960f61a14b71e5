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

            // Only desc is parcelled. Fields inherited from SubscribeSettingVO are not written, so
            // a restored copy holds whatever SubscribeSettingVO's no-arg constructor sets.
            override fun createFromParcel(parcel: Parcel): PushSettingSubEntity {
                return PushSettingSubEntity(parcel.readString())
            }

            override fun newArray(size: Int): Array<PushSettingSubEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(desc)
    }
}
