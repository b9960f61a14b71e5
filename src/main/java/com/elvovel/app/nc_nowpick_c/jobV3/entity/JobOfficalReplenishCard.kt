/*
 * Holds an optional OfficalReplenishEntity and a job count as a feed item, with hand-written
 * Parcelable support. writeToParcel puts a 0/1 presence flag first, then the entity's fields when
 * it is present, then the count. CREATOR reads these back in exactly that order. The three
 * trace-map overrides only forward to the NCCommonItemBean defaults.
 */
package com.elvovel.app.nc_nowpick_c.jobV3.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_nowpick_c.officalReplenish.enitity.OfficalReplenishEntity

data class JobOfficalReplenishCard(
    val replenishInfo: OfficalReplenishEntity? = null,
    val replenishJobCount: Int = 0,
) : Parcelable,NCCommonItemBean {
    override fun describeContents(): Int {
        return 0
    }

    override fun assembleItemTraceData(): Map<String, Any> {
        return super.assembleItemTraceData()
    }

    override fun requireCommonTraceMap(): Map<String, Any> {
        return super.requireCommonTraceMap()
    }

    override fun requireCommonTraceMap(customTraceMap: Map<String, *>?): Map<String, Any> {
        return super.requireCommonTraceMap(customTraceMap)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null entity is written as just 0. Otherwise 1 is written and the entity's fields
        // follow, so the reader can tell the two cases apart.
        if(replenishInfo == null) {
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            // The entity writes only its fields and no class name, so the reader has to know its
            // type ahead of time.
            replenishInfo.writeToParcel(dest,flags)
        }
        dest. writeInt(replenishJobCount)
    }

    companion object CREATOR : Parcelable.Creator<JobOfficalReplenishCard> {
        override fun createFromParcel(parcel: Parcel): JobOfficalReplenishCard {
            // The flag comes before the entity's fields, so it must be read first. Any nonzero
            // value means entity data follows before the count.
            val flag = parcel.readInt()
            return JobOfficalReplenishCard(
                replenishInfo =  if(flag == 0) null else parcelableCreator<OfficalReplenishEntity>().createFromParcel(parcel),
                replenishJobCount = parcel.readInt())
        }

        override fun newArray(size: Int): Array<JobOfficalReplenishCard?> {
            return arrayOfNulls(size)
        }
    }
}
