/*
 * Holds a file attachment's name, type, url, icon and operation code, and passes it through a
 * Parcel. The Parcel constructor reads the five fields in the same order writeToParcel writes
 * them, so both must change together.
 */
package com.elvovel.app.aiCopilot.common.entity

import android.os.Parcel
import android.os.Parcelable

data class AIFileContent(
    val name: String? = null,
    val type: String? = null,
    val url: String? = null,
    val icon: String? = null,
    val operationType: Int = 0
): Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(url)
        parcel.writeString(icon)
        parcel.writeInt(operationType)
    }

    override fun describeContents(): Int = 0

    /**
     * Preview needs operation code 0 and a non-empty url; code 0 with a null or empty url gives
     * false.
     */
    fun canPreview(): Boolean {
        return operationType == 0 && !url.isNullOrEmpty()
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AIFileContent> {
            override fun createFromParcel(parcel: Parcel) = AIFileContent(parcel)
            override fun newArray(size: Int) = arrayOfNulls<AIFileContent>(size)
        }
    }
}
