/*
 * Carries a user id, a cuid and a list of report item maps across Parcel boundaries. writeToParcel
 * and CREATOR.createFromParcel must keep exactly the same field order, or every later read is
 * misaligned.
 */
package com.elvovel.app.florida.modules.homePageV3.utils.recommendExposureHelper

import android.os.Parcel
import android.os.Parcelable

data class RecommendExposureRequest(
    val userId: String,
    val cuid: String,
    val reportItems: List<Map<String, Any?>>,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendExposureRequest> =
            object : Parcelable.Creator<RecommendExposureRequest> {
                override fun createFromParcel(parcel: Parcel): RecommendExposureRequest {
                    val userId = parcel.readString()
                    val cuid = parcel.readString()
                    // The layout is the item count, then for each map its entry count followed by
                    // key and value pairs.
                    val reportItemsSize = parcel.readInt()
                    val reportItems = mutableListOf<Map<String, Any?>>()
                    repeat(reportItemsSize) {
                        val reportItem = mutableMapOf<String, Any?>()
                        val itemSize = parcel.readInt()
                        repeat(itemSize) {
                            val key = parcel.readString()
                            // Values are read with this class's class loader so that Parcelable
                            // values can be rebuilt.
                            val value = parcel.readValue(RecommendExposureRequest::class.java.classLoader)
                            // A null key is stored under the empty string.
                            reportItem[key.orEmpty()] = value
                        }
                        reportItems.add(reportItem)
                    }
                    return RecommendExposureRequest(
                        userId = userId!!,
                        cuid = cuid!!,
                        reportItems = reportItems,
                    )
                }

                // Lets the platform allocate arrays of this type, for example when a list of
                // requests is unparceled.
                override fun newArray(size: Int): Array<RecommendExposureRequest?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(cuid)
        // For example, maps of 1 and 2 entries write 2, then 1,k,v, then 2,k,v,k,v.
        dest.writeInt(reportItems.size)
        reportItems.forEach {
            dest.writeInt(it.size)
            it.forEach { (t, u) ->
                dest.writeString(t)
                // Parcel.writeValue throws a RuntimeException for value types it cannot write, so
                // map values must be types Parcel supports.
                dest.writeValue(u)
            }
        }

    }
}
