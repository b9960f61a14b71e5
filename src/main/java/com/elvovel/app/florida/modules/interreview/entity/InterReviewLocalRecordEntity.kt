/*
 * A recording row stored by Room that can also travel inside a Parcel, where InterReviewEntity
 * nests it. Room fills the primary constructor, and the parcel constructor and writeToParcel share
 * a fixed field order. equals and hashCode cover every field in a consistent way.
 */
package com.elvovel.app.florida.modules.interreview.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity
data class InterReviewLocalRecordEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,                           // 记录id
    var reviewId: String = "",                  // 面审id
    var status: Int = 0,
    var progress: Float = 0f,
    var url: String = "",                       // 上传后返回的地址
    var localPath: String = "",                 // 本地地址
    var uploadTaskId: String = "",              // 上传id

    var content: String = ""
):Parcelable{

    /**
     * Room skips this constructor, so it uses the primary one; callers get an instance with every
     * field at its default.
     */
    @Ignore
    constructor() : this(0, "", 0, 0f, "", "", "", "")

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every string is read with !!, which throws if a null string was written; the fields are
     * non-null Strings, so writeToParcel writes them in this same order and they round-trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InterReviewLocalRecordEntity) return false

        if (id != other.id) return false
        if (reviewId != other.reviewId) return false
        if (status != other.status) return false
        // Float.compareTo treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==;
        // progress.hashCode follows the same bit-based rule, so hashCode stays in line with
        // equals.
        if (progress.compareTo(other.progress) != 0) return false
        if (url != other.url) return false
        if (localPath != other.localPath) return false
        if (uploadTaskId != other.uploadTaskId) return false
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + reviewId.hashCode()
        result = 31 * result + status
        result = 31 * result + progress.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + localPath.hashCode()
        result = 31 * result + uploadTaskId.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(reviewId)
        parcel.writeInt(status)
        parcel.writeFloat(progress)
        parcel.writeString(url)
        parcel.writeString(localPath)
        parcel.writeString(uploadTaskId)
        parcel.writeString(content)
    }

    companion object CREATOR : Parcelable.Creator<InterReviewLocalRecordEntity> {
        override fun createFromParcel(parcel: Parcel): InterReviewLocalRecordEntity {
            return InterReviewLocalRecordEntity(parcel)
        }

        override fun newArray(size: Int): Array<InterReviewLocalRecordEntity?> {
            return arrayOfNulls(size)
        }
    }

}
