/*
 * Adds an optional Circle to the bottom-tool entity and carries it through a Parcel. writeToParcel
 * writes the parent's fields and then the circle as a Serializable. CREATOR reads in the same
 * order: the parent creator consumes the parent's fields, then the circle is read, and the parent
 * values are copied onto the new object.
 */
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
     * The FeedBottomToolsEntity fields are written first, then circle; createFromParcel must read
     * them back in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeSerializable(circle)
    }

    companion object CREATOR : Parcelable.Creator<FeedBottomCircleToolEntity> {
        override fun createFromParcel(parcel: Parcel): FeedBottomCircleToolEntity {
            // Reading the parent first moves the parcel past its fields, so readSerializable then
            // starts at the circle.
            val tool = FeedBottomToolsEntity.CREATOR.createFromParcel(parcel)
            return FeedBottomCircleToolEntity(
                parcel.readSerializable() as Circle?
            ).apply {
                type = tool.type
                name = tool.name
                img = tool.img
                noIconTint = tool.noIconTint
                conflictMounted.addAll(tool.conflictMounted)
                disable = tool.disable
                disableAlert = tool.disableAlert
            }
        }

        override fun newArray(size: Int): Array<FeedBottomCircleToolEntity?> {
            return arrayOfNulls(size)
        }
    }

}
