/*
 * Parcels a page number and a list of CandidatesVo entries. Each nullable field gets a leading int
 * flag, 1 when a value follows and 0 when it is null, so the creator knows what to read next.
 * createFromParcel must consume the flags and values in exactly the order writeToParcel wrote
 * them.
 */
package com.elvovel.app.nowpick.biz.candidates.candidatesvo

import android.os.Parcel
import android.os.Parcelable

data class CandidatesList(
    val currentPage: Int? = 0,
    val datas: List<CandidatesVo>? = mutableListOf(),
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        currentPage?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run { parcel.writeInt(0) }

        datas?.let {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many records to pull. For
            // currentPage 3 and two entries, the parcel holds 1, 3, 1, 2, then both entry records.
            parcel.writeInt(it.size)
            datas.forEach { data ->
                data.writeToParcel(parcel, flags)
            }
        } ?: kotlin.run { parcel.writeInt(0) }
    }

    companion object CREATOR : Parcelable.Creator<CandidatesList> {
        override fun createFromParcel(parcel: Parcel): CandidatesList {
            val nullFlag1 = parcel.readInt()
            var currentPage: Int? = null
            if (nullFlag1 != 0) {
                currentPage = parcel.readInt()
            }
            var datas: MutableList<CandidatesVo>? = null
            val nullFlag2 = parcel.readInt()
            if (nullFlag2 != 0) {
                datas = mutableListOf()
                val size = parcel.readInt()
                for (i in 0 until size) {
                    datas.add(CandidatesVo.CREATOR.createFromParcel(parcel))
                }
            }

            return CandidatesList(
                currentPage,
                datas
            )
        }

        override fun newArray(size: Int): Array<CandidatesList?> {
            return arrayOfNulls(size)
        }
    }
}
