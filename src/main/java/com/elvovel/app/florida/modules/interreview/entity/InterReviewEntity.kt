/*
 * A review record mapped from JSON by the SerializedName keys, passed between Android components
 * as a Parcelable, and optionally linked to a locally stored recording. Identity rests on the id
 * alone. The shown time falls back from interview time to creation time. The parcel constructor
 * and writeToParcel must keep the same field order and the same presence flags.
 */
package com.elvovel.app.florida.modules.interreview.entity

import android.os.Parcel
import android.os.Parcelable

import com.alibaba.fastjson.annotation.JSONField
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.modules.interreview.InterReViewManager

import java.io.File

import kotlin.jvm.Transient
import com.google.gson.annotations.SerializedName

data class InterReviewEntity(
    @SerializedName("recordId")
    var id: String? = null,
    var title: String? = null,
    @SerializedName("createTime")
    private var timeStamp: Long? = 0,
    private var interviewTime:Long?=0,
    @SerializedName("recordingDuration")
    var duration: Long? = 0,
    @SerializedName("recordingStatus")
    var status: Int? = -1,
    @SerializedName("interviewStatus")
    var interViewResult: Int? = -1,
    @SerializedName("recordingUrl")
    var url: String? = null,
    @Transient
    @JSONField(serialize = false)
    var localRecordEntity: InterReviewLocalRecordEntity? = null
) : Parcelable {

    // A record waiting for upload is invalid once its local file is gone
    fun isInvalid(): Boolean {
        // Only the WAIT_TO_UPLOAD status can yield true; every other status, including null,
        // returns false.
        if (status == InterReViewManager.InterReviewStatus.WAIT_TO_UPLOAD.getValue()) {
            return if (StringUtil.isEmpty(localRecordEntity?.localPath)) {
                true
            } else {
                !File(localRecordEntity!!.localPath).exists()
            }
        }
        return false
    }

    /**
     * Equality and hashCode use only id, so two records with the same id but different titles or
     * statuses are equal, and two records with null ids are also equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as InterReviewEntity

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }

    fun timeStamp(): Long {
        // interviewTime wins unless it is null or 0: interviewTime null with timeStamp 1500 gives
        // 1500, interviewTime 2000 gives 2000, and both null gives 0.
        return if (interviewTime?:0 == 0L) timeStamp?:0 else interviewTime?:0
    }


    /**
     * Reads in the exact order writeToParcel writes, and each nullable number is preceded by an
     * int flag where 0 means null and no value follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt()==0) null else parcel.readLong(),
        if (parcel.readInt()==0) null else parcel.readLong(),
        if (parcel.readInt()==0) null else parcel.readLong(),
        if (parcel.readInt()==0) null else parcel.readInt(),
        if (parcel.readInt()==0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt()==0) null else InterReviewLocalRecordEntity.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        if (timeStamp==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(timeStamp!!)
        }
        if (interviewTime==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(interviewTime!!)
        }
        if (duration==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(duration!!)
        }
        if (status==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(status!!)
        }
        if (interViewResult==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(interViewResult!!)
        }
        parcel.writeString(url)
        // The nested record is written inline after its own presence flag, so the constructor
        // reads it back through InterReviewLocalRecordEntity.createFromParcel at the same
        // position.
        if (localRecordEntity==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            localRecordEntity!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InterReviewEntity> {
        override fun createFromParcel(parcel: Parcel): InterReviewEntity {
            return InterReviewEntity(parcel)
        }

        override fun newArray(size: Int): Array<InterReviewEntity?> {
            return arrayOfNulls(size)
        }
    }

}
