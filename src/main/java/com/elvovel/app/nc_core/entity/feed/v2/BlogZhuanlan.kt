/*
 * Parcelable holder for a column's id, title, head image, intro, item id and type, and price. Its
 * fields are written and read one by one in a single fixed order.
 */
package com.elvovel.app.nc_core.entity.feed.v2

import android.os.Parcel
import android.os.Parcelable

data class BlogZhuanlan(
    val id: String? = null,
    val title: String? = null,
    /**
     * 专栏头图
     */
    val headUrl: String? = null,
    /**
     * 专栏描述
     */
    val zhuanlanIntro: String? = null,

    val itemId: Long? = null,
    val itemType: String? = null,

    /**
     * 专栏价格
     */
    val articlePrice: Double? = null,
    ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(headUrl)
        dest.writeString(zhuanlanIntro)
        // A nullable Long or Double gets a 0/1 presence int before the value, because Parcel's
        // writeLong and writeDouble take non-null primitives. For example, a null itemId writes
        // only 0 and reads back as null, while 42 writes 1 and then 42.
        if (itemId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(itemId)
        }
        dest.writeString(itemType)
        if (articlePrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(articlePrice)
        }
    }

    companion object CREATOR : Parcelable.Creator<BlogZhuanlan> {
        /**
         * Reads in exactly the order writeToParcel writes, so adding or reordering a field means
         * changing both methods together.
         */
        override fun createFromParcel(source: Parcel): BlogZhuanlan =
            BlogZhuanlan(
                id = source.readString(),
                title = source.readString(),
                headUrl = source.readString(),
                zhuanlanIntro = source.readString(),
                itemId = if (source.readInt() == 0) {
                    null
                } else {
                    source.readLong()
                },
                itemType = source.readString(),
                articlePrice = if (source.readInt() == 0) {
                    null
                } else {
                    source.readDouble()
                },
            )

        override fun newArray(size: Int): Array<BlogZhuanlan?> = arrayOfNulls(size)
    }
}
