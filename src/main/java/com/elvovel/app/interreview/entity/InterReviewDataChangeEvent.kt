/*
 * Wraps an optional review entity for passing through a Parcel. A leading int flag of 0 marks
 * null, and 1 means the entity's own fields follow.
 */
package com.elvovel.app.interreview.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 面试复盘数据变化事件实体类
 */
data class InterReviewDataChangeEvent(
    val review: InterReviewEntity?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else InterReviewEntity.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (review == null) {
            parcel.writeInt(0)
            // Returning early keeps a null review as a single int, which is all the reading
            // constructor expects.
            return
        }
        parcel.writeInt(1)
        review.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InterReviewDataChangeEvent> {
        override fun createFromParcel(parcel: Parcel): InterReviewDataChangeEvent {
            return InterReviewDataChangeEvent(parcel)
        }

        override fun newArray(size: Int): Array<InterReviewDataChangeEvent?> {
            return arrayOfNulls(size)
        }
    }

}
