package com.elvovel.app.florida.modules.feed.publish.v2.widget.feedBottom.entity

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.florida.models.beans.feed.Circle

data class FeedBottomCircleToolEntity(
    var circle: Circle? = null
): FeedBottomToolsEntity() {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only circle is written; createFromParcel must read exactly this one value in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(circle)
    }

    companion object CREATOR : Parcelable.Creator<FeedBottomCircleToolEntity> {
        override fun createFromParcel(parcel: Parcel): FeedBottomCircleToolEntity {
            return FeedBottomCircleToolEntity(
                parcel.readSerializable() as Circle?
            )
        }

        override fun newArray(size: Int): Array<FeedBottomCircleToolEntity?> {
            return arrayOfNulls(size)
        }
    }

}
