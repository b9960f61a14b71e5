/*
 * Describes one job option that can be parceled and deep-copied, and builds the display text used
 * to pick it. Display strings come from recruitType, jobName, jobCityList and onlineJob. The
 * mutable selected flag is UI state kept outside the data-class fields, so only deepCopy and
 * defaultJob carry or set it. defaultJob builds a preselected entry with jobId 0, which jobIds
 * turns into an empty list.
 */
package com.elvovel.app.nowpick.biz.resume.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.DeepCopyable

data class DeliverJob(
    @SerializedName("jobCityList")
    val jobCityList: List<String>? = null,
    /**
     * 岗位Id
     */
    @SerializedName("jobId")
    val jobId: Long? = null,
    /**
     * 岗位名称
     */
    @SerializedName("jobName")
    val jobName: String? = null,
    /**
     * 岗位上线状态
     */
    @SerializedName("onlineJob")
    val onlineJob: Boolean? = null,
    /**
     * 岗位招聘类型
     */
    @SerializedName("recruitType")
    val recruitType: Int? = null
) : Parcelable, DeepCopyable<DeliverJob> {

    /**
     * Because it is outside the primary constructor, selected is excluded from equals, hashCode,
     * copy and the Parcel.
     */
    var selected: Boolean = false

    /**
     * Both null and 0 count as no job, so defaultJob's jobId 0 yields an empty list, while jobId
     * 57 yields [57].
     */
    val jobIds: List<Long>
        get() = if (jobId != null && jobId != 0L) listOf(jobId) else emptyList()

    val secondTabJob: String
        get() {
            // recruitType 1 gives "校·", so jobName "Dev" becomes "校·Dev"; null or 0, as in
            // defaultJob, adds no prefix.
            val jobType = when (recruitType) {
                RecruitType.RECRUITMENT_JACKAROO.type -> "实·"
                RecruitType.RECRUITMENT_SCHOOL.type -> "校·"
                RecruitType.RECRUITMENT_SOCIAL.type -> "社·"
                else -> ""
            }

            return jobType + jobName
        }

    /**
     * With name "Dev", cities [A, B] and onlineJob false, the result is "Dev·A/B(已下线)"; onlineJob
     * null adds no marker.
     */
    val sheetJob: String
        get() {
            val stringBuilder = StringBuilder()

            stringBuilder.append(jobName)

            if (!jobCityList.isNullOrEmpty()) {
                stringBuilder.append("·")
                stringBuilder.append(jobCityList.joinToString("/"))
            }

            if (onlineJob == false) {
                stringBuilder.append("(已下线)")
            }

            return stringBuilder.toString()
        }

    /**
     * The Boolean comes back from a flag plus an int, where any nonzero int means true, mirroring
     * writeToParcel's 1/0 encoding.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.readInt().let { if (it != 0) parcel.readLong() else null },
        parcel.readString(),
        parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
        parcel.readInt().let { if (it != 0) parcel.readInt() else null })

    /**
     * Uses the same order as the Parcel constructor; selected is not written, so an unparceled job
     * starts unselected.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(jobCityList)

        if (jobId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(jobId)
        }

        parcel.writeString(jobName)

        if (onlineJob == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (onlineJob) 1 else 0)
        }

        if (recruitType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(recruitType)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * 招聘类型：1-校园招聘, 2-实习招聘, 3-社会招聘
     */
    enum class RecruitType(val type: Int) {
        RECRUITMENT_SCHOOL(1),
        RECRUITMENT_JACKAROO(2),
        RECRUITMENT_SOCIAL(3);
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which Android requires for Parcelable
         * lookup.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DeliverJob> = object : Parcelable.Creator<DeliverJob> {
            override fun createFromParcel(parcel: Parcel): DeliverJob {
                return DeliverJob(parcel)
            }

            override fun newArray(size: Int): Array<DeliverJob?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Builds the preselected "全部" entry with jobId 0 and recruitType 0, so jobIds is empty and
         * secondTabJob has no prefix.
         */
        fun defaultJob(): DeliverJob {
            return DeliverJob(
                jobId = 0L,
                jobName = "全部",
                recruitType = 0
            ).apply {
                this.selected = true
            }
        }
    }

    /**
     * The same jobCityList instance is handed to the new object, and selected is copied explicitly
     * because the constructor does not take it.
     */
    override fun deepCopy() = DeliverJob(
        jobCityList = this.jobCityList,
        jobId = this.jobId,
        jobName = this.jobName,
        onlineJob = this.onlineJob,
        recruitType = this.recruitType
    ).also { it.selected = this.selected }
}
