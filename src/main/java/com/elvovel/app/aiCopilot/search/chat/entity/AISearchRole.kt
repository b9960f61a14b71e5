/*
 * Holds a search role's feature flags and module name and moves them through an Android Parcel.
 * writeToParcel stores the four booleans as ints and then the string, and CREATOR reads them back
 * in that same order. Any field added to one side must be added to the other at the same position.
 */
package com.elvovel.app.aiCopilot.search.chat.entity

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.aiCopilot.common.entity.AIRole

data class AISearchRole(
    val deepSeekAvailable: Boolean = false,
    val deepSeekDefaultOpen: Boolean = false,
    val searchInternetAvailable: Boolean = false,
    val searchInternetDefaultOpen: Boolean = false,
    val moduleName: String? = null
) : AIRole() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AISearchRole> = object : Parcelable.Creator<AISearchRole> {
            // Each boolean comes back true for any nonzero int, which matches the 1 or 0 that
            // writeToParcel wrote.
            override fun createFromParcel(parcel: Parcel): AISearchRole {
                return AISearchRole(
                    deepSeekAvailable = parcel.readInt() != 0,
                    deepSeekDefaultOpen = parcel.readInt() != 0,
                    searchInternetAvailable = parcel.readInt() != 0,
                    searchInternetDefaultOpen = parcel.readInt() != 0,
                    moduleName = parcel.readString()
                )
            }
            override fun newArray(size: Int): Array<AISearchRole?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if(deepSeekAvailable) 1 else 0)
        parcel.writeInt(if(deepSeekDefaultOpen) 1 else 0)
        parcel.writeInt(if(searchInternetAvailable) 1 else 0)
        parcel.writeInt(if(searchInternetDefaultOpen) 1 else 0)
        parcel.writeString(moduleName)
    }
}
