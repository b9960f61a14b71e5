/*
 * Extends SubscribeSettingVO with a desc field that Gson reads from the JSON key
 * "unSubscribeMessage". @Parcelize only handles primary-constructor properties, so the companion
 * Parceler writes the inherited mutable fields by hand. A new field added to the base class is
 * lost across a parcel unless it is added to both write and create at matching positions.
 */
package com.elvovel.app.florida.activity.settings.push.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.elvovel.app.florida.models.beans.profile.SubscribeSettingVO
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
data class PushSettingSubEntity(
        @SerializedName("unSubscribeMessage") val desc:String? = null
) : SubscribeSettingVO(), Parcelable {

    /**
     * desc is parcelled first, then the fields inherited from SubscribeSettingVO; create reads
     * them back in the same order.
     */
    companion object : Parceler<PushSettingSubEntity> {
        override fun PushSettingSubEntity.write(parcel: Parcel, flags: Int) {
            parcel.writeString(desc)
            parcel.writeString(unSubscribeName)
            parcel.writeInt(unSubscribeType)
            // Booleans travel as 1 or 0; create treats any non-zero value as true.
            parcel.writeInt(if (isByEmail) 1 else 0)
            parcel.writeInt(if (isByMsg) 1 else 0)
            parcel.writeInt(if (isUnsubscrieEmail) 1 else 0)
            parcel.writeInt(if (isUnsubscrieMsg) 1 else 0)
            parcel.writeInt(loadingStatus)
        }

        /**
         * Only desc goes through the constructor; the inherited fields are assigned afterwards in
         * apply, in write's order.
         */
        override fun create(parcel: Parcel) = PushSettingSubEntity(parcel.readString()).apply {
            unSubscribeName = parcel.readString()
            unSubscribeType = parcel.readInt()
            isByEmail = parcel.readInt() != 0
            isByMsg = parcel.readInt() != 0
            isUnsubscrieEmail = parcel.readInt() != 0
            isUnsubscrieMsg = parcel.readInt() != 0
            loadingStatus = parcel.readInt()
        }
    }
}
