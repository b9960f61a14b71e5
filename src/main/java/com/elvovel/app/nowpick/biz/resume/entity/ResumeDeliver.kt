/*
 * Holds one resume delivery record and moves it between Android components as a Parcelable, with
 * the parcel code written out by hand instead of generated. Each nullable number or boolean goes
 * out as a presence flag (0 or 1) and then, only when the flag is 1, its value. Strings and string
 * lists are written directly, because the Parcel string methods encode null themselves. Object
 * lists go out as a flag, a size and then each element. The secondary constructor must read fields
 * in exactly the order writeToParcel writes them, so any new property has to be added at the same
 * position in both.
 */
package com.elvovel.app.nowpick.biz.resume.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nowpick.R

/**
 * Every property is nullable and defaults to null, so an instance can be built from any subset of
 * fields. processStatus is the only var, and since a data class includes it in equals and
 * hashCode, changing it on an instance already stored in a hash set or map key breaks the lookup.
 */
data class ResumeDeliver(
    val attachment: Boolean? = null,
    val bossNote: String? = null,
    val bossUid: Long? = null,
    val candidateId: Long? = null,
    val candidateInfo: CandidateInfo? = null,
    val careerJobId: Long? = null,
    val communicateJobId: Long? = null,
    val communicateJobName: String? = null,
    val communicateStatus: Int? = null,
    val companyId: Long? = null,
    val conversationId: Long? = null,
    val createTime: String? = null,
    val deliverId: Long? = null,
    val deliverMsgBubble: String? = null,
    val deliverBasicInfo: String? = null,
    val deliverNoteList: List<BossResumeDeliverNote>? = null,
    val deliverType: Int? = null,
    val dockSource: Long? = null,
    val downLoadURL: String? = null,
    val id: Long? = null,
    val intentionCity: String? = null,
    val jobId: Long? = null,
    val jobName: String? = null,
    val livePlace: String? = null,
    val onlineDefaultResumeUUID: String? = null,
    val processingRecords : List<ResumeDeliverProcessingRecord>? = null,
    var processStatus: Int? = null,
    val quickestEntryTime: String? = null,
    val quickestEntryType: Int? = null,
    val realReferrerName: String? = null,
    val recruitType: Int? = null,
    val referrerEmail: String? = null,
    val referrerId: Long? = null,
    val remarkList: List<String>? = null,
    val resumeId: Long? = null,
    val resumeUUID: String? = null,
    val subInterviewProcessStatus: Int? = null,
    val subWrittenProcessStatus: Int? = null,
    val tagList: List<String>? = null,
    val techJob: Boolean? = null,
    val unRead: Boolean? = null,
    val updateTime: String? = null,
    val volunteer: Long? = null
) : Parcelable {

    //    当且仅当communicate_status=1时，【继续沟通】，默认为【沟通】;
    fun getTalkToText(): String {
        // The comparison is on an Int?, so null and every value other than 1 fall through to the
        // default text. For example, status 1 gives the continue-talking string, while 0 or null
        // gives the plain talk-to string.
        return if (communicateStatus == 1) {
            ValuesUtils.getString(R.string.resume_deliver_talk_to_continue)
        } else {
            ValuesUtils.getString(R.string.resume_deliver_talk_to)
        }
    }

    // Arguments are positional and must line up with both the primary constructor order and the
    // write order. A boolean is read as a flag and then an int, where any nonzero value means
    // true.
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null else parcelableCreator<CandidateInfo>().createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            // The size is read only after a nonzero flag. For two notes the stream holds 1, 2,
            // note, note, and writeToParcel produces exactly this sequence.
            val size = parcel.readInt()
            // Each element is consumed by the note's own CREATOR, so its read must use up exactly
            // what its writeToParcel wrote, or every later field is misaligned.
            MutableList(size) { BossResumeDeliverNote.CREATOR.createFromParcel(parcel) }
        },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            val size = parcel.readInt()
            // The same flag, size and elements layout is used for the processing records as for
            // the notes.
            MutableList(size) { ResumeDeliverProcessingRecord.CREATOR.createFromParcel(parcel) }
        },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.createStringArrayList(),
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.createStringArrayList(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readLong() }
    ) {
    }

    // Each write here must mirror the read at the same position in the Parcel constructor.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (attachment == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // A false value writes 1 then 0, and null writes a single 0, so the reader can tell
            // null apart from false.
            parcel.writeInt(if (attachment) 1 else 0)
        }
        parcel.writeString(bossNote)
        if (bossUid == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(bossUid)
        }
        if (candidateId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(candidateId)
        }
        if (candidateInfo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // No class name is written for the nested object, so the reader must already know its
            // type. It does, through parcelableCreator<CandidateInfo>().
            candidateInfo.writeToParcel(parcel, flags)
        }
        if (careerJobId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(careerJobId)
        }
        if (communicateJobId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(communicateJobId)
        }
        // No presence flag is written for strings, because writeString and readString carry null
        // themselves.
        parcel.writeString(communicateJobName)
        if (communicateStatus == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(communicateStatus)
        }
        if (companyId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(companyId)
        }
        if (conversationId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(conversationId)
        }
        parcel.writeString(createTime)
        if (deliverId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(deliverId)
        }
        parcel.writeString(deliverMsgBubble)
        parcel.writeString(deliverBasicInfo)
        if (deliverNoteList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The size must come before the elements so the reader knows how many creator calls to
            // make.
            parcel.writeInt(deliverNoteList.size)
            deliverNoteList.forEach { it.writeToParcel(parcel, flags) }
        }
        if (deliverType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(deliverType)
        }
        if (dockSource == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(dockSource)
        }
        parcel.writeString(downLoadURL)
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(intentionCity)
        if (jobId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(jobId)
        }
        parcel.writeString(jobName)
        parcel.writeString(livePlace)
        parcel.writeString(onlineDefaultResumeUUID)
        if (processingRecords == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(processingRecords.size)
            processingRecords.forEach { it.writeToParcel(parcel, flags) }
        }
        if (processStatus == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The !! is needed because processStatus is a var property: Kotlin will not smart-cast
            // it after the null check, since it could change in between.
            parcel.writeInt(processStatus!!)
        }
        parcel.writeString(quickestEntryTime)
        if (quickestEntryType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(quickestEntryType)
        }
        parcel.writeString(realReferrerName)
        if (recruitType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(recruitType)
        }
        parcel.writeString(referrerEmail)
        if (referrerId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(referrerId)
        }
        // writeStringList marks a null list with a negative length, which createStringArrayList
        // turns back into null. An empty list comes back as an empty list.
        parcel.writeStringList(remarkList)
        if (resumeId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(resumeId)
        }
        parcel.writeString(resumeUUID)
        if (subInterviewProcessStatus == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(subInterviewProcessStatus)
        }
        if (subWrittenProcessStatus == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(subWrittenProcessStatus)
        }
        parcel.writeStringList(tagList)
        if (techJob == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // techJob and unRead use the same flag-then-1/0 encoding as attachment.
            parcel.writeInt(if (techJob) 1 else 0)
        }
        if (unRead == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (unRead) 1 else 0)
        }
        parcel.writeString(updateTime)
        // volunteer is the last field written. It must also stay the last argument read in the
        // Parcel constructor.
        if (volunteer == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(volunteer)
        }
    }

    // Returning 0 declares that the parcel holds no file descriptors or other special objects.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
    // unmarshalling looks up.
    companion object CREATOR : Parcelable.Creator<ResumeDeliver> {
        override fun createFromParcel(parcel: Parcel): ResumeDeliver {
            return ResumeDeliver(parcel)
        }

        /**
         * The array is only sized here. Its slots stay null until the framework fills them.
         */
        override fun newArray(size: Int): Array<ResumeDeliver?> {
            return arrayOfNulls(size)
        }
    }

    // Each constant pairs an integer code from 0 to 3 with a display name. To map a raw code back
    // to a constant, search values() for a matching type.
    enum class DeliverType(val type: Int, val typeName: String) {
        UNCERTAIN(0, "未定义"),
        INITIATIVE(1, "主动投递"),
        INVITE(2, "邀约投递"),
        SPECIAL_ACTIVITY(3, "专场投递")
    }

    // label has no val, so it is only a constructor argument and is not kept as a property. Only
    // status, from 0 to 7, can be read from a constant.
    enum class ProcessStatus(val status: Int, label: String) {
        UN_PROCESS(0, "待处理"),
        SUCCESS(1, "通过"),
        FAIL(2, "淘汰"),
        UN_DETERMINED(3, "待定"),
        WRITING(4, "笔试"),
        INTERVIEWING(5, "面试"),
        FINAL_PASS(6, "录用"),
        RESUME_SEEN(7, "简历已查看")
    }

}
