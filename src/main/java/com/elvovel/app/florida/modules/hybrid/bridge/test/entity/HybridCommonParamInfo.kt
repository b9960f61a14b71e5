/*
 * Bundles an open flag with a list of parameter entries for parceling. writeToParcel writes the
 * flag, then the list size, then each entry through the entry's own writeToParcel.
 * createFromParcel reads that same sequence and uses the size to know how many entries to pull
 * with the entry CREATOR.
 */
package com.elvovel.app.florida.modules.hybrid.bridge.test.entity

import android.os.Parcel
import android.os.Parcelable

data class HybridCommonParamInfo(
    var isOpen: Boolean = true,
    var params: MutableList<HybridCommonParamEntity>
) : Parcelable {
    class Creator : Parcelable.Creator<HybridCommonParamInfo> {
        override fun createFromParcel(parcel: Parcel): HybridCommonParamInfo {
            return HybridCommonParamInfo(
                parcel.readInt() != 0,
                ArrayList<HybridCommonParamEntity>().apply {
                    // The stored count drives repeat, so a size of 0 yields an empty ArrayList,
                    // never null, and entries come back in the order they were written.
                    repeat(parcel.readInt()) {
                        HybridCommonParamEntity.CREATOR.createFromParcel(parcel).let {
                            add(it)
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<HybridCommonParamInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isOpen) 1 else 0)
        parcel.writeInt(params.size)
        params.forEach {
            // Entries are written inline with no class name or null marker, which is why the
            // reader calls the entry Creator directly instead of readParcelable.
            it.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HybridCommonParamInfo> = Creator()
    }
}
