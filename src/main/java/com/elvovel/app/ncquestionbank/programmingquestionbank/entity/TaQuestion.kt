/*
 * A question record whose fields are all optional except memberLevel, with two checks on
 * memberLevel and hand-written Android Parcelable support. writeToParcel and
 * CREATOR.createFromParcel must stay in lockstep, because both handle the fields in constructor
 * order. Each nullable Int or Boolean goes after a presence flag: 0 for null, 1 for present.
 * Booleans are stored as 1 or 0. commonTags is sent as a flag, then a count, then each tag. Adding
 * or reordering a property means changing both sides the same way.
 */
package com.elvovel.app.ncquestionbank.programmingquestionbank.entity

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.nc_core.entity.feed.v1.QuestionMemberLevelEnum
import com.elvovel.app.nc_core.entity.tag.NCTagWrapper

data class TaQuestion(
    val questionId: String? = null,
    val questionTitle: String? = null,
    val questionNo: String? = null,
    val submissionCount: String? = null,
    val codingProblemId: String? = null,
    val questionNumber: String? = null,
    val difficulty: Int? = null,
    val topicUrl: String? = null,
    val tipsUrl: String? = null,
    val topicId: String? = null,
    val questionCategory: String? = null,
    val acceptRate: String? = null,
    val postCount: String? = null,
    val questionType: Int? = null,
    val questionUuid: String? = null,
    val accept: Boolean? = null,
    val isMember: Boolean? = null,
    val videoId: String? = null,
    val hasMemberVideo: Boolean? = null,
    val questionAnswerCount: String? = null,
    val memberLevel: Int = 0,
    val vipRouter: String? = null,
    val commonTags: List<NCTagWrapper<*>>? = null,
) : Parcelable {

    /**
     * True only when memberLevel equals the MEMBER level. The default memberLevel of 0 is compared
     * like any other value.
     */
    fun needPaid(): Boolean {
        return memberLevel == QuestionMemberLevelEnum.MEMBER.level
    }

    /**
     * Both conditions must hold: the FREE_UNLOCK level and a non-null vipRouter. With the right
     * level but no router, the result is false.
     */
    fun zeroUnlock(): Boolean {
        return memberLevel == QuestionMemberLevelEnum.FREE_UNLOCK.level && vipRouter != null
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(questionId)
        dest.writeString(questionTitle)
        dest.writeString(questionNo)
        dest.writeString(submissionCount)
        dest.writeString(codingProblemId)
        dest.writeString(questionNumber)
        // For example, difficulty 3 writes 1 then 3, while null writes only 0. The reader then
        // takes one int instead of two.
        if (this.difficulty == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(difficulty)
        }
        dest.writeString(topicUrl)
        dest.writeString(tipsUrl)
        dest.writeString(topicId)
        dest.writeString(questionCategory)
        dest.writeString(acceptRate)
        dest.writeString(postCount)
        if (this.questionType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(questionType)
        }
        dest.writeString(questionUuid)
        if (this.accept == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // accept = false writes 1 then 0, and it reads back as false because the reader tests
            // readInt() != 0.
            dest.writeInt(if (accept) 1 else 0)
        }
        if (this.isMember == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isMember) 1 else 0)
        }
        dest.writeString(videoId)
        if (this.hasMemberVideo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (hasMemberVideo) 1 else 0)
        }
        dest.writeString(questionAnswerCount)
        // memberLevel cannot be null, so it is written without a flag and read back with a plain
        // readInt at the same position.
        dest.writeInt(memberLevel)
        dest.writeString(vipRouter)
        if (this.commonTags == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count comes before the items so the reader can size the list and loop. An empty
            // list writes 1 then 0 and reads back as an empty list, not null.
            dest.writeInt(commonTags.size)
            commonTags.forEach { item ->
                dest.writeParcelable(item, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaQuestion> = object : Parcelable.Creator<TaQuestion> {
            override fun createFromParcel(parcel: Parcel): TaQuestion {
                // The arguments are positional, so their order must match writeToParcel. Kotlin
                // evaluates them left to right, so each flag is read before its value.
                return TaQuestion(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        ArrayList<NCTagWrapper<*>>(size).apply {
                            repeat(size) {
                                // The !! makes a null tag read from the parcel throw a
                                // NullPointerException rather than put null in the list.
                                add(parcel.readParcelable(TaQuestion::class.java.classLoader)!!)
                            }
                        }
                    } else {
                        null
                    }
                )
            }

            override fun newArray(size: Int): Array<TaQuestion?> {
                // Parcel calls this when reading arrays of TaQuestion. It returns an array of the
                // requested size filled with nulls.
                return arrayOfNulls(size)
            }
        }
    }
}
