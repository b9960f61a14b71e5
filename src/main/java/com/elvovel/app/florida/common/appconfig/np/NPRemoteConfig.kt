/*
 * Holds a remote config payload of an optional AppRecruit plus a URL string, and makes it
 * Parcelable by nesting AppRecruit's own parcel layout behind a presence flag.
 */
package com.elvovel.app.florida.common.appconfig.np

import android.os.Parcel
import android.os.Parcelable

data class NPRemoteConfig(
    val appShowRecruit: AppRecruit? = null,
    val deftJobSetUrl: String? = null,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        appShowRecruit = parcel.readInt().let {
            if (it == 0) null else AppRecruit.CREATOR.createFromParcel(parcel)
        },
        deftJobSetUrl = parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes 1 and the nested AppRecruit fields when present, otherwise only 0; the constructor
     * reads this flag first, so deftJobSetUrl must come after the nested block.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        appShowRecruit?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        parcel.writeString(deftJobSetUrl)
    }

    companion object CREATOR : Parcelable.Creator<NPRemoteConfig> {
        override fun createFromParcel(parcel: Parcel): NPRemoteConfig {
            return NPRemoteConfig(parcel)
        }

        override fun newArray(size: Int): Array<NPRemoteConfig?> {
            return arrayOfNulls(size)
        }
    }
}
