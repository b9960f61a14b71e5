/*
 * Carries an activity popup's image, router, button type, name, ad type and id, and is Parcelable
 * so it can travel inside an Intent. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them.
 */
package com.elvovel.app.activities.common_dialog.entity

import android.os.Parcel
import android.os.Parcelable

/**
 *
 * 弹窗活动信息
 *
 */
data class SimpleActivityDialogInfo(
    val img : String,
    val router : String,
    val buttonType : Int,
    var activityName : String,
    var adType : String,
    var activityId : Int
) : Parcelable {

    /**
     * Only a buttonType of 1 counts as having a button; every other value means none.
     */
    fun hasButton() = buttonType == 1

    /**
     * A null string in the parcel makes the !! throw, since every string field is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, level: Int) = parcel.run {
        writeString(img)
        writeString(router)
        writeInt(buttonType)
        writeString(activityName)
        writeString(adType)
        writeInt(activityId)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SimpleActivityDialogInfo> {

        override fun createFromParcel(parcel: Parcel) = SimpleActivityDialogInfo(parcel)

        override fun newArray(size: Int) = arrayOfNulls<SimpleActivityDialogInfo>(size)
    }
}
