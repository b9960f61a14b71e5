/*
 * Holds one page of feed items together with paging totals and an optional replenish card, and
 * makes it Parcelable. writeToParcel writes the current page, then the item count and each item,
 * then the totals, a 0/1 flag, and the card's fields. CREATOR reads the same sequence and rebuilds
 * the page.
 */
package com.elvovel.app.nc_nowpick_c.jobV3.entity

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2

data class JobPageData(
    val currentPage: Int = 0,
    var datas: List<CommonItemDataV2<*>> = ArrayList(),
    val totalCount: Int = 0,
    val totalPage: Int = 0,
    var replenishJobsInfo: JobOfficalReplenishCard?,
) : Parcelable {

    /**
     * Example: page 2 of 3 gives true, page 3 of 3 gives false, and a totalPage of 0 always gives
     * false.
     */
    fun hasMore() = currentPage < totalPage

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(currentPage)
        // The size goes first so the reader knows how many items to read.
        dest.writeInt(datas.size)
        datas.forEach {
            // writeParcelable also records each item's class name, which lets mixed concrete item
            // types be rebuilt.
            dest.writeParcelable(it,flags)
        }
        dest.writeInt(totalCount)
        dest.writeInt(totalPage)
        dest.writeInt(if(replenishJobsInfo == null) 0 else 1)
        replenishJobsInfo?.writeToParcel(dest,flags)
    }

    companion object CREATOR : Parcelable.Creator<JobPageData> {
        override fun createFromParcel(parcel: Parcel): JobPageData {
            val currentPage = parcel.readInt()
            val datasSize = parcel.readInt()
            val datas = ArrayList<CommonItemDataV2<*>>(datasSize)
            repeat(datasSize){
                // If a null item was written, readParcelable returns null here and the !! throws.
                datas.add(parcel.readParcelable(JobPageData::class.java.getClassLoader())!!)
            }
            val totalCount = parcel.readInt()
            val totalPage = parcel.readInt()
            val flag = parcel.readInt()
            // The flag tells whether the card's fields follow. They are read by the card's own
            // CREATOR, in the order the card wrote them.
            val card =  if(flag == 0) null else JobOfficalReplenishCard.CREATOR.createFromParcel(parcel)
            return JobPageData(currentPage, datas, totalCount, totalPage,card)
        }

        override fun newArray(size: Int): Array<JobPageData?> {
            return arrayOfNulls(size)
        }
    }
}
