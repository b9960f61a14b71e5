/*
 * Carries the title, content, hint, image, scene and an on/off flag of a push-setting guide so
 * they can be passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order.
 */
package com.elvovel.app.push.guide.entity

import android.os.Parcel
import android.os.Parcelable

data class PushSettingGuideInfo(
    val title: String? = null,
    val content: String? = null,
    val hint: String? = null,
    val image: String? = null,
    val scene: String? = null,
    val pushSettingOpenOfScene: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(hint)
        parcel.writeString(image)
        parcel.writeString(scene)
        // The Boolean is stored as 1 or 0, and any nonzero value reads back as true.
        parcel.writeInt(if (pushSettingOpenOfScene) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PushSettingGuideInfo> {
            override fun createFromParcel(parcel: Parcel): PushSettingGuideInfo {
                // The fields are read in exactly the order they were written. If either side were
                // reordered, values would shift, for example the title would come back as the
                // content.
                return PushSettingGuideInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<PushSettingGuideInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
