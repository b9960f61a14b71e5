/*
 * Parcelable record of one widget tracking event that writes event type, widget name and size
 * style as three strings, and CREATOR reads them back in that same order.
 */
package com.elvovel.app.appwidget.entity

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.appwidget.NCAppWidgetConstants

data class NCWidgetTrackEntity(
    val eventType: String,
    val widgetName: String,
    val sizeType: NCAppWidgetConstants.NCAppWidgetSizeStyle,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(eventType)
            writeString(widgetName)
            // The size style travels as its enum name and is rebuilt with valueOf on read, so both
            // sides need the same constant names.
            writeString(sizeType.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NCWidgetTrackEntity> {
        override fun createFromParcel(parcel: Parcel): NCWidgetTrackEntity {
            // Each read uses !!, so a null string in the parcel throws.
            return NCWidgetTrackEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                NCAppWidgetConstants.NCAppWidgetSizeStyle.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<NCWidgetTrackEntity?> {
            return arrayOfNulls(size)
        }
    }
}
