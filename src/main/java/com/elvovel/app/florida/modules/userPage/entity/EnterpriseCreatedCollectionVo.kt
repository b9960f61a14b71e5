/*
 * Wraps a list of enterprise-created collection items and makes it Parcelable by hand.
 * writeToParcel writes the item count and then each item, and CREATOR reads them back in that same
 * order.
 */
package com.elvovel.app.florida.modules.userPage.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class EnterpriseCreatedCollectionVo(
    val result: List<EnterpriseCreatedCollectionItem> = emptyList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Item count followed by each item, without per-item null markers
        parcel.writeInt(result.size)
        for (item in result) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EnterpriseCreatedCollectionVo> {
        override fun createFromParcel(parcel: Parcel): EnterpriseCreatedCollectionVo {
            // The count must be read first to match writeToParcel. An empty list writes 0 and
            // reads back as an empty list.
            val size = parcel.readInt()
            val list = ArrayList<EnterpriseCreatedCollectionItem>(size)
            var i = 0
            while (i != size) {
                // Each item is rebuilt by its Parcelize creator, so it must read the fields in the
                // order that item.writeToParcel wrote them.
                list.add(parcelableCreator<EnterpriseCreatedCollectionItem>().createFromParcel(parcel))
                i++
            }
            return EnterpriseCreatedCollectionVo(list)
        }

        override fun newArray(size: Int): Array<EnterpriseCreatedCollectionVo?> {
            return arrayOfNulls(size)
        }
    }
}
