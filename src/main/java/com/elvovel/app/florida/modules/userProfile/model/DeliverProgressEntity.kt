/*
 * Moves an entry's unread position, style, id, title, router, content and optional company list
 * through an Android Parcel. writeToParcel and the Parcel constructor must handle the fields in
 * the same order. The company list is written as a presence flag, then a count, then each company.
 * readCompanyList decodes that layout and passes each element to DeliverCompany.CREATOR.
 */
package com.elvovel.app.florida.modules.userProfile.model

import android.os.Parcel
import android.os.Parcelable

data class DeliverProgressEntity(
    val unreadPosition: String? = null,
    val showStyle: Int = 0,
    val id: Int = 0,
    val title: String? = null,
    val router: String? = null,
    val content: String? = null,
    val companyList: List<DeliverCompany>? = null
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. A mismatch would shift every
     * later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        readCompanyList(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unreadPosition)
        parcel.writeInt(showStyle)
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(router)
        parcel.writeString(content)
        // Presence flag (0 = null, 1 = present), then size, then each company written inline
        val companyList = companyList
        if (companyList == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(companyList.size)
        for (company in companyList) {
            company.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliverProgressEntity> {
        override fun createFromParcel(parcel: Parcel): DeliverProgressEntity {
            return DeliverProgressEntity(parcel)
        }

        override fun newArray(size: Int): Array<DeliverProgressEntity?> {
            return arrayOfNulls(size)
        }

        private fun readCompanyList(parcel: Parcel): List<DeliverCompany>? {
            // A 0 flag means null was written and no size follows. An empty list is written as
            // flag 1 and size 0, so it comes back empty rather than null.
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val list = ArrayList<DeliverCompany>(size)
            repeat(size) {
                list.add(DeliverCompany.CREATOR.createFromParcel(parcel))
            }
            return list
        }
    }
}
