/*
 * Carries one update check result between Android components as a Parcelable. writeToParcel writes
 * the fields in declaration order, and Creator.createFromParcel reads them back in that same
 * order, so the two must always change together.
 */
package com.elvovel.app.nc_update.entity

import android.os.Parcel
import android.os.Parcelable

data class ClientUpdateInfo(
    val needUpdate: Boolean? = false,
    val targetVersion: String? = "",
    val gray: Boolean? = false,
    val force: Boolean? = false,
    val skipAppStore: Boolean? = false,
    val apkLink: String? = "",
    val updateInfo: String? = "",
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClientUpdateInfo> = Creator()
    }

    class Creator : Parcelable.Creator<ClientUpdateInfo> {
        override fun createFromParcel(source: Parcel): ClientUpdateInfo {
            return ClientUpdateInfo(
                if (source.readInt() == 0) null else source.readInt() != 0,
                source.readString(),
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt() != 0,
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<ClientUpdateInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Each nullable Boolean is written as a presence int (0 for null, 1 otherwise),
            // followed by its value only when present. For example, gray=null writes 0, and
            // force=true writes 1 then 1.
            if (needUpdate == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(if (needUpdate) 1 else 0)
            }
            writeString(targetVersion)
            if (gray == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(if (gray) 1 else 0)
            }
            if (force == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(if (force) 1 else 0)
            }
            if (skipAppStore == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(if (skipAppStore) 1 else 0)
            }
            writeString(apkLink)
            writeString(updateInfo)
        }
    }

}
