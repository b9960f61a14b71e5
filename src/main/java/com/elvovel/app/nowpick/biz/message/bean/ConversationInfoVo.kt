/*
 * Carries one conversation's candidate and job details between Android components by implementing
 * Parcelable by hand. writeToParcel emits the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so both sides must change
 * together whenever a field is added, removed or reordered. Nullable numbers and flags are
 * preceded by an int presence marker. Strings rely on Parcel's own null handling. The two nested
 * lists hand each element to that element type's own parcelling code.
 */
package com.elvovel.app.nowpick.biz.message.bean

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.nowpick.biz.resume.entity.ResumeEduInfo
import com.elvovel.app.nowpick.biz.resume.entity.ResumeWorkInfo

/**
 * Most nullable fields default to 0, an empty string or false rather than null. Even so, a null
 * passed in explicitly survives the parcel round trip, because each nullable field is encoded
 * together with its nullness.
 */
data class ConversationInfoVo(
    val age: Long? = 0,
    val candidateHeadUrl: String? = "",
    val candidateId: String? = "",
    val candidateName: String? = "",
    val convoCommJobStatus: Int? = 0,
    val deliverProcessStatus: Int? = 0,
    val deliverStatusText: String? = "",
    val eduInfoList: List<ResumeEduInfo>? = null,
    val eduLevel: String? = null,
    val gender: Int? = 0,
    val graduateOrWorkTime: String? = "",
    val id: String? = "",
    val jobId: String? = "",
    val jobName: String? = null,
    var mark: Int? = 0,
    val recruitType: Int? = 0,
    val resumeUUID: String? = "",
    val sponsorType: Int? = 0,
    val workInfos: List<ResumeWorkInfo>? = null,
    val workWantPlace: String? = "",
    val deliverId: String? = "",//投递ID
    val encryptResumeId: String = "",
    val activeTime: String? = "",//活跃时间
    val careerJobName: String? = "",//招聘名称
    val hasAttachment: Boolean? = false,//附件
) : Parcelable {

    /**
     * Zero means no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // In the presence-marker pattern, null writes only 0, while an age of 25 writes 1 followed
        // by 25 as a long. The reader then consumes one or two values to match.
        if (age == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(age)
        }
        // writeString records null itself, so string fields need no separate marker.
        dest.writeString(candidateHeadUrl)
        dest.writeString(candidateId)
        dest.writeString(candidateName)
        if (convoCommJobStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(convoCommJobStatus)
        }
        if (deliverProcessStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(deliverProcessStatus)
        }
        dest.writeString(deliverStatusText)
        // Lists are written as marker, size, then each element. Two entries give 1, 2, element,
        // element; an empty list gives 1, 0; null gives only 0, which keeps empty and null
        // distinct after reading.
        if (eduInfoList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(eduInfoList.size)
            eduInfoList.forEach {
                it.writeToParcel(dest,flags)
            }
        }
        dest.writeString(eduLevel)
        if (gender == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(gender)
        }
        dest.writeString(graduateOrWorkTime)
        dest.writeString(id)
        dest.writeString(jobId)
        dest.writeString(jobName)
        if (mark == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(mark!!)
        }
        if (recruitType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(recruitType)
        }
        dest.writeString(resumeUUID)
        if (sponsorType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sponsorType)
        }
        if (workInfos == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(workInfos.size)
            workInfos.forEach {
                it.writeToParcel(dest,flags)
            }
        }
        dest.writeString(workWantPlace)

        dest.writeString(deliverId)//投递ID
        dest.writeString(encryptResumeId)
        dest.writeString(activeTime)//活跃时间
        dest.writeString(careerJobName)//招聘名称
        if (hasAttachment == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // hasAttachment is stored as two ints: true is 1, 1, false is 1, 0, and null is just
            // 0.
            dest.writeInt(if (hasAttachment) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationInfoVo> = object : Parcelable.Creator<ConversationInfoVo> {
            override fun createFromParcel(source: Parcel): ConversationInfoVo {
                // Each read must mirror the write order above. Reading one field out of step
                // shifts every later value onto the wrong field.
                val age: Long? = if (source.readInt()==0) null else source.readLong()
                val candidateHeadUrl: String? = source.readString()
                val candidateId: String? = source.readString()
                val candidateName: String? = source.readString()
                val convoCommJobStatus: Int? = if (source.readInt()==0) null else source.readInt()
                val deliverProcessStatus: Int? = if (source.readInt()==0) null else source.readInt()
                val deliverStatusText: String? = source.readString()
                // a presence flag precedes the element count
                val eduInfoList: MutableList<ResumeEduInfo>?
                if (source.readInt() == 0) {
                    eduInfoList = null
                } else {
                    val eduInfoSize = source.readInt()
                    // The stored size preallocates capacity. The loop then lets
                    // ResumeEduInfo.CREATOR consume one element at a time from the parcel's
                    // current read position.
                    eduInfoList = ArrayList(eduInfoSize)
                    for (index in 0 until eduInfoSize) {
                        eduInfoList.add(ResumeEduInfo.CREATOR.createFromParcel(source))
                    }
                }
                val eduLevel: String? = source.readString()
                val gender: Int? = if (source.readInt()==0) null else source.readInt()
                val graduateOrWorkTime: String? = source.readString()
                val id: String? = source.readString()
                val jobId: String? = source.readString()
                val jobName: String? = source.readString()
                val mark: Int? = if (source.readInt()==0) null else source.readInt()
                val recruitType: Int? = if (source.readInt()==0) null else source.readInt()
                val resumeUUID: String? = source.readString()
                val sponsorType: Int? = if (source.readInt()==0) null else source.readInt()
                val workInfos: MutableList<ResumeWorkInfo>?
                if (source.readInt() == 0) {
                    workInfos = null
                } else {
                    val workInfosSize = source.readInt()
                    // This works the same way as the education list, with ResumeWorkInfo.CREATOR
                    // reading each element.
                    workInfos = ArrayList(workInfosSize)
                    for (index in 0 until workInfosSize) {
                        workInfos.add(ResumeWorkInfo.CREATOR.createFromParcel(source))
                    }
                }
                val workWantPlace: String? = source.readString()
                val deliverId: String? = source.readString()
                // The property is non-nullable, so the writer always stores a real string here.
                // The !! would throw if a null string were read at this position.
                val encryptResumeId: String = source.readString()!!
                val activeTime: String? = source.readString()
                val careerJobName: String? = source.readString()
                // The inner readInt is turned back into a Boolean by comparing it with zero.
                val hasAttachment = if (source.readInt()==0) null else source.readInt() != 0
                // Arguments are positional and must follow the constructor's declaration order.
                // Neighbouring fields of the same type would otherwise swap silently.
                return ConversationInfoVo(age,candidateHeadUrl,candidateId,candidateName,convoCommJobStatus,deliverProcessStatus,deliverStatusText,eduInfoList,eduLevel,gender,graduateOrWorkTime,id,jobId,jobName,mark,recruitType,resumeUUID,sponsorType,workInfos,workWantPlace,deliverId,encryptResumeId,activeTime,careerJobName,hasAttachment)
            }

            override fun newArray(size: Int): Array<ConversationInfoVo?> {
                // Returns a null-filled array for the framework to populate when unparcelling
                // arrays of this type.
                return arrayOfNulls(size)
            }
        }
    }
}
