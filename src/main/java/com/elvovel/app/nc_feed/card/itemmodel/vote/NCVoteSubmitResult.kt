/*
 * Holds the result of a vote: how many users voted, a vote count per option and a percentage
 * string per option, and flattens it into an Android Parcel and back. writeToParcel writes the
 * total, then for each map a 0 or 1 presence flag, its size and its key/value pairs. The nested
 * creator reads these values back in the same order and rebuilds each map as a LinkedHashMap. Any
 * change to the field order must be made in both methods together.
 */
package com.elvovel.app.nc_feed.card.itemmodel.vote

import android.os.Parcel
import android.os.Parcelable

data class NCVoteSubmitResult(
    // 已投票人数
    val totalVoteUserCount : Int = 0,

    // 每个选项的票数
    var countInfo : Map<String, Int>? = null,

    // 每个选项的百分比
    var percentInfo : Map<String, String>? = null
) : Parcelable {

    /**
     * Example: total 5, countInfo {"A":3,"B":2} and percentInfo null write 5, 1, 2, "A", 3, "B",
     * 2, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(totalVoteUserCount)
        // The flag lets the reader tell null from an empty map: an empty map writes 1 and then
        // size 0.
        if (countInfo == null) {
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(countInfo!!.size)
            countInfo!!.forEach { entry ->
                dest.writeString(entry.key)
                dest.writeInt(entry.value)
            }
        }
        if (percentInfo == null) {
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(percentInfo!!.size)
            percentInfo!!.forEach { entry ->
                dest.writeString(entry.key)
                dest.writeString(entry.value)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<NCVoteSubmitResult> = NCVoteSubmitResultCreator()
    }

    class NCVoteSubmitResultCreator : Parcelable.Creator<NCVoteSubmitResult>{
        /**
         * Reads must match the write order exactly, because one missed or extra read shifts every
         * later value.
         */
        override fun createFromParcel(parcel: Parcel): NCVoteSubmitResult {
            val totalVoteUserCount = parcel.readInt()
            val countInfoFlag = parcel.readInt()
            val countInfo : LinkedHashMap<String, Int>?
            if(countInfoFlag == 0){
                countInfo = null
            }else{
                val size = parcel.readInt()
                // A LinkedHashMap keeps the order in which entries arrive, so iterating the
                // rebuilt map gives the writer's order; the size is used as its initial capacity.
                countInfo = LinkedHashMap(size)
                0.until(size).forEach { it ->
                    val key = parcel.readString()!!
                    val value = parcel.readInt()
                    countInfo!![key] = value
                }
            }
            val percentInfoFlag = parcel.readInt()
            val percentInfo : LinkedHashMap<String, String>?
            if(percentInfoFlag == 0){
                percentInfo = null
            }else{
                val size = parcel.readInt()
                percentInfo = LinkedHashMap(size)
                0.until(size).forEach { it ->
                    val key = parcel.readString()!!
                    val value = parcel.readString()!!
                    percentInfo!![key] = value
                }
            }
            return NCVoteSubmitResult(
                totalVoteUserCount,
                countInfo,
                percentInfo
            )
        }

        override fun newArray(size: Int): Array<NCVoteSubmitResult?> {
            // The framework uses this to allocate typed arrays, and every slot starts as null.
            return arrayOfNulls(size)
        }

    }
}
