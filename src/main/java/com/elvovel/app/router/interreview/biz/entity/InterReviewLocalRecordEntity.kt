/*
 * Defines a locally stored Room table row for a review record. It is Parcelable, so a row can be
 * passed in an Intent or Bundle.
 */
package com.elvovel.app.router.interreview.biz.entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Entity
@Parcelize
data class InterReviewLocalRecordEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var reviewId: String = "",
    var status: Int = 0,
    var progress: Float = 0f,
    var url: String = "",
    var localPath: String = "",
    var uploadTaskId: String = "",
    var content:String = ""
):Parcelable{
    // No-arg constructor hidden from Room so it uses the primary constructor
    @Ignore
    constructor() : this(0L, "", 0, 0f, "", "", "", "")
}
