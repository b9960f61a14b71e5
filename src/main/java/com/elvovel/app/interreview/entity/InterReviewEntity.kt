/*
 * Holds one review record, filled from JSON through the Gson SerializedName keys and passed
 * between Android components as a Parcel. writeToParcel and createFromParcel share one fixed field
 * order, and each nullable number is preceded by a 0 or 1 presence flag. Equality and hashing use
 * only the id. Two helpers derive the time to show and whether a record waiting to upload has lost
 * its local file.
 */
package com.elvovel.app.interreview.entity

import android.os.Parcel
import android.os.Parcelable
import com.alibaba.fastjson.annotation.JSONField
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.interreview.InterReViewManager
import com.elvovel.app.florida.modules.interreview.entity.InterReviewLocalRecordEntity
import com.google.gson.annotations.SerializedName
import kotlin.jvm.Transient
import java.io.File

data class InterReviewEntity(
    @field:SerializedName("recordId")
    var id: String? = null,
    var title: String? = null,
    @field:SerializedName("createTime")
    private var timeStamp: Long? = 0,
    var interviewTime: Long? = 0,
    @field:SerializedName("recordingDuration")
    var duration: Long? = 0L,
    @field:SerializedName("recordingStatus")
    var status: Int? = -1,
    @field:SerializedName("interviewStatus")
    var interViewResult: Int? = -1,
    @field:SerializedName("recordingUrl")
    var url: String? = null,
    @JSONField(serialize = false)
    @field:Transient
    var localRecordEntity: InterReviewLocalRecordEntity? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<InterReviewEntity> {
        override fun createFromParcel(parcel: Parcel): InterReviewEntity {
            // Reads fields in exactly the order writeToParcel writes them. For each numeric field
            // it reads the flag first: 0 gives null, and any other value means the number follows.
            return InterReviewEntity(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readParcelable(InterReviewEntity::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<InterReviewEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only id is compared, so two records with the same id but a different title or status are
     * equal. Two records whose ids are both null are also equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as InterReviewEntity

        if (id != other.id) return false

        return true
    }

    /**
     * Hashes only id, matching equals; a null id hashes to 0.
     */
    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }

    /**
     * Only a record whose status is WAIT_TO_UPLOAD can be invalid. It is invalid when its local
     * path is null or empty, or when no file exists at that path. Every other status returns
     * false.
     */
    fun isInvalid(): Boolean {
        if (status == InterReViewManager.InterReviewStatus.WAIT_TO_UPLOAD.value) {
            return if (!StringUtil.isEmpty(localRecordEntity?.localPath)) {
                val localFile = File(localRecordEntity!!.localPath)
                !localFile.exists()
            } else {
                true
            }
        }
        return false
    }

    /**
     * Prefers interviewTime unless it is null or 0, then falls back to the creation time, and then
     * to 0. For example, interviewTime 0 with timeStamp 1000 gives 1000, and interviewTime 500
     * gives 500.
     */
    fun timeStamp(): Long {
        return if ((interviewTime ?: 0L) == 0L) {
            timeStamp ?: 0
        } else {
            interviewTime ?: 0
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(id)
        parcel.writeString(title)
        if (timeStamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(timeStamp!!)
        }
        if (interviewTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(interviewTime!!)
        }
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(duration!!)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status!!)
        }
        if (interViewResult == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(interViewResult!!)
        }
        parcel.writeString(url)
        // localRecordEntity is still written to the Parcel, although the Transient and JSONField
        // settings leave it out of Gson and fastjson output.
        parcel.writeParcelable(localRecordEntity, flags)
    }
}
