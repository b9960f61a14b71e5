/*
 * Stores which search features are available and the module name. useDeepSeek and
 * useInternetSearch hold the user's choices, and each reads true only while the matching feature
 * is available.
 */
package com.elvovel.app.aiCopilot.search.chat.entity

import android.os.Parcel
import android.os.Parcelable

data class AISearchSetting(
    var deepSeekAvailable: Boolean = false,
    var searchInternetAvailable: Boolean = false,
    var moduleName: String? = null
) : Parcelable {

    /**
     * This property and useInternetSearch are declared outside the constructor, so they are left
     * out of equals, copy and the parcel. An instance rebuilt by CREATOR reads false for both.
     */
    var useDeepSeek: Boolean = false // 默认关闭
        get() = field && deepSeekAvailable

    var useInternetSearch: Boolean = false // 默认关闭
        get() = field && searchInternetAvailable


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AISearchSetting> =
            object : Parcelable.Creator<AISearchSetting> {
                override fun createFromParcel(parcel: Parcel): AISearchSetting {
                    return AISearchSetting(
                        deepSeekAvailable = parcel.readInt() != 0,
                        searchInternetAvailable = parcel.readInt() != 0,
                        moduleName = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<AISearchSetting?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (deepSeekAvailable) 1 else 0)
        parcel.writeInt(if (searchInternetAvailable) 1 else 0)
        parcel.writeString(moduleName)
    }
}
