/*
 * Describes one deliverable resume that can be passed through an Android Parcel. Each nullable Int
 * or Boolean field is written as a presence int (0 for absent, 1 for present) followed by its
 * value. Strings go straight through writeString. CREATOR.createFromParcel reads the fields back
 * in constructor-parameter order, which must stay identical to the write order, so adding or
 * moving a field means changing both methods together.
 */
package com.elvovel.app.nc_nowpick_c.deliver.entity

import android.os.Parcel
import android.os.Parcelable

// 投递简历
data class ResumeInfo(
    val attachment: Int? = null, // 是否是附件简历
    val attachmentResumeUrl: String? = null,
    val completeness: Int? = null, // 简历完善度
    val coverImgUrl: String? = null, // 简历封面
    val createTime: String? = null, // 创建时间
    val defaultResume: Boolean? = null, // 是否是默认简历
    val id: Int? = null, // 简历id
    val resumeDone: Boolean? = null, // 简历是否完成 false未完成 true已完成
    val resumeName: String? = null, // 简历名称
    val selectedResume: Boolean? = null, // 是否已经选中简历
    val source: Int? = null, // 来源
    val updateTime: String? = null, // 更新时间
    val uuid: String? = null // 简历uuid
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, attachment = 5 writes 1 then 5, while null writes only 0, so the reader
        // skips the value read for null.
        if (attachment == null) parcel.writeInt(0) else parcel.apply { writeInt(1); writeInt(attachment) }
        parcel.writeString(attachmentResumeUrl)
        if (completeness == null) parcel.writeInt(0) else parcel.apply { writeInt(1); writeInt(completeness) }
        parcel.writeString(coverImgUrl)
        parcel.writeString(createTime)
        // Booleans keep three states: true writes 1,1, false writes 1,0 and null writes 0.
        if (defaultResume == null) parcel.writeInt(0) else parcel.apply { writeInt(1); writeInt(if (defaultResume) 1 else 0) }
        if (id == null) parcel.writeInt(0) else parcel.apply { writeInt(1); writeInt(id) }
        if (resumeDone == null) parcel.writeInt(0) else parcel.apply { writeInt(1); writeInt(if (resumeDone) 1 else 0) }
        parcel.writeString(resumeName)
        if (selectedResume == null) parcel.writeInt(0) else parcel.apply { writeInt(1); writeInt(if (selectedResume) 1 else 0) }
        if (source == null) parcel.writeInt(0) else parcel.apply { writeInt(1); writeInt(source) }
        parcel.writeString(updateTime)
        parcel.writeString(uuid)
    }

    companion object CREATOR : Parcelable.Creator<ResumeInfo> {
        /**
         * AvailableResume also calls this partway through its own parcel, so it must consume
         * exactly what writeToParcel wrote, or every later field there shifts.
         */
        override fun createFromParcel(parcel: Parcel): ResumeInfo {
            // Kotlin evaluates these arguments left to right, so each read pair fills the
            // parameter in the same position, with the first pair becoming attachment.
            return ResumeInfo(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ResumeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
